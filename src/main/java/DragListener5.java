import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/** Listen for drag in a Slider.  If triggered, reset the value
 text field to the slider value.
*/
class DragListener5
  extends MouseMotionAdapter
{
  private final Control2 control;

  DragListener5(Control2 control)
  {
    this.control = control;
  }

  public void mouseDragged(MouseEvent e)
  {
    // Only a drag refreshes this text. Values are thousandths, so 1500 shows "1.5", then
    // setWheel(5) is called.
    control.velocityValue.setText(""+
        control.velocity.getValue()/1000.0);
    control.setWheel( 5 );
  }
}
