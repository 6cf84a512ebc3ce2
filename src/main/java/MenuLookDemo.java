import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * The editor's menu bar. Its static fields are the command table, the folder the file choosers
 * open in ("" for none) and the file that Save writes to.
 */
class MenuLookDemo
{
	public static AutoTable t=null;
	public static String cdir="";
	public static String cfile="";
	JFrame frame;
	JPanel p;
	Vector vrc;

	public MenuLookDemo(JFrame frame,JPanel p,Vector vrc)
	{
		this.frame=frame;
		this.p=p;
		this.vrc=vrc;
	}

	public JMenuBar createMenuBar()
	{
		Vector col=AutoTable.getColumn();
		JMenuBar mb=new JMenuBar();
		JMenu file=new JMenu("File");
		add(file,"Open",new OpenFile(frame,p,col,vrc));
		add(file,"Save",new SaveFile());
		add(file,"Save As",new SaveAsFile(frame,p,col,vrc));
		add(file,"Exit",new exitApp());
		JMenu edit=new JMenu("Edit");
		add(edit,"Add Row",new AddRow(frame,p,col,vrc));
		add(edit,"Insert Row",new InsertRow(frame,p,col,vrc));
		add(edit,"Delete Row",new DeleteRow(frame,p,col,vrc));
		JMenu run=new JMenu("Run");
		add(run,"Run",new RunCommands(frame,p,col,vrc));
		add(run,"Check Logs",new CheckLogs(frame,p,col,vrc));
		mb.add(file);
		mb.add(edit);
		mb.add(run);
		return mb;
	}

	void add(JMenu menu,String text,ActionListener action)
	{
		JMenuItem item=new JMenuItem(text);
		item.addActionListener(action);
		menu.add(item);
	}
}
