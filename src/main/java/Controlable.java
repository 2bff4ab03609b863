/**
 * Values are addressed by int index. This interface fixes no meanings.
 */
public interface Controlable{
    public void setControl(Control c);
    public void setValue(int i,double v);
    public double getValue(int i);
    public void setPlay(boolean v);//PlayButton
    public void reset();//ResetButton
    public void button(int i);//For spaces which have buttons inside other than reset    
}
