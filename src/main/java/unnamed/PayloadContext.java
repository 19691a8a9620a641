package unnamed;

/** Parameter set a signed payload belongs to, named by its algorithm variant. */
public class PayloadContext {
    public final String name;

    public PayloadContext(String name) {
        // Stored as given, with no null check.
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
