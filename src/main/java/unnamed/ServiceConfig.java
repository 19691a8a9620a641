package unnamed;

/** The configuration a ServiceBundle holds; no file calls a member on it. */
public interface ServiceConfig {
}
