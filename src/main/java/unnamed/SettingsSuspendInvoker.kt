/*
 * Turns each emitted preferences snapshot into one setting value and emits that value to the
 * downstream collector. The setting is chosen by caseIndex, which is fixed at construction, so
 * each instance serves a single setting. Most cases pass the stored value as read, which is null
 * when the key is unset. The two tool-name sets fall back to an empty set instead. Case 9 combines
 * two stored strings into a MemoryAiIdentity. Every result goes out through the private invoke
 * extension, which simply calls emit.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads one setting, chosen by [caseIndex], from the emitted preferences and passes it on to [next].
 */
class SettingsSuspendInvoker(
    val next: FlowCollector<Any?>,
    val keys: ConfigStore,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(request: Any?) {
        // The cast throws ClassCastException if upstream emits anything other than Preferences.
        val prefs = request as Preferences
        // Any index not listed, including a negative one or 15 and above, falls to the final
        // branch and reads the SearXNG URL key.
        when (caseIndex) {
            0 -> next.invoke(prefs[keys.stickerRepliesKey])
            // An unset key gives an empty set rather than null, so downstream never sees null for
            // this case.
            1 -> next.invoke(prefs[keys.disabledToolNamesKey] ?: emptySet<String>())
            2 -> next.invoke(prefs[keys.dynamicModeKey])
            3 -> next.invoke(prefs[keys.enabledToolNamesKey] ?: emptySet<String>())
            4 -> next.invoke(prefs[keys.lastModelKey])
            5 -> next.invoke(prefs[keys.lastPlatformUidKey])
            6 -> next.invoke(prefs[keys.lastReasoningModeKey])
            7 -> next.invoke(prefs[keys.memoryEnabledKey])
            8 -> next.invoke(prefs[keys.memoryNotificationsKey])
            9 -> {
                // Both parts must be present and non-blank to form a complete identity.
                val platformUid = prefs[keys.memoryPlatformUidKey] as String?
                val modelId = prefs[keys.memoryModelIdKey] as String?
                next.invoke(
                    when {
                        // The null checks come before the blank checks, so the later branches can
                        // call trim on strings already known to be non-null.
                        platformUid == null && modelId == null -> MemoryAiIdentity.Absent
                        // For example, a null platform UID with model id "m" gives Incomplete with
                        // MISSING_PLATFORM_UID.
                        platformUid == null -> {
                            MemoryAiIdentity.Incomplete(
                                platformUid = platformUid,
                                modelId = modelId,
                                issue = MemoryAiIdentityIssue.MISSING_PLATFORM_UID,
                            )
                        }

                        modelId == null -> {
                            MemoryAiIdentity.Incomplete(
                                platformUid = platformUid,
                                modelId = modelId,
                                issue = MemoryAiIdentityIssue.MISSING_MODEL_ID,
                            )
                        }

                        // This pair check comes before the single checks, so a platform UID of "
                        // " with an empty model id reports BLANK_PAIR rather than
                        // BLANK_PLATFORM_UID.
                        platformUid.trim().isBlank() && modelId.trim().isBlank() -> {
                            MemoryAiIdentity.Incomplete(
                                platformUid = platformUid,
                                modelId = modelId,
                                issue = MemoryAiIdentityIssue.BLANK_PAIR,
                            )
                        }

                        platformUid.trim().isBlank() -> {
                            MemoryAiIdentity.Incomplete(
                                platformUid = platformUid,
                                modelId = modelId,
                                issue = MemoryAiIdentityIssue.BLANK_PLATFORM_UID,
                            )
                        }

                        modelId.trim().isBlank() -> {
                            MemoryAiIdentity.Incomplete(
                                platformUid = platformUid,
                                modelId = modelId,
                                issue = MemoryAiIdentityIssue.BLANK_MODEL_ID,
                            )
                        }

                        else -> {
                            // Only the complete identity is trimmed; Incomplete keeps the raw
                            // strings. For example, " p " and "m" give Complete("p", "m").
                            MemoryAiIdentity.Complete(
                                platformUid = platformUid.trim(),
                                modelId = modelId.trim(),
                            )
                        }
                    },
                )
            }

            10 -> next.invoke(prefs[keys.themeModeKey])
            11 -> next.invoke(prefs[keys.toolCallingModeKey])
            12 -> next.invoke(prefs[keys.webSearchApiKeyKey])
            13 -> next.invoke(prefs[keys.webSearchBackendKey])
            14 -> next.invoke(prefs[keys.webSearchModeKey])
            else -> next.invoke(prefs[keys.webSearchSearxngUrlKey])
        }
    }
}

// The invoker hands each value on to the downstream collector.
private suspend fun FlowCollector<Any?>.invoke(value: Any?) = emit(value)
