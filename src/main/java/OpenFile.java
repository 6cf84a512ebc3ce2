import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

/**
 * Opens a saved table: each line of the CSV becomes a row of four fields, and the images in the
 * images folder beside it are loaded into AutoTable.images.
 */
class OpenFile implements ActionListener {
	JPanel p;
	JFrame frame;
	Vector col;
	Vector vrc;

	// ---------------------------------------
	public OpenFile(JFrame frame, JPanel p, Vector col, Vector vrc) {
		this.frame = frame;
		this.p = p;
		this.col = col;
		this.vrc = vrc;
	}

	// ---------------------------------------
	public void actionPerformed(ActionEvent e) {
		JFileChooser chooser;
		if (!MenuLookDemo.cdir.equals("")) {
			chooser = new JFileChooser(new File(MenuLookDemo.cdir));
		} else {
			chooser = new JFileChooser();
		}
		if (chooser.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION) {
			MenuLookDemo.cdir = chooser.getCurrentDirectory().toString();
			MenuLookDemo.cfile = chooser.getSelectedFile().getPath();
			System.out.println("Event :: Open File: " + MenuLookDemo.cfile);

			Vector lines = Utils.readFromFile(MenuLookDemo.cfile);
			AutoClick.loadImages(lines, MenuLookDemo.cfile);
			// Only the rows change, so the columns keep their editors and renderers.
			DefaultTableModel m = (DefaultTableModel) MenuLookDemo.t.getModel();
			m.setRowCount(0);
			for (int i = 0; i < lines.size(); i++) {
				m.addRow(Utils.parseQuotes((String) lines.get(i)));
			}
			MenuLookDemo.t.setPreferredSize(new Dimension(AutoTable.tableWidth, m.getRowCount() * 40));
			frame.setTitle(chooser.getSelectedFile().getName());
		}
	}
}
