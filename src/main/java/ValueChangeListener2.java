import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Listen for change in the slider.  If triggered, reset the value
 text field to the slider value.
*/
class ValueChangeListener2
  implements ChangeListener
{
  private final Control control;

  ValueChangeListener2(Control control)
  {
    this.control = control;
  }

  public void stateChanged(ChangeEvent e){
    // Slider integers are tenths here: 37 shows "3.7". setWheel(2) follows every change.
    control.access$1100(control).setText(""+control.access$900(control).getValue()/10.0);
    control.setWheel( 2 );
  }
}
