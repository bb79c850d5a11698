/*
 * Progress bar that paints its fill as one-pixel vertical lines whose colour shifts from red to
 * green across the width.
 */
package solrefen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JProgressBar;
import javax.swing.border.EtchedBorder;

public class signalBar extends JProgressBar {

    public signalBar() {
	setForeground(Color.green);
	setBorder(new EtchedBorder(EtchedBorder.LOWERED));
	setPreferredSize(new Dimension(0, 10));
	setMinimumSize(new Dimension(30, 10));
    }

    @Override
    public void paint(Graphics g) {
	if (g == null)
	    return;
	g.setColor(getBackground());
	g.fill3DRect(0, 0, getWidth(), getHeight(), true);
	drawBar(g);
    }

    // draw -signal bar
    private void drawBar(Graphics g) {

	int h = getHeight();
	int w = getWidth();
	int value = getValue();
	int max = getMaximum();

	float percent = (float) value / max;

	int i = 0;
	// Column i is drawn while i/w stays at or below value/max, so with w=100 at half the maximum
	// columns 0 to 50 are drawn.
	for (i = 0; i < w && percent >= (float) i / w; i++) {
	    g.setColor(getColors(i, w));
	    g.drawLine(i, 1, i, h - 1);
	}

    }

    private Color getColors(int i, int N) {

	float v = (float) i / N;
        // At v=0 red is 255 and green 1; by v=0.5 red is 1 and green 255, and beyond that both are
        // clamped to stay within 0..255.
        int red = (int) (255 - 2 * 254 * v);
        int green = (int) (1 + 2 * 254 * v);
       if (red < 0)
	      red = 0;
       if (green > 254)
      	  green = 255;
         
            return new Color(red, green , 0);

    }
}
