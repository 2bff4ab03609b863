import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Draw a 3d graph on a 2d canvas
 * We use a translation matrix to move all points
 * Points are stored and drawn on the fly
 */
public class Graph3D implements Displayable {
  //default is a unit transform
  private double transform[][]={{1,0,0},{0,1,0},{0,0,1}};
  /**
   * With detail 10, the 4000 slots cover the last 40000 draw calls.
   */
  private int pointsmax=4000; //number of points to draw
  private int detail=10; //1 means every point plotted, 5 means every fifth 
  private int detailcount=0; //allows me to draw limited number of points if I want
  private double points[][]=new double[pointsmax][3];
  /**
   * Pre-incremented before each store, so the first sample lands in slot 1 and slot 0 fills only
   * after a wrap.
   */
  private int pointsindex=0; //where to store next point
  private double point[]=new double[3]; //used in matrix math
  private Graphable3D data=null;
  private Frame frame=null;
  double xscale=50;
  double yscale=50;
  double zscale=50;
  double rotateangle=10;

  private double oldx=0;
  private double oldy=0;
  private int olddotx=0;
  private int olddoty=0;
  boolean doton=false;
	boolean clearscreen=true;
  boolean rotatescreen=false;
  private int width=0;
  private int height=0;
	boolean debug=false;
  private boolean pause=false;
  boolean drawaxis=true;

  public Graph3D() {
  }

  public Graph3D(Graphable3D data) {
    this.data=data;
  }

  public Graph3D(Graphable3D data,Frame frame) {
    this(data);
    this.frame=frame;
    setKeyListener();
  }

