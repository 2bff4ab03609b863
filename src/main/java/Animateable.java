/** Certain rendering objects can alter their appearance with time. These
objects implement this interface.
*/
public interface Animateable
{   /** Change the appearance of this renderable object
        based upon the given time step.
    */
    public void animate( double dt );
}
