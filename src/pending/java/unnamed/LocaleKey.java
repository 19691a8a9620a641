/*
 * Wraps a Locale so that equality, hashing and the string form all use its BCP 47 language tag.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey
{
   /**
    * Must be non-null, because every method calls toLanguageTag on it.
    */
   public final Locale locale;

   public LocaleKey(Locale locale)
   {
      this.locale = locale;
   }

   public final boolean equals(Object o)
   {
      if (o == null)
         return false;
      if (!(o instanceof LocaleKey))
         return false;
      if(this == o)
      {
         return true;
      }
      else
      {
         // Two Locale objects built differently but producing the same language tag compare equal.
         return Objects2.areEqual(
               this.locale.toLanguageTag(),
               ((LocaleKey)o).locale.toLanguageTag());
      }
   }

   public final int hashCode()
   {
      return this.locale.toLanguageTag().hashCode();
   }

   public final String toString()
   {
      return this.locale.toLanguageTag();
   }
}
