package unnamed;

/**
 * Source that supplies a value when asked.
 */
public interface ValueSource extends BaseValue, kotlin.jvm.functions.Function0<Object> {
    // The implementations name the body getValue, getValue2 or invoke: each default hands on to the
    // next, so whichever one a class overrides answers all three (a class must override one of them).
    default Object invoke() { return getValue(); }

    default Object getValue() { return getValue2(); }

    default Object getValue2() { return invoke(); }
}
