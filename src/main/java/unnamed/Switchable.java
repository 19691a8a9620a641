package unnamed;

/** Something that can be switched off; isDisabled tells whether it currently is. */
public interface Switchable {
    boolean isDisabled();
}
