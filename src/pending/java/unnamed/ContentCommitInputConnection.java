/*
 * Wraps an InputConnection and alters two calls according to kind, which the constructor fixes:
 * the two-argument public constructor sets 1, and the constructor that wraps another
 * ContentCommitInputConnection sets 0. With kind 1, commitContent rejects every commit by
 * returning false, and performPrivateCommand reports success without delegating. With kind 0,
 * private commands are delegated, and commitContent may request read permission and prepare extras
 * carrying the content info before forwarding the call to the wrapped connection.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitInputConnection extends InputConnectionWrapper {
    public final int kind;

    public ContentCommitInputConnection(InputConnection inputConnection, boolean mutable) {
        super(inputConnection, mutable);
        this.kind = 1;
    }

    @Override
    public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
        switch (this.kind) {
            case 0:
                {
                    TypedWrapper wrapper;
                    // A null info leaves wrapper null; otherwise the InputContentInfo sits two
                    // TypedWrapper levels deep, and the reads below unwrap both levels.
                    if (info == null) {
                        wrapper = null;
                    } else {
                        TypedWrapper infoWrapper = new TypedWrapper(28, info);
                        wrapper = new TypedWrapper(29, infoWrapper);
                    }
                    Bundle extras;
                    // Read permission is requested first when the caller asks for it.
                    if ((flags & 1) != 0) {
                        try {
                            ((InputContentInfo) ((TypedWrapper) wrapper.value).value).requestPermission();
                        } catch (Exception e) {
                            e.toString();
                            return super.commitContent(info, flags, opts);
                        }
                        InputContentInfo grantedInfo = (InputContentInfo) ((TypedWrapper) wrapper.value).value;
                        grantedInfo.getClass();
                        // The caller's opts is copied into a new Bundle rather than modified, and
                        // the granted info is stored in the copy under EXTRA_INPUT_CONTENT_INFO.
                        if (opts == null) {
                            extras = new Bundle();
                        } else {
                            extras = new Bundle(opts);
                        }
                        extras.putParcelable("EXTRA_INPUT_CONTENT_INFO", grantedInfo);
                    } else {
                        extras = opts;
                    }
                    TypedWrapper descriptionSource = (TypedWrapper) wrapper.value;
                    TypedWrapper contentSource = (TypedWrapper) wrapper.value;
                    // The description and the content URI both come from the same unwrapped
                    // InputContentInfo.
                    ClipDescription description = ((InputContentInfo) descriptionSource.value).getDescription();
                    InputContentInfo contentInfo = (InputContentInfo) contentSource.value;
                    Uri contentUri = contentInfo.getContentUri();
                    ClipData.Item item = new ClipData.Item(contentUri);
                    new ClipData(description, item);
                    ((InputContentInfo) contentSource.value).getDescription();
                    contentInfo.getLinkUri();
                    if (extras == null) {
                        Bundle emptyExtras = Bundle.EMPTY;
                    }
                    // Kind 0 always ends here, delegating the caller's original info, flags and
                    // opts.
                    return super.commitContent(info, flags, opts);
                }
            default:
                // Any kind other than 0, which in practice is the 1 set by the public constructor,
                // rejects the commit.
                return false;
        }
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        switch (this.kind) {
            case 1:
                // Kind 1 reports every private command as handled without passing it on.
                return true;
            default:
                return super.performPrivateCommand(action, data);
        }
    }

    public ContentCommitInputConnection(ContentCommitInputConnection contentCommitInputConnection, Defaults2 defaults2) {
        // Wraps the given connection with mutable set to false and selects kind 0.
        super(contentCommitInputConnection, false);
        this.kind = 0;
    }
}
