package unnamed;

@Serializable2
public enum RequirementLevel {
    Forbidden,
    Optional,
    Required;

    public static final SerializerAccess2 Companion = new SerializerAccess2();
    public static final LazyValue $cachedSerializer$delegate = Lazies.create(LazyMode.PUBLICATION, new SerializerLambda(22));
    /** The same lazy serializer, under the name SerializerAccess2 reads. */
    public static final LazyValue lazyLevel = $cachedSerializer$delegate;

    RequirementLevel() {
    }
}
