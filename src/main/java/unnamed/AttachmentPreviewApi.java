/*
 * Opens the attachment preview screen by navigating the held NavController to a route that carries
 * the URL-encoded file path as its path query argument.
 */
package unnamed;

import android.net.Uri;
import androidx.navigation.NavController;
import kotlin.text.StringsKt;

public final class AttachmentPreviewApi implements PreviewHandler {
    public final NavController client;

    public AttachmentPreviewApi(NavController navController) {
        this.client = navController;
    }

    @Override
    public final void requestAttachmentPreview(String path) {
        path.getClass();
        // Encoding keeps characters such as '/', '&' or spaces from splitting the query; "a/b c"
        // becomes "a%2Fb%20c".
        String encodedPath = Uri.encode(path);
        encodedPath.getClass();
        String route = StringsKt.replace("attachment_preview?path={path}", "{path}", encodedPath, false);
        kotlin.jvm.functions.Function1 options = new RouteTransitionSpecs(9);
        this.client.navigate(route, options);
    }
}
