/*
 * Ends the whole program with exit status 0 when its action fires.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class exitApp implements ActionListener {
	public void actionPerformed(ActionEvent e) {
		System.exit(0);
	}
}
