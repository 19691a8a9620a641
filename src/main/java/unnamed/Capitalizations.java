package unnamed;

/**
 * Names of the keyboard capitalization codes (-1 Unspecified, 0 None, 1 Characters, 2 Words, 3 Sentences).
 */
public final class Capitalizations {
    private Capitalizations() {
    }

    public static String nameOf(int capitalization) {
        switch (capitalization) {
            case -1: return "Unspecified";
            case 0: return "None";
            case 1: return "Characters";
            case 2: return "Words";
            case 3: return "Sentences";
            // Any code outside -1 to 3 yields "Invalid" instead of throwing, so every int has a
            // name.
            default: return "Invalid";
        }
    }
}
