import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** On gaining focus, set the minimum and maximum of the Slider from
 the minimum and maximum text fields.
*/
class FocusListener5
  extends FocusAdapter
{
  private final Control control;

  FocusListener5(Control control)
  {
    this.control = control;
  }

  public void focusGained(FocusEvent e){
    // This group scales by 1000: "0.05" gives 50. The minimum is set before the maximum, and each
    // field must parse or the handler throws.
    control.access$2100(control).setMinimum( (int)(1000.0f* Float.parseFloat(control.access$2000(control).getText())));
    control.access$2100(control).setMaximum( (int)(1000.0f* Float.parseFloat(control.access$2200(control).getText())));
  }
}
