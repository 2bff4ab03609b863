import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Listen for change in the slider.  If triggered, reset the value
 text field to the slider value.
*/
class ValueChangeListener2
  implements ChangeListener
{
  private final Control2 control;

  ValueChangeListener2(Control2 control)
  {
    this.control = control;
  }

  public void stateChanged(ChangeEvent e){
    // Slider integers are tenths here: 37 shows "3.7". setWheel(2) follows every change.
    control.waterValue.setText(""+control.water.getValue()/10.0);
    control.setWheel( 2 );
  }
}
