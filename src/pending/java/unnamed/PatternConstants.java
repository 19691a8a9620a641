package unnamed;

public abstract class PatternConstants {
   /**
    * Filter built from a regex that matches one or more whitespace characters.
    */
   public static final NameFilter WHITESPACE = new NameFilter("\\s+");
}
