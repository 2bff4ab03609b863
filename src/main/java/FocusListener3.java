import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** On gaining focus, set the minimum and maximum of the Slider from
 the minimum and maximum text fields.
*/
class FocusListener3
  extends FocusAdapter
{
  private final Control2 control;

  FocusListener3(Control2 control)
  {
    this.control = control;
  }

  public void focusGained(FocusEvent e){
    // This group scales by 10: "0.5" gives 5. The minimum is set before the maximum, and each
    // field must parse or the handler throws.
    control.bucket.setMinimum( (int)(10.0f* Float.parseFloat(control.bucketLow.getText())));
    control.bucket.setMaximum( (int)(10.0f* Float.parseFloat(control.bucketHigh.getText())));
  }
}
