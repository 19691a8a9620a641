package unnamed

/** The usage of a completed answer is the stored token-usage record (Attachment). */
typealias CompletionUsage = Attachment
