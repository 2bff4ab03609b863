import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JLabel;
import javax.swing.JSlider;

/**
 * One row of a Control window: the name, a slider over minimum..maximum in hundredths, and a
 * text field with the value. A drag of the slider or Enter in the field sends the value up to the
 * control under the row's index among its sliders.
 */
public class SpecialSlider extends Panel {
	private Control control;
	JSlider slider;
	TextField value;
	private int count=0;

	public SpecialSlider(Control c, String name, double v){
		this(c, name, v, 0, 100);
	}

	public SpecialSlider(Control c, String name, double v, double minimum, double maximum){
		control=c;
		slider=new JSlider((int)(minimum*100), (int)(maximum*100));
		slider.setValue((int)(v*100));
		value=new TextField(""+v, 8);
		add(new JLabel(name));
		add(slider);
		add(value);

		slider.addMouseMotionListener(new MouseMotionAdapter() {
	        public void mouseDragged(MouseEvent mouseEvent)
	        {
	        	double v=slider.getValue()/100.0;
	        	value.setText(""+v);
	        	control.setValueUp(control.sliders.indexOf(SpecialSlider.this), v);
	        }
		});

		value.addKeyListener(new KeyAdapter(){
			public void keyTyped(KeyEvent e) {
			    char key=e.getKeyChar();
				if(key =='\n'){
					double v=Double.parseDouble(value.getText());
					slider.setValue((int)(v*100));
					control.setValueUp(control.sliders.indexOf(SpecialSlider.this), v);
				}
			}
		});
	}

	// Shows the live value on every 100th call only, and sends nothing back.
	public void setValue(double v){
		if(count%100==0){
			slider.setValue((int)(v*100));
			value.setText(""+v);
		}
		count++;
	}
}
