import javax.swing.JButton;

/**
 * The Ok and Cancel buttons of the editor's dialogs.
 */
class MyButton extends JButton {
	public MyButton(String text) {
		super(text);
	}
}
