/*
 * Maps an IME action code to its display name, for example 4 to "Send".
 */
package unnamed;

/**
 * Names of the IME action codes (-1 Unspecified, 0 None, 1 Default, 2 Go ... 7 Done).
 */
public final class ImeActions {
    private ImeActions() {
    }

    public static String nameOf(int imeAction) {
        switch (imeAction) {
            case -1: return "Unspecified";
            case 0: return "None";
            case 1: return "Default";
            case 2: return "Go";
            case 3: return "Search";
            case 4: return "Send";
            case 5: return "Previous";
            case 6: return "Next";
            case 7: return "Done";
            // Any code outside -1 through 7, such as 8 or -2, gives "Invalid".
            default: return "Invalid";
        }
    }
}
