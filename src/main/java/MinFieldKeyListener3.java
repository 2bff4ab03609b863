import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Listen for key type in the minimum text field.  If the carriage
 return, "\n", is hit, the text of the field is used to set the minimum
 of the Slider, and the value field is applied again.
*/
class MinFieldKeyListener3
  extends KeyAdapter
{
  private final Control2 control;

  MinFieldKeyListener3(Control2 control)
  {
    this.control = control;
  }

  public void keyTyped(KeyEvent e){
    if (e.getKeyChar() == '\n'){
      // The minimum is scaled by 10. The value field is applied afterwards so the typed value is
      // set again once the minimum changes.
      control.bucket.setMinimum((int)(10.0f* Float.parseFloat(control.bucketLow.getText())));
      control.bucket.setValue((int)(10.0f*Float.parseFloat(control.bucketValue.getText())));
    }
  }
}
