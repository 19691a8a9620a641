package unnamed;

/** A fixed size in dp (negative for "not set"). */
public final class DpFixed {
    /**
     * Any negative value means not set; zero is a valid size.
     */
    public final float value;

    public DpFixed(float value) {
        this.value = value;
    }
}
