package unnamed

/** The tool call codec under the name the Kotlin files use; the Java files call it Loader. */
typealias ToolCallCodec = Loader
