/*
 * Holds one log tag, computed once by Logger2.tagFor when the class is initialised.
 */
package unnamed;

public abstract class StorageNotLowLogTags {
    public static final String TAG = Logger2.tagFor("StorageNotLowTracker");
}
