package unnamed

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import java.io.File
import java.nio.LongBuffer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.math.sqrt

/**
 * The ONNX embedding provider: a sentence-embedding model (model.onnx with its vocab.txt) loaded
 * in an ONNX Runtime session. Embedding runs under the read lock and fails once the provider is
 * [closed]; closing takes the write lock, so it waits for running embeddings.
 */
class Closeable2(
    @JvmField val spec: IndexSpec,
    private val env: OrtEnvironment,
    private val session: OrtSession,
    private val tokenizer: WordPieceTokenizer,
) : AutoCloseable {
    /**
     * embedAll takes the read lock and close takes the write lock, so close waits until every
     * running batch has closed its tensors and left the session.
     */
    @JvmField val rwLock = ReentrantReadWriteLock()
    /**
     * Set only by close. It is checked again inside the read lock, so no batch starts on a closed
     * session.
     */
    @JvmField val closed = AtomicBoolean(false)

    /** Whether the provider can embed (not closed). */
    fun status(): Boolean = !closed.get()

    /** One text's vector (the model's query or document prefix is the caller's). */
    fun embed(text: String): Result<FloatArray> = runCatching { embedAll(listOf(text)).single() }

    /**
     * The texts' vectors in input order: one batch, ids padded to the longest text, the [CLS]
     * position of the last hidden state (or the model's pooled output), L2-normalized when the
     * model is a normalized one.
     */
    fun embedAll(texts: List<String>): List<FloatArray> = rwLock.read {
        // This check runs under the read lock, so close cannot set the flag between this check and
        // session.run.
        check(!closed.get()) { "The ONNX embedding provider is closed" }
        // An empty input returns before any tensor is built or the session is touched.
        if (texts.isEmpty()) return@read emptyList()
        val encoded = texts.map { tokenizer.encode(it, spec.model.maxTokens) }
        val rows = encoded.size
        // Rows are padded to the longest text. Example: texts of 5 and 8 tokens give width 8, and
        // the first row keeps 3 trailing zero ids.
        val width = encoded.maxOf { it.size }
        val ids = LongArray(rows * width)
        val mask = LongArray(rows * width)
        encoded.forEachIndexed { row, tokens ->
            tokens.forEachIndexed { col, id ->
                ids[row * width + col] = id
                // Padding positions keep mask 0 and only real tokens get 1, so the model can tell
                // them apart.
                mask[row * width + col] = 1L
            }
        }
        // Row-major [rows, width], matching the index row * width + col used above.
        val shape = longArrayOf(rows.toLong(), width.toLong())
        val tensors = LinkedHashMap<String, OnnxTensor>()
        try {
            // Only the inputs the session declares are built, and token_type_ids are all zeros. An
            // unknown input name fails the batch before run.
            for (name in session.inputNames) {
                val data = when (name) {
                    "input_ids" -> ids
                    "attention_mask" -> mask
                    "token_type_ids" -> LongArray(rows * width)
                    else -> throw IllegalStateException("Unknown embedding model input $name")
                }
                // Each tensor goes into the map as soon as it exists, so the finally block closes
                // it even when a later input fails.
                tensors[name] = OnnxTensor.createTensor(env, LongBuffer.wrap(data), shape)
            }
            // Output 0 is either [rows][dim] or [rows][tokens][dim]. In the second case position 0
            // of each row is taken. The copies do not share arrays with the closed result.
            session.run(tensors).use { result ->
                @Suppress("UNCHECKED_CAST")
                val vectors = when (val output = result.get(0).value) {
                    is Array<*> -> when (output.firstOrNull()) {
                        is FloatArray -> (output as Array<FloatArray>).map { it.copyOf() }
                        is Array<*> -> (output as Array<Array<FloatArray>>).map { it[0].copyOf() }
                        else -> throw IllegalStateException("Unexpected embedding model output")
                    }
                    else -> throw IllegalStateException("Unexpected embedding model output")
                }
                // A wrong dimension fails the whole batch, and embed turns that into a failed
                // Result. Normalization changes the vectors in place.
                vectors.onEach { vector ->
                    check(vector.size == spec.model.dimension) { "Embedding has ${vector.size} dimensions, expected ${spec.model.dimension}" }
                    if (spec.model.normalized) normalize(vector)
                }
            }
        } finally {
            // Runs whether session.run succeeded or threw.
            tensors.values.forEach { it.close() }
        }
    }

    override fun close() {
        rwLock.write {
            // compareAndSet makes close idempotent: a second call does nothing and the session is
            // closed once.
            if (closed.compareAndSet(false, true)) session.close()
        }
    }

    companion object {
        /** Opens model.onnx and vocab.txt of a provisioned model directory. */
        @JvmStatic
        fun open(modelDir: File, spec: IndexSpec): Closeable2 {
            // The tokenizer loads first, so no session is created when vocab.txt fails to load.
            val tokenizer = WordPieceTokenizer.load(File(modelDir, "vocab.txt"))
            val env = OrtEnvironment.getEnvironment()
            val session = env.createSession(File(modelDir, "model.onnx").path, OrtSession.SessionOptions())
            return Closeable2(spec, env, session, tokenizer)
        }

        private fun normalize(vector: FloatArray) {
            // The sum of squares is taken in double. Example: [3, 4] has norm 5 and becomes [0.6,
            // 0.8].
            val norm = sqrt(vector.fold(0.0) { sum, c -> sum + c.toDouble() * c.toDouble() })
            // An all-zero vector is left as it is rather than divided by zero.
            if (norm > 0.0) for (i in vector.indices) vector[i] = (vector[i] / norm).toFloat()
        }
    }
}
