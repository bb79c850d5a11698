/*
 * Estimates coverage distance: calculate builds a link budget of txpower + 2·gain − 2·cable loss −
 * receive threshold (RX2 when type is 2, else RX1), and returnval turns it into metres with a log
 * formula. Gain and loss come from the node's stored "gain,loss" entry, or from InternalSetting
 * when there is no entry or it fails to parse. returnval reads the FREQ_A and FREQ_B fields that
 * calculate sets, so it depends on the last call.
 */
package solrefen;

public class CoverageCalculation {
	final int RX1 = -85;
	final int RX2 = -68;
	double FREQ_A = 4.4;
	double FREQ_B = 2.437;

	public double calculate(String ip, double txpower, int freqType, int type,
			double channelFreq) {
		double CABLE_LOSS;
		double GAIN;
		String gl = MainApplication.coverageConstant.getGain_Loss(ip);
		if (gl == null) {
			CABLE_LOSS = InternalSetting.CABLE_LOSS;
			GAIN = InternalSetting.GAIN;
		} else {
			try {
				String[] spliter = gl.split(",");
				CABLE_LOSS = Double.parseDouble(spliter[1]);
				GAIN = Double.parseDouble(spliter[0]);
			} catch (Exception e) {
				e.printStackTrace();
				CABLE_LOSS = InternalSetting.CABLE_LOSS;
				GAIN = InternalSetting.GAIN;
			}
		}
		FREQ_B = channelFreq;

		// Any other freqType keeps the previous FREQ_A.
		if (freqType == 1) {
			FREQ_A = 4.4;
		} else if (freqType == 2) {
			FREQ_A = 2.3;
		}

		if (type == 2)
		{ // FREE SPACE LOSS
			double FREESPACE_LOSS = (txpower - CABLE_LOSS + GAIN + GAIN - CABLE_LOSS)
					- RX2;
			return returnval(FREESPACE_LOSS);
		} else {
			double FREESPACE_LOSS = (txpower - CABLE_LOSS + GAIN + GAIN - CABLE_LOSS)
					- RX1;
			return returnval(FREESPACE_LOSS);
		}
	}

	public double returnval(double FREESPACE_LOSS) {
		double x;
		// Example: budget 105 with FREQ_B 1 gives x = 12.6 / 20 = 0.63, so distance is about 4266.
		x = (FREESPACE_LOSS - 92.4 - FREQ_A * 20.0 * Math.log10(FREQ_B)) / 20.0;
		double distance = 1000.0 * Math.pow(10.0, x);
		return distance;
	}
}
