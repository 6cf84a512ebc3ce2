/*
 * Action handler that appends a blank four-cell row to the shared command table's model, then
 * resizes the table so the scroll pane can reach the new row.
 */
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

class AddRow implements ActionListener
{
	JPanel p;
	JFrame frame;
	Vector col;
	Vector vrc;
	public AddRow(JFrame f, JPanel p,Vector col, Vector vrc)
	{
		super();
		this.frame=f;
		this.p=p;
		this.col=col;
		this.vrc=vrc;
	}
	public void actionPerformed(ActionEvent e) 
	{
		DefaultTableModel m=(DefaultTableModel)MenuLookDemo.t.getModel();
		m.addRow(AutoTable.getDummyRowVector());
		// Height follows the 40 px per row rule tableInit uses, so six rows give a preferred
		// height of 240.
		MenuLookDemo.t.setPreferredSize(new Dimension(AutoTable.tableWidth,m.getRowCount()*40));
	}
}
