/*
 * Runs the wheel on its own or with a Control2. Checks the spout, the leak, pausing, the chaotic
 * reversals, the live and editable fields, and which bucket a click selects.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Component;

import org.junit.Test;

public class WheelTest {
  @Test
  public void wheelTurnsReversesAndIsEditedFromControl2() {
    Wheel wheel=new Wheel(8);
    Control2 control=new Control2(wheel);
    for (Component c : control.bucketValue.getParent().getComponents())
      if (c instanceof Checkbox) ((Checkbox)c).setState(true);

    // This is one simulated second. Bucket 0 starts near the top under the spout, while bucket 4,
    // opposite it, stays dry.
    for (int i=0;i<1000;i++) wheel.animate(0.001);
    assertTrue(wheel.getBucketLevel(0)>0);
    assertEquals(0,wheel.getBucketLevel(4),0);

    int reversals=0;
    double last=0;
    for (int i=0;i<200000;i++) {
      wheel.animate(0.001);
      double v=wheel.getVelocity();
      if (v*last<0) reversals++;
      last=v;
      assertTrue(Math.abs(v)<3.14);
    }
    assertTrue(reversals>=3);
    wheel.animate(0.001); //the live rows refresh on every 100th step, this one among them
    assertEquals(""+wheel.getVelocity(),control.velocityValue.getText());
    // The field shows grams, a thousand times the level in kilograms.
    assertEquals(""+wheel.getBucketLevel(0)*1000,control.bucketValue.getText());

    Events.enter(control.frictionValue,"12.5");
    assertEquals(12.5,wheel.getFriction(),0);

    Events.click(control.bucketValue.getParent(),"Reset");
    assertEquals(0,wheel.getVelocity(),0);
    for (int i=0;i<8;i++) assertEquals(0,wheel.getBucketLevel(i),0);
  }

  @Test
  public void spoutFillsTheTopBucketOnlyAndBucketsLeak() {
    Wheel wheel=new Wheel(4);
    for (int i=0;i<1000;i++) wheel.animate(0.001);
    // At 0.5 kg/s for one second, less its leak, bucket 0 holds about 0.48 kg.
    assertTrue(wheel.getBucketLevel(0)>0.45);
    assertEquals(0,wheel.getBucketLevel(1)+wheel.getBucketLevel(2)+wheel.getBucketLevel(3),0);

    wheel.setAddRate(0);
    // 1000 grams is 1 kg, put into bucket 0, which is selected by default. A leak of 0.1 per
    // second for one second leaves about e^-0.1 kg.
    wheel.setBucketLevel(1000);
    for (int i=0;i<1000;i++) wheel.animate(0.001);
    assertEquals(Math.exp(-0.1),wheel.getBucketLevel(0),0.001);
  }

  @Test
  public void pausedWheelStandsStill() {
    Wheel wheel=new Wheel(4);
    wheel.setVelocity(1);
    wheel.setPlay(false);
    wheel.animate(1);
    assertEquals(0,wheel.getBucketLevel(0),0);
    assertEquals(1,wheel.getVelocity(),0);
    wheel.setPlay(true);
    wheel.animate(0.01);
    assertTrue(wheel.getBucketLevel(0)>0);
  }

  @Test
  public void clickedBucketIsTheOneControl2Edits() {
    Wheel wheel=new Wheel(4);
    Control2 control=new Control2(wheel);
    // On 400 by 400 the rim is 160 px from the center (200,200). This point is 100 px from the
    // center, so every bucket is about 60 px away, beyond the 30 px reach, and bucket 0 stays
    // selected.
    wheel.selectBucket(200,100,400,400); //inside the rim, far from every bucket
    control.bucketValue.setText("300");
    control.setWheel(3);
    assertEquals(0.3,wheel.getBucketLevel(0),1e-9);

    wheel.selectBucket(192,360,400,400); //bucket 2 hangs at the bottom
    Events.enter(control.bucketValue,"500");
    assertEquals(0.5,wheel.getBucketLevel(2),1e-9);
    assertEquals(0.3,wheel.getBucketLevel(0),1e-9);
  }
}
