/*
 * An immutable location reading: latitude, longitude, optional accuracy and altitude, provider
 * name and a millisecond time. Equality, hashing and toString all cover every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceLocationSnapshot {
    public final double latitude;
    public final double longitude;
    public final Float accuracyMeters;
    public final Double altitudeMeters;
    public final String provider;
    public final long timeMillis;

    public DeviceLocationSnapshot(double latitude, double longitude, Float accuracyMeters, Double altitudeMeters, String provider, long timeMillis) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracyMeters = accuracyMeters;
        this.altitudeMeters = altitudeMeters;
        this.provider = provider;
        this.timeMillis = timeMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if (!(other instanceof DeviceLocationSnapshot)) {
            return false;
        }
        DeviceLocationSnapshot that = (DeviceLocationSnapshot) other;
        // Double.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, which keeps
        // equals in line with Double.hashCode below.
        if(Double.compare(this.latitude,that.latitude)!=0) {
            return false;
        }
        if(Double.compare(this.longitude,that.longitude)!=0) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two readings that both lack accuracy compare equal
        // here, and the same holds for altitude and provider.
        if(!Intrinsics.areEqual(this.accuracyMeters,that.accuracyMeters)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.altitudeMeters,that.altitudeMeters)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.provider,that.provider)) {
            return false;
        }
        return this.timeMillis == that.timeMillis;
    }

    @Override
    public final int hashCode() {
        // The 31-multiplier chain runs over every field in declaration order, and null fields add
        // 0, so snapshots that are equal always hash alike.
        int result = Double.hashCode(this.latitude);
        result = result * 31 + Double.hashCode(this.longitude);
        result = result * 31 + (this.accuracyMeters == null ? 0 : this.accuracyMeters.hashCode());
        result = result * 31 + (this.altitudeMeters == null ? 0 : this.altitudeMeters.hashCode());
        result = result * 31 + (this.provider != null ? this.provider.hashCode() : 0);
        return result * 31 + Long.hashCode(this.timeMillis);
    }

    @Override
    public final String toString() {
        // Produces data-class style text such as DeviceLocationSnapshot(latitude=1.5,
        // longitude=2.0, accuracyMeters=null, ...) ending with the time field.
        final StringBuilder builder = new StringBuilder("DeviceLocationSnapshot(latitude=").append(this.latitude).append(", longitude=").append(this.longitude);
        builder.append(", accuracyMeters=").append(this.accuracyMeters).append(", altitudeMeters=").append(this.altitudeMeters).append(", provider=").append(this.provider);
        // The timestamp label, the value and the closing parenthesis are handed to
        // HashBuilder.finishWithLong together with the partly built text.
        return HashBuilder.finishWithLong(this.timeMillis, ", timeMillis=", ")", builder);
    }
}
