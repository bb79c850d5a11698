package solrefen;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer for the first columns of a statistics table: the values are centred in their cells.
 */
public class StatsTableRenderer extends DefaultTableCellRenderer {

    public StatsTableRenderer() {
        setHorizontalAlignment(SwingConstants.CENTER);
    }
}
