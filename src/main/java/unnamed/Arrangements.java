package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** The default arrangements of the real foundation layouts: Column top, Row start. */
public final class Arrangements {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    /**
     * top, columnDefault and TOP are one instance, so identity checks hold across all three.
     */
    public static final Arrangement.Vertical top = TOP;
    public static final Arrangement.Vertical columnDefault = TOP;
    public static final Arrangement.Horizontal rowDefault = Arrangement.INSTANCE.getStart();
    /**
     * Likewise the same instance as rowDefault.
     */
    public static final Arrangement.Horizontal defaultHorizontal = rowDefault;

    private Arrangements() {
    }
}
