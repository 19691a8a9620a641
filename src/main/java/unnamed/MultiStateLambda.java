/*
 * A single Callback class whose transform behaviour is picked by the state number fixed at
 * construction, using up to three captured objects. Only state 19 is handled: it closes the view
 * model's memory import source picker, records the chosen item in a Compose state, then opens a
 * document picker. Any other state throws IllegalStateException, and every throwable raised inside
 * the switch is rethrown unchanged.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import androidx.compose.runtime.MutableState;
import androidx.activity.compose.ManagedActivityResultLauncher;

public final class MultiStateLambda implements Callback {

    public final int state;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;

    public MultiStateLambda(Object capturedFirst, Object capturedSecond, Object capturedThird, int state) {
        this.state = state;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
    }


    @Override
    public Object transform(Object arg) {
        try {
            switch (state) {
                case 19: {
                    EditorViewModel viewModel = (EditorViewModel) capturedFirst;
                    ManagedActivityResultLauncher filePickerLauncher = (ManagedActivityResultLauncher) capturedSecond;
                    MutableState showFilePicker = (MutableState) capturedThird;
                    ContentMode fileItem = (ContentMode) arg;
                    // Throws NullPointerException when arg is null, before any of the side effects
                    // below run.
                    fileItem.getClass();
                    viewModel.closeMemoryImportSourcePicker();
                    showFilePicker.setValue(fileItem);
                    // The MIME filter array lets the picker offer plain text, raw binary and,
                    // through the wildcard, any file.
                    filePickerLauncher.launch(new String[]{"text/*", "application/octet-stream", "*/*"});
                    return UnitValue.a;
                }
                default:
                    throw new IllegalStateException("MultiStateLambda: no kind " + state);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the method
            // end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException from channel writes) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
