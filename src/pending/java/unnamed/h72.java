package unnamed;

public interface h72 extends ky2 {
    /**
     * Returns an array of ky2 values.
     */
    ky2[] b();
}
