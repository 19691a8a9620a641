package unnamed;

/**
 * The source a SourceAccess hands out (SourceHolder's field; DispatchLambda3's kind 17 casts to it). No file calls a
 * member on it, so it is a marker type.
 */
public interface SourceRef {
}
