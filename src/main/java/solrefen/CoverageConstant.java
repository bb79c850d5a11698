/*
 * Keeps per-node antenna gain and cable loss as "ip,gain,loss" strings in a Vector, and saves the
 * whole object to bin/coverageconstant.dat with Java serialization. Lookups and updates scan the
 * list in order and compare the first comma field exactly. Each set rewrites the file through
 * commit, and load replaces the list with the one read from the file.
 */
package solrefen;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

public class CoverageConstant implements Serializable {
	Vector ip_gain_loss = new Vector();

	/**
	 * Returns "gain,loss" for the first match, e.g. entry "n1,5,2" gives "5,2"; returns null when
	 * nothing matches.
	 */
	public String getGain_Loss(String ip) {
		int size = ip_gain_loss.size();
		for (int i = 0; i < size; i++) {
			String tmp = ip_gain_loss.get(i) + "";
			String[] tmp2 = tmp.split(",");

			if (tmp2[0].equals(ip)) {
				return tmp2[1] + "," + tmp2[2];
			}
		}
		return null;
	}

	/**
	 * Replaces the existing entry for ip or appends a new one. Every change is written to disk
	 * immediately; returns false when that write failed.
	 */
	public boolean setGainLoss(String ip, String gain, String loss) {
		int size = ip_gain_loss.size();
		for (int i = 0; i < size; i++) {
			String tmp = ip_gain_loss.get(i) + "";
			String[] tmp2 = tmp.split(",");
			if (tmp2[0].equals(ip)) {
				ip_gain_loss.setElementAt(ip + "," + gain + "," + loss, i);
				return commit();
			}
		}

		ip_gain_loss.addElement(ip + "," + gain + "," + loss);
		return commit();
	}

	public void load() {
		try {
			FileInputStream f_in = new FileInputStream("bin/coverageconstant.dat");
			try {
				ObjectInputStream obj_in = new ObjectInputStream(f_in);
				CoverageConstant obj = (CoverageConstant) obj_in.readObject();
				this.ip_gain_loss = obj.ip_gain_loss;
				obj_in.close();
			} finally {
				f_in.close();
			}
		} catch (java.lang.NullPointerException ne) {

		} catch (FileNotFoundException fnfe) {
			// A missing file is created by writing the current list, which may be empty; any other
			// failure is swallowed and the current list stays.
			commit();
		} catch (Exception e) {

		}
	}

	public boolean commit() {
		try {
			FileOutputStream f_out = new FileOutputStream("bin/coverageconstant.dat");
			try {
				ObjectOutputStream obj_out = new ObjectOutputStream(f_out);

				obj_out.writeObject(this);

				obj_out.close();
			} finally {
				f_out.close();
			}
			// Any failure, such as a missing bin directory, returns false instead.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
