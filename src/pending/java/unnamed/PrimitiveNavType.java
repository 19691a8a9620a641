/*
 * One navigation argument type for five primitive kinds chosen by type: 0 boolean, 1 float, 2
 * integer, 3 long, and any other value string. get reads a value from a Bundle, put writes one,
 * parseValue turns route text into a value, and getName reports the kind. For the boolean and
 * string kinds, get returns null when the key is absent or marked null; float and long read the
 * key with two different defaults to tell a stored value from a missing one.
 */
package unnamed;

import android.os.Bundle;

public final class PrimitiveNavType extends NavType {
    public final int type;

    public PrimitiveNavType(boolean z, int i) {
        super(z);
        this.type = i;
    }

    @Override
    public final Object get(String str, Bundle bundle) {
        Object result = null;
        switch (this.type) {
            case 0:
                bundle.getClass();
                // An absent or null-marked key yields null rather than an error.
                if (bundle.containsKey(str) && !Kind.isNullValue(str, bundle)) {
                    boolean z = bundle.getBoolean(str, false);
                    // If reading with default false gives false but default true gives true, the
                    // key holds no boolean, so the saved state is reported as missing.
                    if (!z && bundle.getBoolean(str, true)) {
                        SavedStateErrors.throwMissingSavedState(str);
                        throw null;
                    }
                    result = z;
                }
                return result;
            case 1:
                bundle.getClass();
                float f = bundle.getFloat(str, Float.MIN_VALUE);
                // A stored Float.MIN_VALUE would equal the first default, so a second read with
                // Float.MAX_VALUE tells them apart; the key is missing only when both reads return
                // their own default.
                if (f == Float.MIN_VALUE && bundle.getFloat(str, Float.MAX_VALUE) == Float.MAX_VALUE) {
                    SavedStateErrors.throwMissingSavedState(str);
                    throw null;
                }
                return f;
            case 2:
                bundle.getClass();
                return Kind.readInt(str, bundle);
            case 3:
                bundle.getClass();
                long j = bundle.getLong(str, Long.MIN_VALUE);
                // Same two-default check as for float, using the long extremes.
                if (j == Long.MIN_VALUE && bundle.getLong(str, Long.MAX_VALUE) == Long.MAX_VALUE) {
                    SavedStateErrors.throwMissingSavedState(str);
                    throw null;
                }
                return j;
            default:
                bundle.getClass();
                if (bundle.containsKey(str) && !Kind.isNullValue(str, bundle)) {
                    String string = bundle.getString(str);
                    // The key is present and not null-marked, yet getString gives null, so the
                    // stored value is not a string.
                    if (string == null) {
                        SavedStateErrors.throwMissingSavedState(str);
                        throw null;
                    }
                    result = string;
                }
                return result;
        }
    }

    @Override
    public final String getName() {
        switch (this.type) {
            case 0:
                return "boolean";
            case 1:
                return "float";
            case 2:
                return "integer";
            case 3:
                return "long";
            default:
                return "string";
        }
    }

    @Override
    public final Object parseValue(String value) {
        int i;
        long l;
        Boolean parsed = null;
        switch (this.type) {
            case 0:
                // Matching is case-sensitive, so "True" or "1" falls through to the failure
                // branch.
                if (value.equals("true")) {
                    parsed = Boolean.TRUE;
                } else if (value.equals("false")) {
                    parsed = Boolean.FALSE;
                } else {
                    Logger2.fail("A boolean NavType only accepts \"true\" or \"false\" values.");
                }
                return parsed;
            case 1:
                return Float.valueOf(Float.parseFloat(value));
            case 2:
                // Hex form: "0x1F" drops the prefix and parses "1F" in radix 16, giving 31; the
                // check is case-sensitive, so "0X1F" goes to decimal parsing.
                if (StringSearch.startsWith(value, "0x", false)) {
                    String strSubstring2 = value.substring(2);
                    ArraysKt.checkRadix(16);
                    i = Integer.parseInt(strSubstring2, 16);
                } else {
                    i = Integer.parseInt(value);
                }
                return Integer.valueOf(i);
            case 3:
                String trimmed;
                // A trailing L is dropped first: "42L" becomes "42", and "0x10L" becomes "0x10",
                // which then parses as 16.
                if (StringSearch.endsWith(value, "L", false)) {
                    trimmed = value.substring(0, value.length() - 1);
                } else {
                    trimmed = value;
                }
                // The prefix test reads the untrimmed value while substring uses the trimmed one;
                // they agree because trimming only changes the end.
                if (StringSearch.startsWith(value, "0x", false)) {
                    String strSubstring3 = trimmed.substring(2);
                    ArraysKt.checkRadix(16);
                    l = Long.parseLong(strSubstring3, 16);
                } else {
                    l = Long.parseLong(trimmed);
                }
                return Long.valueOf(l);
            default:
                // The literal text "null" maps to a null string value.
                return value.equals("null") ? null : value;
        }
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        // Numeric kinds accept any Number and narrow it, so a Long 5 is stored as int 5 for the
        // integer kind.
        switch (this.type) {
            case 0:
                boolean zBooleanValue = ((Boolean) value).booleanValue();
                key.getClass();
                bundle.putBoolean(key, zBooleanValue);
                break;
            case 1:
                float fFloatValue = ((Number) value).floatValue();
                key.getClass();
                bundle.putFloat(key, fFloatValue);
                break;
            case 2:
                int iIntValue = ((Number) value).intValue();
                key.getClass();
                bundle.putInt(key, iIntValue);
                break;
            case 3:
                long jLongValue = ((Number) value).longValue();
                key.getClass();
                bundle.putLong(key, jLongValue);
                break;
            default:
                String str = (String) value;
                key.getClass();
                if (str != null) {
                    bundle.putString(key, str);
                    break;
                } else {
                    bundle.putString(key, null);
                    break;
                }
        }
    }
}
