/*
 * Edits the action cell of a command table by opening a dialog chosen from the command name in the
 * column to its left. The dialog can be a file chooser, a screen picture for picking an image or a
 * point, a text prompt or a key list. Each dialog's Ok listener writes its result straight into
 * the table model, while the editor hands the table only a placeholder text area tied to the
 * dialog frame by a focus listener. getCellEditorValue reads the row, column and table stored by
 * getTableCellEditorComponent, so that method must run first. Commands with no dialog fall back to
 * the constructor's plain text field.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowFocusListener;
import java.io.File;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

/**
 * Fields row, column and table are overwritten at every edit start, so one instance serves every
 * cell of the column but holds the position of only the latest edit.
 */
class ChooseImage extends DefaultCellEditor implements TableCellEditor {
	JTextArea editorArea;
	int row;
	int column;
	int editRow;
	JTable table;
	int temp=1;

	public ChooseImage(JTextField textField) {
		super(textField);
	}

	/**
	 * Reads the value from the model rather than from an editor component, because the dialogs
	 * write their result straight into the table; the plain text field gives its own text.
	 */
	public Object getCellEditorValue() {
		if(table.getEditorComponent()==editorComponent)
			return super.getCellEditorValue();
		return table.getModel().getValueAt(row,column);
	}

	public Component getTableCellEditorComponent(JTable tab, Object arg4, boolean isSelected, int rowNo, int columnNo) {
	
		// The command name comes from the cell one column to the left, so columnNo must be at
		// least 1 and that cell must hold a non-null String, or the cast or the equals calls fail.
		String type=(String)tab.getModel().getValueAt(rowNo,columnNo-1);
		// These are stored for getCellEditorValue and for the key dialog, which is built from the
		// fields rather than the parameters.
		row=rowNo;
		column=columnNo;
		editRow=tab.getSelectedRow();
		table=tab;
		if(type.equals("runfile") || type.equals("foreachline") || type.equals("run.autoclickfile") || type.equals("loop.start.excelsheet") ) {
		JFileChooser objChooser = new JFileChooser();

		// Blocks until the user approves or cancels; the table is the parent the chooser opens
		// over.
		int selected= objChooser.showOpenDialog(tab);
		if(selected==JFileChooser.APPROVE_OPTION) {
		// The path is joined with the platform's separator. For example, directory
		// C:\scripts and file a.txt give C:\scripts\a.txt on Windows.
		String name=objChooser.getCurrentDirectory().toString()+File.separator+objChooser.getSelectedFile().getName();
		// Only the bare file name is shown in the returned label; the model gets the full path.
		String img=objChooser.getSelectedFile().getName();
		
		// This model value is what getCellEditorValue returns later, since the returned label is
		// not the editor's text field.
		tab.setValueAt(name,rowNo,columnNo);
		JLabel lab=new JLabel(img);
		return lab;
		}
		
		}
		// a cancelled file chooser falls through to the checks below
		if(type.equals("clickimageall") || type.equals("clickimage") || type.equals("waitforimage") || type.equals("exitforimage") || type.equals("ifimagecount") || type.equals("forimagecount") || type.equals("click.left.allimages") || type.equals("click.left.image") || type.equals("click.right.image") || type.equals("sleep.waitforimage") || type.equals("exit.ifimagefound") || type.equals("if.imagecount") || type.equals("for.imagecount")) {
			// Image and point commands minimize the main window before their dialog opens; their
			// Ok listeners restore it.
			return getImageComponent(tab,arg4,isSelected,rowNo,columnNo);
		}
		else if(type.equals("clickpoint") || type.equals("placemouse") || type.equals("mouse.move") || type.equals("click.left.point") || type.equals("click.right.point")) {
				return getPointComponent(tab,arg4,isSelected,rowNo,columnNo);
		
		}
		else if(type.equals("sleep") || type.equals("sleep.milliseconds")) {

			// The size argument scales the prompt frame: 20 here gives 200+20*4 = 280 pixels wide
			// and 20+100 = 120 pixels high.
			return getTextComponent(tab,arg4,isSelected,rowNo,columnNo,"Enter Sleep Time\n(MilliSeconds)::",20);
		}

		else if(type.equals("copytext") || type.equals("text.copy")) {

			return getTextComponent(tab,arg4,isSelected,rowNo,columnNo,"Enter Text to Copy ::",50);
		}
		else if( type.equals("opensite") || type.equals("open.website") || type.equals("open.application")) {

			return getTextComponent(tab,arg4,isSelected,rowNo,columnNo,"Enter Website or App :: ",30);
		}

		else if( type.equals("continue") || type.equals("loop.repeat") || type.equals("repeat")) {

			return getTextComponent(tab,arg4,isSelected,rowNo,columnNo,"Enter Which step to Jump ::",10);
		}
		else if( type.equals("presskey") || type.equals("key.press") || type.equals("key.hold")) {
			Utils.printVRC(AutoTable.vrc);
	
		JFrame f=new JFrame();
		JPanel pb=new JPanel(new BorderLayout());
		// Ten navigation and editing key codes. keyString has the same length, and each slot is
		// filled with the key's display name, so the combo shows names such as Enter or Tab.
		int a[]={KeyEvent.VK_PAGE_UP,KeyEvent.VK_PAGE_DOWN,KeyEvent.VK_END,KeyEvent.VK_HOME,KeyEvent.VK_ENTER,KeyEvent.VK_TAB,KeyEvent.VK_BACK_SPACE,KeyEvent.VK_ESCAPE,KeyEvent.VK_DELETE,KeyEvent.VK_INSERT};
		String keyString[]={"","","","","","","","","",""};

		for(int i=0;i<a.length;i++) {
			keyString[i]=KeyEvent.getKeyText(a[i]);
		}
		JComboBox jc=new JComboBox(keyString);
		
		pb.add(jc,BorderLayout.NORTH);
			
		MyButton but=new MyButton("Ok");
		
		MyButton butCancel=new MyButton("Cancel");
		JPanel bPanel=new JPanel(new FlowLayout());
		bPanel.add(but);
		bPanel.add(butCancel);
		pb.add(bPanel,BorderLayout.SOUTH);
		f.add(pb);
		PressKeyOk bo=new PressKeyOk(jc,f,editorArea,table,row,column);
		but.addActionListener(bo);
		
		KeyCancel bf=new KeyCancel(f);
		butCancel.addActionListener(bf);
		f.setSize(200,200);
		f.setVisible(true);
		f.setLocation(table.getX(),table.getY());

		// Only this empty text area sits in the cell; the chosen key reaches the table through
		// PressKeyOk, not through this component.
		JTextArea jArea=new JTextArea();
		FocusListener focListener=new ShiftFocus(jArea,f);
		jArea.addFocusListener(focListener);
		return jArea;
	}
		else {
		// Any other command is edited as plain text in the constructor's text field.
		return super.getTableCellEditorComponent(tab,arg4,isSelected,rowNo,columnNo); 
		}
	
	}


