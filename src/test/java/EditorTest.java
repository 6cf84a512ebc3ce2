/*
 * Starts the editor fresh for each test and drives it as a user would: menu items are clicked on
 * the event thread, the dialogs that cell edits and file items open are found by polling the open
 * windows, and the table is read back both as stored values and as its renderers show them.
 * Actions that open a dialog are started with invokeLater, so the test thread stays free to find
 * and answer it; the others use invokeAndWait, so their effect is done on return.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The editor as robo starts it, driven through its menus and the dialogs its cells open.
 */
public class EditorTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void start() throws Exception {
		AutoTable.start();
		TestWindow.idle();
	}

	@After
	public void close() {
		AutoTable.frame.dispose();
	}

	static JMenuItem item(String text) {
		// Searches every menu of the bar and returns null when no item has the text.
		for (Component menu : AutoTable.frame.getJMenuBar().getComponents())
			for (Component item : ((JMenu) menu).getMenuComponents())
				if (((JMenuItem) item).getText().equals(text))
					return (JMenuItem) item;
		return null;
	}

	static void click(String text) throws Exception {
		SwingUtilities.invokeAndWait(() -> item(text).doClick());
	}

	/**
	 * The first component of the type in c, with the text when one is given.
	 */
	static <T> T find(Container c, Class<T> type, String text) {
		for (Component child : c.getComponents()) {
			// A text is compared only on labels and buttons, the two kinds this is searched for
			// with one.
			if (type.isInstance(child) && (text == null
					|| text.equals(child instanceof JLabel ? ((JLabel) child).getText() : ((AbstractButton) child).getText())))
				return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/**
	 * Waits for a window other than the editor's that holds a component of the type.
	 */
	static <T> T opened(Class<T> type) throws Exception {
		// Polls up to 100 times, 100 ms apart, so a dialog has about ten seconds to appear.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w != AutoTable.frame && find(w, type, null) != null)
					return find(w, type, null);
			Thread.sleep(100);
		}
		throw new AssertionError("no window with a " + type.getSimpleName());
	}

	static void choose(File file) throws Exception {
		JFileChooser chooser = opened(JFileChooser.class);
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		TestWindow.idle();
	}

	/**
	 * Opens the dialog of the Location cell in row after choosing its command.
	 */
	static void edit(int row, String command) throws Exception {
		SwingUtilities.invokeAndWait(() -> MenuLookDemo.t.setValueAt(command, row, 0));
		// invokeLater, so the test thread is free to find the dialog the edit opens while it is
		// still shown.
		SwingUtilities.invokeLater(() -> MenuLookDemo.t.editCellAt(row, 1));
	}

	static void ok(Component inDialog) throws Exception {
		AbstractButton ok = find(SwingUtilities.getWindowAncestor(inDialog), AbstractButton.class, "Ok");
		SwingUtilities.invokeAndWait(() -> ok.doClick());
		TestWindow.idle();
	}

	static JLabel shown(int row) {
		// The label the renderer prepares for the Location column, so tests see what the cell
		// displays rather than the stored value.
		return (JLabel) MenuLookDemo.t.prepareRenderer(MenuLookDemo.t.getCellRenderer(row, 1), row, 1);
	}

	static void press(Component c, int id, int x, int y) throws Exception {
		// A left-button event with a click count of one at x, y in c's own coordinates.
		SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1)));
	}

	@Test
	public void startShowsTableMenusAndLicence() {
		assertEquals("AutoClick Robot", AutoTable.frame.getTitle());
		assertEquals(5, MenuLookDemo.t.getRowCount());
		assertEquals("choose.command", MenuLookDemo.t.getValueAt(0, 0));
		for (String name : Arrays.asList("Open", "Save", "Save As", "Exit", "Add Row", "Insert Row", "Delete Row", "Run", "Check Logs"))
			assertNotNull(name, item(name));
		assertNotNull(find(AutoTable.frame, JLabel.class, "License: this copy is not licensed."));
	}

	@Test
	public void rowsAreAddedInsertedAboveTheSelectionAndDeleted() throws Exception {
		click("Add Row");
		assertEquals(6, MenuLookDemo.t.getRowCount());
		MenuLookDemo.t.setValueAt("goto", 1, 0);
		MenuLookDemo.t.setRowSelectionInterval(1, 1);
		click("Insert Row");
		assertEquals(7, MenuLookDemo.t.getRowCount());
		// Insert puts a new row above selected row 1, pushing goto down to row 2; deleting row 2
		// then leaves the empty row that followed it in its place.
		assertEquals("goto", MenuLookDemo.t.getValueAt(2, 0));
		MenuLookDemo.t.setRowSelectionInterval(2, 2);
		click("Delete Row");
		assertEquals(6, MenuLookDemo.t.getRowCount());
		assertEquals("", MenuLookDemo.t.getValueAt(2, 0));
	}

	@Test(timeout = 120000)
	public void cellDialogsStoreWhatIsChosenAndCellsShowIt() throws Exception {
		edit(0, "key.press");
		JComboBox keys = opened(JComboBox.class);
		keys.setSelectedIndex(4);
		ok(keys);
		assertEquals("10", MenuLookDemo.t.getValueAt(0, 1));
		// Item 4 of the key list is stored as key code 10 and shown by name.
		assertEquals("Enter", shown(0).getText());

		edit(1, "text.copy");
		JTextArea text = opened(JTextArea.class);
		text.setText(" hello ");
		ok(text);
		// The surrounding spaces are expected to be trimmed.
		assertEquals("hello", MenuLookDemo.t.getValueAt(1, 1));

		TestWindow window = TestWindow.show(0, 0, new Point(100, 100));
		edit(2, "click.left.point");
		ScrollablePicture screen = opened(ScrollablePicture.class);
		window.dispose();
		// The capture is taken while the undecorated window is at the origin, so pixel 12, 12 of
		// the picture at 100, 100 sits at 112, 112 of the screen image.
		assertEquals(TestWindow.PICTURE.getRGB(12, 12), screen.getImage().getRGB(112, 112));
		press(screen, MouseEvent.MOUSE_PRESSED, 30, 40);
		ok(screen);
		// A single press stores its point as x:y.
		assertEquals("30:40", MenuLookDemo.t.getValueAt(2, 1));

		edit(3, "click.left.image");
		screen = opened(ScrollablePicture.class);
		press(screen, MouseEvent.MOUSE_PRESSED, 34, 34);
		// Dragging from 34, 34 back to 10, 10 is expected to select a 24-pixel square even though
		// the drag runs up and left.
		press(screen, MouseEvent.MOUSE_RELEASED, 10, 10);
		ok(screen);
		String image = (String) MenuLookDemo.t.getValueAt(3, 1);
		assertEquals(24, ((ImageIcon) AutoTable.images.get(image)).getIconWidth());
		assertEquals(AutoTable.images.get(image), shown(3).getIcon());

		File data = folder.newFile("data.csv");
		edit(4, "loop.start.excelsheet");
		choose(data);
		assertEquals(data.getPath(), MenuLookDemo.t.getValueAt(4, 1));
		// The cell stores the full path but shows only the file name.
		assertEquals("data.csv", shown(4).getText());

		edit(0, "text.clear");
		TestWindow.idle();
		// text.clear edits in place with the table's text field, and the action event commits the
		// typed value.
		JTextField field = (JTextField) MenuLookDemo.t.getEditorComponent();
		SwingUtilities.invokeAndWait(() -> {
			field.setText("typed");
			field.postActionEvent();
		});
		assertEquals("typed", MenuLookDemo.t.getValueAt(0, 1));
	}

	@Test(timeout = 60000)
	public void runPlaysTheRowsAfterAChooseCommandRow() throws Exception {
		TestWindow window = TestWindow.show(600, 500);
		Point field = TestWindow.middle(window.field);
		window.field.setText("old");
		MenuLookDemo.t.setValueAt("click.left.point", 1, 0);
		MenuLookDemo.t.setValueAt(field.x + ":" + field.y, 1, 1);
		MenuLookDemo.t.setValueAt("text.clear", 2, 0);
		MenuLookDemo.t.setValueAt("text.copy", 3, 0);
		MenuLookDemo.t.setValueAt("hello", 3, 1);

		click("Run");
		TestWindow.idle();

		// Rows 1 to 3 click the field's middle, clear its old text and type hello, so only hello
		// is left.
		assertEquals("hello", window.field.getText());
		window.dispose();
	}

	@Test(timeout = 60000)
	public void saveAsThenOpenKeepsRowsAndImagesAndTheFilePlays() throws Exception {
		AutoTable.images.put("autoclickimage90.bmp", new ImageIcon(TestWindow.PICTURE));
		String[][] rows = { { "click.left.image", "autoclickimage90.bmp", "1", "100" }, { "sleep.milliseconds", "10", "", "" } };
		for (int r = 0; r < 2; r++)
			for (int c = 0; c < 4; c++)
				MenuLookDemo.t.setValueAt(rows[r][c], r, c);
		SwingUtilities.invokeLater(() -> item("Save As").doClick());
		choose(new File(folder.getRoot(), "table"));

		File csv = new File(folder.getRoot(), "table.csv");
		assertTrue(new File(folder.getRoot(), "images/table1.bmp").isFile());
		// Save As adds .csv to the chosen name and renames the stored image after the table,
		// table1.bmp, writing it to the images folder beside the file.
		assertEquals("click.left.image,table1.bmp,1,100", Utils.readFromFile(csv.getPath()).get(0));

		AutoTable.images.clear();
		SwingUtilities.invokeLater(() -> item("Open").doClick());
		choose(csv);
		assertEquals("table.csv", AutoTable.frame.getTitle());
		// All five rows are saved, empty ones included, so five lines come back as five rows.
		assertEquals(5, MenuLookDemo.t.getRowCount());
		assertEquals("table1.bmp", MenuLookDemo.t.getValueAt(0, 1));
		assertEquals(AutoTable.images.get("table1.bmp"), shown(0).getIcon());
		assertEquals("10", MenuLookDemo.t.getValueAt(1, 1));

		MenuLookDemo.t.setValueAt("20", 1, 1);
		click("Save");
		// Save needs no chooser: it writes to the file Open last set.
		assertEquals("sleep.milliseconds,20,,", Utils.readFromFile(csv.getPath()).get(1));

		// Closed, as Exit would, so that the picture in its cell is not the one found.
		SwingUtilities.invokeAndWait(() -> AutoTable.frame.dispose());
		TestWindow window = TestWindow.show(600, 500, new Point(100, 100));
		// With the image table emptied, playback has to load table1.bmp from the images folder
		// beside the file.
		AutoTable.images.clear();
		AutoClick.executeCommands(csv.getPath(), "");
		TestWindow.idle();
		// The click lands in the middle of the picture at 100, 100.
		assertEquals(Arrays.asList(new Point(12, 12)), window.clicks);
		window.dispose();
	}
}
