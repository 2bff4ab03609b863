import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** On gaining focus, set the minimum and maximum of the Slider from
 the minimum and maximum text fields.
*/
class FocusListener5
  extends FocusAdapter
{
  private final Control2 control;

  FocusListener5(Control2 control)
  {
    this.control = control;
  }

  public void focusGained(FocusEvent e){
    // This group scales by 1000: "0.05" gives 50. The minimum is set before the maximum, and each
    // field must parse or the handler throws.
    control.velocity.setMinimum( (int)(1000.0f* Float.parseFloat(control.velocityLow.getText())));
    control.velocity.setMaximum( (int)(1000.0f* Float.parseFloat(control.velocityHigh.getText())));
  }
}
