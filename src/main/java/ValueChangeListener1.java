import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Listen for change in the slider.  If triggered, reset the value
 text field to the slider value.
*/
class ValueChangeListener1
  implements ChangeListener
{
  private final Control2 control;

  ValueChangeListener1(Control2 control)
  {
    this.control = control;
  }

  public void stateChanged(ChangeEvent e){
      // Slider integers are hundredths: 250 shows "2.5". setWheel(1) follows every change.
      control.frictionValue.setText(""+control.friction.getValue()/100.0);
    control.setWheel( 1 );
  }
}
