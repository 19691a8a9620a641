/*
 * Lookup table from lifecycle event ordinals to case numbers 1 to 7, built once when the class
 * loads.
 */
package unnamed;

public abstract class LifecycleEventMapping {

    // Maps each lifecycle event's ordinal to its switch case number.
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // Sized from the enum at runtime; any ordinal left unassigned keeps 0, which matches no
        // case.
        int[] cases = new int[LifecycleEvent.values().length];
        try {
            cases[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = cases;
    }
}
