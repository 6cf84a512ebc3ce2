/*
 * Ok action for the point dialog: it restores the main window, writes the two fields into the cell
 * as x:y, repaints the table and disposes the frame.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;

class PointOk implements ActionListener{
JTable table;
int row;
int column;
JTextArea xArea;
JTextArea yArea;
JLabel lab;
JFrame frame;
	public PointOk(JFrame frame,JTable tab,int row,int column,JTextArea xArea,JTextArea yArea,JLabel lab) {
		this.frame=frame;
		this.lab=lab;
		this.xArea=xArea;
		this.yArea=yArea;
		this.table=tab;
		this.column=column;
		this.row=row;
	}
	public void actionPerformed(ActionEvent e) {
		
		AutoTable.maximize();
	
		// Each field is trimmed before joining, so " 120 " and "45" store 120:45, and two empty
		// fields store a lone colon.
		String text=(xArea.getText()).trim();
		text+=":";
		text+=(yArea.getText()).trim();
		table.setValueAt(text,row,column);
		Utils.printJTable(table);
		table.repaint();
		frame.dispose();
	}
}
