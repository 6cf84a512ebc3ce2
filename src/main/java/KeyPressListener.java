/*
 * Shows the numeric code of each pressed key as the label's text, so pressing Enter shows 10.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;

class KeyPressListener extends KeyAdapter {
	
	JLabel text;

	public KeyPressListener(JLabel text) {
		this.text=text;
	}
	public void keyPressed(KeyEvent e) {
		
		text.setText(Integer.toString(e.getKeyCode()));
	}
}
