import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Random;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * A window of the tests: a text field, and copies of a picture of noise that the playback can find
 * on the screen. It keeps the keys pressed and released in the field and the clicks on a picture.
 */
class TestWindow extends JFrame {
	static final BufferedImage PICTURE = picture();
	JTextField field = new JTextField();
	Vector pictures = new Vector();
	Vector clicks = new Vector();
	Vector pressed = new Vector();
	Vector released = new Vector();

	static BufferedImage picture() {
		BufferedImage image = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
		Random random = new Random(7);
		for (int y = 0; y < 24; y++)
			for (int x = 0; x < 24; x++)
				image.setRGB(x, y, random.nextInt(0xFFFFFF));
		return image;
	}

	/**
	 * Shows the window at x, y with a picture at each of the given places.
	 */
	static TestWindow show(int x, int y, Point... places) throws Exception {
		TestWindow[] made = new TestWindow[1];
		SwingUtilities.invokeAndWait(() -> made[0] = new TestWindow(x, y, places));
		idle();
		return made[0];
	}

	TestWindow(int x, int y, Point... places) {
		setUndecorated(true);
		getContentPane().setLayout(null);
		field.setBounds(10, 10, 150, 24);
		add(field);
		field.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				pressed.add(e.getKeyCode());
			}

			public void keyReleased(KeyEvent e) {
				released.add(e.getKeyCode());
			}
		});
		for (Point place : places) {
			JLabel label = new JLabel(new ImageIcon(PICTURE));
			label.setBounds(place.x, place.y, 24, 24);
			label.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					clicks.add(e.getPoint());
				}
			});
			add(label);
			pictures.add(label);
		}
		setBounds(x, y, 320, 200);
		setVisible(true);
	}

	/**
	 * The screen position of the middle of c.
	 */
	static Point middle(java.awt.Component c) {
		Point p = c.getLocationOnScreen();
		return new Point(p.x + c.getWidth() / 2, p.y + c.getHeight() / 2);
	}

	/**
	 * Clicks the field, so that keys and pastes go to it.
	 */
	void focusField() throws Exception {
		Point p = middle(field);
		Utils.placeClick(p.x, p.y);
		idle();
	}

	/**
	 * Lets the window system and the event queue catch up (Robot.waitForIdle stalls for seconds
	 * on Xvfb).
	 */
	static void idle() throws Exception {
		Thread.sleep(500);
		SwingUtilities.invokeAndWait(() -> {
		});
	}
}
