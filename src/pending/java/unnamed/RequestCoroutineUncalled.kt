/*
 * Suspend helpers for request handling and TLS record reading. updateSessionSkills runs one
 * handler call and lets only cancellation escape. runJobs collects one runner, and whichever
 * runner finishes last closes the shared holder. readTlsRecords pumps records from an input, turns
 * on decryption after a ChangeCipherSpec record and forwards all other non-alert records to the
 * producer's channel.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

// Functions of RequestCoroutine.kt that no file calls, over types with no file (see SECOND-COPIES.md), verbatim.

suspend fun updateSessionSkills(q: ChatRequestHandler, p: Int, d: ChatRequest, f: ContextLimit) {
    try {
        q.handle(p, d, f)
    } catch (e: CancellationException) {
        // Rethrowing lets coroutine cancellation keep working, because the kotlinx coroutines
        // CancellationException is this same class; every other Throwable is dropped.
        throw e
    } catch (e: Throwable) {
        // any other failure is ignored
    }
}

suspend fun repeatWhileInStage(q: ScreenState, p: Int, wh: LifecycleHost, kh: LifecycleStage) {
    repeatInStage(wh, kh, StageBlock(q, p, null))
}

suspend fun updateChatSessionTitle(q: ChatLaunchViewModel, integer: Int, p: Int, s1: String) {
    val bj = SessionUpdateBlock(
            p,
            2,
            null,
            integer,
            q,
            s1
        );
    q.runUpdate(
        bj
    )
}
suspend fun runJobs(integer: AtomicInteger, ry1: StateHolder2, q: Array<JobRunner>, p: Int){
    try {
        val uz: JobRunner = q.get(p)
        uz.collect(IndexedCollector(ry1, p))
    } finally {
        // Each runner decrements the shared counter in finally, so the decrement happens on
        // failure too. Only the call that brings the counter to 0 closes ry1: with a count of 3,
        // the third runner to end closes it.
        if (integer.decrementAndGet() == 0){
            ry1.close(null)
        }
    }
};
suspend fun readTlsRecords(xu: Flow2, q: RecordProducer, y: RecordInput){
    val s1: ContinuationKeyScope = xu.s
    // set once a ChangeCipherSpec record was read; later records are decrypted
    var useCipher = false
    try {
        while (true) {
            var iv: RecordFrame = y.readRecord()
            if (useCipher) {
                iv = xu.cipher.decrypt(iv)
            }
            val c1: RecordPacket = iv.packet
            val a1: ByteFlag = iv.type
            when (a1.ordinal) {
                // ChangeCipherSpec
                0 -> {
                    // A second ChangeCipherSpec fails check with an IllegalStateException, and the
                    // Throwable handler below passes that exception to q.close.
                    check(!useCipher)
                    val flag: Byte = c1.readByte()
                    if (flag != 1.toByte()) {
                        throw TlsHandshakeException(
                            "Expected flag: 1, received ${flag.toInt()} in ChangeCipherSpec",
                            null
                        )
                    }
                    useCipher = true
                }
                // alert
                1 -> {
                    val level = AlertLevel.byCode(c1.readByte().toInt())
                    val code = AlertType.byCode(c1.readByte().toInt())
                    // CloseNotify stops reading without closing q, and the finally block still
                    // closes s1.
                    if (code == AlertType.CloseNotify) {
                        return
                    }
                    q.close(
                        TlsHandshakeException(
                            "Received alert during handshake. Level: $level, code: $code",
                            null
                        )
                    )
                    return
                }
                else -> {
                    q.channel.send(
                        RecordFrame(
                            a1,
                            c1
                        )
                    )
                }
            }
        }
    } catch (eq: ReceiveClosedException) {
        // A closed input counts as a normal end, so q is closed with null.
        q.close(null)
    } catch (th: Throwable) {
        q.close(th)
    } finally {
        s1.close(null)
    }
}
