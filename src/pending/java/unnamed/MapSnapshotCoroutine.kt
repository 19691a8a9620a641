/*
 * Wraps an inner suspending function in one of three ways chosen by case, using state as the
 * resume point and pendingValue for the argument given to create. Case 0 calls inner with the
 * given ValueSource, then sets the locked flag on the returned ValueSource's holder and returns
 * it. Case 1 copies the source's map into a new LinkedHashMap and wraps the copy in a new
 * ValueSource. Inner works on that copy, and the copy is returned in place of inner's result. Case
 * 2 runs inner with a CoroutineScope and returns Unit. In every case, invoke builds a fresh
 * instance through create before starting it.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class MapSnapshotCoroutine :
    SizedBaseNode,
    Function2<Any?, Any?, Any?> {
    val case: Int
    val inner: Function2<Any?, Any?, Any?>
    var pendingValue: Any? = null
    var state: Int = 0

    /**
     * The case is passed in explicitly here, and create forwards it to each copy.
     */
    constructor(inner: Function2<Any?, Any?, Any?>, continuation: Continuation<*>?, case: Int) : super(2, continuation) {
        this.case = case
        this.inner = inner
    }

    /**
     * The three branches differ only in the case number they pass: the current case for 0 and 1,
     * and 2 for any other value.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        when (case) {
            0 -> {
                val instance = MapSnapshotCoroutine(inner, completion, 0)
                instance.pendingValue = value
                instance
            }
            1 -> {
                val instance = MapSnapshotCoroutine(inner, completion, 1)
                instance.pendingValue = value
                instance
            }
            else -> {
                val instance = MapSnapshotCoroutine(inner, completion, 2)
                instance.pendingValue = value
                instance
            }
        }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (case) {
            0 -> (create(p2 as Continuation<*>?, p1 as ValueSource) as MapSnapshotCoroutine).invokeSuspend(Unit)
            1 -> (create(p2 as Continuation<*>?, p1 as ValueSource) as MapSnapshotCoroutine).invokeSuspend(Unit)
            else -> (create(p2 as Continuation<*>?, p1 as CoroutineScope) as MapSnapshotCoroutine).invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? {
        when (case) {
            0 -> {
                return when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val snapshot = pendingValue as ValueSource
                        state = 1
                        // If inner finishes without suspending, its result is locked and returned
                        // in this same call. Otherwise branch 1 does the same with the resumed
                        // value.
                        val result = inner.invoke(snapshot, this)
                        if (result !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                            val commit = result as ValueSource
                            (commit.holder.locked as AtomicBoolean).set(true)
                            commit
                        } else {
                            CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val commit = result as ValueSource
                        (commit.holder.locked as AtomicBoolean).set(true)
                        commit
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            1 -> {
                return when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // The map is copied into a new LinkedHashMap, which keeps the snapshot's
                        // iteration order, so inner's changes go only to that copy.
                        val reflectionSnapshot = (pendingValue as ValueSource).asMap()
                        val mutableSnapshot = LinkedHashMap(reflectionSnapshot)
                        val wrapper = ValueSource(mutableSnapshot, false)
                        // Saved before suspending so that branch 1 returns this same wrapper
                        // rather than inner's result.
                        pendingValue = wrapper
                        state = 1
                        val result = inner.invoke(wrapper, this)
                        // Inner's own return value is dropped; only whether it suspended matters
                        // here.
                        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) CoroutineSingletons.COROUTINE_SUSPENDED else wrapper
                    }
                    1 -> {
                        val wrapper = pendingValue as ValueSource
                        CoroutineUtils.throwOnFailure(result)
                        wrapper
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            else -> {
                return when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val scope = pendingValue as CoroutineScope
                        state = 1
                        // Inner's result is discarded, and this case completes with Unit whether
                        // or not inner suspended.
                        val result = inner.invoke(scope, this)
                        if (result !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                            Unit
                        } else {
                            CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
        }
    }
}
