package solrefen;

import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * Split pane with a plain, borderless divider that only paints the pane's background colour, so
 * a 1-pixel divider shows as a thin line.
 */
public class DSplitPane extends JSplitPane {

    public DSplitPane() {
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setUI(new BasicSplitPaneUI() {
            public BasicSplitPaneDivider createDefaultDivider() {
                BasicSplitPaneDivider divider = new BasicSplitPaneDivider(this) {
                    public void paint(Graphics g) {
                        g.setColor(splitPane.getBackground());
                        g.fillRect(0, 0, getWidth(), getHeight());
                    }
                };
                divider.setBorder(BorderFactory.createEmptyBorder());
                return divider;
            }
        });
        this.setContinuousLayout(true);
    }

    /** A proportional location asked for before the pane has a size, applied at its first layout. */
    private double pendingLocation = -1;

    public void setDividerLocation(double proportionalLocation) {
        if (getWidth() == 0 && getHeight() == 0) {
            pendingLocation = proportionalLocation;
            return;
        }
        super.setDividerLocation(proportionalLocation);
    }

    public void doLayout() {
        super.doLayout();
        if (pendingLocation >= 0 && getWidth() > 0) {
            double location = pendingLocation;
            pendingLocation = -1;
            super.setDividerLocation(location);
        }
    }
}
