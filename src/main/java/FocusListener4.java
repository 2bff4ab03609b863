import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** On gaining focus, set the minimum and maximum of the Slider from
 the minimum and maximum text fields.
*/
class FocusListener4
  extends FocusAdapter
{
  private final Control2 control;

  FocusListener4(Control2 control)
  {
    this.control = control;
  }

  public void focusGained(FocusEvent e){
    // This group scales by 100: "0.25" gives 25. The minimum is set before the maximum, and each
    // field must parse or the handler throws.
    control.position.setMinimum( (int)(100.0f* Float.parseFloat(control.positionLow.getText())));
    control.position.setMaximum( (int)(100.0f* Float.parseFloat(control.positionHigh.getText())));
  }
}
