package unnamed;

/**
 * The reference argument of ThreeArgsFunction.apply; its callers read no member of it.
 */
public interface FunctionReference2 {
}
