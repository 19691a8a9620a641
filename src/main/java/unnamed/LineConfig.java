package unnamed;

/**
 * Line limits of a text field: single line or a bounded number of lines (MultiLineConfig).
 */
public interface LineConfig {
}
