/*
 * Runs when a "process text" menu entry is chosen: it reads the selected range out of text, builds
 * an explicit intent for the chosen activity and starts it from context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands the selected text to the activity of a "process text" entry (ACTION_PROCESS_TEXT); the
 * text is marked read-only when the field is not editable.
 */
public final class ResolveActionFn implements Function0<Unit> {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean editable;
    public final CharSequence text;
    public final long selection;

    public ResolveActionFn(Context context, ResolveInfo resolveInfo, boolean editable, CharSequence text, long selection) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.editable = editable;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public Unit invoke() {
        // For a backward selection the start lies after the end, so min and max put them in order;
        // a start of 8 and an end of 3 sends subSequence(3, 8).
        int start = Math.min(SelectionConstants.start(selection), SelectionConstants.end(selection));
        int end = Math.max(SelectionConstants.start(selection), SelectionConstants.end(selection));
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text.subSequence(start, end).toString())
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK; Android otherwise throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
