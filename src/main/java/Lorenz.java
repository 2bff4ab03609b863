/*
 * Steps the Lorenz equations forward with fixed Euler steps and exposes the state as x, y, z so
 * Graph3D can plot it. Each update also pushes the state and elapsed time to the inherited
 * controller. The main method builds the window, the canvas, the graph and a control panel with
 * six ranges, then loops forever, drawing before updating. A static key listener doubles or halves
 * a shared wait count that sets how often the loop sleeps.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Strange attractor
 * Here we have a 3D driver class for Graph3D
 */

public class Lorenz extends ControlAdapter implements Graphable3D {
  /**
   * Model parameters; setValue keys 3, 4 and 5 set omega, ray and beta.
   */
  private double omega=10;
  private double ray=28;
  private double beta=2.667;


  private double x=10;
  private double y=10;
  private double z=10;
  /**
   * Euler step size; each update also adds it to time.
   */
  private double step=0.001;
	/**
	 * Static so the static key listener and main's loop share it.
	 */
	private static int wait=1; //sleep once every this many steps
  private static Frame frame;
	private boolean play=true;
  private double time=0;

  public void update() {
    if (!play) return;
    // All three new values come from the old x, y and z; assigning x before computing y would mix
    // old and new state.
    double newx=x+step*omega*(y-x);
    double newy=y+((ray*x)-y-(x*z))*step;
    double newz=z+((x*y)-(beta*z))*step;
    x=newx;
    y=newy;
    z=newz;
    time+=step;
    // Indices 0 to 2 follow the key order used by setValue for x, y and z.
    ctrl.setValueDown(0,x);
    ctrl.setValueDown(1,y);
    ctrl.setValueDown(2,z);
    ctrl.setTime(time);
  }

	public void setPlay(boolean b) {
		play=b;
	}

  /**
   * Only the position and time are restored; omega, ray and beta keep their current values.
   */
  public void reset() {
    x=10;
    y=10;
    z=10;
    time=0;
  }

  public void setValue(int key,double value) {
    if (key==0) x=value;
    else if (key==1) y=value;
    else if (key==2) z=value;
    else if (key==3) omega=value;
    else if (key==4) ray=value;
    else if (key==5) beta=value;
  }
  /**
   * Keys outside 0 to 5 return 0.
   */
  public double getValue(int key) {
    if (key==0) return x;
    else if (key==1) return y;
    else if (key==2) return z;
    else if (key==3) return omega;
    else if (key==4) return ray;
    else if (key==5) return beta;
    else return 0;
  }
  
  public double getX() {
    return x;
  }
  public double getY() {
    return y;
  }
  public double getZ() {
    // With the default ray of 28, the two non-zero fixed points have z equal to ray minus 1, which
    // is 27, so the plot sits around the graph's origin.
    return z-27;
  }

  public static void setKeyListeners() {
    frame.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        char c=e.getKeyChar();
        // Doubling stops before overflow; 'z' halves back down to a floor of 1, so 1, 2, 4 then 4,
        // 2, 1.
        if (c=='x' && wait<Integer.MAX_VALUE/2) wait*=2;
        if (c=='z' && wait!=1) wait/=2;
      }
    });
  }

  public static void directions() {
    System.out.println("This is the Lorenz Strange Attractor");
    System.out.println("It is created with the equations:");
    System.out.println("  dX/dT=omega(Y-X)");
    System.out.println("  dY/dT=rayleigh*X-Y-XZ");
    System.out.println("  dZ/dT=-beta*Z+XY");
    System.out.println("The following keys have functions over the graph window:");
    System.out.println("  -,+ zoom in and out");
    System.out.println("  arrow keys,a,s rotate through 3 dimensions");
    System.out.println("  z,x change speed");
    System.out.println("  q,w rotate 90 degress");
    System.out.println("  d adds dot");
    System.out.println("  g toggles axis");
  }

  public static void main(String args[]) {
    directions();
    frame=new Frame();
    frame.addWindowListener(new WindowAdapter () {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    setKeyListeners();
    Lorenz lob=new Lorenz();
    Graph3D g3d=new Graph3D(lob,frame);
    Canvas c=new Canvas();
    c.setSize(500,500);
    c.setBackground(Color.WHITE);
    // Key events must reach the frame, where both key listeners are attached.
    c.setFocusable(false); //keys go to the frame
    frame.add(c);
    frame.setBounds(10,10,520,540);
    frame.show();

    int count=0;
    Control ctrl=new Control(lob,g3d);
    ctrl.add(-20,20,"x");
    ctrl.add(-20,20,"y");
    ctrl.add(5,45,"z");
    ctrl.add(0,30,"omega");
    ctrl.add(0,100,"ray");
    ctrl.add(0,5,"beta");
    ctrl.show();
    
    while (true) {
      // The loop sleeps only once in every wait passes; with wait 4 it sleeps when count is 0, 4
      // and 8.
      if (count%wait==0) { //this allows us to speed up our generator
        try {Thread.sleep(1);} catch (Exception e) {}
      }
      g3d.draw(c.getWidth(),c.getHeight(),c.getGraphics());
      lob.update();
			count++;
    }
  }
}
