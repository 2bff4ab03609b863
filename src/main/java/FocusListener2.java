import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** On gaining focus, set the minimum and maximum of the Slider from
 the minimum and maximum text fields.
*/
class FocusListener2
  extends FocusAdapter
{
  private final Control2 control;

  FocusListener2(Control2 control)
  {
    this.control = control;
  }

  public void focusGained(FocusEvent e){
    // This group scales by 10: "2.5" gives 25. The minimum is set before the maximum, and each
    // field must parse or the handler throws.
    control.water.setMinimum( (int)(10.0f* Float.parseFloat(control.waterLow.getText())));
    control.water.setMaximum( (int)(10.0f* Float.parseFloat(control.waterHigh.getText())));

  }
}
