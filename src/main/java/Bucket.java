/*
 * Models one container of water at an angular position in radians, which toString converts to
 * degrees. addWater and removeWater keep the level between 0 and maxheight; setWaterLevel does
 * not. Every instance takes its index from a static counter, and one static selected index, shared
 * by all buckets, makes the matching bucket draw green. draw shows a fixed-size box filled in
 * proportion to the level, while draw2 shows a square whose area grows with the level.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Bucket
{
   private double position = 0.0;
   private double waterlevel = 0.0;
   private double bucketwidth = 0.0;
   private int    index = 0;
   /**
    * Shared by all instances and never reset, so indices follow construction order starting at 0.
    */
   private static int    count = 0;
   private int    drawwidth  = 70;
   private int    drawheight = 100;
   private double maxheight = 3.7;

   /**
    * -1 matches no index, so no bucket is highlighted until setSelectedBucket is called.
    */
   private static int selectedbucket = -1;

   public Bucket ( double pos, double w )
   {
      position = pos;
      waterlevel = w;
      index = count;
      count++;
   }


   public Bucket ( double pos, double w, double width )
   {
      this( pos, w );
      this.bucketwidth = width;
   }


   public void addWater( double add )
   {
      waterlevel += add;
      if ( waterlevel > maxheight )
         waterlevel = maxheight;
   }


   public void removeWater( double remove )
   {
      waterlevel -= remove;
      if ( waterlevel < 0.0 )
          waterlevel = 0.0;
   }


   /**
    * Unlike addWater and removeWater, this sets the level without clamping it to the range 0 to
    * maxheight.
    */
   public void setWaterLevel( double level )
   {
      waterlevel = level;
   }


   public static void setSelectedBucket( int selected )
   {
      selectedbucket = selected;
   }


   public double getPosition()
   {
      return position;
   }


   public double getWaterLevel()
   {
      return waterlevel;
   }


   public void draw( double originx, double originy, Graphics g )
   {
      int x = (int)(originx - drawwidth/2);
      // The level is scaled to the box height, and the fill rises from the box bottom; level 1.85
      // with maxheight 3.7 gives 50 pixels, so y = originy + 50 - 50.
      double waterheight = waterlevel*drawheight/maxheight;
      int y = (int)(originy + drawheight/2 - waterheight);
      int top = (int)(originy - drawheight/2);
      int h2 = (int)waterheight;

      g.setColor( Color.WHITE );
      g.fillRect( x, top, drawwidth, drawheight );

      g.setColor( Color.BLUE );
      if ( index == selectedbucket )
         g.setColor( Color.GREEN );
      g.fillRect( x, y, drawwidth, h2 );

      g.setColor( Color.BLACK );
      g.drawRect( x, top, drawwidth, drawheight );
   }


   public void draw2( double originx, double originy, Graphics g )
   {
      // The square's area is about 1000 times the level, so level 0.1 gives side 10; the floor of
      // 1 keeps an empty bucket visible.
      double side = Math.sqrt( 1000*waterlevel );

      if ( side < 1.0 )
         side = 1.0;

      // alternate fill color by index
      if (( index % 2 ) == 0 )
         g.setColor( Color.BLUE );
      else
         g.setColor( Color.RED );

      if ( index == selectedbucket )
         g.setColor( Color.GREEN );

      int w = (int)side;
      int x = (int)(originx - side/2.0);
      int y = (int)(originy - side/2.0);
      int h = (int)side;

      g.fillRect( x, y, w, h );
      g.setColor( Color.BLACK);
      g.drawRect( x, y, w, h );
   }


   public String toString()
   {  
      // The bucket spans position ± bucketwidth/2; the two-argument constructor leaves width 0, so
      // lower equals upper.
      double lower = (position - bucketwidth/2.0)*180/Math.PI;
      double upper = (position + bucketwidth/2.0)*180/Math.PI;
      return "" + waterlevel + " inches of water at " + 
            position*180/Math.PI + " (" + lower + " to " + upper + 
            ") degrees.";
   }

}
