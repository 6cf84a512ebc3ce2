/*
 * When OK fires, puts the dialog's text, trimmed of surrounding whitespace, into cell (r, c) of
 * the table and closes the dialog frame.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextArea;

class TextOk implements ActionListener {

	JFrame j;
	JTextArea t;
	JTable jt;
	int r;
	int c;

	// ---------------------------------------
	public TextOk(JFrame j, JTextArea t, JTable jt, int r, int c)

	{
		this.j = j;
		this.jt = jt;
		this.t = t;
		this.r = r;
		this.c = c;
	}

	// ---------------------------------------
	public void actionPerformed(ActionEvent e) {
		jt.setValueAt(t.getText().trim(), r, c);
		j.dispose();
	}
}
