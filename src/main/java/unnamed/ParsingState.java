/*
 * Mutable holder of a label, open and closed flags, depth, length and position.
 */
package unnamed;

public final class ParsingState {

    public String label;

    public boolean isOpen;

    public boolean isClosed;

    public int depth;

    public int length;

    public int position;
}
