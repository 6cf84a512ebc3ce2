import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows this copy's licence state in the panel at the bottom of the editor. The program has no
 * licence key, so the check always finds the copy unlicensed; nothing asks for its result.
 */
class License {
	JPanel p;
	JFrame frame;

	public License(JPanel p, JFrame frame) {
		this.p = p;
		this.frame = frame;
	}

	public void getLicense() {
		p.add(new JLabel("License: this copy is not licensed."));
		frame.validate();
	}
}
