import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Point;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class MyImageTest {
	TestWindow window;

	@BeforeClass
	public static void init() {
		Utils.init();
	}

	@After
	public void close() {
		window.dispose();
	}

	/**
	 * Three copies: two on one row, the third lower and further left. The search counts all three,
	 * and moving on from each match as ImageClick does finds the next one once, then none.
	 */
	@Test
	public void findsEveryCopyAndMovesOnPastEach() throws Exception {
		window = TestWindow.show(500, 400, new Point(60, 50), new Point(160, 50), new Point(20, 120));
		AutoTable.images.put("picture.bmp", new ImageIcon(TestWindow.PICTURE));
		MyImage picture = new MyImage("picture.bmp");

		assertEquals(3, new MyImage().getSubImages(picture).size());

		Point last = new Point(0, 0);
		for (int i = 0; i < 3; i++) {
			last = new MyImage(0, last.y).getSubImage(picture, last.x);
			assertEquals(((JLabel) window.pictures.get(i)).getLocationOnScreen(), last);
		}
		assertNull(new MyImage(0, last.y).getSubImage(picture, last.x));
	}
}
