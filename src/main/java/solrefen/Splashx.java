/*
 * Undecorated splash window that loads the splash image synchronously, sizes itself to that image,
 * and paints the image with the version string drawn over it. run centres the window on screen and
 * shows it. hide(seconds) shows the window, blocks the calling thread for that many seconds, then
 * hides it.
 */
package solrefen;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.ImageIcon;

public class Splashx extends Window {

  int width = 100;
  int height = 100;
  Image tile=null;
  Toolkit toolkit = Toolkit.getDefaultToolkit();
  Splashx() {
    super(new Frame());
    this.setVisible(false);
    charge();
  }
  
  private void charge() {
	ImageIcon splashIcon = new ImageIcon(VersionClass.SPLASH_PATH);
	MediaTracker trk = new MediaTracker(this);
	
    tile = splashIcon.getImage();
    if (tile != null) {
      trk.addImage(tile, 0);
      try {
        // Waiting on the tracker means getWidth and getHeight below return the loaded image's
        // size.
        trk.waitForID(0);
      } catch (InterruptedException ex) {
      }
      this.setSize(tile.getWidth(this), tile.getHeight(this));
    }
  }

  public void run() {
    Dimension dS = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension dL = this.getSize();

    // Clamping to the screen size keeps the centring offsets non-negative. For example, a 600x400
    // image on a 1920x1080 screen is placed at (660, 340).
    if (dL.width > dS.width) dL.width = dS.width;
    if (dL.height > dS.height) dL.height = dS.height;

    this.setLocation( (dS.width - dL.width) / 2,
                     (dS.height - dL.height) / 2);
    setVisible(true);
    repaint();
    validate();

  }
  
  public void hide(int seconds) {
	  this.setVisible(true);
	  try {
		Thread.sleep(seconds * 1000);
	} catch (Exception e) {
		e.printStackTrace();
	}
	  this.setVisible(false);
  }
  
  public void paint(Graphics g) {
    if (tile != null) g.drawImage(tile, 0, 0, getBackground(), this);
    g.setFont(new Font("Palatino Linotype", 1, 28));
    g.setColor(VersionClass.FOREGROUND);
    g.drawString("" + VersionClass.VERSION, VersionClass.SPLASH_V_OFFSET_X, VersionClass.SPLASH_V_OFFSET_Y);
  }
}
