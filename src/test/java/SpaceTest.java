/*
 * Builds the whole waterwheel program without its endless loop, and types at its window to check
 * the static speed and display settings.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import org.junit.Test;

public class SpaceTest {
  @Test
  public void spaceRunsTheWheelWithItsGraphsAndControl() {
    Space space=new Space(8);
    // 3000 steps of 0.001 s make three simulated seconds.
    for (int i=0;i<3000;i++) space.update();
    assertTrue(space.wheel.getBucketLevel(0)>0);
    assertTrue(space.wheel.getVelocity()!=0);
    assertEquals(""+space.wheel.getAddRate(),space.control.waterValue.getText());
  }

  @Test
  public void keysChangeSpeedAndDisplay() {
    new Space(8);
    Frame frame=null;
    for (Frame f : Frame.getFrames()) if (f.getTitle().equals("Waterwheel")) frame=f;
    Events.type(frame,'x');
    Events.type(frame,'x');
    // Static wait starts at 1 here, so two doublings give 4. Of the three halvings that follow,
    // the last is ignored at 1.
    assertEquals(4,Space.wait);
    Events.type(frame,'z');
    Events.type(frame,'z');
    Events.type(frame,'z');
    assertEquals(1,Space.wait);
    for (int i=0;i<40;i++) Events.type(frame,'x');
    assertTrue(Space.wait>0); //a wait of 0 would stop main's count%wait
    // Statics outlive the test, so they are put back.
    Space.wait=1;
    Events.type(frame,'o');
    assertFalse(Space.displayon);
    Events.type(frame,'o');
    assertTrue(Space.displayon);
  }
}
