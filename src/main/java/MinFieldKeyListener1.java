import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Listen for key type in the minimum text field.  If the carriage
 return, "\n", is hit, the text of the field is used to set the minimum
 of the Slider, and the value field is applied again.
*/
class MinFieldKeyListener1
  extends KeyAdapter
{
  private final Control2 control;

  MinFieldKeyListener1(Control2 control)
  {
    this.control = control;
  }

  public void keyTyped(KeyEvent e){
    if (e.getKeyChar() == '\n'){
      // The minimum is scaled by 100. The value field is applied afterwards so the typed value is
      // set again once the minimum changes.
      control.friction.setMinimum((int)(100.0f* Float.parseFloat(control.frictionLow.getText())));
      control.friction.setValue((int)(100.0f*Float.parseFloat(control.frictionValue.getText())));

    }
  }
}
