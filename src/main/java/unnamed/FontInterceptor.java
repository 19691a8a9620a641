package unnamed;

/**
 * Adjusts a font request before it is resolved (see AndroidFontResolveInterceptor).
 */
public interface FontInterceptor {
}
