import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Listen for key type in the minimum text field.  If the carriage
 return, "\n", is hit, the text of the field is used to set the minimum
 of the Slider, and the value field is applied again.
*/
class MinFieldKeyListener1
  extends KeyAdapter
{
  private final Control control;

  MinFieldKeyListener1(Control control)
  {
    this.control = control;
  }

  public void keyTyped(KeyEvent e){
    if (e.getKeyChar() == '\n'){
      // The minimum is scaled by 100. The value field is applied afterwards so the typed value is
      // set again once the minimum changes.
      control.access$500(control).setMinimum((int)(100.0f* Float.parseFloat(control.access$400(control).getText())));
      control.access$500(control).setValue((int)(100.0f*Float.parseFloat(control.access$700(control).getText())));

    }
  }
}
