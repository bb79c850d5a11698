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
}
