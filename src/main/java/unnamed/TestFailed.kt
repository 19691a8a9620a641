package unnamed

/** The draft server could not be used: the error code, or the URL check's code. */
class TestFailed(@JvmField val message: String) : TestOutcome {
    /** A URL the check refused; no connection was tried. */
    constructor(error: UrlParseError) : this(error.code)

    /**
     * Equality and hash go by the message alone, so two failures with the same code compare equal.
     */
    override fun equals(other: Any?): Boolean = other is TestFailed && message == other.message

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "TestFailed(message=$message)"
}
