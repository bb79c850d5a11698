/*
 * Stand-in for the mibble library class of the same name (no package registry serves mibble).
 * Own code, written from the program's uses: the SNMP part of the MIB browser. Host, port and
 * the read/write communities (preset by the program), an OID field, a value field and Get/Set
 * buttons that send SNMP v2c requests with snmp4j and show the answer.
 */
package net.percederberg.mibble.browser;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.AbstractVariable;
import org.snmp4j.smi.AssignableFromString;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SnmpPanel extends JPanel {

    public JTextField hostField = new JTextField(16);
    public JTextField portField = new JTextField("161", 6);
    public JPasswordField readCommunityField = new JPasswordField("public", 12);
    public JPasswordField writeCommunityField = new JPasswordField("private", 12);
    JTextField oidField = new JTextField(24);
    JTextField valueField = new JTextField(24);
    /**
     * Only Get and Set exist in this stub; the mibble browser's own SNMP panel also offers Get
     * Next and Get All.
     */
    JButton getButton = new JButton("Get");
    JButton setButton = new JButton("Set");
    JTextArea resultArea = new JTextArea(10, 40);

    private BrowserFrame frame;

    SnmpPanel(BrowserFrame frame) {
        this.frame = frame;
        setLayout(new BorderLayout());
        JPanel fields = new JPanel(new GridBagLayout());
        addRow(fields, 0, "Host", hostField);
        addRow(fields, 1, "Port", portField);
        addRow(fields, 2, "Read community", readCommunityField);
        addRow(fields, 3, "Write community", writeCommunityField);
        addRow(fields, 4, "OID", oidField);
        addRow(fields, 5, "Value", valueField);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(getButton);
        buttons.add(setButton);
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = 6;
        c.anchor = GridBagConstraints.WEST;
        fields.add(buttons, c);
        resultArea.setEditable(false);
        add(fields, BorderLayout.NORTH);
        add(new JScrollPane(resultArea), BorderLayout.CENTER);
        getButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doGet();
            }
        });
        setButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doSet();
            }
        });
    }

    private static void addRow(JPanel panel, int row, String label, JTextField field) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = row;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(2, 4, 2, 4);
        panel.add(new JLabel(label), c);
        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        panel.add(field, c);
    }

    void setButtonsEnabled(boolean enabled) {
        getButton.setEnabled(enabled);
        setButton.setEnabled(enabled);
    }

    /** Reads the OID with the read community and shows its value. */
    void doGet() {
        try {
            VariableBinding vb = get(oidField.getText().trim());
            if (vb != null) {
                valueField.setText(vb.toValueString());
                show("GET", vb);
            }
        } catch (IOException | RuntimeException e) {
            resultArea.append("GET failed: " + e.getMessage() + "\n");
        }
    }

    /**
     * Writes the value field to the OID with the write community. The value takes the type of
     * the OID's current value, read first.
     */
    void doSet() {
        String oid = oidField.getText().trim();
        String text = valueField.getText();
        try {
            VariableBinding current = get(oid);
            if (current == null) {
                return;
            }
            Variable value = AbstractVariable.createFromSyntax(current.getVariable().getSyntax());
            if (value instanceof AssignableFromString) {
                ((AssignableFromString) value).setValue(text);
            } else if (value instanceof IpAddress) {
                value = new IpAddress(text);
            } else {
                resultArea.append("SET failed: " + oid + " has type "
                        + current.getVariable().getSyntaxString() + "\n");
                return;
            }
            PDU pdu = new PDU();
            pdu.setType(PDU.SET);
            pdu.add(new VariableBinding(new OID(oid), value));
            PDU response = send(pdu, new String(writeCommunityField.getPassword()), "SET");
            if (response != null) {
                show("SET", response.get(0));
            }
        } catch (IOException | RuntimeException e) {
            resultArea.append("SET failed: " + e.getMessage() + "\n");
        }
    }

    private VariableBinding get(String oid) throws IOException {
        PDU pdu = new PDU();
        pdu.setType(PDU.GET);
        pdu.add(new VariableBinding(new OID(oid)));
        PDU response = send(pdu, new String(readCommunityField.getPassword()), "GET");
        return response == null ? null : response.get(0);
    }

    /** Sends one v2c request; null (after writing why) on a time-out or an error status. */
    private PDU send(PDU pdu, String community, String what) throws IOException {
        CommunityTarget target = new CommunityTarget();
        target.setCommunity(new OctetString(community));
        target.setAddress(GenericAddress.parse("udp:" + hostField.getText().trim() + "/"
                + portField.getText().trim()));
        // The version is fixed at v2c here, whereas the mibble browser lets the user choose
        // between SNMP v1, v2c and v3.
        target.setVersion(SnmpConstants.version2c);
        target.setRetries(1);
        target.setTimeout(1500);
        DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping();
        Snmp snmp = new Snmp(transport);
        try {
            snmp.listen();
            ResponseEvent event = snmp.send(pdu, target);
            PDU response = event.getResponse();
            if (response == null) {
                resultArea.append(what + ": no answer from " + hostField.getText().trim() + "\n");
                return null;
            }
            if (response.getErrorStatus() != PDU.noError) {
                resultArea.append(what + " error: " + response.getErrorStatusText()
                        + " (index " + response.getErrorIndex() + ")\n");
                return null;
            }
            return response;
        } finally {
            snmp.close();
        }
    }

    private void show(String what, VariableBinding vb) {
        String name = frame.getSymbolName(vb.getOid().toString());
        resultArea.append(what + " " + vb.getOid() + (name != null ? " (" + name + ")" : "")
                + " = " + vb.toValueString() + "\n");
    }
}
