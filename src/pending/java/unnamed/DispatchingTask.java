package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one of many small actions chosen by kind; receiver and argument are cast to the types that
 * kind expects, so a mismatched pair fails with ClassCastException on invoke.
 */
public final class DispatchingTask implements ValueSource {
    public final int kind;
    public final Object argument;
    public final Object receiver;

    /**
     * The receiver here is always a ValueSource; the other constructor takes any two objects.
     */
    public DispatchingTask(int kind, ValueSource valueSource, Object obj) {
        this.kind = kind;
        this.argument = obj;
        this.receiver = valueSource;
    }
    public DispatchingTask(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                ScopedTarget scopedTarget = (ScopedTarget) this.argument;
                // Launch happens without waiting; true is returned at once.
                CoroutineLauncher.launch(coroutineScope, null, null, new TargetLaunchBlock(scopedTarget, null, 0), 3);
                return Boolean.TRUE;
            case 12:
                ((StringLogger) this.receiver).log((String) this.argument);
                return UnitValue.instance;
            case 13:
                IntentLauncher intentActivityLauncher = (IntentLauncher) this.receiver;
                LaunchRequest launchRequest = (LaunchRequest) this.argument;
                try {
                    intentActivityLauncher.launch(launchRequest.input);
                } catch (Throwable th) {
                    // launch failures are ignored
                }
                return UnitValue.instance;
            case 27:
                ((ItemController) this.receiver).onItem.transform((ItemValue) this.argument);
                return UnitValue.instance;
            default:
                throw new IllegalStateException("DispatchingTask has no kind " + this.kind + " here (the kinds nothing creates are in DispatchingTaskUncreatedKinds)");
        }
    }
}
