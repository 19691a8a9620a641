package unnamed

/** The token of a call nobody approved yet: the policy check then says what the call needs. */
object NoApprovalToken : ToolApprovalResult {
    /**
     * A fixed name, since the object has no state to print.
     */
    override fun toString(): String = "NoApprovalToken"
}
