package unnamed;

@Serializable2
public enum RequirementLevel {
    Forbidden,
    Optional,
    Required;

    public static final SerializerAccess2 Companion = new SerializerAccess2();
    public static final LazyValue $cachedSerializer$delegate = LazyFactory.create(LazyMode.PUBLICATION, new LazyRegistryProvider(22));

    RequirementLevel() {
    }
}
