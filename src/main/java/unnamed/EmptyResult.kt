package unnamed

/** The end marker of a chat request's event stream: the answer is complete. */
object EmptyResult : ChatEvent() {
    /**
     * Named explicitly so logs show the marker rather than an object hash.
     */
    override fun toString(): String = "EmptyResult"
}
