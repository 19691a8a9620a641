package unnamed

import kotlin.Unit
import android.content.Context
import android.net.Uri
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Kind 16: the memory import after the file picker answers (DispatchFunction tag 4, launched in the
 * memory screen's scope): the picked document's text is read through the context's ContentResolver
 * on the IO dispatcher and handed to ContentLoader with the mode chosen in the import source picker,
 * which runs the import and reports its result through EditorViewModel.events. A document that cannot
 * be opened or read is not imported.
 * (ConnectLambda's other kinds, 1, 21 and 26, are made by files of other routes and written with them.)
 */
class ConnectLambda(
    @JvmField val context: Context,
    @JvmField val uri: Uri,
    @JvmField val viewModel: EditorViewModel,
    @JvmField val mode: ContentMode,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            16 -> {
                // A null from openInputStream, an IOException, or a SecurityException from a
                // revoked permission all end the import here, before the saving flag is set.
                val text = withContext(Dispatchers.IO) {
                    try {
                        // The whole document is read into memory and decoded as UTF-8; byte
                        // sequences that are not valid UTF-8 become replacement characters.
                        context.contentResolver.openInputStream(uri)?.use { String(it.readBytes(), Charsets.UTF_8) }
                    } catch (e: IOException) {
                        null
                    } catch (e: SecurityException) {
                        null
                    }
                } ?: return
                // The import sheet shows the write in progress; ContentLoader clears the flag when it ends.
                viewModel.state.update { it.copy(saving = true) }
                // Runs after withContext has returned, in the caller's scope and dispatcher, not
                // on the IO dispatcher.
                ContentLoader(viewModel, mode, text).invoke(scope)
            }
            else -> throw IllegalStateException("ConnectLambda: no kind $kind")
        }
    }
}
