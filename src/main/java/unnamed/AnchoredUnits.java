package unnamed;

import java.util.List;

/**
 * The history units that remain once the context anchor is applied, with how the anchor was found.
 */
public final class AnchoredUnits<T> {
    public final List<T> units;
    public final AnchorStatus status;

    /**
     * Neither argument is checked for null, and units is kept as passed, not copied.
     */
    public AnchoredUnits(List<T> units, AnchorStatus status) {
        this.units = units;
        this.status = status;
    }

    @Override
    public String toString() {
        return "AnchoredUnits(units=" + this.units + ", status=" + this.status + ")";
    }
}
