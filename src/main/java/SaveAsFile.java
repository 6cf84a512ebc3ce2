/*
 * Saves the main table as a CSV file after the user picks a path, and saveFile can also be called
 * directly to re-save. Picking a path records it in MenuLookDemo.cfile. saveFile then writes each
 * row as comma-joined cell text. A cell whose text keys an image in AutoTable.images is instead
 * written out as a BMP in an images folder beside the file, and that file's name replaces the cell
 * text in the row.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.table.TableModel;

class SaveAsFile implements ActionListener {
	JPanel p;
	JFrame frame;
	Vector col;
	Vector vrc;

	// ---------------------------------------
	public SaveAsFile(JFrame frame, JPanel p, Vector col, Vector vrc) {
		this.frame = frame;
		this.p = p;
		this.col = col;
		this.vrc = vrc;
	}

	// ---------------------------------------
	public void actionPerformed(ActionEvent e) {
		Object data[][] = null;

		// Choose the file to save to
		JFileChooser chooser;
		// The dialog opens in MenuLookDemo.cdir when one is set, otherwise in the chooser's
		// default folder.
		if (!MenuLookDemo.cdir.equals("")) {
			chooser = new JFileChooser(new File(MenuLookDemo.cdir));
		} else {
			chooser = new JFileChooser();
		}
		int returnVal = chooser.showSaveDialog(frame);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			System.out.println("Event :: Save File: "
					+ chooser.getCurrentDirectory().toString()
					+ File.separator
					+ chooser.getSelectedFile().getName());

			// Add .csv ..

			String filename = chooser.getCurrentDirectory().toString()
					+ File.separator
					+ chooser.getSelectedFile().getName();
			String filename1 = chooser.getSelectedFile().getName();

			// Ends with csv
			if (!filename.trim().endsWith(".csv")) {
				filename = filename.trim() + ".csv";
				filename1 = filename1.trim() + ".csv";
			}

			MenuLookDemo.cfile = filename;

			// base directory..
			saveFile(chooser.getCurrentDirectory().toString(), filename,
					filename1);
			frame.setTitle(chooser.getSelectedFile().getName());
		}
	}

	/**
	 * base is the folder holding the CSV, fname its full path, and actfilename its bare name,
	 * which must end in a four-character suffix such as ".csv".
	 */
	public static void saveFile(String base, String fname, String actfilename) {
		TableModel tm = MenuLookDemo.t.getModel();
		Vector vec = new Vector();

		// Restarts at 1 on every save, so image names are renumbered each time and same-named
		// files from an earlier save are overwritten.
		int image_files_index = 1;
		int Rows = tm.getRowCount();
		int Cols = tm.getColumnCount();
		String row = "";
		File dir = new File(base + File.separator + "images" + File.separator);
		dir.mkdir();

		for (int i = 0; i < Rows; i++) {
			for (int j = 0; j < Cols; j++) {
				String cval = (String) (tm.getValueAt(i, j));

				// if there is an image ..
				ImageIcon im = null;
				if (cval != null)
					im = ((ImageIcon) (AutoTable.images.get(cval)));

				// save image instead
				if (im != null) {
					// Save image..
					String imgname = actfilename.substring(0,
							actfilename.length() - 4)
							+ image_files_index
							+ ".bmp";
					row = row + imgname;

					try {
						imgname = base + File.separator + "images" + File.separator + imgname;

						// the icon holds a BufferedImage
						BufferedImage bi = (BufferedImage) im.getImage();

						// save image to file
						FileOutputStream oStream = new FileOutputStream(
								new File(imgname));
						ImageIO.write(bi, "bmp", oStream);
						oStream.close();
					} catch (Exception e) {
						System.out.println(e);
					}
					System.out.println("Image file Name ::" + imgname);
					image_files_index++;
				} else if (cval != null) {
					row = row + cval;
				}

				// new comma
				if (j == Cols - 1)
					continue;
				row = row + ",";
			}
			vec.add(row);
			row = "";
		}
		Utils.writeToFile(vec, fname);
	}

}
