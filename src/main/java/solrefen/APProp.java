package solrefen;

import java.awt.Frame;

/**
 * Properties dialog opened from the map (administrator double click on an AP). It is the
 * APProperties dialog of the unit, kept together with the map it was opened from.
 */
public class APProp extends APProperties {
    DMapContainer dmc;

    public APProp(Frame owner, DMapContainer dmc, DApUnit apunit) {
        super(owner, apunit);
        this.dmc = dmc;
    }
}
