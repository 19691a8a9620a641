package unnamed;

/** The state of loading vector matches for a query, for example ready with a manifest and matches. */
public interface LoadState {
}
