/*
 * Static helpers shared across the program: input sent through one shared Robot, clipboard access,
 * and line-based file reading and writing. init must run first, because robot and clipget stay
 * null until it does; otherwise every call that uses them fails inside its try and only prints the
 * exception. The key helpers pause 10 ms after each press or release, and clean and paste combine
 * them into Ctrl shortcuts. The file helpers print and swallow errors rather than throw them, and
 * parseQuotes splits a quoted CSV line into four fields.
 */
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableModel;

//--------------------------------------------------------------------------------------------
// //////////////////////////////////////////////////////////////////////////////
// Helpers to generate keyboard and mouse commands, use the clipboard
// and read and write files. The Robot generates the commands..
// //////////////////////////////////////////////////////////////////////////////
class Utils {
	public static Robot robot = null;
	public static StringSelection stringSelection = null;
	public static Clipboard clipboard = null;
	public static TextTransfer clipget = null;

	// ---------------------------------------
	public static void init()

	{
		try {
			robot = new Robot();
			clipget = new TextTransfer();
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	// ---------------------------------------
	public static String getClipboard() {
		// Stays null when reading the clipboard throws.
		String paste = null;
		try {
			paste = clipget.getClipboardContents();
		} catch (Exception e) {
			System.out.println(e);
		}
		return paste;
	}

	public static void setClipboard(String data) {
		try {
			stringSelection = new StringSelection(data);
			clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			clipboard.setContents(stringSelection, null);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	// ---------------------------------------
	public static void clean() {
		// Ctrl+A then Delete: selects everything in the control that has keyboard focus, then
		// deletes the selection.
		keyHold(KeyEvent.VK_CONTROL);
		keyPress(KeyEvent.VK_A);
		keyRelease(KeyEvent.VK_CONTROL);
		keyPress(KeyEvent.VK_DELETE);
	}

	// ---------------------------------------
	public static void paste(String what) {
		// Paste
		setClipboard(what);

		// The text must be on the clipboard before Ctrl+V is sent, or the earlier clipboard
		// contents are pasted.
		keyHold(KeyEvent.VK_CONTROL);
		keyPress(KeyEvent.VK_V);
		keyRelease(KeyEvent.VK_CONTROL);
	}

	// ---------------------------------------
	public static void placeClick(int x, int y) {
		try {
			robot.mouseMove(x, y);
			robot.mousePress(InputEvent.BUTTON1_MASK);
			robot.mouseRelease(InputEvent.BUTTON1_MASK);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	public static void placeRightClick(int x, int y) {
		try {
			robot.mouseMove(x, y);
			robot.mousePress(InputEvent.BUTTON3_MASK);
			robot.mouseRelease(InputEvent.BUTTON3_MASK);
			System.out.println("placed right click at :" + x + " : " + y);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	public static void placeMouse(int x, int y) {
		try {
			robot.mouseMove(x, y);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	// ======================================
	public static void pressMouse(int x, int y) {
		try {
			robot.mouseMove(x, y);
			// Leaves button 1 held down after a 100 ms pause, so later robot moves act as a drag
			// until something releases it.
			robot.mousePress(InputEvent.BUTTON1_MASK);
			Thread.sleep(100L);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	// ======================================
	public static void sleep(int delay) {
		try {
			Thread.sleep(delay);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	// ---------------------------------------
	public static void keyPress(int k, int cnt) {
		// Sends cnt taps of key k, each press and each release followed by 10 ms; a cnt of 3 takes
		// about 60 ms, and zero or less sends nothing.
		for (int i = 0; i < cnt; i++) {
			try {
				robot.keyPress(k);
				Thread.sleep(10L);
				robot.keyRelease(k);
				Thread.sleep(10L);
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}

	public static void keyPress(int k) {
		keyPress(k, 1);
	}

	// ---------------------------------------
	public static void keyHold(int k) {
		try {
			// Presses without releasing; pair it with keyRelease, as clean and paste do around
			// Ctrl.
			robot.keyPress(k);
			Thread.sleep(10L);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	// ---------------------------------------
	public static void keyRelease(int k) {
		try {
			robot.keyRelease(k);
			Thread.sleep(10L);
		} catch (Exception e) {
			System.out.println(e);
		}

	}

	// ---------------------------------------
	public static void openSite(String url) {
		try {
			// Asks Windows' rundll32 url.dll FileProtocolHandler to open the URL with its default
			// handler, so it needs rundll32 to be present.
			Runtime.getRuntime().exec(
					"rundll32 url.dll,FileProtocolHandler " + url);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	// ---------------------------------------
	public static void writeToFile(Vector vec, String file) {
		try {
			File nf = new File(file);
			// Replaces any existing file; each element's toString becomes one line, ended by the
			// platform line separator.
			BufferedWriter mf = new BufferedWriter(new FileWriter(nf));
			for (int i = 0; i < vec.size(); i++) {
				mf.write((vec.get(i)).toString());
				mf.newLine();
			}
			mf.close();
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	// ---------------------------------------
	public static void printJTable(JTable d) {
		TableModel tm = d.getModel();
		int Rows = tm.getRowCount();
		int Cols = tm.getColumnCount();

		for (int i = 0; i < Rows; i++) {
			for (int j = 0; j < Cols; j++) {
				System.out.print(tm.getValueAt(i, j) + " : ");
			}
			System.out.println("");
		}
	}

	// ---------------------------------------
	public static void printVRC(Vector vrc) {
		// Print each row of vrc values
		int z = vrc.size();
		for (int i = 0; i < z; i++) {
			// Each element of vrc must itself be a Vector, or the cast throws.
			Vector v = (Vector) (vrc.get(i));
			int zz = v.size();
			for (int j = 0; j < zz; j++) {
				System.out.print(v.get(j) + " : ");
			}
			System.out.println("");
		}
	}

	// ---------------------------------------
	public static void writeCSVFile(Vector vec, String file) {
		try {
			File nf = new File(file);
			BufferedWriter mf = new BufferedWriter(new FileWriter(nf));
			for (int i = 0; i < vec.size(); i++) {
				// Wraps each element in quotes and doubles any inner quotes, so He said "hi"
				// becomes "He said ""hi""".
				String p = (vec.get(i)).toString().replaceAll("\"", "\"\"");
				mf.write("\"" + p + "\"");
				mf.newLine();
			}
			mf.close();
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	// ---------------------------------------
	public static void addToFile(String data, String file)

	{
		try {
			File nf = new File(file);
			// true opens the file in append mode, so data goes after the existing text, on a new
			// line.
			BufferedWriter mf = new BufferedWriter(new FileWriter(nf, true));
			mf.write(data);
			mf.newLine();
			mf.close();
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	// ---------------------------------------
	public static Vector readFromFile(String fname) {
		String line = null;
		Vector vec = new Vector();
		try {
			FileInputStream fstream = new FileInputStream(fname);

			// Get the object of DataInputStream
			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));

			// Read File Line By Line
			while ((line = br.readLine()) != null) {
				// Lines arrive without their terminators; a missing file prints the error and
				// yields an empty Vector, and a later read error yields the lines read so far.
				vec.add(line);
			}
			br.close();
		} catch (Exception e) {
			System.out.println(e);
		}
		return vec;
	}

	// ---------------------------------------
	// This function takes the string and parses 2 quotes
	// And returns a Vector containing four elements
	// ---------------------------------------
	public static Vector parseQuotes(String line) {
		Vector vecObj = new Vector();
		String data;

		int q1, q, x;
		// Blank input gives an empty Vector; otherwise the loop below always yields exactly four
		// trimmed fields.
		if ((line.trim()).length() == 0)
			return vecObj;

		line = line.trim();
		// Missing fields become empty strings and anything after the fourth field is dropped, so
		// "a,b" gives [a, b, "", ""] and "a,b,c,d,e" gives [a, b, c, d].
		for (int i1 = 0; i1 < 4; i1++)

		{
			data = null;
			if (line.startsWith("\"")) {
				// This is necessary to search for double double-quorts
				String subs1 = "\",";
				String subs = "\"\",";
				q1 = 0;
				// Looks for the quote-comma ending the field; while the match is the tail of an
				// escaped "" pair (x equals q1 + 1), it searches on, unless that pair begins a
				// """, sequence, which is an escaped quote followed by the closing quote.
				do {
					x = line.indexOf(subs1, q1 + subs1.length());
					q = q1;
					q1 = line.indexOf(subs, q1 + 1);
				} while (x != -1 && q1 != -1 && (x - 1) == (q1)
						&& q1 - 1 != line.indexOf("\"\"\",", q + 1));

				// With no closing quote-comma, the field runs to the end of the line, with its
				// first and last characters stripped as quotes.
				if (x == -1) {
					data = line.substring(subs1.length() - 1,
							line.length() - subs1.length() + 1);
					line = "";
				} else {
					// For "a,b",c the match x is 4, so the field is a,b and the line continues at
					// c.
					data = line.substring(subs1.length() - 1, x);
					line = line.substring(x + subs1.length(), line.length());
				}
				// replace double-quotes return
				data = data.replaceAll("\"\"", "\"");
			} else {
				if ((x = line.indexOf(",")) == -1) {
					data = line;
					line = "";
				} else {
					data = line.substring(0, x);
					line = line.substring(x + 1, line.length());
				}
			}
			vecObj.add(data.trim());
		}
		return vecObj;
	}
}
