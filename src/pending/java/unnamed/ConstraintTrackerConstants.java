/*
 * Holds the constraint-tracker log tag, built once through Logger2.makeTag when the class loads.
 */
package unnamed;

public abstract class ConstraintTrackerConstants {
   public static final String TAG = Logger2.makeTag("ConstraintTracker");
}
