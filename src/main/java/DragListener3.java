import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/** Listen for drag in a Slider.  If triggered, reset the value
 text field to the slider value.
*/
class DragListener3
  extends MouseMotionAdapter
{
  private final Control2 control;

  DragListener3(Control2 control)
  {
    this.control = control;
  }

  public void mouseDragged(MouseEvent e)
  {
    // Only a drag refreshes this text. Values are tenths, so 42 shows "4.2", then setWheel(3) is
    // called.
    control.bucketValue.setText(""+
        control.bucket.getValue()/10.0);
   control.setWheel( 3 );
  }
}
