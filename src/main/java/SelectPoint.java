/*
 * On each mouse press, writes the press point's x and y, relative to the pressed component, as
 * decimal text into two text areas.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTextArea;

class SelectPoint extends MouseAdapter {
	JTextArea areax, areay;

	// ---------------------------------------
	public SelectPoint(JTextArea areax, JTextArea areay)
	// X , Y
	{
		this.areax = areax;
		this.areay = areay;
	}

	// ---------------------------------------
	public void mousePressed(MouseEvent e)
	// X , Y
	{
		areax.setText(Integer.toString(e.getX()));
		areay.setText(Integer.toString(e.getY()));
	}
}
