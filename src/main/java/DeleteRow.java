/*
 * Removes the selected row of the shared table MenuLookDemo.t and resets the table's preferred
 * height to 40 pixels per remaining row; with no row selected, only the resize happens.
 */
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

class DeleteRow implements ActionListener {
	JPanel	panel;
	JFrame frame;
	Vector col;
	Vector vrc;
	public DeleteRow(JFrame frame,JPanel panel,Vector col,Vector vrc) {
		this.frame=frame;
		this.panel=panel;
		this.col=col;
		this.vrc=vrc;
	}
	public void actionPerformed(ActionEvent arg0) {
		DefaultTableModel model=(DefaultTableModel)MenuLookDemo.t.getModel();	
		// getSelectedRow gives -1 when nothing is selected, which the check below skips.
		int row=MenuLookDemo.t.getSelectedRow();
		MenuLookDemo.t.setColumnSelectionInterval(2,2);
		if(row>=0) {
			model.removeRow(row);
		}
		MenuLookDemo.t.setColumnSelectionInterval(2,2);
		// For example, five remaining rows give a preferred height of 200 pixels.
		MenuLookDemo.t.setPreferredSize(new Dimension(AutoTable.tableWidth,model.getRowCount()*40));
	}
}
