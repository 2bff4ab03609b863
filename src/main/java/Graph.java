/*
 * Plots a running 2D trace of two readings from a wheel onto a frame's canvas. Each draw call
 * picks the x and y readings by axis index, scales them, places them around a centered pair of
 * blue axes and draws a segment from the last point. Keys typed on the frame change the axes, the
 * color, the scales, or ask for a clear. The clear and dot flags are one-shot requests that the
 * next draw call carries out and resets.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Set up a graph on the pre-existing frame/canvas
 * We pass in a wheel, which supplies velocity, left/right, up/down, acceleration, moment and bucket level
 */
public class Graph implements Displayable {
  public Wheel wheel;
  public double xscale=70;
  public double yscale=50;
  //last plotted point
  public double oldx=0;
  public double oldy=0;
  public Frame frame;

  //these are the default colors---maybe too data specific for general use
  public int color[]={0,255,255*256,255*65536};
  public int colorindex=0;
  /**
   * Axis indices 0 to 4 pick a wheel getter in draw; any other value leaves that coordinate at 0.
   */
  public int xaxis=0;
  public int yaxis=2;
	public boolean clearscreen=false;
  public boolean drawdot=false;
  
  public Graph(Wheel wheel,Frame frame) {
    this(wheel);
    this.frame=frame;
    setKeyListener();
  }

  public Graph(Wheel wheel) {
    this.wheel=wheel;
  }

  public void setKeyListener() {
    frame.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        char c=e.getKeyChar();
        // Each 'c' moves to the next color and wraps back to 0 after the fourth.
        if (c=='c') colorindex=(colorindex+1)%color.length;
        else if (c=='1') xaxis=0;
        else if (c=='2') xaxis=1;
        else if (c=='3') xaxis=2;
        else if (c=='4') xaxis=3;
        else if (c=='5') xaxis=4;
        else if (c=='8') yaxis=2;
        else if (c=='9') yaxis=3;
        else if (c=='0') yaxis=4;
        else if (c=='6') yaxis=0;
        else if (c=='7') yaxis=1;
        else if (c=='+') {xscale*=1.2;yscale*=1.2;}
        else if (c=='-') {xscale/=1.2;yscale/=1.2;}
        else if (c=='<') yscale/=1.2;
        else if (c=='>') yscale*=1.2;
        else if (c=='.') xscale*=1.2;
        else if (c==',') xscale/=1.2;
        else if (c=='r') clearscreen=true;
      }
    });
  }
  
  public void draw(int width,int height,Graphics graph) {
		if (clearscreen) {
			graph.setColor(Color.WHITE);
			graph.fillRect(0,0,width,height);
			clearscreen=false;
		}
		graph.setColor(Color.BLUE);
		graph.drawLine(0,height/2,width,height/2);
		graph.drawLine(width/2,0,width/2,height);
    double xdata=0;
    double ydata=0;
    if (xaxis==0) xdata=wheel.getVelocity();
    else if (xaxis==1) xdata=wheel.getLeftRight();
    else if (xaxis==2) xdata=wheel.getUpDown();
    else if (xaxis==3) xdata=wheel.getAcceleration();
    else if (xaxis==4) xdata=wheel.getMoment();
    // For the y axis, index 0 reads bucket level 0 rather than velocity.
    if (yaxis==0) ydata=wheel.getBucketLevel(0);
    else if (yaxis==1) ydata=wheel.getLeftRight();
    else if (yaxis==2) ydata=wheel.getUpDown();
    else if (yaxis==3) ydata=wheel.getAcceleration();
    else if (yaxis==4) ydata=wheel.getMoment();
    xdata*=xscale;
    ydata*=yscale;

    // Screen y grows downward, so y is subtracted; with width 500 and velocity 0.5, xdata is 35
    // and newx is 285.
    double newx=xdata+(width/2);
    double newy=(height/2)-ydata;
    // A stored x of 0 counts as no previous point, so the first segment has zero length.
    if (oldx==0) {
      oldx=newx;
      oldy=newy;
    }
    graph.setColor(new Color(color[colorindex]));
    graph.drawLine((int)oldx,(int)oldy,(int)newx,(int)newy);
    // The red dot is drawn once, at the newest point, then the request is cleared.
    if (drawdot) {
      graph.setColor(Color.RED);
      graph.fillOval((int)newx-5,(int)newy-5,10,10);
      drawdot=false;
    }
    oldx=newx;
    oldy=newy;
	}
  
  public void drawDot() {
    drawdot=true;
  }

	public void clear() {
		clearscreen=true;
	}
}
