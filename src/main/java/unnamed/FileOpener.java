package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;

/**
 * Opens an attached file in another app (ACTION_VIEW with its MIME type, FileUtils2's mapping).
 * The file is shared through the app's FileProvider (authority: package name + ".fileprovider"),
 * with read permission granted to the viewer. Returns false when no app can show it.
 */
public final class FileOpener {
    public final Context context;

    public FileOpener(Context context) {
        context.getClass();
        this.context = context;
    }

    public final boolean open(File file) {
        Uri uri = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".fileprovider", file);
        String mimeType = FileUtils2.getMimeTypeFromPath(file.getName());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType != null ? mimeType : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
