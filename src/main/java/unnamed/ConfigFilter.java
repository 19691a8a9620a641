package unnamed;

/** A filter a string-resource handler may be asked to accept (StringResources.accepts). */
public interface ConfigFilter {
}
