package unnamed

/** A problem a recall met in the memory corpus: its code and the file it concerns. */
data class RecallIssue(
    @JvmField val code: String,
    @JvmField val path: String?,
)
