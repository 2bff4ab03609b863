import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Listen for key type in the maximum text field.  If the carriage
 return, "\n", is hit, the text of the field is used to set the maximum
 of the Slider, and the value field is applied again.
*/
class MaxFieldKeyListener1
  extends KeyAdapter
{
  private final Control2 control;

  MaxFieldKeyListener1(Control2 control)
  {
    this.control = control;
  }

  public void keyTyped(KeyEvent e){
    if (e.getKeyChar() == '\n'){
      // The maximum is scaled by 100 like the value. The value field is then read again so the
      // slider takes the typed value after the maximum changes.
      control.friction.setMaximum((int)(100.0f*
          Float.parseFloat(control.frictionHigh.getText())));
      control.friction.setValue((int)(100.0f*Float.parseFloat(control.frictionValue.getText())));

    }
  }
}
