package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Shared constants and small text helpers: markdown token types, the empty continuation array,
 * the debug hex address of an object and XML attribute escaping.
 */
public final class Tokens {
    public static final EventListener EOL = new EventListener("EOL", true);
    public static final EventListener LIST_BULLET = new EventListener("LIST_BULLET", true);
    public static final EventListener LIST_NUMBER = new EventListener("LIST_NUMBER", true);
    /**
     * A shared zero-length array, so callers needing an empty one don't allocate.
     */
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];
    /** Element type a field takes when its caller gives none: plain text. */
    public static final EventListener defaultListener = Delay.TEXT;

    private Tokens() {
    }

    /** The identity hash of an object in hex, as debug strings show it after '@'. */
    public static String hexAddress(Object obj) {
        // An overridden hashCode does not change this value.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /** Escapes text for a double-quoted XML attribute value. */
    public static String escapeAttribute(String text) {
        // The capacity is the input length, and escapes only grow past it.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Single quotes are not escaped, so the value needs double quotes around it. For
            // example, a<"b" becomes a&lt;&quot;b&quot;.
            switch (c) {
                // Each input character is replaced once, so the '&' of an inserted escape is never
                // escaped again.
                case '&':
                    sb.append("&amp;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}
