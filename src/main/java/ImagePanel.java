/*
 * Captures the whole screen once with Robot when constructed and paints that picture at the
 * panel's top-left corner; a failed capture is swallowed and leaves the image null.
 */
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

class ImagePanel extends JPanel
{
	private BufferedImage bimage;
	public ImagePanel() {
		try {
			Rectangle screenRect = new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
			bimage=new Robot().createScreenCapture(screenRect);
		}
		catch (Exception e) {
		}

	}
	public BufferedImage getImage() 
	{
		return bimage;
	}
	public void paintComponent(Graphics g)
	{
		g.drawImage(bimage,0,0,null);
	}
}
