package unnamed;

/**
 * Single-method contract that maps one float value to another.
 */
public interface FloatConverter {
    float convert(float f);
}
