package unnamed;

/** Maps a double to another double (a scale step). */
public interface DoubleMapper {
    /**
     * Implementations take and return unboxed doubles, so no null reaches them.
     */
    double applyScale(double value);
}
