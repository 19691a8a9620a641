package unnamed;

/** Parameter set a key holder belongs to, named by its algorithm variant. */
public class HolderConfig {
    /**
     * Set once by the constructor, and getName returns it unchanged.
     */
    public final String name;

    public HolderConfig(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
