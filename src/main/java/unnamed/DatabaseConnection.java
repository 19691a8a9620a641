package unnamed;

/**
 * The connection form a database driver opens (see SqlConnection).
 */
public interface DatabaseConnection extends SqlConnection {
}
