import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Listen for key type in the value text field.  If the carriage
 return, "\n", is hit, the text of the field is used to set the Slider value.
*/
class ValueFieldKeyListener5
  extends KeyAdapter
{
  private final Control2 control;

  ValueFieldKeyListener5(Control2 control)
  {
    this.control = control;
  }

  public void keyTyped(KeyEvent e){
    if (e.getKeyChar() == '\n'){
      // The text is scaled by 1000 and truncated: "0.0125" gives 12. Text that is not a number
      // throws, and setWheel(5) is then skipped.
      control.velocity.setValue(
          (int)(1000.0f* Float.parseFloat(control.velocityValue.getText())));
      control.setWheel( 5 );
    }
  }
}
