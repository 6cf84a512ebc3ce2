/*
 * Ok action for the image dialog: it stores the label's icon in AutoTable.images under a newly
 * numbered key and writes that key into the cell, so the renderer can show the icon. Then it
 * disposes the frame.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;

class ImageSelectOk implements ActionListener{
JTable table;
JLabel lab;
JFrame frame;
String ky;
int row;
int column;
	public ImageSelectOk(JTable table,String ky,JLabel lab,JFrame frame,int row,int column) {
		this.row=row;
		this.column=column;
		this.table=table;
		this.frame=frame;
		this.ky=ky;
		this.lab=lab;
	}

	public void actionPerformed(ActionEvent act) {
		AutoTable.maximize();

		// With imageCount at 3 the key is autoclickimage3.bmp, and the next selection gets number
		// 4.
		String ky="autoclickimage"+AutoTable.imageCount+".bmp";
		AutoTable.imageCount++;
		AutoTable.images.put(ky,lab.getIcon());
		table.setValueAt(ky,row,column);
		Utils.printJTable(table);
		frame.dispose();
	}
}
