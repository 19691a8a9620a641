/*
 * Two argument kinds, Prompt and ResourceTemplate, with a companion and a value created lazily in
 * publication mode.
 */
package unnamed;

@ClassReference
public enum ArgumentKind {
    Prompt,
    ResourceTemplate;

    public static final ArgumentKindCompanion Companion = new ArgumentKindCompanion();
    public static final LazyValue lazyValue = Lazies.lazy(LazyMode.PUBLICATION, new SerializerProvider8(28));

    ArgumentKind() {
    }

}
