/*
 * Settings base: subclasses must supply a duration; window and limits default to null, policy to
 * PolicyPresets.DEFAULT.
 */
package unnamed;

public abstract class AbstractSettings {
    public abstract Long getDurationMillis();

    public TimeWindow getWindow() {
        return null;
    }

    public ProjectionSource getPolicy() {
        return PolicyPresets.DEFAULT;
    }

    public Limits getLimits() {
        return null;
    }
}
