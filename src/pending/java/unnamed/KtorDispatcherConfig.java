package unnamed;

public abstract class KtorDispatcherConfig {
    public static final boolean useEngineDispatcher;

    static {
        // Read once when the class initializes; an unset property gives false, and only "true" in
        // any letter case gives true.
        String property = System.getProperty("io.ktor.client.statement.useEngineDispatcher", "false");
        useEngineDispatcher = Boolean.parseBoolean(property);
    }
}
