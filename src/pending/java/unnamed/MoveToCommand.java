/*
 * Path command that moves to a point (x, y). equals and hashCode compare both coordinates by their
 * float bit patterns.
 */
package unnamed;

public final class MoveToCommand extends PathCommand {

    public final float x;
    public final float y;

    public MoveToCommand(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof MoveToCommand)) return false;
        var other = (MoveToCommand) object;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // Float.hashCode, keeping equals and hashCode consistent.
        if (Float.compare(x, other.x) != 0) return false;
        return Float.compare(y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(x);
        result = 31 * result + Float.hashCode(y);
        return result;
    }

    @Override
    public final String toString() {
        return "MoveTo(x=" + x + ", y=" + y + ")";
    }
}
