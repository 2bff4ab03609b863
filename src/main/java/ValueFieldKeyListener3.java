import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Listen for key type in the value text field.  If the carriage
 return, "\n", is hit, the text of the field is used to set the Slider value.
*/
class ValueFieldKeyListener3
  extends KeyAdapter
{
  private final Control2 control;

  ValueFieldKeyListener3(Control2 control)
  {
    this.control = control;
  }

  public void keyTyped(KeyEvent e){
    if (e.getKeyChar() == '\n'){
      // The text is scaled by 10 and truncated: "3.99" gives 39. Text that is not a number throws,
      // and setWheel(3) is then skipped.
      control.bucket.setValue(
          (int)(10.0f* Float.parseFloat(control.bucketValue.getText())));
      control.setWheel( 3 );
    }
  }
}
