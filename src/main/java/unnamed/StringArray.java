package unnamed;

/** A list of strings that can be copied out as a String[] (ComposeHelpers.toStringArray). */
public interface StringArray {
}
