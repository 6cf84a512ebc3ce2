/*
 * Cancel action shared by several dialogs: it disposes the frame it was given and does nothing
 * else.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

class KeyCancel implements ActionListener{
JFrame frame;
	public KeyCancel(JFrame frame) {
		this.frame=frame;
	}
	public void actionPerformed(ActionEvent act) {
		frame.dispose();
	}
}
