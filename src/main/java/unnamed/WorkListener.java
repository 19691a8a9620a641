package unnamed;

/** The work listener a ServiceBundle holds; no file calls a member on it. */
public interface WorkListener {
}
