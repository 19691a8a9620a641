package unnamed

/** Told of each event a text collection passes on, with the index of the collection it belongs to. */
fun interface StreamListener {
    /**
     * index tells which collection the event came from, so events of several collections can be
     * told apart.
     */
    suspend fun onEvent(index: Int, event: ChatEvent)
}
