/**
 * Any driver class controlled by a graph must have x,y,z
 */

public interface Graphable3D {
  /**
   * Graph3D reads all three on every draw call, in x, y, z order.
   */
  public double getX();
  public double getY();
  public double getZ();
}
