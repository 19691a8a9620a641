package unnamed;

/**
 * One-argument callback: a ValueTransform, so a real {@code kotlin.jvm.functions.Function1}.
 */
public interface Callback extends ValueTransform {
}
