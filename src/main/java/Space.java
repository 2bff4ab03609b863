/*
 * Builds the waterwheel and three windows side by side, each holding one white canvas, plus a
 * Control2 tied to the wheel and the 3D graph, then drives them from one endless loop in main.
 * Each update advances the wheel by a fixed step. While displayon is set, it then redraws the
 * wheel through an off-screen image and draws both graphs straight onto their canvases. The static
 * wait and displayon are shared with the key handler of the wheel's window, so keys typed there
 * change the loop's pace and drawing at once.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The waterwheel program: the turning wheel, its 2D and 3D graphs, each in a window of its own,
 * and the Control2 window.
 */
public class Space {
  public static boolean displayon=true;
  public static int wait=1; //sleep once every this many steps
  private double step=0.001;
  Wheel wheel;
  Graph graph;
  Graph3D graph3d;
  Control2 control;
  private Canvas canvas;
  private Canvas graphcanvas;
  private Canvas graph3dcanvas;
  private Image image; //the wheel is painted here first, so it doesn't flicker

  public Space(int nbuckets) {
    wheel=new Wheel(nbuckets);
    Frame frame=newFrame(10,"Waterwheel");
    canvas=(Canvas)frame.getComponent(0);
    frame.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        char c=e.getKeyChar();
        // The cap stops doubling at 2^30, one short of overflow. Since 'z' never halves below 1,
        // wait stays at least 1, which main's count%wait needs.
        if (c=='x' && wait<Integer.MAX_VALUE/2) wait*=2;
        if (c=='z' && wait!=1) wait/=2;
        if (c=='o') displayon=!displayon;
      }
    });
    canvas.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        wheel.selectBucket(e.getX(),e.getY(),canvas.getWidth(),canvas.getHeight());
      }
    });
    Frame graphframe=newFrame(430,"Graph");
    graphcanvas=(Canvas)graphframe.getComponent(0);
    graph=new Graph(wheel,graphframe);
    Frame graph3dframe=newFrame(850,"Graph3D");
    graph3dcanvas=(Canvas)graph3dframe.getComponent(0);
    graph3d=new Graph3D(wheel,graph3dframe);
    control=new Control2(wheel,graph3d);
  }

  private static Frame newFrame(int x,String title) {
    Frame frame=new Frame(title);
    frame.addWindowListener(new WindowAdapter () {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    Canvas c=new Canvas();
    c.setBackground(Color.WHITE);
    c.setFocusable(false); //keys go to the frame
    frame.add(c);
    frame.setBounds(x,10,410,440);
    frame.show();
    return frame;
  }

  public void update() {
    wheel.animate(step);
    if (displayon) {
      int w=canvas.getWidth();
      int h=canvas.getHeight();
      // The buffer is made on the first update and again whenever the canvas is resized, so it
      // matches the visible area.
      if (image==null || image.getWidth(null)!=w || image.getHeight(null)!=h) image=canvas.createImage(w,h);
      wheel.draw(w,h,image.getGraphics());
      // The finished picture is copied in one draw, so the screen never shows a half-painted
      // wheel.
      canvas.getGraphics().drawImage(image,0,0,null);
      graph.draw(graphcanvas.getWidth(),graphcanvas.getHeight(),graphcanvas.getGraphics());
      graph3d.draw(graph3dcanvas.getWidth(),graph3dcanvas.getHeight(),graph3dcanvas.getGraphics());
    }
  }

  public static void main(String args[]) {
    Space space=new Space(8);
    int count=0;
    while (true) {
      if (count%wait==0) {
        // With wait 4 this sleeps on counts 0, 4, 8 and so on, so larger waits run more steps
        // between pauses.
        try {Thread.sleep(1);} catch (Exception e) {}
      }
      space.update();
      count++;
    }
  }
}
