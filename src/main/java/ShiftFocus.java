/*
 * When the text area gains focus and a frame was given, hides the text area and shows the frame in
 * its place; losing focus does nothing.
 */
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JFrame;
import javax.swing.JTextArea;

class ShiftFocus implements FocusListener {
	JTextArea text;
	JFrame frame;

	// ---------------------------------------
	public ShiftFocus(JTextArea text, JFrame frame) {
		this.text = text;
		this.frame = frame;
	}

	// ---------------------------------------
	public void focusGained(FocusEvent e) {
		if (frame != null) {
			text.hide();
			frame.show();
			frame.setVisible(true);
		}
	}

	// ---------------------------------------
	public void focusLost(FocusEvent e) {

	}
}
