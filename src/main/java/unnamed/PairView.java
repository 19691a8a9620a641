package unnamed;

/**
 * A value with a first and a second part (ObjectPair implements it).
 */
public interface PairView {
    /**
     * The interface puts no rule on either part, and each may be null.
     */
    Object getFirst();

    Object getSecond();
}
