/*
 * Holds one shared regular expression matching a run of whitespace.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class PatternConstants {
   public static final Regex WHITESPACE = new Regex("\\s+");
}
