import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/** Listen for drag in a Slider.  If triggered, reset the value
 text field to the slider value.
*/
class DragListener4
  extends MouseMotionAdapter
{
  private final Control2 control;

  DragListener4(Control2 control)
  {
    this.control = control;
  }

  public void mouseDragged(MouseEvent e)
  {
    // Only a drag refreshes this text. Values are hundredths, so 125 shows "1.25", then
    // setWheel(4) is called.
    control.positionValue.setText(""+
        control.position.getValue()/100.0);
    control.setWheel( 4 );
  }
}
