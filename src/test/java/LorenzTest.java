/*
 * Checks, through a Control of six rows over a Lorenz trace, that typed or dragged row values
 * reach the trace, and that values pushed down change only the row. It also checks that Reset
 * restarts the trace, that added rows are named by index, and that the speed keys of Lorenz.main
 * leave its loop running.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Canvas;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JLabel;

import org.junit.Test;

public class LorenzTest {
  private Control control(Lorenz lob) {
    Control ctrl=new Control(lob,new Graph3D(lob));
    for (int i=0;i<6;i++) ctrl.add(-100,100,"row"+i); //x, y, z, omega, ray, beta, as Lorenz.main adds them
    return ctrl;
  }

  private SpecialSlider row(Control ctrl,int i) {
    return (SpecialSlider)ctrl.sliders.get(i);
  }

  @Test
  public void rowsSetLorenzAndFollowIt() {
    Lorenz lob=new Lorenz();
    Control ctrl=control(lob);
    // Enter in row 4's field sends 40 to value 4 and leaves value 3 at 10.
    Events.enter(row(ctrl,4).value,"40");
    assertEquals(40,lob.getValue(4),0);
    assertEquals(10,lob.getValue(3),0);

    SpecialSlider x=row(ctrl,0);
    // This is -500 hundredths, and the drag handler turns it into -5.0 and sends it as value 0.
    x.slider.setValue(-500);
    MouseEvent drag=new MouseEvent(x.slider,MouseEvent.MOUSE_DRAGGED,0,0,1,1,0,false);
    for (MouseMotionListener l : x.slider.getMouseMotionListeners()) l.mouseDragged(drag);
    assertEquals(-5,lob.getValue(0),0);

    // Pushing a value down shows -12.5 as text and -1250 on the slider but sends nothing back, so
    // value 1 keeps 10.
    ctrl.setValueDown(1,-12.5);
    assertEquals("-12.5",row(ctrl,1).value.getText());
    assertEquals(-1250,row(ctrl,1).slider.getValue());
    assertEquals(10,lob.getValue(1),0);
  }

  @Test
  public void resetButtonPutsTheTraceBackToItsStart() {
    Lorenz lob=new Lorenz();
    Control ctrl=control(lob);
    for (int i=0;i<500;i++) lob.update();
    Events.click(row(ctrl,0).getParent(),"Reset");
    assertEquals(10,lob.getX(),0);
    assertEquals(10,lob.getY(),0);
    assertEquals(10-27,lob.getZ(),0);
    lob.update();
    assertEquals(10.17,lob.getY(),1e-9);
  }

  @Test
  public void addedRowsAreNamedByTheirIndex() {
    Control ctrl=new Control(new ControlAdapter(),3);
    ctrl.add(2);
    Container row=(Container)ctrl.sliders.get(4);
    assertEquals("var4",((JLabel)row.getComponent(0)).getText());
    assertEquals(5,ctrl.sliders.size());
  }

  @Test
  public void speedKeysKeepTheDrawingLoopRunning() throws Exception {
    // Lorenz.main never returns, so it runs on a daemon thread that won't hold the JVM open after
    // the tests.
    Thread main=new Thread(() -> Lorenz.main(new String[0]));
    main.setDaemon(true);
    main.start();
    Frame frame=null;
    while (frame==null) {
      Thread.sleep(50);
      for (Frame f : Frame.getFrames()) {
        // Polls every 50 ms until the drawing window shows: untitled and holding only a canvas.
        if (f.isShowing() && f.getTitle().isEmpty() && f.getComponentCount()==1 && f.getComponent(0) instanceof Canvas) frame=f;
      }
    }
    for (int i=0;i<40;i++) Events.type(frame,'x');
    Thread.sleep(500);
    assertTrue(main.isAlive());
    for (int i=0;i<40;i++) Events.type(frame,'z');
  }
}
