/*
 * Action listener that stores the frame, panel, column vector and row vector it is given; its
 * handler body has no statements.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;

class CheckLogs implements ActionListener
{
	JPanel p;
	JFrame frame;
	Vector col;
	Vector vrc;
	public CheckLogs(JFrame f, JPanel p,Vector col, Vector vrc)
	{
		super();
		this.frame=f;
		this.p=p;
		this.col=col;
		this.vrc=vrc;
	}
	public void actionPerformed(ActionEvent e) 
	{
		
	}
}
