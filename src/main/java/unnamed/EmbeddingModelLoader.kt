package unnamed

import android.content.Context
import java.io.File

/**
 * Loads the provisioned local embedding model into SnapshotSource: once the artifacts stand in
 * files/memory_models/bge-small-zh-v1.5 (model.onnx and vocab.txt), the ONNX session is opened and
 * the snapshot becomes a ModelContext; a missing artifact leaves it NOT_PROVISIONED, a model that
 * fails to open marks it FAILED with the reason. An already loaded model is kept.
 */
object EmbeddingModelLoader {
    const val MODEL_DIR = "memory_models/bge-small-zh-v1.5"

    @JvmStatic
    fun modelDir(context: Context): File = File(context.filesDir, MODEL_DIR)

    @JvmStatic
    fun load(modelDir: File, snapshots: SnapshotSource, spec: IndexSpec = IndexSpec.DEFAULT): ModelConfig {
        val current = snapshots.currentState()
        if (current is ModelContext && !current.model.closed.get()) return current
        val model = File(modelDir, "model.onnx")
        val vocab = File(modelDir, "vocab.txt")
        if (!model.isFile || !vocab.isFile) {
            return snapshots.setState(StateData(ProvisionState.NOT_PROVISIONED, "embedding model artifacts missing in ${modelDir.path}"))
        }
        return try {
            snapshots.startProvisioning(Closeable2.open(modelDir, spec), spec)
        } catch (e: Throwable) {
            snapshots.setState(StateData(ProvisionState.FAILED, e.message ?: e.javaClass.simpleName))
        }
    }
}
