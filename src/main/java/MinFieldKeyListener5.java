import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Listen for key type in the minimum text field.  If the carriage
 return, "\n", is hit, the text of the field is used to set the minimum
 of the Slider, and the value field is applied again.
*/
class MinFieldKeyListener5
  extends KeyAdapter
{
  private final Control2 control;

  MinFieldKeyListener5(Control2 control)
  {
    this.control = control;
  }

  public void keyTyped(KeyEvent e){
    if (e.getKeyChar() == '\n'){
      // The minimum is scaled by 1000. The value field is applied afterwards so the typed value is
      // set again once the minimum changes.
      control.velocity.setMinimum((int)(1000.0f* Float.parseFloat(control.velocityLow.getText())));
      control.velocity.setValue((int)(1000.0f*Float.parseFloat(control.velocityValue.getText())));
    }
  }
}
