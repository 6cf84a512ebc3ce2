/*
 * Re-saves the table to the path held in MenuLookDemo.cfile, using that path's parent folder as
 * the base for images.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

class SaveFile implements ActionListener {
	public SaveFile() {
	}

	public void actionPerformed(ActionEvent e) {
		File f = new File(MenuLookDemo.cfile);
		SaveAsFile.saveFile(f.getParent(), MenuLookDemo.cfile, f.getName());
	}
}
