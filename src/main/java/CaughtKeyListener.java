import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Print a notice whenever a key is typed on the control.
*/
class CaughtKeyListener
  extends KeyAdapter
{
  private final Control control;

  CaughtKeyListener(Control control)
  {
    this.control = control;
  }

  /**
   * This only writes to standard output and never uses the stored control.
   */
  public void keyTyped( KeyEvent e )
  {
    System.out.println("Caught key on control.");
  }
}
