package solrefen;

import java.awt.Frame;

/**
 * Security values dialog of the multi-parameter group configuration: the same fields and value
 * format as GroupConfigWindow_Security.
 */
public class GroupCfgMultiParamWin_Security extends GroupConfigWindow_Security {

    public GroupCfgMultiParamWin_Security(Frame owner, int securitytype) {
        super(owner, securitytype);
    }
}
