package unnamed;

/** Marks a value that carries attributes (an attribute map). */
public interface Attributed {
}
