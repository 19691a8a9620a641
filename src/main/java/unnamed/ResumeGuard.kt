/*
 * A suspend function that always throws NullPointerException when invoked.
 */
package unnamed

import kotlin.Unit

class ResumeGuard : suspend () -> Unit {
    override suspend fun invoke() {
        throw NullPointerException()
    }
}
