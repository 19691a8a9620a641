/*
 * Groups static helpers that each call one Android platform API: reading a picture-in-picture
 * transition flag, setting a job builder's trace tag, and turning off bounds-based width on a
 * StaticLayout builder.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.app.job.JobInfo;
import android.text.StaticLayout;

public abstract class LayoutCompat {

    public static void ensureNotTransitioning(PictureInPictureUiState st) {
        st.isTransitioningToPip();
    }
    public static void setTraceTag(JobInfo.Builder builder, String tag) {
        builder.setTraceTag(tag);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder b) {
        b.setUseBoundsForWidth(false);
    }
}
