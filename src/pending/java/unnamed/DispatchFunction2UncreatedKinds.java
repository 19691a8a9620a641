/*
 * A one-argument function whose kind, fixed at construction, decides what transform does with its
 * argument. Depending on kind it applies request-builder defaults, formats a paragraph range or a
 * preference entry, reads a call id, builds view models from creation arguments, unwraps a
 * Context, or reads the current snapshot of a TaskState. Each branch casts param to the type it
 * expects, so a wrong type throws ClassCastException. Many branches call getClass() first so that
 * a null argument throws NullPointerException. Branches that only act on their argument return
 * Unit.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.serialization.json.JsonObject;

/**
 * Out of the build: the DispatchFunction2 kinds that are library lambdas merged into the class or
 * whose classes (or members) no file holds, with the HistoryCompactor constructor (kind 17; its
 * owner HistoryCompactor.kt is pending), moved here verbatim from DispatchFunction2 so that
 * DispatchFunction2 compiles. Kinds 20 and 21 are navigation's SavedStateViewModel /
 * BackStackEntryIdViewModel initializers, 15 DataStore's MutablePreferences$toString$1, 22, 27
 * and 28 the Context-unwrapping lambdas of activity-compose/navigation; 9, 11 and 12 take a
 * RequestBuilder (no file).
 * The last one, the decompiled default, is kind 29 or above.
 */
final class DispatchFunction2UncreatedKinds {
  static final class DispatchFunction2 {

    /**
     * Final, so one instance always runs the same branch of transform.
     */
    public final int kind;

    /**
     * This constructor ignores the compactor and always selects branch 17.
     */
    public DispatchFunction2(HistoryCompactor compactor) {
        this.kind = 17;
    }

    /**
     * Kinds 0 to 8, 13, 16, 18, 19 and any above 28 have no case of their own and fall to the
     * default branch.
     */
    public final Object transform(Object param) {
        Unit u = Unit.INSTANCE;
        switch (kind) {
            case 9:
                // Kinds 9, 11 and 12 change the builder in place and return Unit.
                DatabaseOps.applyDefault((RequestBuilder) param);
                return u;
            case 10: {
                // The read is kept for its side effect on IntHolder's class loading; the branch
                // always answers true.
                int ignored = IntHolder.value;
                return Boolean.TRUE;
            }
            case 11:
                DatabaseOps.applyAlternate((RequestBuilder) param);
                return u;
            case 12: {
                RequestBuilder builder = (RequestBuilder) param;
                // Stores Unit under ContextKeys.marker on the builder.
                builder.set(ContextKeys.marker, u);
                return u;
            }
            case 14: {
                ParagraphInfo info = (ParagraphInfo) param;
                // Renders the range half-open, for example start 3 and end 7 gives "[3, 7)".
                return BuilderUtils.appendAndBuild(new StringBuilder("[").append(info.start).append(", "), info.end, ')');
            }
            case 15: {
                String text;
                Map.Entry entry = (Map.Entry) param;
                entry.getClass();
                Object entryValue = entry.getValue();
                // Byte arrays are joined element by element, because String.valueOf on an array
                // would print only its identity.
                if (entryValue instanceof byte[]) {
                    text = ArrayUtils.joinToString((byte[]) entryValue, ", ", null, 56);
                } else {
                    text = String.valueOf(entry.getValue());
                }
                // Each entry becomes one indented line; for example a key named "theme" with value
                // "dark" gives "  theme = dark".
                return "  " + ((PreferenceKey) entry.getKey()).name + " = " + text;
            }
            case 17: {
                JsonObject meta = (JsonObject) param;
                meta.getClass();
                // The null check on meta comes before getCallId runs.
                return HistoryCompactor.getCallId(meta);
            }
            case 20: {
                CreationArgs args = (CreationArgs) param;
                args.getClass();
                // Kinds 20 and 21 both create a state handle from the arguments; 20 wraps it in a
                // CallbackWrapper after a null check, and 21 wraps it in a HandleModel without
                // one.
                return new CallbackWrapper(StateHandleFactory.create(args));
            }
            case 21:
                return new HandleModel(StateHandleFactory.create((CreationArgs) param));
            case 22: {
                Context context = (Context) param;
                context.getClass();
                // Only one layer is unwrapped, and a Context that is not a ContextWrapper gives
                // null.
                Context baseContext = null;
                if (context instanceof ContextWrapper) {
                    baseContext = ((ContextWrapper) context).getBaseContext();
                }
                return baseContext;
            }
            case 23: {
                TaskState state = (TaskState) param;
                state.getClass();
                TaskSnapshot snapshot = state.current;
                if (snapshot != null) {
                    // A snapshot taken for a different target is treated as absent.
                    if (snapshot.source.id != state.target.id) {
                        return null;
                    }
                }
                // Kinds 23 and 24 run the same check, so a null current snapshot also returns
                // null.
                return snapshot;
            }
            case 24: {
                TaskState state = (TaskState) param;
                state.getClass();
                TaskSnapshot snapshot = state.current;
                if (snapshot != null) {
                    if (snapshot.source.id != state.target.id) {
                        return null;
                    }
                }
                return snapshot;
            }
            case 25: {
                TaskState state = (TaskState) param;
                state.getClass();
                // Returns only the target's id and never looks at the current snapshot.
                return state.target.id;
            }
            case 26:
                ((CreationArgs) param).getClass();
                // The arguments are only null-checked; the model is built without them.
                return new PlainModel();
            case 27: {
                Context context = (Context) param;
                context.getClass();
                Context baseContext = null;
                // Gives the same result as kind 22: the base context of a wrapper, or null.
                ContextWrapper wrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                if (wrapper != null) {
                    baseContext = wrapper.getBaseContext();
                }
                return baseContext;
            }
            case 28: {
                Context context = (Context) param;
                context.getClass();
                Activity activity = null;
                // No unwrapping is done, so an Activity wrapped in a ContextWrapper gives null.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                return activity;
            }
            default: {
                TaskState state = (TaskState) param;
                state.getClass();
                // Unlike kinds 23 and 24, the snapshot comes back without comparing its source
                // with the target.
                return state.current;
            }
        }
    }

    public DispatchFunction2(int kind) {
        // Any int is accepted; kinds without a case of their own run the default branch of
        // transform.
        this.kind = kind;
    }
}

}
