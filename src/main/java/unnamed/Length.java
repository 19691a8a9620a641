package unnamed;

/** An SVG length: a number and its unit ("px", "em", "%", ...). */
public class Length {
    public final float value;
    public final String unit;

    public Length(float value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public Length(float value) {
        // A bare number is taken as pixels.
        this(value, "px");
    }

    public final boolean isZero() {
        return this.value == 0.0f;
    }

    @Override
    public String toString() {
        // No separator between the parts: 12 and "em" give "12.0em".
        return this.value + this.unit;
    }
}
