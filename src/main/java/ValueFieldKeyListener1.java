import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Listen for key type in the value text field.  If the carriage
 return, "\n", is hit, the text of the field is used to set the Slider value.
*/
class ValueFieldKeyListener1
  extends KeyAdapter
{
  private final Control2 control;

  ValueFieldKeyListener1(Control2 control)
  {
    this.control = control;
  }

  public void keyTyped(KeyEvent e){
    if (e.getKeyChar() == '\n'){
      // The text is scaled by 100 and truncated: "1.237" gives 123. Text that is not a number
      // throws before setWheel runs.
      control.friction.setValue((int)(100.0f*Float.parseFloat(control.frictionValue.getText())));
    control.setWheel( 1 );
    }
  }
}
