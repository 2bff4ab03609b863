import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** On gaining focus, set the minimum and maximum of the Slider from
 the minimum and maximum text fields.
*/
class FocusListener4
  extends FocusAdapter
{
  private final Control control;

  FocusListener4(Control control)
  {
    this.control = control;
  }

  public void focusGained(FocusEvent e){
    // This group scales by 100: "0.25" gives 25. The minimum is set before the maximum, and each
    // field must parse or the handler throws.
    control.access$1700(control).setMinimum( (int)(100.0f* Float.parseFloat(control.access$1600(control).getText())));
    control.access$1700(control).setMaximum( (int)(100.0f* Float.parseFloat(control.access$1800(control).getText())));
  }
}
