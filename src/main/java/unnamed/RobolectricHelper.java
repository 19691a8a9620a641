package unnamed;

/**
 * The helper RobolectricDetector makes when Build.FINGERPRINT is "robolectric"; written from that one
 * caller, which only creates it (no member of it is called anywhere).
 */
public final class RobolectricHelper {
}
