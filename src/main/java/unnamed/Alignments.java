/*
 * Exposes Compose's built-in Alignment values under several names. Aliases refer to the same
 * instance, so a constant can be renamed or dropped without changing layout, as long as no caller
 * still uses that name.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** The alignments of the real Compose UI under the names this code uses. */
public final class Alignments {
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    /**
     * Center and center are the same object as CENTER.
     */
    public static final Alignment Center = CENTER;
    public static final Alignment center = CENTER;
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment TopStart = TOP_START;
    public static final Alignment topStart = TOP_START;
    /**
     * boxAlignment and defaultAlignment are also top-start, the same value Box uses when no
     * alignment is given.
     */
    public static final Alignment boxAlignment = TOP_START;
    public static final Alignment defaultAlignment = TOP_START;
    public static final Alignment CenterStart = Alignment.Companion.getCenterStart();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal start = START;
    /**
     * COLUMN_ALIGNMENT is START, which is Column's own default horizontal alignment.
     */
    public static final Alignment.Horizontal COLUMN_ALIGNMENT = START;
    public static final Alignment.Horizontal end = Alignment.Companion.getEnd();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal centerHorizontally = CENTER_HORIZONTALLY;
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    /**
     * ROW_ALIGNMENT and verticalAlignment are TOP, which is Row's own default vertical alignment.
     */
    public static final Alignment.Vertical ROW_ALIGNMENT = TOP;
    public static final Alignment.Vertical verticalAlignment = TOP;
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = CENTER_VERTICALLY;

    /**
     * The private constructor means this class only serves as a holder of constants.
     */
    private Alignments() {
    }
}
