/**
 * Implements Controlable with empty methods and keeps only the assigned Control; getValue always
 * returns zero.
 */
public class ControlAdapter implements Controlable{

	public Control ctrl=null;

	public void setControl(Control c){
		ctrl=c;
	}
	
	public void setValue(int i,double v){}
	
	public double getValue(int i){return 0;}
	
	public void setPlay(boolean v){}
	
	public void reset(){}
	
	public void button(int i){}			
}
