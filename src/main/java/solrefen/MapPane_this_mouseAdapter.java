/*
 * Passes the map's mouse entered, exited, released and clicked events on to the matching map_
 * handlers of a MapListPane. The other mouse events keep MouseAdapter's empty handling.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MapPane_this_mouseAdapter extends MouseAdapter {

    private MapListPane adaptee;

    MapPane_this_mouseAdapter(MapListPane adaptee) {
        this.adaptee = adaptee;
    }

    /**
     * mouseEntered
     *
     * @param e MouseEvent
     */
    public void mouseEntered(MouseEvent e) {
        adaptee.map_mouseEntered(e);
    }

    /**
     * mouseExited
     *
     * @param e MouseEvent
     */
    public void mouseExited(MouseEvent e) {
        adaptee.map_mouseExited(e);
    }

    /**
     * mouseReleased
     *
     * @param e MouseEvent
     */
    public void mouseReleased (MouseEvent e) {
        adaptee.map_mouseReleased(e);
    }

    /**
     * mouseClicked
     *
     * @param e MouseEvent
     */
    public void mouseClicked (MouseEvent e) {
      adaptee.map_mouseClicked(e);
    }
}
