/*
 * Builds an AWT frame of sliders, Pause/Play, Reset and "-1-" buttons and a time label that drives
 * a Controlable. The constructor registers itself with the Controlable before building the frame
 * and seeds each slider from ctrl.getValue. Slider moves reach the model through setValueUp, and
 * model changes reach the sliders through setValueDown. An optional Graph3D is paused and cleared
 * along with the buttons. setTime updates the clock label only every frequency calls.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

public class Control  {
  private Controlable ctrl = null;
  private Frame frame;
  private JLabel time;
  private Graph3D graph;
  private Button playbutton;
  private boolean play = true;
  private Button reset;
  private Button cleargraph;
  List sliders;
  public int frequency = 100;
  public int timecount = 0;
  /**
   * graph is assigned after the delegated constructor runs, so it is null while that constructor
   * runs; the button listeners read it only when clicked.
   */
  public Control( Controlable c, int nsliders, Graph3D graph )
  {  
     this( c, nsliders );
     this.graph = graph;
  }
  public Control( Controlable c )
  {  this( c, 0 );
  }
  public Control( Controlable c, Graph3D graph )
  {  this( c, 0, graph );
  }
  /**
   * The frame must exist before sliders are added. With zero sliders the frame stays hidden until
   * show() or add(int) with a non-zero count.
   */
  public Control( Controlable c, int nsliders )
  {  ctrl = c;
     ctrl.setControl( this );
     initFrame();
     sliders = new ArrayList();
     for ( int i = 0; i < nsliders; i++ )
     {  SpecialSlider sp = new SpecialSlider(this,"var"+i,ctrl.getValue(i));
        sliders.add( sp );
        frame.add(sp);
     }
     addButtons();
     if ( nsliders != 0 )
     {
       frame.show();
     }
  }
  /**
   * The initial value comes from ctrl.getValue at the current slider count. Inserting at
   * sliders.size()-1 places the slider after the earlier sliders but ahead of the buttons and
   * label.
   */
  public void add( double minimum, double maximum, String name )
  {  SpecialSlider sp = new SpecialSlider(this,name,ctrl.getValue(sliders.size()),
          minimum,maximum);
     sliders.add( sp );
     frame.add(sp,sliders.size()-1);
  }
  /**
   * Appended after the buttons and label; names and values continue from the existing count n.
   */
  public void add( int nsliders )
  {  int n = sliders.size();
     for ( int i = 0; i < nsliders; i++ )
     {  SpecialSlider sp = new SpecialSlider(this,"var"+(i+n),ctrl.getValue(i+n));
        sliders.add( sp );
        frame.add(sp);
     }
     if ( nsliders != 0 )
     {
       frame.show();
     }
  }
  public void show()
  {
    frame.show();
  }
  public void setValueUp( int index, double v )
  {
     ctrl.setValue(index, v );
  }
  /**
   * index must be below sliders.size(), or the list lookup throws.
   */
  public void setValueDown( int index, double v )
  {
     SpecialSlider sp = (SpecialSlider)sliders.get(index);
     sp.setValue(v);
  }
  public void initFrame(){
    frame = new Frame();
    frame.setBackground(Color.LIGHT_GRAY);
    frame.setBounds(540,430,480,300);
    frame.setLayout(new FlowLayout());
    setListeners();
  }
  public void addButtons(){
    playbutton = new Button("Pause");
    reset = new Button("Reset");
    cleargraph = new Button("-1-");
    frame.add(playbutton); frame.add(reset); frame.add(cleargraph);
    time = new JLabel("Time=00:00:00");
    frame.add( time );
    playbutton.addActionListener( new ActionListener()
    {  public void actionPerformed(ActionEvent ae)
   {
     // play starts true, so the first click pauses; the graph gets the opposite flag.
     play = !play;
     if ( play )
        playbutton.setLabel("Pause");
     else
        playbutton.setLabel("Play ");
     ctrl.setPlay( play );
     if ( graph != null )
        graph.setPause( !play );
   }
    });
    reset.addActionListener( new ActionListener()
    {  public void actionPerformed(ActionEvent ae)
    {
        ctrl.reset();
    }
    });
    cleargraph.addActionListener( new ActionListener()
    {  public void actionPerformed(ActionEvent ae)
   {
        ctrl.button( 0 );
      if ( graph != null )
         graph.clear();
   }
    });
  }
  public void setListeners(){
    frame.addKeyListener( new KeyAdapter()
    {  public void keyTyped( KeyEvent e )
      {
        System.out.println("Caught key on control.");
      }
    });
  }
  public void setTime( double t )
  {  
     // The label changes only once every frequency calls (100 by default), while timecount counts
     // every call. For example, t=3725.9 shows "Time=1:2:5", with no zero padding.
     if ( timecount % frequency == 0 )
     {
         int tinseconds = (int)t;
         int seconds = tinseconds % 60;
         int minutes = (tinseconds / 60) % 60;
         int hours = tinseconds / 3600;
         time.setText("Time="+hours+":"+minutes+":"+seconds);
     }
     timecount++;
  }
  public static void main( String args[] )
  {
     Controlable hydro = new ControlAdapter();
     new Control( hydro, 3 );
  }
}
