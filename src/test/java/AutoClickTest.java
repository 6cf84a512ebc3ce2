/*
 * Plays command lines through AutoClick against a TestWindow and checks the clicks, keys, text and
 * pointer position each command is expected to produce. Before each test the image table is
 * emptied and a fresh window is shown at 500, 400 with one picture at 200, 100 inside it, and it
 * is disposed afterwards. Commands have four comma-separated fields, so short lines carry trailing
 * commas.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Arrays;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AutoClickTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	TestWindow window;

	@BeforeClass
	public static void init() {
		Utils.init();
	}

	@Before
	public void show() throws Exception {
		// Cleared so that names loaded by an earlier test cannot be found by this one.
		AutoTable.images.clear();
		window = TestWindow.show(500, 400, new Point(200, 100));
	}

	@After
	public void close() {
		window.dispose();
	}

	static Vector lines(String... lines) {
		return new Vector(Arrays.asList(lines));
	}

	@Test
	public void commandFileWithParametersClicksItsImage() throws Exception {
		File images = folder.newFolder("images");
		ImageIO.write(TestWindow.PICTURE, "bmp", new File(images, "picture.bmp"));
		File file = new File(folder.getRoot(), "commands.csv");
		// The location field param2 is expected to be replaced by the second of the run's
		// parameters, picture.bmp, which is then loaded from the images folder beside the file.
		Utils.writeToFile(lines("click.left.image,param2,1,100"), file.getPath());

		AutoClick.executeCommands(file.getPath(), "a,picture.bmp,c,d");
		TestWindow.idle();
		// 12, 12 is the middle of the 24-pixel picture, in the coordinates of its label.
		assertEquals(Arrays.asList(new Point(12, 12)), window.clicks);

		// The parameters are quoted so their commas stay in one field, and the trailing comma
		// makes the fourth field.
		AutoClick.executeCommand("run.autoclickfile," + file.getPath() + ",\"a,picture.bmp,c,d\",");
		TestWindow.idle();
		assertEquals(2, window.clicks.size());
	}

	@Test(timeout = 60000)
	public void excelsheetLoopRunsItsBodyForEachDataLine() throws Exception {
		File data = folder.newFile("data.csv");
		Utils.writeToFile(lines(KeyEvent.VK_A + ",$1,y,z", KeyEvent.VK_B + ",$1,y,z"), data.getPath());
		window.focusField();

		AutoClick.executeCommands(lines("loop.start.excelsheet," + data.getPath() + ",,", "key.press,var1,1,",
				"loop.end.excelsheet,,,", "key.press," + KeyEvent.VK_C + ",1,"));
		// With no end line the body runs to the end of the file, once a data line.
		AutoClick.executeCommands(lines("loop.start.excelsheet," + data.getPath() + ",,", "text.copy,var2,,"));
		TestWindow.idle();

		// a and b come from var1 on the two data lines, c from the line after the end line, and
		// each $1 from var2 in the second loop.
		assertEquals("abc$1$1", window.field.getText());
	}

	@Test(timeout = 60000)
	public void linesNoBranchTakesMoveOnAndKeyHoldHoldsTheKey() throws Exception {
		window.focusField();

		AutoClick.executeCommands(lines("choose.command,,,", "key.hold," + KeyEvent.VK_SHIFT + ",,", "continue,,,"));
		TestWindow.idle();

		assertTrue(window.pressed.contains(KeyEvent.VK_SHIFT));
		assertFalse(window.released.contains(KeyEvent.VK_SHIFT));
		// Released here so that a held Shift does not reach later tests.
		Utils.keyRelease(KeyEvent.VK_SHIFT);
	}

	@Test
	public void mouseMoveMovesThePointer() throws Exception {
		AutoClick.executeCommand("mouse.move,345:267,1,0");
		assertEquals(new Point(345, 267), MouseInfo.getPointerInfo().getLocation());
	}

	/**
	 * loop.repeat runs lines 1-1 twice, goto skips a line, an image count that matches runs its
	 * block and one that does not skips it, and a found exit image ends the run. A wait for an image
	 * that is not loaded ends at its timeout.
	 */
	@Test(timeout = 60000)
	public void flowCommandsFollowTheirRules() throws Exception {
		AutoTable.images.put("picture.bmp", new ImageIcon(TestWindow.PICTURE));
		window.focusField();

		AutoClick.executeCommands(lines("key.press,65,1,", "loop.repeat,1,2,", "goto,5,,", "key.press,66,1,",
				"if.imagecount,picture.bmp,1,", "key.press,67,1,", "end.if.imagecount,,,",
				"if.imagecount,picture.bmp,2,", "key.press,68,1,", "end.if.imagecount,,,",
				"sleep.waitforimage,missing.bmp,1,", "exit.ifimagefound,picture.bmp,,", "key.press,69,1,"));
		TestWindow.idle();

		// a is typed by its line and once more by the repeat, and c comes from the block whose
		// count matches the one picture on the window.
		assertEquals("aac", window.field.getText());
	}
}
