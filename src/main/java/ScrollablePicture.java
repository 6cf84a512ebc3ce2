/*
 * A label that shows a capture of the whole screen, taken once when it is built, and that a scroll
 * pane can pan. If the capture fails, it shows placeholder text with a fixed preferred size
 * instead. Dragging the mouse scrolls the point under the pointer into view. The Scrollable
 * methods step by units aligned to maxUnitIncrement, and by the viewport size less one unit per
 * block. getImage hands the capture to selection handlers.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

// //////////////////////////////////////////////////////////////////////////////
// This class is the scrollable picture. It shows a capture of the whole
// screen, taken when it is constructed.
// //////////////////////////////////////////////////////////////////////////////
public class ScrollablePicture extends JLabel implements Scrollable,
		MouseMotionListener {
	private int maxUnitIncrement = 1;
	private boolean missingPicture = false;

	public BufferedImage bimage = null;

	public BufferedImage getImage() {
		return bimage;
	}

	public ScrollablePicture() {
		ImageIcon i;
		try {
			Rectangle screenRect = new Rectangle(Toolkit.getDefaultToolkit()
					.getScreenSize());
			// Any failure here, such as having no display, is swallowed and leaves bimage null,
			// which selects the placeholder below.
			bimage = new Robot().createScreenCapture(screenRect);
		} catch (Exception e) {
		}

		i = bimage == null ? null : new ImageIcon(bimage);

		setIcon(i);

		if (i == null) {
			missingPicture = true;
			setText("No picture found.");
			setHorizontalAlignment(JLabel.CENTER);
			setOpaque(true);
			setBackground(Color.white);
		}
		maxUnitIncrement = 1;
		setAutoscrolls(true); // enable synthetic drag events
		addMouseMotionListener(this); // handle mouse drags
	}

	// Methods required by the MouseMotionListener interface:
	public void mouseMoved(MouseEvent e) {
	}

	public void mouseDragged(MouseEvent e) {
		// The user is dragging us, so scroll!
		Rectangle r = new Rectangle(e.getX(), e.getY(), 1, 1);
		scrollRectToVisible(r);
	}

	public Dimension getPreferredSize() {
		if (missingPicture) {
			return new Dimension(320, 480);
		} else {
			return super.getPreferredSize();
		}
	}

	public Dimension getPreferredScrollableViewportSize() {
		return getPreferredSize();
	}

	/**
	 * Snaps to multiples of maxUnitIncrement: with an increment of 10 at position 23, scrolling
	 * back returns 3 (to reach 20), at 20 it returns 10, and scrolling forward returns 7 (to reach
	 * 30).
	 */
	public int getScrollableUnitIncrement(Rectangle visibleRect,
			int orientation, int direction) {
		int currentPosition = 0;
		if (orientation == SwingConstants.HORIZONTAL)
			currentPosition = visibleRect.x;
		else
			currentPosition = visibleRect.y;

		if (direction < 0) {
			int newPosition = currentPosition
					- (currentPosition / maxUnitIncrement) * maxUnitIncrement;
			return (newPosition == 0) ? maxUnitIncrement : newPosition;
		} else {
			return ((currentPosition / maxUnitIncrement) + 1)
					* maxUnitIncrement - currentPosition;
		}
	}

	public int getScrollableBlockIncrement(Rectangle visibleRect,
			int orientation, int direction) {
		if (orientation == SwingConstants.HORIZONTAL)
			return visibleRect.width - maxUnitIncrement;
		else
			return visibleRect.height - maxUnitIncrement;
	}

	/**
	 * False keeps the label at its own size, so the scroll pane shows scroll bars instead of
	 * shrinking it.
	 */
	public boolean getScrollableTracksViewportWidth() {
		return false;
	}

	public boolean getScrollableTracksViewportHeight() {
		return false;
	}

	/**
	 * pixels must be above zero, because the unit increment divides by it.
	 */
	public void setMaxUnitIncrement(int pixels) {
		maxUnitIncrement = pixels;
	}
}
