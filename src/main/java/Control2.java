/*
 * Builds an AWT window of rows that edit and show a Wheel simulation's friction, fill rate, bucket
 * level, position and velocity, plus Play/Pause, Reset and graph-clear buttons. Each row has low
 * and high text fields that set the slider range, the slider, and a value field. Sliders hold
 * integers scaled from the real value: ×100 for friction and position, ×10 for fill and bucket,
 * ×1000 for velocity. User edits reach the wheel through setWheel, which reads the value field's
 * text. The setVariable methods push outside values back into the display, throttled by per-method
 * call counters.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Control2{
	private Wheel wheel;
	private Graph3D graph;
	private Frame frame;

	TextField frictionLow;
	TextField frictionHigh;
	JSlider friction;
	TextField frictionValue;
	
	TextField waterLow;
	TextField waterHigh;
	JSlider water;
	TextField waterValue;

	TextField bucketLow;
	TextField bucketHigh;
	JSlider bucket;
	TextField bucketValue;
	private JLabel bucketnumber;
	private JLabel time;
	private JLabel speed;

	/**
	 * Each counter counts calls to one setVariable method, and that method refreshes its display
	 * only when its counter is a multiple of 100.
	 */
	private int count=0;
	private int count2=0;
	private int count3=0;
	private int count4=0;
	
	TextField positionLow;
	TextField positionHigh;
	JSlider position;
	TextField positionValue;
	
	TextField velocityLow;
	TextField velocityHigh;
	JSlider velocity;
	TextField velocityValue;
	
	private Button playbutton;
	/**
	 * Starts true to match the initial "Pause" label; each button press flips it.
	 */
	private boolean play=true;
	
	private Button reset;
	
	private Button cleargraph;
	private Checkbox live;
	private Checkbox live2;
	private Checkbox live3;
	
	/**
	 * Registers with the wheel before building the window. initFrame must run first because every
	 * add method adds to the frame it creates.
	 */
	public Control2(Wheel w){
		wheel=w;
		wheel.setControl(this);
		initFrame();
		addFrictionSlider();
		addWaterSlider();
		addBucketSlider();
		addPositionSlider();
		addVelocitySlider();
		addButtons();
		frame.show();
		
	}
	
	/**
	 * graph is assigned only after this(w) has already shown the frame, so every listener checks
	 * graph for null before using it.
	 */
	public Control2(Wheel w, Graph3D g){
		this(w);
		graph=g;
	}
	
	public void initFrame(){
		frame = new Frame();
		frame.setBackground(Color.LIGHT_GRAY);
		frame.setBounds(500, 530, 480, 200);
		frame.setLayout(new FlowLayout());
		setListeners();
	}
	
	public void addButtons(){
		playbutton = new Button("Pause");
		reset = new Button("Reset");

		
		cleargraph=new Button("ClrGrph");
		frame.add(playbutton);
		frame.add(reset);
		frame.add(cleargraph);
		time=new JLabel("Time=00:00:00");
		frame.add(time);
		speed=new JLabel("(X1)               ");
		frame.add(speed);
		// Pausing draws a dot on the graph before pausing it. The new state is then always passed
		// to the wheel, graph or not.
		playbutton.addActionListener( new ActionListener() {
		      public void actionPerformed( ActionEvent e ) {
			  play=!play;
			  if(play){playbutton.setLabel("Pause");if(graph!=null)graph.setPause(false);}
			  else{
				playbutton.setLabel("Play ");
				if(graph!=null){
					graph.drawDot();
					graph.setPause(true);
				}
			  }
		  wheel.setPlay(play);
		      }
		} );
		
		reset.addActionListener( new ActionListener() {
		      public void actionPerformed( ActionEvent e ) {
		    	  wheel.reset();
		      }
		} );
		
		cleargraph.addActionListener( new ActionListener() {
		      public void actionPerformed( ActionEvent e ) {
		    	  if(graph!=null)graph.clear();
		      }
		} );

	}
	
	public void addFrictionSlider(){
		frictionLow = new TextField("0.000");
		frictionHigh = new TextField("100.0");
		frictionValue=new TextField(""+wheel.getFriction());
		// The slider range 0..10000 at scale 100 covers friction 0..100, matching the text fields;
		// for example, a friction of 2.5 starts the slider at 250.
		friction=new JSlider(JSlider.HORIZONTAL,0,10000,(int)(wheel.getFriction()*100.0));
		frame.add(frictionLow);
		frame.add(friction);
		frame.add(frictionHigh);
		frame.add(frictionValue);
		frame.add(new JLabel("Fric:J*sec"));
		
		// On focus, the range is re-read from the low and high fields, so edited bounds apply even
		// without Enter. Text that parseFloat can't read throws NumberFormatException and leaves
		// the range unchanged.
		friction.addFocusListener(new FocusAdapter() {
		    public void focusGained(FocusEvent e) {
		    	friction.setMinimum((int) (Float.parseFloat( frictionLow.getText())*100));
				friction.setMaximum((int) (Float.parseFloat( frictionHigh.getText())*100));
		    }
		});
		
		// Fires on every value change, including setValue calls from the key listeners below. The
		// value field is rewritten at slider resolution before the wheel is updated.
		friction.addChangeListener(new ChangeListener() {
	          public void stateChanged(ChangeEvent e) {  
	        	  frictionValue.setText(""+(double)(  friction.getValue() )/100);
	        	  setWheel(1);
	          }
		});	
		
		
		frictionValue.addKeyListener(new KeyAdapter(){	
			public void keyTyped(KeyEvent e) {
		        char key=e.getKeyChar();
		        if(key =='\n'){
		        	// The float is truncated, so typing 1.234 gives 123; the change listener then
		        	// rewrites the field to 1.23 and sets the wheel. If the slider value doesn't
		        	// change, no change event fires, and the call below sends the typed 1.234 as
		        	// is. JSlider clamps values outside min..max.
		        	friction.setValue((int) (Float.parseFloat( frictionValue.getText())*100));
		        	setWheel(1);
		         }
			}
		});
		frictionHigh.addKeyListener(new KeyAdapter(){	
			public void keyTyped(KeyEvent e) {
		        char key=e.getKeyChar();
		        if(key =='\n'){
		        	// After the maximum moves, the typed value is applied again so the slider
		        	// shows it within the new range.
		        	friction.setMaximum((int) (Float.parseFloat( frictionHigh.getText())*100));
		        	friction.setValue((int) (Float.parseFloat( frictionValue.getText())*100));
		         }
			}
		});
		    
		frictionLow.addKeyListener(new KeyAdapter(){	
			public void keyTyped(KeyEvent e) {
		        char key=e.getKeyChar();
		        if(key =='\n'){
		        	friction.setMinimum((int) (Float.parseFloat( frictionLow.getText())*100));
					friction.setValue((int) (Float.parseFloat( frictionValue.getText())*100));
		         }
			}
		});
		   
		  
	}
	

	public void addWaterSlider(){
		waterLow = new TextField("0.000");
		waterHigh = new TextField("1000");
		waterValue=new TextField(""+wheel.getAddRate());
		// At scale 10, the 0..10000 slider covers 0..1000 g/sec.
		water=new JSlider(JSlider.HORIZONTAL,0,10000,(int)(wheel.getAddRate()*10.0));
		frame.add(waterLow);
		frame.add(water);
		frame.add(waterHigh);
		frame.add(waterValue);
		frame.add(new JLabel("Fill:g/sec"));
		water.addFocusListener(new FocusAdapter() {
		    public void focusGained(FocusEvent e) {
		    	water.setMinimum((int) (Float.parseFloat( waterLow.getText())*10));
				water.setMaximum((int) (Float.parseFloat( waterHigh.getText())*10));
		    }
		});
		water.addChangeListener(new ChangeListener() {
	          public void stateChanged(ChangeEvent e) {  
	        	  waterValue.setText(""+(double)(  water.getValue() )/10);
	        	  setWheel(2);
	          }
		});	
		waterValue.addKeyListener(new KeyAdapter(){	
			public void keyTyped(KeyEvent e) {
			    char key=e.getKeyChar();
				if(key =='\n'){ 
					water.setValue((int) (Float.parseFloat( waterValue.getText())*10));
			    	setWheel(2);
				}
			}
		});
		waterHigh.addKeyListener(new KeyAdapter(){	
			public void keyTyped(KeyEvent e) {
			    char key=e.getKeyChar();
				if(key =='\n'){ 
					water.setMaximum((int) (Float.parseFloat( waterHigh.getText())*10));
			    	water.setValue((int) (Float.parseFloat( waterValue.getText())*10));
				}
			}
		});
		    
		waterLow.addKeyListener(new KeyAdapter(){	
			public void keyTyped(KeyEvent e) {
			    char key=e.getKeyChar();
				if(key =='\n'){ 
					water.setMinimum((int) (Float.parseFloat( waterLow.getText())*10));
			    	water.setValue((int) (Float.parseFloat( waterValue.getText())*10));
				}
			}
		});   
	}
	
	public void addBucketSlider(){
		bucketLow = new TextField("0.000");
		bucketHigh = new TextField("3700");
		bucketValue=new TextField("0.000");
		
		// At scale 10, the 0..37000 slider covers 0..3700, matching bucketHigh.
		bucket=new JSlider(JSlider.HORIZONTAL,0,37000,0);
		frame.add(bucketLow);
		frame.add(bucket);
		frame.add(bucketHigh);
		frame.add(bucketValue);
		bucketnumber=new JLabel("g #0");
		frame.add(bucketnumber);
		live=new Checkbox("live");
		frame.add(live);
		
		bucket.addFocusListener(new FocusAdapter() {
		    public void focusGained(FocusEvent e) {
		    	bucket.setMinimum((int) (Float.parseFloat( bucketLow.getText())*10));
				bucket.setMaximum((int) (Float.parseFloat( bucketHigh.getText())*10));
		    }
		});
		
		
		// A drag listener is used here instead of a change listener, so setValue calls from
		// setVariableOne and changeVariableOne never reach setWheel. A click without a drag
		// doesn't update the wheel.
		bucket.addMouseMotionListener(new MouseMotionAdapter() {
	        public void mouseDragged(MouseEvent mouseEvent)
	        {
	        	bucketValue.setText(""+(double)(  bucket.getValue() )/10);
	    		setWheel(3);
           }
		    	
	    });
		

		
		bucketValue.addKeyListener(new KeyAdapter(){	
			public void keyTyped(KeyEvent e) {
			    char key=e.getKeyChar();
				if(key =='\n'){ 
					// No change listener rewrites the field here, so setWheel sends the typed text
					// unrounded.
					bucket.setValue((int) (Float.parseFloat( bucketValue.getText())*10));
			    	setWheel(3);
				}
			}
		});
		bucketHigh.addKeyListener(new KeyAdapter(){	
			public void keyTyped(KeyEvent e) {
			    char key=e.getKeyChar();
				if(key =='\n'){ 
					bucket.setMaximum((int) (Float.parseFloat( bucketHigh.getText())*10));
			    	bucket.setValue((int) (Float.parseFloat( bucketValue.getText())*10));
				}
			}
		});
		    
		bucketLow.addKeyListener(new KeyAdapter(){	
			public void keyTyped(KeyEvent e) {
			    char key=e.getKeyChar();
				if(key =='\n'){ 
					bucket.setMinimum((int) (Float.parseFloat( bucketLow.getText())*10));
			    	bucket.setValue((int) (Float.parseFloat( bucketValue.getText())*10));
				}
			}
		});   
	}
	
	public void addPositionSlider(){
		positionLow = new TextField("0.000");
		positionHigh = new TextField("360.0");
		positionValue=new TextField("0.000");
		
		// At scale 100, the 0..36000 slider covers 0..360 degrees.
		position=new JSlider(JSlider.HORIZONTAL,0,36000,0);
		frame.add(positionLow);
		frame.add(position);
		frame.add(positionHigh);
		frame.add(positionValue);
		frame.add(new JLabel("deg"));
		
		live2=new Checkbox("live");
		frame.add(live2);
		
		position.addFocusListener(new FocusAdapter() {
		    public void focusGained(FocusEvent e) {
		    	position.setMinimum((int) (Float.parseFloat( positionLow.getText())*100));
				position.setMaximum((int) (Float.parseFloat( positionHigh.getText())*100));
		    }
		});
		
		position.addMouseMotionListener(new MouseMotionAdapter() {
	        public void mouseDragged(MouseEvent mouseEvent)
	        {
	        	positionValue.setText(""+(double)(  position.getValue() )/100);
	    		setWheel(4);
           }
		    	
	    });
		
		
		positionValue.addKeyListener(new KeyAdapter(){	
			public void keyTyped(KeyEvent e) {
			    char key=e.getKeyChar();
				if(key =='\n'){ 
					position.setValue((int) (Float.parseFloat( positionValue.getText())*100));
			    	setWheel(4);
				}
			}
		});
		positionHigh.addKeyListener(new KeyAdapter(){	
			public void keyTyped(KeyEvent e) {
			    char key=e.getKeyChar();
				if(key =='\n'){ 
					position.setMaximum((int) (Float.parseFloat( positionHigh.getText())*100));
			    	position.setValue((int) (Float.parseFloat( positionValue.getText())*100));
				}
			}
		});
		    
		positionLow.addKeyListener(new KeyAdapter(){	
			public void keyTyped(KeyEvent e) {
			    char key=e.getKeyChar();
				if(key =='\n'){ 
					position.setMinimum((int) (Float.parseFloat( positionLow.getText())*100));
			    	position.setValue((int) (Float.parseFloat( positionValue.getText())*100));
				}
			}
		});   
	}
	
	public void addVelocitySlider(){
		velocityLow = new TextField("-3.14");
		velocityHigh = new TextField("3.14");
		velocityValue=new TextField("0.000");
		
		// The starting range of -3400..3400 stands for ±3.4 r/s. On first focus it becomes ±3140,
		// read from the ±3.14 text fields.
		velocity=new JSlider(JSlider.HORIZONTAL,-3400,3400,0);
		frame.add(velocityLow);
		frame.add(velocity);
		frame.add(velocityHigh);
		frame.add(velocityValue);
		frame.add(new JLabel("V:r/s"));
		
		live3=new Checkbox("live");
		frame.add(live3);
		
		velocity.addFocusListener(new FocusAdapter() {
		    public void focusGained(FocusEvent e) {
		    	velocity.setMinimum((int) (Float.parseFloat( velocityLow.getText())*1000));
				velocity.setMaximum((int) (Float.parseFloat( velocityHigh.getText())*1000));
		    }
		});
		
		// A drag listener is used, as for bucket and position, so live refreshes from
		// setVariableThree don't feed back into the wheel.
		velocity.addMouseMotionListener(new MouseMotionAdapter() {
	        public void mouseDragged(MouseEvent mouseEvent)
	        {
	        	velocityValue.setText(""+(double)(  velocity.getValue() )/1000);
	    		setWheel(5);
           }
		    	
	    });
		
		
		velocityValue.addKeyListener(new KeyAdapter(){	
			public void keyTyped(KeyEvent e) {
			    char key=e.getKeyChar();
				if(key =='\n'){ 
					velocity.setValue((int) (Float.parseFloat( velocityValue.getText())*1000));
			    	setWheel(5);
				}
			}
		});
		velocityHigh.addKeyListener(new KeyAdapter(){	
			public void keyTyped(KeyEvent e) {
			    char key=e.getKeyChar();
				if(key =='\n'){ 
					velocity.setMaximum((int) (Float.parseFloat( velocityHigh.getText())*1000));
			    	velocity.setValue((int) (Float.parseFloat( velocityValue.getText())*1000));
				}
			}
		});
		    
		velocityLow.addKeyListener(new KeyAdapter(){	
			public void keyTyped(KeyEvent e) {
			    char key=e.getKeyChar();
				if(key =='\n'){ 
					velocity.setMinimum((int) (Float.parseFloat( velocityLow.getText())*1000));
			    	velocity.setValue((int) (Float.parseFloat( velocityValue.getText())*1000));
				}
			}
		});   
	}
	
	// Live displays are refreshed only on every 100th update
	public void setVariableOne(double var){
			// Call 0 refreshes, so the first value shows at once; calls 1 to 99 are skipped. The
			// counter advances even while the live box is unchecked.
			if(count%100==0&&live.getState()){
				// The slider gets var×10000 and the field var×1000, which agree at slider scale
				// 10: var 0.5 gives slider 5000 and text "500.0".
				bucket.setValue((int)(var*10000));
				bucketValue.setText(""+var*1000);
			}
			count++;
	}
	
	/**
	 * Skips the counter and the live checkbox, so it always refreshes; it also relabels which
	 * bucket is shown. For example, var 0.25 and num 3 give slider 2500, text "250.0" and label "g
	 * #3".
	 */
	public void changeVariableOne(double var,int num){
		bucket.setValue((int)(var*10000));
		bucketValue.setText(""+var*1000);
		bucketnumber.setText("g #"+num);
	}
	
	public void setVariableTwo(double var){
		if(count2%100==0&&live2.getState()){
			// Converts radians to degrees, times 100 for the slider: π/2 gives 9000 and text 90.0.
			position.setValue((int)(var*18000/Math.PI ));
			positionValue.setText(""+   var*180/Math.PI);
		}
			
		count2++;
	}
	
	public void setVariableThree(double var){
		if(count3%100==0&&live3.getState()){
			// At scale 1000, 1.5 gives 1500; the text shows var unscaled.
			velocity.setValue((int)(var*1000 ));
			velocityValue.setText(""+var);
		}
		count3++;
	}
	
	/**
	 * The parameter shadows the time label field, hence this.time below.
	 */
	public void setVariableFour(double time){
		if(count4%100==0){
			// Splits whole seconds into h:m:s with no zero padding: 3725 gives sec 5, then t=62,
			// hour 1, min 2, shown as "Time=1:2:5".
			int t=(int)time;
			int sec=t%60;
			t/=60;
			int hour=t/60;
			int min=t%60;
			this.time.setText("Time="+hour+":"+min+":"+(sec));
	
			// Reads static state from Space: shows the wait multiplier when display is on,
			// otherwise "(--)".
			if(Space.displayon)
			this.speed.setText("(X"+Space.wait+")");
			else
				this.speed.setText("(--)");
		}
		count4++;
	}
	
	public void setListeners(){
		frame.addKeyListener(new KeyAdapter(){	
			public void keyTyped(KeyEvent e) {
				System.out.println("Caught key on control.");
			}
		});
	}
	
	
	/**
	 * Codes 1 to 5 select the wheel setter; any other code does nothing. The value comes from the
	 * text field, not the slider, so Double.parseDouble throws NumberFormatException on text it
	 * can't read.
	 */
	public void setWheel(int value){
		if(value==1)wheel.setFriction(Double.parseDouble(frictionValue.getText()));
		else if(value==2)wheel.setAddRate(Double.parseDouble(waterValue.getText()));

		else if(value==3)wheel.setBucketLevel(Double.parseDouble(bucketValue.getText()));
		else if(value==4)wheel.setPosition(Double.parseDouble(positionValue.getText()));
		else if(value==5)wheel.setVelocity(Double.parseDouble(velocityValue.getText()));
	}
	
   /**
    * Runs the panel alone with a new Wheel and no graph, so the graph actions do nothing.
    */
   public static void main(String[] args) {
	Wheel w=new Wheel(1);
	new Control2(w);
   }   	
}
