/*
 * Creates thirteen shared converters once at class load, one for each value kind, from strings and
 * numbers to collections, enums, nullables, sets and pairs. Six of them (string, int, long,
 * boolean, list, map) are PlatformFilter wrappers and the other seven are ValueConverter wrappers.
 * Each wraps a Getting or FactoryLambda built with its own integer.
 */
package unnamed;

public abstract class Converters {
   public static final PlatformFilter stringConverter;
   public static final PlatformFilter intConverter;
   public static final PlatformFilter longConverter;
   public static final ValueConverter floatConverter;
   public static final ValueConverter doubleConverter;
   public static final PlatformFilter booleanConverter;
   public static final ValueConverter bytesConverter;
   public static final PlatformFilter listConverter;
   public static final PlatformFilter mapConverter;
   public static final ValueConverter enumConverter;
   public static final ValueConverter nullableConverter;
   public static final ValueConverter setConverter;
   public static final ValueConverter pairConverter;

   static {
      // The FactoryLambda integers 23 to 29 and the Getting integers 0 to 5 are each used exactly
      // once.
      stringConverter = new PlatformFilter(new FactoryLambda(23));
      intConverter = new PlatformFilter(new Getting(0));
      longConverter = new PlatformFilter(new Getting(1));
      floatConverter = new ValueConverter(new Getting(2));
      doubleConverter = new ValueConverter(new Getting(3));
      booleanConverter = new PlatformFilter(new Getting(4));
      bytesConverter = new ValueConverter(new Getting(5));
      listConverter = new PlatformFilter(new FactoryLambda(24));
      mapConverter = new PlatformFilter(new FactoryLambda(25));
      enumConverter = new ValueConverter(new FactoryLambda(26));
      nullableConverter = new ValueConverter(new FactoryLambda(27));
      setConverter = new ValueConverter(new FactoryLambda(28));
      pairConverter = new ValueConverter(new FactoryLambda(29));
   }
}
