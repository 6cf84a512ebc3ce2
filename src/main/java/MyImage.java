import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * A screen capture or a stored image, with the search for one image inside another. Points found
 * are screen positions: the capture's own position plus the place in it.
 */
class MyImage
{
	BufferedImage image;
	Rectangle r;

	/**
	 * Captures the whole screen.
	 */
	public MyImage()
	{
		this(0,0);
	}

	/**
	 * Captures from x, y to the bottom-right corner of the screen.
	 */
	public MyImage(int x,int y)
	{
		Rectangle screen=new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
		r=new Rectangle(x,y,screen.width-x,screen.height-y);
		image=Utils.robot.createScreenCapture(r);
	}

	/**
	 * The image stored under name in AutoTable.images.
	 */
	public MyImage(String name)
	{
		image=(BufferedImage)((ImageIcon)AutoTable.images.get(name)).getImage();
		r=new Rectangle(0,0,image.getWidth(),image.getHeight());
	}

	/**
	 * Every place where all of sub's pixels equal this image's, in RGB.
	 */
	public Vector getSubImages(MyImage sub)
	{
		Vector points=new Vector();
		Point p=getSubImage(sub,-1,0);
		while(p!=null)
		{
			points.add(p);
			p=getSubImage(sub,p.x-r.x,p.y-r.y);
		}
		return points;
	}

	/**
	 * The first match after column fromX on the top row, then on the rows below, read left to
	 * right; null if there is none.
	 */
	public Point getSubImage(MyImage sub,int fromX)
	{
		return getSubImage(sub,fromX,0);
	}

	Point getSubImage(MyImage sub,int fromX,int fromY)
	{
		int w=sub.image.getWidth();
		int h=sub.image.getHeight();
		for(int y=fromY;y<=image.getHeight()-h;y++)
		{
			for(int x=(y==fromY?fromX+1:0);x<=image.getWidth()-w;x++)
			{
				if(matches(sub,x,y))
					return new Point(r.x+x,r.y+y);
			}
		}
		return null;
	}

	boolean matches(MyImage sub,int x,int y)
	{
		for(int j=0;j<sub.image.getHeight();j++)
		{
			for(int i=0;i<sub.image.getWidth();i++)
			{
				if(((image.getRGB(x+i,y+j)^sub.image.getRGB(i,j))&0xFFFFFF)!=0)
					return false;
			}
		}
		return true;
	}
}
