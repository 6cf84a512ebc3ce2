import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;

/**
 * Reads text from the system clipboard.
 */
class TextTransfer {
	public String getClipboardContents() throws Exception {
		return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
	}
}
