/*
 * Inserts a blank row from AutoTable.getDummyRowVector at the selected row of MenuLookDemo.t,
 * pushing that row down, then sets the preferred height to 40 pixels per row.
 */
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

class InsertRow implements ActionListener {
	JPanel	panel;
	JFrame frame;
	Vector col;
	Vector vrc;
	public InsertRow(JFrame frame,JPanel panel,Vector col,Vector vrc) {
		this.frame=frame;
		this.panel=panel;
		this.col=col;
		this.vrc=vrc;
	}
	public void actionPerformed(ActionEvent arg0) {
		DefaultTableModel model=(DefaultTableModel)MenuLookDemo.t.getModel();	
		int row=MenuLookDemo.t.getSelectedRow();
		// No selection gives -1, so nothing is inserted, but the height is still reset.
		if(row>=0 && row<MenuLookDemo.t.getRowCount()) {
			model.insertRow(row,AutoTable.getDummyRowVector());
		}
		MenuLookDemo.t.setPreferredSize(new Dimension(AutoTable.tableWidth,model.getRowCount()*40));
	}
	
}
