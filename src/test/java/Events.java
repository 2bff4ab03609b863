/*
 * Drives a component's own listeners directly in the calling thread, building the event a user's
 * key or click would make. Nothing goes through the AWT event queue, so the effects are visible as
 * soon as the call returns.
 */
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/** Hands events to a component's own listeners, as a user's keys and clicks would. */
class Events {
  static void type(Component c, char key) {
    KeyEvent e=new KeyEvent(c,KeyEvent.KEY_TYPED,0,0,KeyEvent.VK_UNDEFINED,key);
    for (KeyListener l : c.getKeyListeners()) l.keyTyped(e);
  }

  static void enter(java.awt.TextField field, String text) {
    field.setText(text);
    type(field,'\n');
  }

  static void click(Container window, String label) {
    for (Component c : window.getComponents()) {
      // Only the window's direct children are searched, so a button inside a nested panel is not
      // found.
      if (c instanceof Button && ((Button)c).getLabel().equals(label)) {
        for (ActionListener l : ((Button)c).getActionListeners()) l.actionPerformed(new ActionEvent(c,ActionEvent.ACTION_PERFORMED,label));
      }
    }
  }
}
