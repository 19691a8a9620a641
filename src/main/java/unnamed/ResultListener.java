/*
 * Lets an activity-result callback be written by implementing only onResult; onActivityResult
 * forwards each result to it unchanged.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity-result callback written as onResult(result).
 */
public interface ResultListener extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
