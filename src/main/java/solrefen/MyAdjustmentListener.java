package solrefen;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * Listens on both scroll bars of a map and redraws the map, its links and overlays when the view
 * is moved.
 */
class MyAdjustmentListener implements AdjustmentListener {
    private DMapContainer adaptee;

    MyAdjustmentListener(DMapContainer adaptee) {
        this.adaptee = adaptee;
    }

    public void adjustmentValueChanged(AdjustmentEvent e) {
        adaptee.refreshMap();
    }
}
