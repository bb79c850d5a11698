/*
 * Password field that turns input methods back on each time it gains focus, through a focus
 * adapter. It also returns its contents as a String through getOtherText.
 */
package solrefen;

import java.awt.event.FocusEvent;

import javax.swing.JPasswordField;

public class JNewPasswordField extends JPasswordField {
    public JNewPasswordField() {
        try 
        {
            jbInit();
        } 
        catch(Exception e) 
        {
            e.printStackTrace();
        }
    }

    public String getOtherText()
    {
       // getPassword yields the current characters, which are appended one by one; an empty field
       // gives "".
       char newpw[] = this.getPassword();
       String recon = "";
       for(int i=0;i<newpw.length;i++)
           recon+=newpw[i];
       return recon;
    }

    private void jbInit() throws Exception {
        this.addFocusListener(new JNewPasswordField_this_focusAdapter(this));
    }

    void this_focusGained(FocusEvent e) {
        this.enableInputMethods(true);
    }

}
