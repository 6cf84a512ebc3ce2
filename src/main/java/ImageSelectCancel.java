/*
 * Cancel action for the image dialog: it brings the main window back through AutoTable.maximize
 * and disposes the dialog frame.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;

class ImageSelectCancel implements ActionListener{

JLabel lab;
JFrame frame;
String ky;
	public ImageSelectCancel(JFrame frame) {
		this.frame=frame;
	}
	public void actionPerformed(ActionEvent act) {
	AutoTable.maximize();
	frame.dispose();
	}
}
