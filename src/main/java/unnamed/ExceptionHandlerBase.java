/*
 * Abstract base that adds nothing to ExceptionHandler. Subclasses supply the whole behaviour.
 */
package unnamed;

public abstract class ExceptionHandlerBase
implements ExceptionHandler
{
}
