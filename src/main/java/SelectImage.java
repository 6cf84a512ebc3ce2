/*
 * Lets the user drag a rectangle over a ScrollablePicture and shows that part of its screen
 * capture in a label: the press point is stored, and the release crops from it.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

class SelectImage extends MouseAdapter {
	JLabel label;
	int x, y;

	// ---------------------------------------
	public SelectImage(JLabel label)

	{
		this.label = label;
	}

	// ---------------------------------------
	public void mousePressed(MouseEvent e)

	{
		x = e.getX();
		y = e.getY();
	}

	// ---------------------------------------
	public void mouseReleased(MouseEvent e)

	{
		BufferedImage im = ((ScrollablePicture) e.getSource()).getImage();

		// create an image icon from the above image
		ImageIcon ii = new ImageIcon(im);

		// the selection may be dragged in any direction
		int left = Math.min(x, e.getX());
		int top = Math.min(y, e.getY());
		int width = Math.abs(e.getX() - x);
		int height = Math.abs(e.getY() - y);
		if (width == 0 || height == 0)
			return;

		BufferedImage subim = im.getSubimage(left, top, width, height);
		label.setIcon(new ImageIcon(subim));
	}
}
