/*
 * Renders an action cell from the command name in the column to its left. File commands show only
 * a file name, and key-press commands turn a numeric key code into its key name. Any value that is
 * a key in AutoTable.images shows that icon instead of text.
 */
import java.awt.Component;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

class ImageRenderer  extends DefaultTableCellRenderer{ 

	public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
	
		// super only configures this renderer; the component returned is always the new JLabel.
		super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);		
		JLabel lab=new JLabel();
		TableModel model=table.getModel();
		// File commands show only the file name of the stored path.
		// An empty file cell (null) falls through to the empty text below.
		if(value!=null && (model.getValueAt(row,column-1).equals("runfile") || model.getValueAt(row,column-1).equals("foreachline") || model.getValueAt(row,column-1).equals("run.autoclickfile")  || model.getValueAt(row,column-1).equals("loop.start.excelsheet"))) {
			lab.setText(new File((String)value).getName());
			lab.setFont(new Font("verdana",Font.PLAIN,11));
			return lab;
		}
		else if(model.getValueAt(row,column-1).equals("presskey") || model.getValueAt(row,column-1).equals("key.press")) {
			int key=0;int isExc=0;
			String s="";
			try{
				// A value that is not a whole number leaves value unchanged and is shown as it
				// stands.
				key=Integer.parseInt((String)value);
			}
			catch(Exception e) {
				isExc=1;
			}
			if(isExc==0) {			
			// For example, "10" becomes "Enter", and that name is used both for the icon lookup
			// and for the text.
			s=KeyEvent.getKeyText(key);
			// getKeyText reports unlisted codes as Unknown keyCode text, in which case the raw
			// number is kept.
			if(s.contains("Unknown"))
				s=(String)value;
			else	
				value=s;
			
			}
		}

		ImageIcon ic=null;
		if(value!=null)
			ic=(ImageIcon)AutoTable.images.get(value);
		if(ic!=null && ic.getIconHeight()!=-1)  {
			lab.setIcon(ic);
			return lab;
		}
		else
			if(value!=null) {
				lab.setText((String)value);
		}
		else{
				lab.setText("");
		
		}
		return lab;
}

}
