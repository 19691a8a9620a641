package unnamed;

/** An event of the chat list's scroll position (UserScrolled and its siblings). */
public interface ScrollEvent {
}
