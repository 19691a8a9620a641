package unnamed;

/**
 * The manifest reader SkillDirectoryScanner uses when no other is given: the dot-skill
 * manifest.json read with the default Json configuration.
 */
public final class DefaultSkillSource extends ManifestReader {
    public DefaultSkillSource() {
        // Each reader gets its own new parser, so no parser is shared between instances.
        super(new JsonTextParser());
    }
}
