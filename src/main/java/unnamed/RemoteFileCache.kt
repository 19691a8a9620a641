package unnamed

/**
 * The provider copies of attachments known in this process, by attachment id (its picked path)
 * and the model they were uploaded for (null: any model of that provider). An upload that wants
 * its file reused records it here; the request builders look copies up through
 * AttachmentRef.remoteFileFor / resolveFileRef.
 */
object RemoteFileCache {
    private val refs = LinkedHashMap<String, MutableList<RemoteFileRef>>()

    @JvmStatic
    fun record(attachmentId: String, ref: RemoteFileRef) = synchronized(refs) {
        val list = refs.getOrPut(attachmentId) { ArrayList() }
        // Keeps at most one copy per kind and model, so a new upload replaces the older one.
        list.removeAll { it.kind == ref.kind && it.model == ref.model }
        list.add(ref)
    }

    /** The copy uploaded for [model], else one of any model (the most recent first). */
    @JvmStatic
    fun lookup(attachmentId: String, model: String?): RemoteFileRef? = synchronized(refs) {
        val list = refs[attachmentId] ?: return null
        // An exact model match wins; a copy recorded for a different named model is never
        // returned.
        list.lastOrNull { it.model == model } ?: list.lastOrNull { it.model == null }
    }
}
