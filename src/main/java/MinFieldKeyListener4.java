import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Listen for key type in the minimum text field.  If the carriage
 return, "\n", is hit, the text of the field is used to set the minimum
 of the Slider, and the value field is applied again.
*/
class MinFieldKeyListener4
  extends KeyAdapter
{
  private final Control control;

  MinFieldKeyListener4(Control control)
  {
    this.control = control;
  }

  public void keyTyped(KeyEvent e){
    if (e.getKeyChar() == '\n'){
      // The minimum is scaled by 100. The value field is applied afterwards so the typed value is
      // set again once the minimum changes.
      control.access$1700(control).setMinimum((int)(100.0f* Float.parseFloat(control.access$1600(control).getText())));
      control.access$1700(control).setValue((int)(100.0f*Float.parseFloat(control.access$1900(control).getText())));
    }
  }
}
