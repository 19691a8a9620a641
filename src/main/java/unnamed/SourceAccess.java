package unnamed;

/**
 * Access to a source and whether it is still loading; the interface SourceHolder implements (its two members, as
 * SourceHolder overrides them).
 */
public interface SourceAccess {
    boolean isLoading();

    SourceRef getSource();
}
