import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Listen for key type in the value text field.  If the carriage
 return, "\n", is hit, the text of the field is used to set the Slider value.
*/
class ValueFieldKeyListener2
  extends KeyAdapter
{
  private final Control2 control;

  ValueFieldKeyListener2(Control2 control)
  {
    this.control = control;
  }

  public void keyTyped(KeyEvent e){
    if (e.getKeyChar() == '\n'){
      // The text is scaled by 10 and truncated: "1.25" gives 12. Text that is not a number throws
      // before setWheel runs.
      control.water.setValue((int)(10.0f*Float.parseFloat(control.waterValue.getText())));
      control.setWheel( 2 );
    }
  }
}
