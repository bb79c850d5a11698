/*
 * JButton drawn with no border, background or fill, so only its icon and centred text show. The
 * icon constructor uses white bold 12-point text and the text constructor black bold 14-point;
 * both finish by calling build.
 */
package solrefen;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class DButton extends JButton {
	public DButton(ImageIcon img) {
		setIcon(img);
		setForeground(Color.WHITE);
		setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
		build();
	}

	public DButton(String txt) {
		setText(txt);
		setForeground(Color.black);
		setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 14));
		build();

	}

	public void build() {

		setOpaque(false);
		setBorderPainted(false);
		setContentAreaFilled(false);
		setHorizontalTextPosition(JButton.CENTER);
		setHorizontalAlignment(JButton.CENTER);
		setMargin(new Insets(0, 0, 0, 0));

	}

	public void setXIcon(ImageIcon img) {
		setIcon(img);
	}

}
