/*
 * A stateless marker: every RetryMarker equals every other one, hashes from its class name and
 * prints as Retry.
 */
package unnamed;

public final class RetryMarker extends RetryBase
{
   @Override
   public boolean equals(Object other)
   {
      if(this == other)
      {
         return true;
      }
      // The exact class check means instances of other RetryBase types never equal a RetryMarker.
      if(other == null || RetryMarker.class != other.getClass())
      {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode()
   {
      return RetryMarker.class.getName().hashCode();
   }

   @Override
   public String toString()
   {
      return "Retry";
   }
}