	/**
	 * Opens a prompt frame seeded with the cell's current value and returns a placeholder text
	 * area. TextOk writes the value to the table when Ok is pressed, while Cancel only disposes
	 * the frame.
	 */
	public Component getTextComponent(JTable tab, Object arg4, boolean isSelected, int rowNo, int columnNo,String strLabel,int size) {
		JFrame fr=new JFrame();
		fr.setSize(200+(size*4),size+100);
		fr.setVisible(true);

		WindowFocusListener wind=new FocusLost();
		fr.addWindowFocusListener(wind);
		fr.setLocation(300,300);		
		
		JLabel label=new JLabel(strLabel);
		label.setFont(new Font("verdana",Font.BOLD,12));
		label.setForeground(Color.BLUE);
		label.setBackground(Color.WHITE);
		
		// The cell value is cast to String, so a non-String value fails here; a null value leaves
		// the area empty.
		JTextArea txt = new JTextArea((String)arg4);
		txt.setPreferredSize(new Dimension(150*(size*4),size));
		MyButton bo=new MyButton("Ok");
		TextOk te=new TextOk(fr,txt,tab,rowNo,columnNo);
		bo.addActionListener(te);
		
		MyButton bi=new MyButton("Cancel");
		KeyCancel bf=new KeyCancel(fr);
		bi.addActionListener(bf);

		JPanel p=new JPanel(new FlowLayout());
		p.add(bo);
		p.add(bi);
		
		JPanel pc=new JPanel(new BorderLayout());
		pc.add(label,BorderLayout.NORTH);
		pc.add(txt,BorderLayout.CENTER);
		pc.add(p,BorderLayout.SOUTH);
		fr.add(pc);	

		JTextArea jArea=new JTextArea();
		FocusListener focListener=new ShiftFocus(jArea,fr);
		jArea.addFocusListener(focListener);
		return jArea;
}

