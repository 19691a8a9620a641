package unnamed;

/** The outcome of resolving a memory file against its index, such as a conflict. */
public interface ResolutionMarker {
}
