/*
 * Static helpers called by the compiled data classes and composables. They cover int, long and
 * float hash steps of the form (acc + hash(value)) * factor, and StringBuilder steps that lay out
 * toString text piece by piece. They also cover a string resource read inside a replaceable group,
 * and node-updater steps. Only providerFactory holds state, and it must be assigned before create
 * runs. A toString is built by a begin-style call, then any number of pair or after calls on the
 * same builder, then one closing call that returns the String.
 */
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Helpers of the compiled data classes (hashCode steps, toString builders), the dependency graph's
 * provider factory, and a few small throw/concat helpers.
 */
public final class HashRotate {
    /**
     * No instances: every member is static.
     */
    private HashRotate() {
    }

    // --- dependency graph: a cached provider over the switching provider of the components
    /**
     * Makes the switching provider of a component and an index; set by AppComponents when it loads
     * (to new DependencyProvider(components, index)), so this helper bag does not depend on the graph.
     */
    public static java.util.function.BiFunction<Object, Integer, javax.inject.Provider> providerFactory;

    /** DoubleCheck.provider(new SwitchingProvider(components, index)). */
    public static ValueSource2 create(Object components, int index) {
        // providerFactory is read at each call; while it is still null this line throws
        // NullPointerException, so the graph must assign it before any create. Each call makes a
        // new provider for that pair of components and index.
        javax.inject.Provider provider = providerFactory.apply(components, index);
        // Binding provider::get does not call get here; when and how often the switching provider
        // is asked for a value is left to SingletonProvider.
        return SingletonProvider.of(provider::get);
    }

