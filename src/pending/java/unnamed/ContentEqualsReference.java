/*
 * Exposes contentEquals as a two-argument operation: apply takes a RangedCharSequence receiver and
 * any CharSequence, compares the receiver's text with it character by character through Kotlin's
 * StringsKt.contentEquals, and returns the boxed Boolean.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Callable reference to contentEquals, applied to a RangedCharSequence's text.
 */
public final class ContentEqualsReference extends FunctionReferenceImpl implements BinaryOperation {
  public static final ContentEqualsReference CONTENT_EQUALS = new ContentEqualsReference(
    2,
    RangedCharSequence.class,
    "contentEquals",
    "contentEquals(Ljava/lang/CharSequence;)Z",
    0
  );

  public ContentEqualsReference(int arity, Class clazz, String kName, String kSignature, int flags) {
    super(arity, clazz, kName, kSignature, flags);
  }

  @Override
  public Object apply(Object receiver, Object other) {
    // Either cast throws ClassCastException when an argument has the wrong type.
    RangedCharSequence sequence = (RangedCharSequence) receiver;
    CharSequence otherSequence = (CharSequence) other;
    return StringsKt.contentEquals(sequence.text, otherSequence);
  }
}
