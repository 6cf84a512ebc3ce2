/*
 * When its window gains focus, sends a Right and then a Left arrow key press through
 * Utils.keyPress; losing focus does nothing.
 */
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

class FocusGained implements WindowFocusListener{
	public FocusGained(){}
	public void windowGainedFocus(WindowEvent e) {
		Utils.keyPress(KeyEvent.VK_RIGHT);
		Utils.keyPress(KeyEvent.VK_LEFT);	
	}
	public void windowLostFocus(WindowEvent e) {
	}
	
}