    // --- hashCode steps of data classes: (acc + hash(value)) * factor
    public static int mixInt(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    /**
     * The long overloads fold the value with Long.hashCode, (int)(v ^ (v >>> 32)), so they differ
     * from the int forms for negative values: mixInt(-1, 0, 31) is -31, but mixInt(-1L, 0, 31) is
     * 0 because -1L folds to 0.
     */
    public static int mixInt(long value, int acc, int factor) { return (acc + Long.hashCode(value)) * factor; }
    /**
     * Every pair here computes the same step under another name, value first, then running hash,
     * then factor. Integer.hashCode returns the value itself, so acc 1, factor 31 and value 5 give
     * (1 + 5) * 31 = 186. The sum and product are plain int arithmetic and wrap silently on
     * overflow.
     */
    public static int combine(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    /**
     * Overload choice follows the argument's static type: an int picks the Integer form, a long
     * the Long form, and a long from 0 up to Integer.MAX_VALUE hashes to itself, so both forms
     * agree there.
     */
    public static int combine(long value, int acc, int factor) { return (acc + Long.hashCode(value)) * factor; }
    public static int hashInt(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    public static int hashInt(long value, int acc, int factor) { return (acc + Long.hashCode(value)) * factor; }
    public static int combineInt(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    public static int combineInt(long value, int acc, int factor) { return (acc + Long.hashCode(value)) * factor; }
    public static int combineInts(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    /**
     * No bit rotation happens despite the name: it is the same add-then-multiply step as the rest.
     */
    public static int rotateHash(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    public static int rotateHash(long value, int acc, int factor) { return (acc + Long.hashCode(value)) * factor; }
    public static int rotate(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    public static int rotate(long value, int acc, int factor) { return (acc + Long.hashCode(value)) * factor; }
    /**
     * c is one more alias of the value-first step, with the same int and long forms.
     */
    public static int c(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    public static int c(long value, int acc, int factor) { return (acc + Long.hashCode(value)) * factor; }
    public static int addIntHash(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    public static int addIntHash(long value, int acc, int factor) { return (acc + Long.hashCode(value)) * factor; }
    public static int mixHash(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    public static int mixHash(long value, int acc, int factor) { return (acc + Long.hashCode(value)) * factor; }
    public static int hashWithInt(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    public static int hashWithInt(long value, int acc, int factor) { return (acc + Long.hashCode(value)) * factor; }

    /**
     * The float forms take the value last, after acc and factor, unlike the int and long forms.
     * Float.hashCode is floatToIntBits, so 0.0f and -0.0f hash differently while every NaN hashes
     * the same.
     */
    public static int combineFloat(int acc, int factor, float value) { return (acc + Float.hashCode(value)) * factor; }
    public static int mixFloat(int acc, int factor, float value) { return (acc + Float.hashCode(value)) * factor; }
    public static int mix(int acc, int factor, float value) { return (acc + Float.hashCode(value)) * factor; }

    // --- toString builders of data classes
    /** prefix + second + label + first + nextLabel (the number is the field after second). */
    private static StringBuilder begin(long first, String prefix, Object second, String label, String nextLabel) {
        // For example begin(7, "Item(name=", "a", ", count=", ", flag=") yields Item(name=a,
        // count=7, flag= and leaves the builder open for the next field's value. An int passed as
        // first widens to long and prints the same digits.
        return new StringBuilder(prefix).append(second).append(label).append(first).append(nextLabel);
    }

    /**
     * These four public names forward to begin unchanged; the caller continues with the returned
     * builder.
     */
    public static StringBuilder startToString(long first, String prefix, Object second, String label, String nextLabel) { return begin(first, prefix, second, label, nextLabel); }
    public static StringBuilder describe(long first, String prefix, Object second, String label, String nextLabel) { return begin(first, prefix, second, label, nextLabel); }
    public static StringBuilder buildPrefixedBuilder(long first, String prefix, Object second, String label, String nextLabel) { return begin(first, prefix, second, label, nextLabel); }
    public static StringBuilder beginWithInt(long first, String prefix, Object second, String label, String nextLabel) { return begin(first, prefix, second, label, nextLabel); }

    /** sb + first + label + second + nextLabel. */
    private static StringBuilder pair(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        // first and second are Objects, so primitive fields arrive boxed and append their
        // toString; a null field appends the text null.
        return sb.append(first).append(label).append(second).append(nextLabel);
    }

    /**
     * These four names forward to pair unchanged and return the same builder sb.
     */
    public static StringBuilder appendIntPair(StringBuilder sb, Object first, String label, Object second, String nextLabel) { return pair(sb, first, label, second, nextLabel); }
    public static StringBuilder appendIntFields(StringBuilder sb, Object first, String label, Object second, String nextLabel) { return pair(sb, first, label, second, nextLabel); }
    public static StringBuilder appendInts(StringBuilder sb, Object first, String label, Object second, String nextLabel) { return pair(sb, first, label, second, nextLabel); }
    public static StringBuilder appendFields(StringBuilder sb, Object first, String label, Object second, String nextLabel) { return pair(sb, first, label, second, nextLabel); }

    /** sb + second + label + first: the builder ends with the label of second. */
    private static StringBuilder after(Object first, Object second, String label, StringBuilder sb) {
        // The order is reversed against the parameters: on a builder holding a=, appendPair(x, y,
        // ", b=", sb) gives a=y, b=x.
        return sb.append(second).append(label).append(first);
    }

    /**
     * These four names forward to after unchanged.
     */
    public static StringBuilder appendWithPrefix(Object first, Object second, String label, StringBuilder sb) { return after(first, second, label, sb); }
    public static StringBuilder appendWithLong(Object first, Object second, String label, StringBuilder sb) { return after(first, second, label, sb); }
    public static StringBuilder appendPair(Object first, Object second, String label, StringBuilder sb) { return after(first, second, label, sb); }
    public static StringBuilder appendLongField(Object first, Object second, String label, StringBuilder sb) { return after(first, second, label, sb); }

    // --- the last field and the closing text
    public static String appendIntAndClose(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    /**
     * Each closing step appends the last value and the suffix, then returns the whole text.
     * toString leaves the builder's contents in place, so any later append on it extends the same
     * text.
     */
    public static String appendIntWithSuffix(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendIntAndSuffix(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String finishWithInt(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    /**
     * The char forms add the suffix as one character, such as ')', as text rather than as its
     * numeric code.
     */
    public static String o(StringBuilder sb, Object value, char suffix) { return sb.append(value).append(suffix).toString(); }
    public static String finish(StringBuilder sb, Object value, char suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendClose(StringBuilder sb, Object value, char suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendField(StringBuilder sb, Object value, char suffix) { return sb.append(value).append(suffix).toString(); }
    /**
     * The float arrives unboxed and prints as Float.toString does, e.g. 1.5f as 1.5 and 1.0f as
     * 1.0.
     */
    public static String appendFloat(StringBuilder sb, float value, char suffix) { return sb.append(value).append(suffix).toString(); }

    /**
     * For example, a builder holding Pair(x= with first 1, label ", y=", second 2 and suffix ")"
     * returns Pair(x=1, y=2).
     */
    public static String finishWith(StringBuilder sb, Object first, String label, Object second, String suffix) {
        return sb.append(first).append(label).append(second).append(suffix).toString();
    }

    /**
     * Same steps as finishWith under another name.
     */
    public static String buildString(StringBuilder sb, Object first, String label, Object second, String suffix) {
        return sb.append(first).append(label).append(second).append(suffix).toString();
    }

    public static String concat(Object first, Object second, Object third) {
        // String.valueOf on first makes every following + a string concatenation, so concat(1, 2,
        // 3) gives 123 and a null in any place appears as null.
        return String.valueOf(first) + second + third;
    }

    public static String concat(Object first, Object second, Object third, Object fourth, Object fifth) {
        // Same rule with five parts: concat("a", 1, null, 'b', 2.0) gives a1nullb2.0.
        return String.valueOf(first) + second + third + fourth + fifth;
    }

    // --- exceptions the callers throw
    public static NoSuchElementException noSuchElement(String message) {
        // Only builds the exception; the caller must throw the returned value itself.
        return new NoSuchElementException(message);
    }

    /**
     * Same as noSuchElement under another name.
     */
    public static NoSuchElementException newException(String message) {
        return new NoSuchElementException(message);
    }

    /** JsonObjectBuilder.put(key, value): puts a JSON string and returns the previous element. */
    public static Object putString(String value, String key, Map map) {
        // Map.put returns the element the key held before, or null when the key was new. The value
        // is wrapped as a JSON string primitive, so digits passed here stay a quoted string in the
        // output.
        return map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    // --- stringResource(id) inside a replaceable group of the given key
    public static String l(Composer composer, int groupKey, int resId, Composer current, boolean unused) {
        // The group opens on composer before the read and closes right after it, so the read's
        // slots sit inside a group keyed by groupKey. Dropping either call would leave the
        // composer's groups unbalanced.
        composer.startReplaceGroup(groupKey);
        // The resource is read through current rather than composer, with 0 as the changed flags;
        // the boolean argument is never read.
        String text = StringResources_androidKt.stringResource(resId, current, 0);
        composer.endReplaceGroup();
        return text;
    }

    public static String resolveString(Composer composer, int groupKey, int resId, Composer current, boolean unused) {
        // resolveString, groupString and groupedStringResource all forward to l with the same
        // arguments in the same order.
        return l(composer, groupKey, resId, current, unused);
    }

    public static String groupString(Composer composer, int groupKey, int resId, Composer current, boolean unused) {
        return l(composer, groupKey, resId, current, unused);
    }

    public static String groupedStringResource(Composer composer, int groupKey, int resId, Composer current, boolean unused) {
        return l(composer, groupKey, resId, current, unused);
    }

    // --- layout-node updater steps (Compose's Updater, inlined where the caller checked the key hash)
    /** Remembers the composite key hash and hands it to the node's key-hash setter. */
    public static void updateIfChanged(int remembered, Composer composer, int hash, kotlin.jvm.functions.Function2 setter) {
        // The remembered int is stored boxed before the setter is queued. No comparison with a
        // previous value happens here, so the caller decides when this step runs.
        composer.updateRememberedValue(Integer.valueOf(remembered));
        // Composer.apply queues setter to run against the node being updated, with the boxed hash
        // as its argument.
        composer.apply(Integer.valueOf(hash), setter);
    }

    public static void updateKeyHash(int remembered, Composer composer, int hash, kotlin.jvm.functions.Function2 setter) {
        // Forwards to updateIfChanged unchanged.
        updateIfChanged(remembered, composer, hash, setter);
    }

    /** A new MutableInteractionSource (the caller keeps none remembered). */
    public static androidx.compose.foundation.interaction.MutableInteractionSource newInteractionSource(Composer composer) {
        // composer is not used and each call returns a fresh instance, so calling this on every
        // recomposition yields a new source each time.
        return androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
    }

    /** The layout-node updater steps after the locals: the composite key hash, then the reconcile step. */
    public static void updateHashThenApply(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer composer2, kotlin.jvm.functions.Function1 apply) {
        // The hash step runs on composer before the apply step runs on composer2; both steps are
        // passed their own composer argument.
        TextUtilsKt.updateHash(composer, hash, setter);
        TextUtilsKt.apply(composer2, apply);
    }
}
