/*
 * Builds the application window around a four-column command table and holds statics shared with
 * other classes: icons keyed by image file name, which AutoClick.loadImages fills, and the row
 * vector backing the table. start must run first. It initialises Utils, builds the menu bar
 * through MenuLookDemo, stores the new table in MenuLookDemo.t, where AddRow reads it, and adds a
 * License panel below the table. minimize and maximize share framecurrentheight so the window
 * returns at its last height.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

public class AutoTable extends JTable
{
	public static Hashtable images=new Hashtable();
	/**
	 * Both getDummyRow and the constructor assign this, so it ends up holding the rows of the most
	 * recently built table.
	 */
	public static Vector vrc=new Vector();
	public static int imageCount=1;

	public static int width=550;
	public static int height=280;
	public static int tableWidth=500;
	public static int framecurrentheight=height;
	public static JFrame frame=null;
	public static void start()
	{
		Utils.init();
		frame = new JFrame("AutoClick Robot");
		frame.getContentPane().setLayout(new BorderLayout());
		JPanel p1 = new JPanel(new BorderLayout());
		
		System.out.println(" Loading Applcation .. please wait ..");
		frame.addWindowFocusListener(new FocusGained());
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		MenuLookDemo demo=new MenuLookDemo(frame,p1,vrc);
		JMenuBar mb = demo.createMenuBar();
		frame.setJMenuBar(mb);
		MenuLookDemo.t = new AutoTable(getDummyRow());
		frame.add(p1);
		frame.setSize(width,height);
		frame.setVisible(true);
		p1.add(new JScrollPane(MenuLookDemo.t),BorderLayout.CENTER);
		JPanel p2=new JPanel(new GridLayout(1,1,0,0));
		p1.add(p2,BorderLayout.SOUTH);
		License lic=new License(p2,frame);
		lic.getLicense(); 
	}
	public static void minimize()
	{
		// Saves the height so maximize can restore it.
		frame.setState(JFrame.ICONIFIED);
		framecurrentheight=frame.getHeight();
	}
	public static void maximize()
	{
		frame.setPreferredSize(new Dimension(width,framecurrentheight));
		// pack applies the saved height.
		frame.setState(JFrame.NORMAL);
		frame.pack();
		frame.setVisible(true);
	}

	public AutoTable(Vector vr)
	{
		// The static vrc is set to the rows the table was built on, so tableInit sizes the table
		// from that row count.
		super(vr,getColumn());
		this.vrc=vr;
		tableInit();
	}
	public static Vector getColumn()
	{
		Vector v=new Vector();
		v.add("Command");
		v.add("Location");
		v.add("No of Times");
		v.add("Sleep Time(ms)");
		return v;
	}
	public static Vector getDummyRow()
	{
		// Builds five rows of one cell each, the first showing the choose.command prompt; the rows
		// are stored in the static vrc and also returned.
		int i=0;
		vrc=new Vector();
		while(i<5)
		{
			Vector v=new Vector();
			
			if(i==0)
			{
				v.add("choose.command");
			}
			else if(i==1)
			{
				v.add("");
			}
			else
			{
				v.add("");
			}
			vrc.add(v);
			i++;
		}
		return vrc;
	}
	public static Vector getDummyRowVector()
	{
		// Four empty cells, one per column, which AddRow appends as each new row.
		Vector v=new Vector();
		v.add("");
		v.add("");
		v.add("");
		v.add("");
		return v;
	}

	public void tableInit()
	{
		// Allows 40 px per row although rows are drawn 30 px high; AddRow uses the same 40 px rule
		// when rows are added.
		this.setPreferredSize(new Dimension(tableWidth,vrc.size()*40));

		this.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.setRowHeight(30);
		this.setBackground(Color.WHITE);
		this.setGridColor(Color.GREEN);


		// With auto-resize off these widths hold: 120, 150, 60 and 70 px, 400 in all within the
		// 500 px table width.
		TableColumn tcol;
		tcol=this.getColumnModel().getColumn(3);
		tcol.setPreferredWidth(70);
		tcol=this.getColumnModel().getColumn(2);
		tcol.setPreferredWidth(60);
		tcol=this.getColumnModel().getColumn(1);
		tcol.setPreferredWidth(150);
		tcol.setCellRenderer(new ImageRenderer());
		tcol.setCellEditor(new ChooseImage(new JTextField()));
		
		tcol=this.getColumnModel().getColumn(0);
		tcol.setPreferredWidth(120);
		// These are the dotted command names that executeCommands matches by prefix.
		JComboBox comboBox = new JComboBox();
		comboBox.addItem("click.left.point");
		comboBox.addItem("click.right.point");
		comboBox.addItem("click.left.image");
		comboBox.addItem("click.right.image");
		comboBox.addItem("click.left.allimages");
		comboBox.addItem("text.clear");
		comboBox.addItem("text.copy");
		comboBox.addItem("sleep.waitforimage");
		comboBox.addItem("sleep.milliseconds");
		comboBox.addItem("loop.repeat");
		comboBox.addItem("key.press");
		comboBox.addItem("key.hold");
		comboBox.addItem("loop.start.excelsheet");
		comboBox.addItem("loop.end.excelsheet");
		comboBox.addItem("open.website");
		comboBox.addItem("open.application");
		comboBox.addItem("run.autoclickfile");
		comboBox.addItem("if.imagecount");
		comboBox.addItem("end.if.imagecount");
		comboBox.addItem("for.imagecount");
		comboBox.addItem("end.for.imagecount");
		comboBox.addItem("exit.ifimagefound");
		comboBox.addItem("mouse.move");

		comboBox.setBackground(Color.WHITE);
		tcol.setCellEditor(new DefaultCellEditor(comboBox));
	}
		
}
