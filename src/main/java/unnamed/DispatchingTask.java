/*
 * Defers one of several UI actions until invoke() runs, picking the action by kind and casting
 * receiver and argument to the types that kind expects. Kind 12 asks a preview handler to preview
 * a path. Kind 21 writes a chat's Markdown export to a file and offers it through the system share
 * chooser. Kind 23 starts work in a provider view model's scope and shows a toast. Each handled
 * kind returns UnitValue.instance, and any other kind throws IllegalStateException.
 */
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

public final class DispatchingTask implements ValueSource {
    public final int kind;
    public final Object argument;
    public final Object receiver;

    /**
     * Stores the value source as receiver and obj as argument.
     */
    public DispatchingTask(int kind, ValueSource valueSource, Object obj) {
        this.kind = kind;
        this.argument = obj;
        this.receiver = valueSource;
    }
    /**
     * Takes receiver first, argument second and kind last, the reverse of the other constructor; a
     * swapped pair fails with a ClassCastException in invoke().
     */
    public DispatchingTask(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                // A file cell's tap in AttachmentComponents.fileList: the preview of that path.
                ((PreviewHandler) this.receiver).requestAttachmentPreview((String) this.argument);
                return UnitValue.instance;
            case 21:
                Context context = (Context) this.receiver;
                ChatLaunchViewModel chatLaunchViewModel = (ChatLaunchViewModel) this.argument;
                try {
                    // The export pair holds the file name first and the Markdown text second.
                    DrawerPair exportPair = chatLaunchViewModel.buildExportMarkdown();
                    String fileName = (String) exportPair.first;
                    String markdown = (String) exportPair.second;
                    File file = new File(context.getExternalFilesDir(null), fileName);
                    FileOps.writeText(file, markdown, TextCharsets.DEFAULT);
                    // If no FileProvider is registered under the package name plus
                    // ".fileprovider", getUriForFile throws and the catch below reports it.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/markdown");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.addFlags(1);
                    Intent chooser = Intent.createChooser(intent, context.getString(2131559096));
                    chooser.addFlags(268435456);
                    // Every activity that resolves the chooser gets a URI grant by package name,
                    // with the same flag value set on the intent, so whichever share target is
                    // picked can open the file.
                    Iterable activities = context.getPackageManager().queryIntentActivities(chooser, 65536);
                    activities.getClass();
                    Iterator resolveIterator = activities.iterator();
                    while (resolveIterator.hasNext()) {
                        context.grantUriPermission(((ResolveInfo) resolveIterator.next()).activityInfo.packageName, uri, 1);
                    }
                    context.startActivity(chooser);
                } catch (Exception e) {
                    // Any failure, from building the export to starting the chooser, is logged
                    // with its exception and shown as a toast rather than propagated.
                    Log.e("ChatExport", "导出会话失败", e);
                    Toast.makeText(context, context.getString(2131558570), 0).show();
                }
                return UnitValue.instance;
            case 23:
                ProviderViewModel providerViewModel2 = (ProviderViewModel) this.receiver;
                Context context2 = (Context) this.argument;
                // The toast comes straight after the launch call; nothing here waits for the
                // launched work or its result.
                CoroutineLauncher.launch(ViewModelScope.of(providerViewModel2), null, null, new QueryPlanContinuation(providerViewModel2, null, 1), 3);
                Toast.makeText(context2, context2.getString(2131558550), 0).show();
                return UnitValue.instance;
            default:
                throw new IllegalStateException("DispatchingTask has no kind " + this.kind + " here (the kinds nothing creates are in DispatchingTaskUncreatedKinds)");
        }
    }
}
