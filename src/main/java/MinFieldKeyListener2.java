import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Listen for key type in the minimum text field.  If the carriage
 return, "\n", is hit, the text of the field is used to set the minimum
 of the Slider, and the value field is applied again.
*/
class MinFieldKeyListener2
  extends KeyAdapter
{
  private final Control control;

  MinFieldKeyListener2(Control control)
  {
    this.control = control;
  }

  public void keyTyped(KeyEvent e){
    if (e.getKeyChar() == '\n'){
      // The minimum is scaled by 10. The value field is applied afterwards so the typed value is
      // set again once the minimum changes.
      control.access$900(control).setMinimum((int)(10.0f* Float.parseFloat(control.access$800(control).getText())));
      control.access$900(control).setValue((int)(10.0f*Float.parseFloat(control.access$1100(control).getText())));

    }
  }
}
