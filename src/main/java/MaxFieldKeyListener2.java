import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Listen for key type in the maximum text field.  If the carriage
 return, "\n", is hit, the text of the field is used to set the maximum
 of the Slider, and the value field is applied again.
*/
class MaxFieldKeyListener2
  extends KeyAdapter
{
  private final Control2 control;

  MaxFieldKeyListener2(Control2 control)
  {
    this.control = control;
  }

  public void keyTyped(KeyEvent e){
    if (e.getKeyChar() == '\n'){
      // The maximum is scaled by 10. The value field is then read again so the slider takes the
      // typed value after the maximum changes.
      control.water.setMaximum((int)(10.0f*
          Float.parseFloat(control.waterHigh.getText())));
      control.water.setValue((int)(10.0f*Float.parseFloat(control.waterValue.getText())));

    }
  }
}
