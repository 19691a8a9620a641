package unnamed;

/** A piece of feedback the memory screen shows after an action, such as a long-term consolidation. */
public interface FeedbackType {
}
