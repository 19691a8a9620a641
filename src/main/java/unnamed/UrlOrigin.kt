package unnamed

/**
 * The origin a message source stands for, as a key sources are told apart by (PromptUtils.dedupeByName,
 * the sources lists): a public source is keyed by its URL (without a fragment or trailing slash),
 * a local app source by "app:<target>:<entity id>"; a source with neither has no key.
 */
fun originKey(metadata: MessageSourceMetadata): String? =
    when (metadata.sourceType) {
        MessageSourceType.LOCAL_APP -> metadata.localEntityId?.trim()?.takeIf { it.isNotEmpty() }?.let { id ->
            "app:" + (metadata.appNavigationTarget?.name ?: "") + ":" + id
        }
        else -> metadata.url?.trim()?.substringBefore('#')?.trimEnd('/')?.takeIf { it.isNotEmpty() }
    }
