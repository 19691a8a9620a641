package unnamed;

/**
 * A reference a completion/complete request completes an argument within: a prompt or a resource
 * template ({@link ResourceTemplateReference}); its "type" member tells which.
 */
public interface ArgumentResolutionReference {
}
