package unnamed

/** Where a tool-result source points: a public web URL or a local app URI. */
enum class SourceKind { PUBLIC_URL, LOCAL_APP }
