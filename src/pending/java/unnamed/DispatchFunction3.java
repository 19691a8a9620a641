/*
 * Applies one of many unrelated conversions, chosen by an integer kind fixed when the object is
 * built. The conversions include registering a service bundle, configuring request logging, string
 * predicates, reading two SQLite tables into lists, finding text-processing activities, building a
 * rotation keyframe spec, hex formatting and registering effects on a scope. Each branch casts its
 * argument to the type that branch expects, so a caller must pair each kind with a matching input
 * or get a ClassCastException. Branches run only for their side effects return UnitValue.instance,
 * and the others return a computed value. Every throwable leaves through sneakyThrow unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * One transform class whose behaviour is chosen by kind; any unlisted kind, including negative
 * ones, treats the input as a Map.
 */
public final class DispatchFunction3 implements ValueTransform {
    /**
     * Final and set by either constructor, so one instance always takes the same branch of
     * transform on every call.
     */
    public final int kind;

    public DispatchFunction3(int i) {
        this.kind = i;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            // Most branches call getClass() on the cast input first, which throws
            // NullPointerException for a null argument before any other work is done.
            switch (this.kind) {
                case 0:
                    // Kind 0 adds a new ServiceBundle to the builder's registrations on each call,
                    // built from an adapter over the shared decoder and the shared default
                    // element.
                    ModuleBuilder m = (ModuleBuilder) obj;
                    m.getClass();
                    MapDecoder decoder = KoinApplication.decoder;
                    int constant = ConstantsHolder.value;
                    Element element = ElementDefaults.defaultElement;
                    decoder.getClass();
                    element.getClass();
                    DecoderAdapter adapter = new DecoderAdapter(decoder);
                    // Uses the shared fallback supplier when the element matches itself, and
                    // otherwise wraps the element.
                    ValueSupplier supplier = element.matches(element) ? DefaultValue.fallback : new ObjectHolder(17, element);
                    m.registrations.add(new ServiceBundle(adapter, element, supplier));
                    return UnitValue.instance;
                case 1:
                    // Kind 1 changes the given config in place instead of returning a new one:
                    // output goes to a new Slf4jLogger, and the stage is set to HEADERS.
                    ClientConfig logging = (ClientConfig) obj;
                    logging.getClass();
                    int loggingConstant = LoggingConstants.value;
                    Slf4jLogger logger = new Slf4jLogger();
                    logging.target = logger;
                    logging.stage = InterceptStage.HEADERS;
                    // A new instance of this same class, with kind 3, acts as the header-name
                    // predicate for the sanitizer registered below.
                    DispatchFunction3 function1 = new DispatchFunction3(3);
                    // Headers whose name is exactly "Authorization" (case-sensitive, see kind 3)
                    // are masked as "***" in logs.
                    logging.sanitizers.add(new NamedInterceptor("***", function1));
                    return UnitValue.instance;
                case 2:
                    HeadersBuilder $this$headers = (HeadersBuilder) obj;
                    $this$headers.getClass();
                    // Kind 2 appends a Content-Type header whose value is the shared default
                    // element.
                    HeaderUtils.append($this$headers, "Content-Type", ElementDefaults.defaultElement);
                    return UnitValue.instance;
                case 3:
                    String str = (String) obj;
                    str.getClass();
                    return Boolean.valueOf(str.equals("Authorization"));
                case 4:
                    // Kind 4 calls getValue2 only when a dispatcher is present and discards its
                    // result; a null dispatcher makes the call a no-op that still returns unit.
                    ActionDispatcher2 actionDispatcher2 = ((ActionHolder) obj).dispatcher;
                    if (actionDispatcher2 != null) {
                        actionDispatcher2.getValue2();
                    }
                    return UnitValue.instance;
                case 5:
                    String str3 = (String) obj;
                    str3.getClass();
                    // Kind 5 returns false for blank input such as "" or "   ", and true
                    // otherwise; kind 18 below runs the same test.
                    return Boolean.valueOf(!StringUtils.isBlank(str3));
                case 6:
                    String it2 = (String) obj;
                    it2.getClass();
                    // True when the string starts with a digit, or with safe punctuation followed
                    // by a digit, for example "-5" or ".5"; StringUtils.first needs a non-empty
                    // string.
                    if (Character.isDigit(StringUtils.first(it2))) {
                        return true;
                    }
                    if (UrlSafeChars.SAFE_PUNCTUATION.contains(StringUtils.first(it2))) {
                        // If the second character is null, the check below fails and the method
                        // falls through to false.
                        Character second = StringUtils.getOrNull(it2, 1);
                        if (second != null && Character.isDigit(second.charValue())) {
                            return true;
                        }
                    }
                    return false;
                case 7:
                    Throwable $this$run = (Throwable) obj;
                    $this$run.getClass();
                    // Kind 7 unwraps one level only and returns null when the throwable has no
                    // cause.
                    return $this$run.getCause();
                case 8:
                    // Kind 8 reads three composition locals from the given map; the third supplies
                    // two values, first and second, which become separate constructor arguments.
                    CompositionLocalMap factory = (CompositionLocalMap) obj;
                    int defaultsValue = Defaults3.value;
                    PlatformFilter contextKey = DatabaseKeys.contextKey;
                    factory.getClass();
                    Context context = (Context) LocalValues.currentValueOf(factory, contextKey);
                    Context2 context2 = (Context2) LocalValues.currentValueOf(factory, CompositionLocals.context2Key);
                    Context3 context3 = (Context3) LocalValues.currentValueOf(factory, ContextPairKeys.context3Key);
                    // Without the third value no holder is built and null is returned, even when
                    // the other two are present.
                    return context3 == null ? null : new ContextHolder(context, context2, context3.first, context3.second);
                case 10:
                    SQLiteConnection db = (SQLiteConnection) obj;
                    db.getClass();
                    // Orders rows by platform first, then case-insensitively by name and id, so
                    // that rows of one platform stay together.
                    SQLiteStatement prepare = db.prepare("SELECT * FROM platform_model_v2 ORDER BY platform_uid ASC, display_name COLLATE NOCASE ASC, model_id COLLATE NOCASE ASC");
                    try {
                        int columnIndexOf = CursorUtil.getColumnIndexOrThrow(prepare, "platform_uid");
                        int columnIndexOf2 = CursorUtil.getColumnIndexOrThrow(prepare, "model_id");
                        int columnIndexOf3 = CursorUtil.getColumnIndexOrThrow(prepare, "display_name");
                        int columnIndexOf4 = CursorUtil.getColumnIndexOrThrow(prepare, "description");
                        int columnIndexOf5 = CursorUtil.getColumnIndexOrThrow(prepare, "enabled");
                        int columnIndexOf6 = CursorUtil.getColumnIndexOrThrow(prepare, "is_default");
                        int columnIndexOf7 = CursorUtil.getColumnIndexOrThrow(prepare, "context_window");
                        int columnIndexOf8 = CursorUtil.getColumnIndexOrThrow(prepare, "updated_at");
                        // Each row becomes one PlatformModel in query order, and an empty table
                        // gives an empty list.
                        ArrayList result = new ArrayList();
                        while (prepare.step()) {
                            String n = prepare.getText(columnIndexOf);
                            String n2 = prepare.getText(columnIndexOf2);
                            String n3 = prepare.getText(columnIndexOf3);
                            String n4 = prepare.getText(columnIndexOf4);
                            // SQLite stores booleans as integers; any non-zero value counts as
                            // true.
                            boolean z = ((int) prepare.getLong(columnIndexOf5)) != 0;
                            boolean z2 = ((int) prepare.getLong(columnIndexOf6)) != 0;
                            Integer contextWindow = null;
                            // A NULL context_window stays null rather than becoming 0.
                            if (!prepare.isNull(columnIndexOf7)) {
                                contextWindow = Integer.valueOf((int) prepare.getLong(columnIndexOf7));
                            }
                            // updated_at has no isNull check, so it is read straight as a long.
                            result.add(new PlatformModel(n, n2, n3, n4, z, z2, contextWindow, prepare.getLong(columnIndexOf8)));
                        }
                        return result;
                    } finally {
                        // The finally block closes the statement even when a column lookup or a
                        // row read throws, and also after a normal return.
                        prepare.close();
                    }
                case 11:
                    SQLiteConnection db2 = (SQLiteConnection) obj;
                    db2.getClass();
                    // Kind 11 maps every row of platform_v2, ordered by platform_id, to a
                    // PlatformConfig.
                    SQLiteStatement prepare2 = db2.prepare("SELECT * FROM platform_v2 ORDER BY platform_id ASC");
                    try {
                        int columnIndexOf9 = CursorUtil.getColumnIndexOrThrow(prepare2, "platform_id");
                        int columnIndexOf10 = CursorUtil.getColumnIndexOrThrow(prepare2, "uid");
                        int columnIndexOf11 = CursorUtil.getColumnIndexOrThrow(prepare2, "name");
                        int columnIndexOf12 = CursorUtil.getColumnIndexOrThrow(prepare2, "compatible_type");
                        int columnIndexOf13 = CursorUtil.getColumnIndexOrThrow(prepare2, "enabled");
                        int columnIndexOf14 = CursorUtil.getColumnIndexOrThrow(prepare2, "api_url");
                        int columnIndexOf15 = CursorUtil.getColumnIndexOrThrow(prepare2, "token");
                        int columnIndexOf16 = CursorUtil.getColumnIndexOrThrow(prepare2, "model");
                        int columnIndexOf17 = CursorUtil.getColumnIndexOrThrow(prepare2, "temperature");
                        int columnIndexOf18 = CursorUtil.getColumnIndexOrThrow(prepare2, "top_p");
                        int columnIndexOf19 = CursorUtil.getColumnIndexOrThrow(prepare2, "system_prompt");
                        int columnIndexOf20 = CursorUtil.getColumnIndexOrThrow(prepare2, "stream");
                        int columnIndexOf21 = CursorUtil.getColumnIndexOrThrow(prepare2, "reasoning");
                        int columnIndexOf22 = CursorUtil.getColumnIndexOrThrow(prepare2, "timeout");
                        int columnIndexOf23 = CursorUtil.getColumnIndexOrThrow(prepare2, "model_refresh_status");
                        int columnIndexOf24 = CursorUtil.getColumnIndexOrThrow(prepare2, "model_refresh_error");
                        int columnIndexOf25 = CursorUtil.getColumnIndexOrThrow(prepare2, "model_refreshed_at");
                        int columnIndexOf26 = CursorUtil.getColumnIndexOrThrow(prepare2, "context_strategy");
                        ArrayList result2 = new ArrayList();
                        while (prepare2.step()) {
                            // The cast narrows the long id to int, so a stored value outside the
                            // int range would wrap.
                            int i = (int) prepare2.getLong(columnIndexOf9);
                            String n5 = prepare2.getText(columnIndexOf10);
                            String n6 = prepare2.getText(columnIndexOf11);
                            // The compatible_type text is converted to an ActionKind by ModelStore
                            // before it is passed on.
                            ActionKind compatibleType = ModelStore.toCompatibleType(prepare2.getText(columnIndexOf12));
                            boolean z3 = ((int) prepare2.getLong(columnIndexOf13)) != 0;
                            String n7 = prepare2.getText(columnIndexOf14);
                            // Nullable columns are checked with isNull first, so that NULL maps to
                            // null instead of to a default text or number.
                            String n8 = prepare2.isNull(columnIndexOf15) ? null : prepare2.getText(columnIndexOf15);
                            String n9 = prepare2.getText(columnIndexOf16);
                            Float f = null;
                            // Temperature and top_p are read as doubles and narrowed to float; a
                            // NULL in either column gives null rather than 0.0.
                            Float valueOf = prepare2.isNull(columnIndexOf17) ? null : Float.valueOf((float) prepare2.getDouble(columnIndexOf17));
                            if (!prepare2.isNull(columnIndexOf18)) {
                                f = Float.valueOf((float) prepare2.getDouble(columnIndexOf18));
                            }
                            // Arguments follow the column order. stream and reasoning become
                            // booleans through the non-zero test, timeout is narrowed to int, and
                            // system_prompt, model_refresh_error and model_refreshed_at stay null
                            // when their columns are NULL.
                            result2.add(new PlatformConfig(i, n5, n6, compatibleType, z3, n7, n8, n9, valueOf, f, prepare2.isNull(columnIndexOf19) ? null : prepare2.getText(columnIndexOf19), ((int) prepare2.getLong(columnIndexOf20)) != 0, ((int) prepare2.getLong(columnIndexOf21)) != 0, (int) prepare2.getLong(columnIndexOf22), prepare2.getText(columnIndexOf23), prepare2.isNull(columnIndexOf24) ? null : prepare2.getText(columnIndexOf24), prepare2.isNull(columnIndexOf25) ? null : Long.valueOf(prepare2.getLong(columnIndexOf25)), prepare2.getText(columnIndexOf26)));
                        }
                        return result2;
                    } finally {
                        // The statement is closed on every exit path, as in kind 10.
                        prepare2.close();
                    }
                case 12:
                    // Kind 12 lists the activities that handle the PROCESS_TEXT action for plain
                    // text and keeps only those this app may launch.
                    Context $this$resolveSupport = (Context) obj;
                    PackageManager packageManager = $this$resolveSupport.getPackageManager();
                    Intent processTextIntent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
                    // Flags of 0 apply no extra match filtering to the query.
                    List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(processTextIntent, 0);
                    // The list is sized to the full match count because at most that many entries
                    // survive the filter.
                    ArrayList arrayList = new ArrayList(resolveInfos.size());
                    for (int i2 = 0; i2 < resolveInfos.size(); i2++) {
                        ResolveInfo resolveInfo = resolveInfos.get(i2);
                        // Activities of other packages must be exported and allowed for this app
                        if (!$this$resolveSupport.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                            ActivityInfo activityInfo = resolveInfo.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            }
                            String permission = activityInfo.permission;
                            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the
                            // permission is held, so any other value means it is denied and the
                            // activity is skipped.
                            if (permission != null && $this$resolveSupport.checkSelfPermission(permission) != 0) {
                                continue;
                            }
                        }
                        // Activities in this app's own package skip both checks and are always
                        // kept.
                        arrayList.add(resolveInfo);
                    }
                    return arrayList;
                case 13:
                    KeyframesSpecConfig it3 = (KeyframesSpecConfig) obj;
                    // The total cycle is 6000 ms. Each quarter turn eases for 300 ms and then
                    // holds for 1200 ms, for example 90° from 300 to 1500 ms.
                    it3.a = 6000;
                    // Easing is set only on the keyframe at 300 ms; the other keyframe calls do
                    // not assign it.
                    it3.a(Float.valueOf(90.0f), 300).b = EasingCurves.standard;
                    it3.a(Float.valueOf(90.0f), 1500);
                    it3.a(Float.valueOf(180.0f), 1800);
                    it3.a(Float.valueOf(180.0f), 3000);
                    it3.a(Float.valueOf(270.0f), 3300);
                    it3.a(Float.valueOf(270.0f), 4500);
                    it3.a(Float.valueOf(360.0f), 4800);
                    it3.a(Float.valueOf(360.0f), 6000);
                    return UnitValue.instance;
                case 14:
                    RequestBuilder $this$defaultSemantics = (RequestBuilder) obj;
                    // Kind 14 sets only the progress key, to the shared range info, on the given
                    // builder.
                    ProgressBarRangeInfo rangeInfo = ProgressBarRangeInfo.d;
                    PropertyRef[] properties = DatabaseOps.properties;
                    PropertyKey progressKey = ContextKeys.progressKey;
                    PropertyRef property = DatabaseOps.properties[1];
                    $this$defaultSemantics.set(progressKey, rangeInfo);
                    return UnitValue.instance;
                case 15:
                    ((Throwable) obj).getClass();
                    return UnitValue.instance;
                case 16:
                    // Kind 16 turns the character into a one-character string, trims it and
                    // returns the result as a String.
                    return StringUtils.trim(String.valueOf(((Character) obj).charValue())).toString();
                case 17:
                    String str9 = (String) obj;
                    str9.getClass();
                    // Kind 17 tests exact membership of the string in ReservedWords.words; kind 19
                    // does the same against extraWords.
                    return Boolean.valueOf(ReservedWords.words.contains(str9));
                case 18:
                    String str7 = (String) obj;
                    str7.getClass();
                    return Boolean.valueOf(!StringUtils.isBlank(str7));
                case 19:
                    String str5 = (String) obj;
                    str5.getClass();
                    return Boolean.valueOf(ReservedWords.extraWords.contains(str5));
                case 20:
                    // Kind 20 expects the scope's state to be a ScopeState. It takes the draft
                    // factory and the dispatcher from that state and registers a ScopeAction built
                    // from them under DefaultValue.effectKey.
                    ScopeBuilder effect = (ScopeBuilder) obj;
                    effect.getClass();
                    ScopeState draftState = (ScopeState) effect.state;
                    BinaryOperation createDraft = draftState.createDraft;
                    Dispatcher dispatch = draftState.dispatch;
                    effect.register(DefaultValue.effectKey, new ScopeAction(dispatch, effect, createDraft, null));
                    return UnitValue.instance;
                case 21:
                    ((ReceiverHolder) obj).getClass();
                    // Kind 21 always throws after the null check; the catch below rethrows the
                    // error unchanged.
                    throw new OperationNotImplementedError(0);
                case 22:
                    // The byte is placed in a one-element array and copied, and that array is what
                    // String.format receives as its varargs.
                    Object[] objArr = new Object[1];
                    Byte new_val = (Byte) obj;
                    objArr[0] = new_val;
                    new_val.byteValue();
                    // Formats one byte as two lowercase hex digits; negative bytes print as their
                    // unsigned value, so (byte) -1 prints "ff".
                    return String.format("%02x", Arrays.copyOf(objArr, 1));
                case 23:
                    GenericPair chatHistoryProjection2 = (GenericPair) obj;
                    chatHistoryProjection2.getClass();
                    // Builds a key of the form "first:second".
                    return HashRotate.concat(chatHistoryProjection2.first, ":", chatHistoryProjection2.second);
                case 24:
                    ((RequestBuilder) obj).getClass();
                    return UnitValue.instance;
                case 25:
                    RequestBuilder defaultSemantics2 = (RequestBuilder) obj;
                    defaultSemantics2.getClass();
                    // Kind 25 hands the builder to DatabaseOps.applyDefaults and returns unit.
                    DatabaseOps.applyDefaults(defaultSemantics2);
                    return UnitValue.instance;
                case 26:
                    ValueHolder storeState = (ValueHolder) obj;
                    storeState.getClass();
                    // Kind 26 returns the holder's stored value as it is.
                    return storeState.value;
                case 27:
                    // Kind 27 returns unit without using the offset.
                    Offset param = (Offset) obj;
                    return UnitValue.instance;
                case 28:
                    ScopeBuilder effect2 = (ScopeBuilder) obj;
                    effect2.getClass();
                    // Kind 28 expects the scope's state to be a TimeoutHolder. It registers a send
                    // lambda with that timeout and retry policy, then posts a ProjectionIndex of 3
                    // under launchKey to the owner's dispatchers, registration first.
                    TimeoutHolder draftState2 = (TimeoutHolder) effect2.state;
                    long timeoutMs = draftState2.timeoutMs;
                    RetryPolicy onTimeout = draftState2.onTimeout;
                    effect2.register(ResponseRecord.effectKey, new SseSendSuspendLambda(effect2, timeoutMs, onTimeout, null));
                    effect2.owner.dispatchers.post(EffectKeys.launchKey, new ProjectionIndex(3, null));
                    return UnitValue.instance;
                default:
                    // The input is wrapped in an ImmutableMapWrapper and returned.
                    Map m2 = (Map) obj;
                    return new ImmutableMapWrapper(m2);
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from any branch unchanged, so callers see the original
            // throwable.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The second argument is ignored.
     */
    public DispatchFunction3(int i, Object unused) {
        this.kind = i;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never throws ClassCastException
        // and the original throwable is thrown. The RuntimeException return type only lets callers
        // write "throw sneakyThrow(...)"; the method never returns normally.
        throw (T) thrown;
    }
}
