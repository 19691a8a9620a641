package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Availability: hands out the enum's lazily built serializer.
 */
public final class AvailabilityCompanion {
    public final KSerializer serializer() {
        // The serializer is built on first use, and later calls get that same instance.
        return (KSerializer) Availability.serializer$delegate.getValue();
    }
}
