/*
 * Runs one of three skill-registry operations under the store's mutex, chosen by kind: 0 commits a
 * pending import preview, 1 deletes an installed skill, and any other value discards a pending
 * preview. A commit takes the pending entry by key, drops any installed skill with the same
 * packageId, sorts the list, and hands it with the staged directory to replaceRegistry before
 * publishing it to skillsState. A delete moves the skill folder into a trash folder before saving
 * the list, and puts it back if saving throws. The finally block releases the mutex on every path,
 * including thrown errors.
 */
package unnamed

import kotlin.Unit
import java.io.File
import java.util.ArrayList
import java.util.UUID

class ImportPreviewDiscardLambda(
    private val store: SkillRegistry,
    private val key: String,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        val mutex = store.mutex
        mutex.lock()
        try {
            when (kind) {
                0 -> {
                    // The entry is removed rather than read, so one preview can be committed only
                    // once; a second call with the same key reaches the error.
                    val entry = store.registryPending.remove(key)
                        ?: error("The Skill import preview is no longer available.")
                    try {
                        val skill = entry.packageItem
                        val name = skill.packageId
                        val file = store.skillDir(name)
                        val current = store.skillsState.value

                        val list = ArrayList<StoredSkill>()
                        for (item in current) {
                            // Dropping the skill with the same packageId makes an import replace
                            // instead of duplicate: installed [a, b] plus an imported b gives [a,
                            // b'] before sorting.
                            if (!(item.packageId == name)) {
                                list.add(item)
                            }
                        }

                        val sorted = list.plus(skill)
                            .sortedWith(KeyedSortComparator(15))

                        SkillRegistry.replaceRegistry(
                            store,
                            entry.directory,
                            file,
                            sorted
                        )
                        // skillsState is updated only after replaceRegistry has returned, so a
                        // failed commit leaves the published list unchanged.
                        store.skillsState.value = sorted
                        return GenericPair(skill, entry.replacedPackage)
                    } catch (e: Throwable) {
                        // On failure the staged directory is deleted if it still exists; the
                        // pending entry is already gone, so the preview cannot be retried.
                        var dir: File? = entry.directory
                        if (dir != null && !dir.exists()) {
                            dir = null
                        }
                        if (dir != null) {
                            dir.deleteRecursively()
                        }
                        throw e
                    }
                }
                1 -> {
                    val items = store.skillsState.value
                    var found: StoredSkill? = null
                    for (item in items) {
                        if (item.packageId == key) {
                            found = item
                            break
                        }
                    }
                    // An unknown key returns Unit without touching disk or state.
                    val match = found ?: return Unit
                    val file = store.skillDir(match.packageId)
                    val current = store.skillsState.value

                    val list = ArrayList<StoredSkill>()
                    for (item in current) {
                        if (!(item.packageId == key)) {
                            list.add(item)
                        }
                    }

                    // Move the skill aside first so it can be restored if saving fails.
                    val trash = File(store.skillsDir, ".deleted-${UUID.randomUUID()}")
                    if (file.exists()) {
                        SkillRegistry.moveFile(file, trash)
                    }
                    try {
                        store.saveRegistry(list)
                        trash.deleteRecursively()
                    } catch (e: Throwable) {
                        // The folder is restored only when nothing occupies its original path, so
                        // a folder there is never overwritten.
                        if (trash.exists() && !file.exists()) {
                            SkillRegistry.moveFile(trash, file)
                        }
                        throw e
                    }

                    // The published list changes only after saveRegistry succeeded.
                    store.skillsState.value = list
                    return Unit
                }
                else -> {
                    val removed = store.registryPending.remove(key)
                    // Returns null when no entry or directory exists, otherwise the result of the
                    // recursive delete.
                    return removed?.directory?.deleteRecursively()
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
