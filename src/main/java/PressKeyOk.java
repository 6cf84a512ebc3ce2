/*
 * When its OK action fires, stores the key code chosen in a combo box as decimal text in one cell
 * of a table, prints the table, tells the table to redraw, and closes the dialog frame.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;

class PressKeyOk implements ActionListener {

	JFrame j;
	JTextArea t;
	JTable jt;
	int r;
	int c;
	JComboBox combo;

	public PressKeyOk(JComboBox combo, JFrame j, JTextArea t, JTable jt,
			int r, int c) {
		this.j = j;
		this.jt = jt;
		this.t = t;
		this.r = r;
		this.c = c;
		this.combo = combo;
	}

	public void actionPerformed(ActionEvent e) {
		int indx = combo.getSelectedIndex();
		// The order must match the combo's items: index 0 gives VK_PAGE_UP and index 4 gives
		// VK_ENTER, which is stored as the text "10".
		int vks[] = { KeyEvent.VK_PAGE_UP, KeyEvent.VK_PAGE_DOWN,
				KeyEvent.VK_END, KeyEvent.VK_HOME, KeyEvent.VK_ENTER,
				KeyEvent.VK_TAB, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_ESCAPE,
				KeyEvent.VK_DELETE, KeyEvent.VK_INSERT };
		String s = Integer.toString(vks[indx]);
		jt.setValueAt(s, r, c);

		// debug..
		Utils.printJTable(jt);

		((DefaultTableModel) jt.getModel()).fireTableDataChanged();
		j.dispose();
	}
}
