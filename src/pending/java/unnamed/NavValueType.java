/*
 * Defines how a navigation argument type reads from and writes to a Bundle, parses itself from a
 * string and names itself. Subclasses supply get, put, parseValue and getName, and the base class
 * adds a default-value parse, value equality and a text form. Static fields hold ten shared
 * instances: a PrimitiveNavType and a NullablePrimitiveNavType for each of five codes.
 */
package unnamed;

import android.os.Bundle;

public abstract class NavValueType {
   public static final PrimitiveNavType boolNotNull;
   public static final NullablePrimitiveNavType boolNullable;
   public static final PrimitiveNavType intNotNull;
   public static final NullablePrimitiveNavType intNullable;
   public static final PrimitiveNavType floatNotNull;
   public static final NullablePrimitiveNavType floatNullable;
   public static final PrimitiveNavType longNotNull;
   public static final NullablePrimitiveNavType longNullable;
   public static final PrimitiveNavType referenceNotNull;
   public static final NullablePrimitiveNavType referenceNullable;

   public NavValueType(boolean isNullableAllowed) {
   }

   public abstract Object get(String key, Bundle bundle);

   public abstract String getName();

   public abstract Object parseValue(String value);

   /**
    * Parses value and returns that result; defaultValue plays no part in this base version.
    */
   public Object parseValueOrDefault(String value, Object defaultValue) {
      return this.parseValue(value);
   }

   public abstract void put(Bundle bundle, String key, Object value);

   /**
    * Compares stored values through Objects2.areEqual unless a subclass overrides this method.
    */
   public boolean valueEquals(Object value, Object other) {
      return Objects2.areEqual(value, other);
   }

   @Override
   public final String toString() {
      // Because this method is final, a type's text form is always its getName result.
      return this.getName();
   }

   static {
      // Each pair shares a second-argument code (2, 3, 1, 0, 4) and differs in class and in its
      // first argument.
      boolNotNull = new PrimitiveNavType(false, 2);
      boolNullable = new NullablePrimitiveNavType(true, 2);
      intNotNull = new PrimitiveNavType(false, 3);
      intNullable = new NullablePrimitiveNavType(true, 3);
      floatNotNull = new PrimitiveNavType(false, 1);
      floatNullable = new NullablePrimitiveNavType(true, 1);
      longNotNull = new PrimitiveNavType(false, 0);
      longNullable = new NullablePrimitiveNavType(true, 0);
      // The code 4 PrimitiveNavType passes true, while the other four PrimitiveNavType instances
      // pass false; every nullable instance passes true.
      referenceNotNull = new PrimitiveNavType(true, 4);
      referenceNullable = new NullablePrimitiveNavType(true, 4);
   }
}