	/**
	 * Opens a point-picking frame over a screen picture, with the X and Y fields pre-filled from a
	 * stored value of the form x:y; PointOk joins them back into that form.
	 */
	public Component getPointComponent(JTable tab, Object arg4, boolean isSelected, int rowNo, int columnNo) {

		// The main window is minimized and a one-second pause follows; an interrupted sleep is
		// printed and the dialog is built anyway.
		AutoTable.minimize();		
		try{
			Thread.sleep(1000);
		}
		catch(Exception e) {
			System.out.println(e);
		}


		JFrame fr=new JFrame();
		fr.setSize(700,500);

		WindowFocusListener wind=new FocusLost();
		fr.addWindowFocusListener(wind);
		ScrollablePicture sl=new ScrollablePicture();
		JScrollPane js=new JScrollPane(sl);
		String pt=(String)arg4;
		String pt1="";
		String pt2="";
		int index=-1;
		// The value is split at the first colon: "120:45" gives X "120" and Y "45", and "1:2:3"
		// gives X "1" and Y "2:3". A null value or one with no colon leaves both fields empty.
		if(pt!=null) {
		 index=pt.indexOf(":");	
		}
		if(index!=-1) {
		 pt1=pt.substring(0,index);
		 pt2=pt.substring(index+1,pt.length());
		}
		JLabel xLabel=new JLabel("Value X = ");
		JTextArea xArea=new JTextArea(pt1);
		xArea.setPreferredSize(new Dimension(50,15));
		JLabel yLabel=new JLabel("Value Y = ");
		JTextArea yArea=new JTextArea(pt2);
		yArea.setPreferredSize(new Dimension(50,15));

		xLabel.setFont(new Font("verdana",Font.PLAIN,12));
		xLabel.setForeground(Color.BLUE);
		xLabel.setBackground(Color.WHITE);
		yLabel.setFont(new Font("verdana",Font.PLAIN,12));
		yLabel.setForeground(Color.BLUE);
		yLabel.setBackground(Color.WHITE);
		
		// Mouse events on the picture go to SelectPoint, which holds both coordinate fields.
		sl.addMouseListener(new SelectPoint(xArea,yArea));
		JTextArea hintArea=new JTextArea("Your Screen Is Captured here to enable to select image you want to click.\n(Left Click mouse,drag,release to Select an image)\n");
		hintArea.setFont(new Font("verdana",Font.BOLD,12));
		hintArea.setForeground(Color.BLUE);
		hintArea.setBackground(Color.WHITE);
		JPanel fp=new JPanel(new FlowLayout());
		fp.add(xLabel);
		fp.add(xArea);
		fp.add(yLabel);
		fp.add(yArea);

		JPanel panel=new JPanel(new BorderLayout());
		panel.add(js,BorderLayout.CENTER);
		panel.add(fp,BorderLayout.SOUTH);		
		panel.add(hintArea,BorderLayout.NORTH);		
		JLabel labs=new JLabel();
		MyButton l1=new MyButton("Ok");
		// PointOk gets the same two fields, so whatever they hold when Ok is pressed becomes the
		// cell value.
		PointOk co=new PointOk(fr,tab,rowNo,columnNo,xArea,yArea,labs);
		l1.addActionListener(co);

		MyButton butCancel=new MyButton("Cancel");
		KeyCancel bf=new KeyCancel(fr);
		butCancel.addActionListener(bf);

		JPanel bPanel=new JPanel(new FlowLayout());
		bPanel.add(l1);
		bPanel.add(butCancel);
		fp.add(bPanel);
		fr.add(panel);	
		fr.setLocation(tab.getX()+60,tab.getY()+60);
		fr.setVisible(true);
		JTextArea jArea=new JTextArea();
		FocusListener focListener=new ShiftFocus1(jArea,fr);
		jArea.addFocusListener(focListener);
		return jArea;
	}


		
	/**
	 * Opens a near full-screen frame for selecting an image region. The selection travels through
	 * the shared label lab from SelectImage to ImageSelectOk, which stores its icon.
	 */
	public Component getImageComponent(JTable tab, Object arg4, boolean isSelected, int rowNo, int columnNo) {
		
		AutoTable.minimize();		
	
		try{

		Thread.sleep(1000);
	}
		catch(Exception e) {
		System.out.println(e);
	}

		final JFrame fr=new JFrame();
		fr.getContentPane().setLayout(new BorderLayout());
		Rectangle screenRect=new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
		// The frame takes the full screen width and 100 pixels less than the screen height, so a
		// 1920 by 1080 screen gives a 1920 by 980 frame.
		fr.setSize((int)screenRect.getWidth(),(int)screenRect.getHeight()-100);
		final JLabel lab=new JLabel();
		WindowFocusListener wind=new FocusLost();
		fr.addWindowFocusListener(wind);
		ScrollablePicture disPanel=new ScrollablePicture();
		JScrollPane sc=new JScrollPane(disPanel);
		sc.setPreferredSize(new Dimension(300,250));
		sc.setVisible(true);
		disPanel.addMouseListener(new SelectImage(lab));
		JPanel panel=new JPanel(new BorderLayout());
		panel.add(sc);
		fr.add(panel,BorderLayout.CENTER);
		JTextArea hintArea=new JTextArea("Your Screen Is Captured here to enable to select image you want to click.\n(Left Click mouse,drag,release to Select an image)\n");
		hintArea.setFont(new Font("verdana",Font.BOLD,12));
		hintArea.setForeground(Color.BLUE);
		hintArea.setBackground(Color.WHITE);
		JTextArea imgtext=new JTextArea("Selected Image will appear here.");
		imgtext.setFont(new Font("verdana",Font.BOLD,12));
		imgtext.setForeground(Color.BLUE);
		imgtext.setBackground(Color.WHITE);
		panel.add(hintArea,BorderLayout.NORTH);					

		JPanel bPanel=new JPanel(new FlowLayout());
		bPanel.add(imgtext);
		bPanel.add(lab);
		JButton but=new JButton("Ok");
		bPanel.add(but);
		JButton cancelBut=new JButton("Cancel");
		bPanel.add(cancelBut);
		
		// Cancel carries two listeners: this one restores the main window and disposes the frame,
		// and KeyCancel below disposes it as well.
		ActionListener ah=new ImageSelectCancel(fr);
		cancelBut.addActionListener(ah);

		panel.add(bPanel,BorderLayout.SOUTH);
		ActionListener	listi=new ImageSelectOk(tab,"myimage"+rowNo,lab,fr,rowNo,columnNo);
		but.addActionListener(listi);


		KeyCancel bf=new KeyCancel(fr);
		cancelBut.addActionListener(bf);


		fr.setVisible(true);
		JTextArea jArea=new JTextArea();
		FocusListener focListener=new ShiftFocus1(jArea,fr);
		jArea.addFocusListener(focListener);
		return jArea;
	}
}
