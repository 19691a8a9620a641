package unnamed;

/** Parameter set a keyed payload belongs to, named by its algorithm variant. */
public class PayloadSource {
    public final String name;

    public PayloadSource(String name) {
        // Stored as given, with no null check.
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
