import java.awt.Color;
import java.awt.Graphics;

/**
 * The chaotic waterwheel. A spout at the top pours into the bucket under it, every bucket leaks
 * in proportion to its water, and the water's weight turns the wheel against friction. Angles are
 * radians from the top, growing clockwise; levels are kilograms of water.
 */
public class Wheel implements Animateable, Displayable, Graphable3D {
  private Bucket buckets[];
  private Control2 control=null;
  private double radius=1; //m
  private double gravity=9.8; //m/sec^2
  private double wheelmoment=5; //kg*m^2 of the empty wheel
  private double leak=0.1; //part of its level a bucket loses each second
  private double friction=5; //J*sec
  private double addrate=500; //g/sec
  private double start=0.05; //a little off the top, so the wheel starts by itself
  private double position=0;
  private double velocity=0;
  private double acceleration=0;
  private double time=0;
  private boolean play=true;
  private int selected=0;

  public Wheel(int n) {
    buckets=new Bucket[n];
    for (int i=0;i<n;i++) buckets[i]=new Bucket(2*Math.PI*i/n,0,2*Math.PI/n);
    reset();
  }

  public void setControl(Control2 c) {
    control=c;
  }

  //bucket i's angle from the top, -pi to pi
  private double angle(int i) {
    double a=(buckets[i].getPosition()+position)%(2*Math.PI);
    if (a>Math.PI) a-=2*Math.PI;
    return a;
  }

  public void animate(double dt) {
    if (!play) return;
    double torque=0;
    for (int i=0;i<buckets.length;i++) {
      double a=angle(i);
      if (Math.abs(a)<Math.PI/buckets.length) buckets[i].addWater(addrate/1000*dt);
      buckets[i].removeWater(leak*buckets[i].getWaterLevel()*dt);
      torque+=gravity*radius*buckets[i].getWaterLevel()*Math.sin(a);
    }
    acceleration=(torque-friction*velocity)/getMoment();
    velocity+=acceleration*dt;
    position=(position+velocity*dt)%(2*Math.PI);
    if (position<0) position+=2*Math.PI;
    time+=dt;
    if (control!=null) {
      control.setVariableOne(buckets[selected].getWaterLevel());
      control.setVariableTwo(position);
      control.setVariableThree(velocity);
      control.setVariableFour(time);
    }
  }

  //the rim's radius in pixels on a picture of w by h
  private double rim(int w,int h) {
    return Math.min(w,h)*0.4;
  }

  private int bucketX(int i,int w,int h) {
    return w/2+(int)(rim(w,h)*Math.sin(angle(i)));
  }

  private int bucketY(int i,int w,int h) {
    return h/2-(int)(rim(w,h)*Math.cos(angle(i)));
  }

  public void draw(int w,int h,Graphics g) {
    int r=(int)rim(w,h);
    g.setColor(Color.WHITE);
    g.fillRect(0,0,w,h);
    g.setColor(Color.BLACK);
    g.drawOval(w/2-r,h/2-r,2*r,2*r);
    for (int i=0;i<buckets.length;i++) buckets[i].draw2(bucketX(i,w,h),bucketY(i,w,h),g);
  }

  /**
   * Selects the bucket drawn within 30 pixels of x,y on a picture of w by h, if there is one.
   */
  public void selectBucket(int x,int y,int w,int h) {
    for (int i=0;i<buckets.length;i++) {
      if (Math.hypot(x-bucketX(i,w,h),y-bucketY(i,w,h))<30) {
        selected=i;
        Bucket.setSelectedBucket(i);
        if (control!=null) control.changeVariableOne(buckets[i].getWaterLevel(),i);
        return;
      }
    }
  }

  public double getX() {
    return velocity;
  }
  public double getY() {
    return getLeftRight();
  }
  public double getZ() {
    return getUpDown();
  }

  public double getVelocity() {
    return velocity;
  }

  public double getLeftRight() {
    double sum=0;
    for (int i=0;i<buckets.length;i++) sum+=buckets[i].getWaterLevel()*Math.sin(angle(i));
    return sum;
  }

  public double getUpDown() {
    double sum=0;
    for (int i=0;i<buckets.length;i++) sum+=buckets[i].getWaterLevel()*Math.cos(angle(i));
    return sum;
  }

  public double getAcceleration() {
    return acceleration;
  }

  public double getMoment() {
    double water=0;
    for (int i=0;i<buckets.length;i++) water+=buckets[i].getWaterLevel();
    return wheelmoment+water*radius*radius;
  }

  public double getBucketLevel(int i) {
    return buckets[i].getWaterLevel();
  }

  public double getFriction() {
    return friction;
  }
  public void setFriction(double f) {
    friction=f;
  }

  public double getAddRate() {
    return addrate;
  }
  public void setAddRate(double rate) {
    addrate=rate;
  }

  //v in grams, as Control2 shows it
  public void setBucketLevel(double v) {
    buckets[selected].setWaterLevel(v/1000);
  }

  public void setPosition(double degrees) {
    position=degrees*Math.PI/180;
  }

  public void setVelocity(double v) {
    velocity=v;
  }

  public void setPlay(boolean b) {
    play=b;
  }

  public void reset() {
    for (int i=0;i<buckets.length;i++) buckets[i].setWaterLevel(0);
    position=start;
    velocity=0;
    acceleration=0;
    time=0;
  }
}
