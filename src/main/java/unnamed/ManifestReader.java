package unnamed;

/**
 * Reads the manifest.json that may stand beside a SKILL.md directory (the "dot-skill" meta-skill
 * manifest whose entrypoints add skill variants); parser turns the manifest text into JSON.
 */
public class ManifestReader {
    public final JsonTextParser parser;

    public ManifestReader(JsonTextParser parser) {
        // getClass() makes a null parser fail at construction.
        parser.getClass();
        this.parser = parser;
    }

    /**
     * The no-argument form builds its own parser.
     */
    public ManifestReader() {
        this(new JsonTextParser());
    }
}
