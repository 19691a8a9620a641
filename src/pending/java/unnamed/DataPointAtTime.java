/*
 * Mutable pair of a long time and a float sample, with equality, hashing and a string form based
 * on both.
 */
package unnamed;

public final class DataPointAtTime
{
   /**
    * These fields are public and mutable, so an instance must not change while it is used as a
    * hash key.
    */
   public long time;
   public float dataPoint;

   public final boolean equals(Object o)
   {
      if (this == o)
         return true;
      if (!(o instanceof DataPointAtTime))
         return false;
      DataPointAtTime dataPointAtTime = (DataPointAtTime)o;
      if(this.time != dataPointAtTime.time)
      {
         return false;
      }
      else
      {
         // Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as different, unlike
         // ==.
         return Float.compare(this.dataPoint, dataPointAtTime.dataPoint) == 0;
      }
   }

   public final int hashCode()
   {
      // Float.hashCode draws the same distinctions as Float.compare, so equal objects always hash
      // alike.
      return Float.hashCode(this.dataPoint) + Long.hashCode(this.time) * 31;
   }

   public final String toString()
   {
      StringBuilder stringBuilder =
            new StringBuilder("DataPointAtTime(time=").append(this.time).append(", dataPoint=");
      return HashRotate.finish(stringBuilder, this.dataPoint, ')');
   }
}
