import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Listen for key type in the value text field.  If the carriage
 return, "\n", is hit, the text of the field is used to set the Slider value.
*/
class ValueFieldKeyListener4
  extends KeyAdapter
{
  private final Control2 control;

  ValueFieldKeyListener4(Control2 control)
  {
    this.control = control;
  }

  public void keyTyped(KeyEvent e){
    if (e.getKeyChar() == '\n'){
      // The text is scaled by 100 and truncated: "0.128" gives 12. Text that is not a number
      // throws, and setWheel(4) is then skipped.
      control.position.setValue(
          (int)(100.0f* Float.parseFloat(control.positionValue.getText())));
      control.setWheel( 4 );
    }
  }
}
