/*
 * Lets the user step a map container's transparency with minus and plus buttons on either side of
 * a DProgressBar. The bar holds an integer step, and the buttons keep it between 0 and 20. Each
 * change divides the step by 20 and passes the result to dmci.setTransparency, so step 3 becomes
 * 0.15. setTxValue works the other way, placing an outside float value onto the bar. Hovering over
 * either button turns its text red and shows a hand cursor, and leaving restores black text and
 * the default cursor.
 */
package solrefen;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TraxPanel extends JPanel {

	/**
	 * jbInit strips the fill and border from both buttons, so they show only their "+" or " -"
	 * text.
	 */
	JButton jLabelAdd = new JButton();
	JButton jLabelMinus = new JButton();
	/**
	 * Holds the transparency as an integer step, which setTx divides by 20.
	 */
	DProgressBar jTrax = new DProgressBar(0);
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	JPanel panel = new JPanel();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	JLabel jLabel1 = new JLabel();
	float initvalue;
	/**
	 * Receives every transparency change as a float equal to the step divided by 20.
	 */
	InterfaceDMapContainer dmci; 
	
	public TraxPanel(float initvalue, InterfaceDMapContainer dmci) {
		super();
		this.dmci = dmci;
		this.initvalue = initvalue;
		try {
			// jbInit ends by calling setTx, which uses dmci, so dmci must already be assigned, as
			// it is above.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.setLayout(gridBagLayout1);
		jLabelAdd.setContentAreaFilled(false);
		jLabelAdd.setMargin(new Insets(2, 2, 2, 2));
		jLabelAdd.setBorderPainted(false);
		jLabelMinus.setContentAreaFilled(false);
		jLabelMinus.setMargin(new Insets(2, 2, 2, 2));
		jLabelMinus.setBorderPainted(false);
		jLabelAdd.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 14));
		jLabelAdd.setText("+");
		jLabelAdd.setToolTipText("Increase Transparency Value");
		jLabelAdd.addMouseListener(new TraxPanel_jLabelAdd_mouseAdapter(this));
		jLabelAdd.addActionListener(new TraxPanel_jLabelAdd_actionAdapter(this));
		jLabelMinus.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 14));
		jLabelMinus.setText(" -");
		jLabelMinus.setToolTipText("Decrease Transparency Value");
		jLabelMinus.addMouseListener(new TraxPanel_jLabelMinus_mouseAdapter(
				this));
		jLabelMinus
				.addActionListener(new TraxPanel_jLabelMinus_actionAdapter(this));
		
		panel.setLayout(gridBagLayout2);
		this.setOpaque(false);
		panel.setOpaque(false);
		ConstantClass.setFont(jLabel1, new Font(Feature.DEFAULT_FONT_TYPE,
				Font.BOLD, 11));
		
		jLabel1.setText(ConstantClass
				.setOnlyFirstLetterUpper("Transparency".toUpperCase()+": "));

		// Grid columns 1 to 4 hold the label, the minus button, the bar panel and the plus button.
		// Only the bar panel has weightx, so it takes up any extra width.
		this.add(jLabelMinus, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 5), 0, 0));
		this.add(jLabelAdd, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 5, 0, 0), 0, 0));
		this.add(panel, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, -2));
		panel.add(jTrax, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, -4));
		this.add(jLabel1, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(4, 0, 0, 0), 0, 0));
		// The bar starts at step 3, so setTx then sends 3 / 20 = 0.15 to dmci during construction.
		jTrax.setValue(3);
		setTx();
	}


	/**
	 * The float cast happens before the division; integer division would turn every step below 20
	 * into 0.
	 */
	private void setTx() {
		int value = jTrax.getValue();
		float floatVal = (float) value / 20f;
		dmci.setTransparency(floatVal);
	}
	
	/**
	 * The conversion truncates toward zero: 0.37 * 20 = 7.4 becomes step 7, while dmci still
	 * receives the exact 0.37. The next button press recomputes the value from the step, so
	 * pressing plus from step 7 gives 8 / 20 = 0.4.
	 */
	public void setTxValue(float floatVal) {
		jTrax.setValue((int)(floatVal*20));
		dmci.setTransparency(floatVal);
	}

	public void jLabelAdd_actionPerformed(ActionEvent e) {
		// Step 20 is the upper limit, which gives a transparency of 20 / 20 = 1.0.
		if (jTrax.getValue() == 20)
			return;
		jTrax.increment();
		setTx();
	}

	public void jLabelMinus_actionPerformed(ActionEvent e) {
		// Step 0 is the lower limit, which gives a transparency of 0.
		if (jTrax.getValue() == 0)
			return;
		jTrax.decrement();
		setTx();
	}

	public void jLabelMinus_mouseEntered(MouseEvent e) {
		jLabelMinus.setForeground(Color.red);
		// The hand cursor is set on the whole panel, not just on the button.
		setCursor(new Cursor(Cursor.HAND_CURSOR)); 
	}

	public void jLabelMinus_mouseExited(MouseEvent e) {
		jLabelMinus.setForeground(Color.black);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); 
	}

	public void jLabelAdd_mouseEntered(MouseEvent e) {
		jLabelAdd.setForeground(Color.red);
		setCursor(new Cursor(Cursor.HAND_CURSOR)); 		
	}

	public void jLabelAdd_mouseExited(MouseEvent e) {
		jLabelAdd.setForeground(Color.black);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); 
	}

}
