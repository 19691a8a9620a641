package unnamed

class RequestContinuation2(private val mode: Int, private val service: ClientService) {
    suspend operator fun invoke(event: Any?) {
        when (this.mode) {
            // Mode 5 wraps the string as a ThoughtChunk; other modes 0 to 6 expect a ChatEvent and
            // throw on a mismatch.
            5 -> service.submit(ThoughtChunk(event as String))
            in 0..6 -> service.submit(event as ChatEvent)
            else -> service.submit(event)
        }
    }
}