  public void setKeyListener() {
    frame.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        char c=e.getKeyChar();
        if (c=='+') {xscale*=1.2;yscale*=1.2;zscale*=1.2;rotatescreen=true;}
        else if (c=='-') {xscale/=1.2;yscale/=1.2;zscale/=1.2;rotatescreen=true;}
        else if (c=='r') clearscreen=true;
        else if (c=='p') debug=true;
        else if (c=='d') doton=!doton;
        else if (c=='g') {drawaxis=!drawaxis;rotatescreen=true;}
      }
      public void keyPressed(KeyEvent e) {
				int key=e.getKeyCode();
				boolean rotate=false;
				if (key==KeyEvent.VK_RIGHT) {rotateY(-rotateangle);rotate=true;}
				else if (key==KeyEvent.VK_LEFT) {rotateY(rotateangle);rotate=true;}
				else if (key==KeyEvent.VK_Q) {rotateY(90);rotate=true;}
				else if (key==KeyEvent.VK_W) {rotateY(-90);rotate=true;}
				else if (key==KeyEvent.VK_UP) {rotateX(-rotateangle);rotate=true;}
				else if (key==KeyEvent.VK_DOWN) {rotateX(rotateangle);rotate=true;}
				else if (key==KeyEvent.VK_A) {rotateZ(rotateangle);rotate=true;}
				else if (key==KeyEvent.VK_S) {rotateZ(-rotateangle);rotate=true;}
        // Rotation only changes transform; the repaint from stored points happens on the next
        // draw.
        if (rotate==true) {
          rotatescreen=true;
        }
      }
    });
  }

  public void drawDot() {
  }

	public void clear() {
		clearscreen=true;
	}

	public void setPause(boolean b) {
		this.pause=b;
	}

  /**
   * This is used when we rotate the cube
   * We incrementally decrement our index to get ptr to oldest data
   * When we get a point of 0,0,0 we know we've reached oldest (unused) data
   */
  public void redraw(Graphics g) {
    //walk back from the newest point to the oldest
    int index=pointsindex;
    int oldx=0;
    int oldy=0;
    g.setColor(Color.BLACK);
    //start at newest and work way back through stack to oldest
    for (int i=0;i<pointsmax;i++) {
      double point[]=translateFromStorage(index); //must differ from global point[3]
      // Cleared slots are all zero, so this ends the walk at unused data; a stored sample exactly
      // at the origin also stops it.
      if (point[0]==0 && point[1]==0 && point[2]==0) break;
      //step back to the previous stored point, wrapping around
      index--;
      if (index<0) index=pointsmax-1;
      int x=(width/2)+(int)point[0];
      int y=(height/2)-(int)point[1];
      if (oldx==0) {
        oldx=x;
        oldy=y;
      }
      g.drawLine(oldx,oldy,x,y);
      oldx=x;
      oldy=y;
    }
  }
  
  //you may want to override this to provide special colors (like if you need to draw dot)
  public void plot(double x,double y,double z,Graphics g) {
    if (doton) {
      // The saved pixels go back before the new line is drawn, or the old dot would stay on
      // screen.
      undrawDot3(g);
    }
    double newx=0;
    double newy=0;
		double point0[]=new double[3];
    double point1[]=new double[3]; //translated
		point0[0]=x*xscale;
		point0[1]=y*yscale;
		point0[2]=z*zscale;
    point1=translatePoint(point0);
		g.setColor(Color.BLACK);
		newx=(width/2)+point1[0];
		newy=(height/2)-point1[1];

    // After a rotation repaint oldx is 0, so the next plot starts a fresh line instead of joining
    // a stale screen position.
    if (oldx==0) {
      oldx=newx;
      oldy=newy;
    }
    g.drawLine((int)oldx,(int)oldy,(int)newx,(int)newy);
    oldx=newx;
    oldy=newy;
    if (doton) drawDot3((int)oldx,(int)oldy,g);
	}

  public void undrawDot2(Graphics g) {
    g.copyArea(width+10,olddoty,10,10,olddotx-10-width,0);
  }

  public void undrawDot3(Graphics g) {
    // Copies the 10x10 block saved at the top-right corner back to the last dot position; only one
    // block is kept, so each drawDot3 must be undone before the next.
    g.copyArea(width-10,0,10,10,olddotx+10-width,olddoty);
  }

  public void drawDot2(int x,int y,Graphics g) {
    olddotx=x-5;
    olddoty=y-5;
    g.copyArea(olddotx,olddoty,10,10,width+10-olddotx,0);
    g.setColor(Color.RED);
    g.fillOval(x-5,y-5,10,10);
  }

  public void drawDot3(int x,int y,Graphics g) {
    olddotx=x-5;
    olddoty=y-5;
//save the area under the dot to the top right corner
    g.copyArea(olddotx,olddoty,10,10,width-10-olddotx,-olddoty);
    g.setColor(Color.RED);
    g.fillOval(x-5,y-5,10,10);
  }

  public void drawaxis(Graphics g) {
    double point[]=new double[3]; 
    double point1[]=new double[3]; 
    
    point[0]=width/2.1;
    point[1]=0;
    point[2]=0;
    point1=translatePoint(point);
    // Each axis runs from the negated to the transformed endpoint through the centre, with its
    // label at the positive end.
    int x=(width/2)-(int)point1[0];
    int y=(height/2)+(int)point1[1];
    int x2=(width/2)+(int)point1[0];
    int y2=(height/2)-(int)point1[1];
    g.setColor(Color.BLUE);
    g.drawLine(x,y,x2,y2);
    // The label is bold blue when the transformed end has z of 0 or more, small red otherwise.
    if (point1[2]>=0) {
      g.setColor(Color.BLUE);
      g.setFont(new Font(null,Font.BOLD,12));
    } else {
      g.setColor(Color.RED);
      g.setFont(new Font(null,Font.PLAIN,10));
    }
    g.drawString("X",x2,y2);

    point[0]=0;
    point[1]=height/2.1;
    point[2]=0;
    point1=translatePoint(point);
    x=(width/2)-(int)point1[0];
    y=(height/2)+(int)point1[1];
    x2=(width/2)+(int)point1[0];
    y2=(height/2)-(int)point1[1];
    g.setColor(Color.BLUE);
    g.drawLine(x,y,x2,y2);
    if (point1[2]>=0) {
      g.setColor(Color.BLUE);
      g.setFont(new Font(null,Font.BOLD,12));
    } else {
      g.setColor(Color.RED);
      g.setFont(new Font(null,Font.PLAIN,10));
    }
    g.drawString("Y",x2,y2);

    point[0]=0;
    point[1]=0;
    point[2]=width/2.1;
    point1=translatePoint(point);
    x=(width/2)-(int)point1[0];
    y=(height/2)+(int)point1[1];
    x2=(width/2)+(int)point1[0];
    y2=(height/2)-(int)point1[1];
    g.setColor(Color.BLUE);
    g.drawLine(x,y,x2,y2);
    if (point1[2]>=0) {
      g.setColor(Color.BLUE);
      g.setFont(new Font(null,Font.BOLD,12));
    } else {
      g.setColor(Color.RED);
      g.setFont(new Font(null,Font.PLAIN,10));
    }
    g.drawString("Z",x2,y2);
  }
  
  public void draw(int width,int height,Graphics g) {
		if (debug) debug();
    this.width=width;
    this.height=height;
		// Clearing also zeroes the ring buffer, so a later rotation repaint cannot bring back
		// erased points.
		if (clearscreen) {
      g.setColor(Color.WHITE);
			g.fillRect(0,0,width,height);
      if (drawaxis) drawaxis(g);
			clearscreen=false;
      for (int i=0;i<pointsmax;i++) {
        points[i][0]=0;
        points[i][1]=0;
        points[i][2]=0;
      }
		}
    
    // Runs after any clear, so a rotation redraws from the freshly zeroed buffer; the last line
    // end is reset because its screen position has changed.
    if (rotatescreen) {
      g.setColor(Color.WHITE);
      g.fillRect(0,0,width,height);
      if (drawaxis) drawaxis(g);
      redraw(g);
      rotatescreen=false;
      oldx=0;
      oldy=0;
    }
    double x=data.getX();
    double y=data.getY();
    double z=data.getZ();

    // Only every detail-th call is stored (1 in 10 by default) but every call is plotted, so a
    // redraw is coarser than the live trace.
    if (detailcount%detail==0 && !pause) {
      pointsindex++;
      if (pointsindex==pointsmax) pointsindex=0;
      points[pointsindex][0]=x;
      points[pointsindex][1]=y;
      points[pointsindex][2]=z;
    }
    if (!pause) detailcount++; //pause means don't even update our counter
    // Plotting continues while paused; only storage and the counter stop.
    plot(x,y,z,g);
	}

	public void debug() {
		debug=false;
		for (int i=0;i<pointsmax;i++) {
			System.out.println(i+":"+points[i][0]+","+points[i][1]+","+points[i][2]);
		}
	}
	
	public String pointToString(double point[]) {
		return(point[0]+","+point[1]+","+point[2]);
	}

	/**
	 * Multiply a point through the current transform matrix and return the new point
	 */
  public double[] translatePoint(double point[]) {
    double p[]=new double[3];
    // The point is a row vector multiplied from the left: p = point × transform.
    p[0]=point[0]*transform[0][0]+point[1]*transform[1][0]+point[2]*transform[2][0];
    p[1]=point[0]*transform[0][1]+point[1]*transform[1][1]+point[2]*transform[2][1];
    p[2]=point[0]*transform[0][2]+point[1]*transform[1][2]+point[2]*transform[2][2];
    return p;
  }
  
	/**
	 * Scale a stored point and multiply it through the current transform matrix
	 */
  public double[] translateFromStorage(int index) {
    // Points are stored unscaled, so zoom changes also apply to redrawn history.
    double x=points[index][0]*xscale;
    double y=points[index][1]*yscale;
    double z=points[index][2]*zscale;
    double p[]=new double[3];
    p[0]=x*transform[0][0]+y*transform[1][0]+z*transform[2][0];
    p[1]=x*transform[0][1]+y*transform[1][1]+z*transform[2][1];
    p[2]=x*transform[0][2]+y*transform[1][2]+z*transform[2][2];
    return p;
  }

  //rotate our current view by an angle in the Z direction
  public void rotateZ(double angle) {
    angle=angle*Math.PI/180;
    double p[][]={{Math.cos(angle),Math.sin(angle),0},{-Math.sin(angle),Math.cos(angle),0},{0,0,1}};
    // Post-multiplying applies the new rotation after all earlier ones, so it turns the scene
    // about the current screen axes.
    transform=multiply(transform,p);
  }

  //rotate our current view by an angle in the Y direction
  public void rotateY(double angle) {
    angle=angle*Math.PI/180;
    double p[][]={{Math.cos(angle),0,Math.sin(angle)},{0,1,0},{-Math.sin(angle),0,Math.cos(angle)}};
    transform=multiply(transform,p);
  }

  //rotate our current view by an angle in the X direction
  public void rotateX(double angle) {
    angle=angle*Math.PI/180;
    double p[][]={{1,0,0},{0,Math.cos(angle),Math.sin(angle)},{0,-Math.sin(angle),Math.cos(angle)}};
    transform=multiply(transform,p);
  }

  private double[][] multiply(double m1[][],double m2[][]) {
    double p[][]=new double[3][3];
    p[0][0]=(m1[0][0]*m2[0][0])+(m1[0][1]*m2[1][0])+(m1[0][2]*m2[2][0]);
    p[0][1]=(m1[0][0]*m2[0][1])+(m1[0][1]*m2[1][1])+(m1[0][2]*m2[2][1]);
    p[0][2]=(m1[0][0]*m2[0][2])+(m1[0][1]*m2[1][2])+(m1[0][2]*m2[2][2]);
    p[1][0]=(m1[1][0]*m2[0][0])+(m1[1][1]*m2[1][0])+(m1[1][2]*m2[2][0]);
    p[1][1]=(m1[1][0]*m2[0][1])+(m1[1][1]*m2[1][1])+(m1[1][2]*m2[2][1]);
    p[1][2]=(m1[1][0]*m2[0][2])+(m1[1][1]*m2[1][2])+(m1[1][2]*m2[2][2]);
    p[2][0]=(m1[2][0]*m2[0][0])+(m1[2][1]*m2[1][0])+(m1[2][2]*m2[2][0]);
    p[2][1]=(m1[2][0]*m2[0][1])+(m1[2][1]*m2[1][1])+(m1[2][2]*m2[2][1]);
    p[2][2]=(m1[2][0]*m2[0][2])+(m1[2][1]*m2[1][2])+(m1[2][2]*m2[2][2]);
    return p;
  }

  public static void main(String args[]) {
    Graph3D g=new Graph3D();
    g.rotateZ(30);
  }
}
