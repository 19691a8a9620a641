package unnamed;

/**
 * The type of ValueHolder2's value (written for the gap: ValueHolder2, its one namer, calls no member of it).
 */
public interface fz1 {
}
