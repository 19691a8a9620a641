/*
 * Lists eight log severities, ordinals 0 for Debug through 7 for Emergency, with a serializer
 * created lazily in serializer$delegate.
 */
package unnamed;

@ClassReference
public enum LogLevel {
    Debug,
    Info,
    Notice,
    Warning,
    Error,
    Critical,
    Alert,
    Emergency;

    public static final LogLevelCompanion Companion = new LogLevelCompanion();
    public static final LazyValue serializer$delegate = LazyFactory.lazy(LazyMode.PUBLICATION, new LoggingLevelSerializerProvider());


}
