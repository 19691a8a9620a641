package unnamed;

/**
 * Two-argument function returning an object; used here as a composable body taking a composer and
 * change flags.
 */
public interface BinaryOperation extends ChatBase {
    Object invoke(Object obj, Object obj2);
}
