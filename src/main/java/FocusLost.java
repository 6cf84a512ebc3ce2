/*
 * Window focus listener with both handlers empty, so attaching it has no effect.
 */
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

class FocusLost implements WindowFocusListener{
	public void windowGainedFocus(WindowEvent e) {
	}
	public void windowLostFocus(WindowEvent e) {
		
	}
}
