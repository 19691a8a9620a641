package unnamed;

/** The reason an Unavailable state carries (compared by identity); no file names its values. */
public interface UnavailableReason {
}
