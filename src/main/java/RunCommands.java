/*
 * Turns every row of the main table into one comma-joined string and hands the list to
 * AutoClick.executeCommands, minimizing AutoTable while the commands run and restoring it
 * afterwards.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.table.TableModel;

//----------------------------------------------------------------------------
class RunCommands implements ActionListener {
	JPanel p;
	JFrame frame;
	Vector col;
	Vector vrc;

	// ---------------------------------------
	public RunCommands(JFrame frame, JPanel p, Vector col, Vector vrc) {
		this.frame = frame;
		this.p = p;
		this.col = col;
		this.vrc = vrc;
	}

	// ---------------------------------------
	public void actionPerformed(ActionEvent e) {
		AutoTable.minimize();
		TableModel tm = MenuLookDemo.t.getModel();

		Vector vec = new Vector();

		int Rows = tm.getRowCount();
		int Cols = tm.getColumnCount();
		String row = "";

		for (int i = 0; i < Rows; i++) {
			for (int j = 0; j < Cols; j++) {
				// Cells must hold Strings; a null cell adds nothing, so the row [click, 5, null]
				// becomes "click,5," with no comma after the last column.
				String cval = (String) (tm.getValueAt(i, j));

				if (cval != null)
					row = row + cval;
				if (j == Cols - 1)
					continue;
				row = row + ",";
			}
			vec.add(row);
			row = "";
		}
		AutoClick.executeCommands(vec);
		AutoTable.maximize();
	}

}
