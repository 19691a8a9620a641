package unnamed

/** Status value telling a list that its target item index is known and it may scroll to it. */
object ScrollReady {
    /**
     * The fixed name makes logs and state dumps show ScrollReady instead of an object hash.
     */
    override fun toString(): String = "ScrollReady"
}
