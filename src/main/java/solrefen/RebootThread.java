/*
 * Drives reboot progress in three one-second steps, then runs up to duration isAlive checks, then
 * calls setRebootWaiting. init must come before start.
 */
package solrefen;

// Reports reboot progress until the unit is back alive
class RebootThread extends Thread
{
    InterfaceDApUnit dapunit;
	int duration;

	public void init (int max, InterfaceDApUnit dapunit) {
        this.dapunit = dapunit;
		duration = max;
	}
	public void run () {
        int i;
		try {
			for (i=0; i<3; i++){
			    dapunit.setRebootProgress(i+1);
			    sleep(1000);
			}
		} catch (Exception e) {
		}
		// These checks run back to back without a sleep, and the progress value tops out at
		// duration+3.
		for (i=0; i<duration; i++) {
		    dapunit.setRebootProgress(i+4);
			if (dapunit.isAlive()){
				break;
			}
		}
        dapunit.setRebootWaiting();
	}
}
