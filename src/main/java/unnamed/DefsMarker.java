package unnamed;

/** Marks an SVG element that holds only definitions (it is not drawn itself). */
public interface DefsMarker {
}
