package unnamed;

/**
 * How a tool's permissions combine: ANY needs one granted permission, ALL needs every one.
 */
public enum GrantMode {
    /**
     * ANY and ALL differ only when a tool lists two or more permissions.
     */
    ANY,
    ALL
}
