package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * The result callback of the notification-permission request: the answer needs no action here,
 * because every later notification checks the permission again (MainActivity.hasPermission).
 */
public final class NoResultCallback implements ActivityResultCallback<Object> {
    /**
     * Granted or denied, the result is dropped; a denial changes nothing here.
     */
    @Override
    public final void onActivityResult(Object result) {
    }
}
