package solrefen;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * Panel painting a vertical colour gradient, from the first colour at the top to the second at
 * the bottom. The no-argument form uses the dialog gradient colours of VersionClass.
 */
public class GradientPanel extends JPanel {
    Color color1 = VersionClass.gradientColor1;
    Color color2 = VersionClass.gradientColor2;

    public GradientPanel() {
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public GradientPanel(Color color1, Color color2) {
        this.color1 = color1;
        this.color2 = color2;
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setBackground(color1);
    }

    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(new GradientPaint(0, 0, color1, 0, getHeight(), color2));
        g2.fillRect(0, 0, getWidth(), getHeight());
    }
}
