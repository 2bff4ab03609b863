import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Listen for key type in the minimum text field.  If the carriage
 return, "\n", is hit, the text of the field is used to set the minimum
 of the Slider, and the value field is applied again.
*/
class MinFieldKeyListener2
  extends KeyAdapter
{
  private final Control2 control;

  MinFieldKeyListener2(Control2 control)
  {
    this.control = control;
  }

  public void keyTyped(KeyEvent e){
    if (e.getKeyChar() == '\n'){
      // The minimum is scaled by 10. The value field is applied afterwards so the typed value is
      // set again once the minimum changes.
      control.water.setMinimum((int)(10.0f* Float.parseFloat(control.waterLow.getText())));
      control.water.setValue((int)(10.0f*Float.parseFloat(control.waterValue.getText())));

    }
  }
}
