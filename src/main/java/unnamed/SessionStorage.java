package unnamed;

/** The session storage a ServiceBundle holds; no file calls a member on it. */
public interface SessionStorage {
}
