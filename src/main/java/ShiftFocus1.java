/*
 * Hides the text area when it gains focus, but only if a frame was given; unlike ShiftFocus, it
 * never shows that frame.
 */
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JFrame;
import javax.swing.JTextArea;

class ShiftFocus1 implements FocusListener {
	JTextArea text;
	JFrame frame;

	// ---------------------------------------
	public ShiftFocus1(JTextArea text, JFrame frame) {
		this.text = text;
		this.frame = frame;
	}

	// ---------------------------------------
	public void focusGained(FocusEvent e) {
		if (frame != null) {
			text.hide();
		}
	}

	// ---------------------------------------
	public void focusLost(FocusEvent e) {

	}
}
