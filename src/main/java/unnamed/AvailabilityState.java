package unnamed;

/** An availability state (Unavailable is one); no file calls a member on it. */
public interface AvailabilityState {
}
