/*
 * Declares one drawing call that takes a width, a height and a Graphics target.
 */
import java.awt.Graphics;

public interface Displayable{
	public void draw(int w,int h,Graphics b);
}
