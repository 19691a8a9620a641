/*
 * Turns an integer keyboard type code into its display name through a switch.
 */
package unnamed;

/**
 * Names of the keyboard type codes (0 Unspecified, 1 Text ... 9 Decimal).
 */
public final class KeyboardTypes {
    private KeyboardTypes() {
    }

    public static String nameOf(int keyboardType) {
        switch (keyboardType) {
            case 0: return "Unspecified";
            case 1: return "Text";
            case 2: return "Ascii";
            case 3: return "Number";
            case 4: return "Phone";
            case 5: return "Uri";
            case 6: return "Email";
            case 7: return "Password";
            case 8: return "NumberPassword";
            case 9: return "Decimal";
            // Any code outside 0 to 9, including a negative one, gives "Invalid" rather than
            // throwing.
            default: return "Invalid";
        }
    }
}
