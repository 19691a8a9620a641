package unnamed;

/**
 * The memory services' shared meta store (graph binding 27); the request queue (37), the retriever plan (41), the preference store (38) and the bridge pipe (18) share this one instance.
 * No caller reads a member of it yet; the graph keeps the one instance.
 */
public final class MetaStore {
}
