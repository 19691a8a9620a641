/*
 * Codec strategy whose encode reads values 0 and 1 from the reader and passes them in that order
 * to target.move. DEFAULT is one shared instance, built at class load with (2, 0, 2).
 */
package unnamed;

public final class SimpleStrategy extends BitCodec {
	public static final SimpleStrategy DEFAULT;

	@Override
	public final void encode(ValueReader reader, ValueChannel target, ValueGroup group,
	                         ValueOptions options, ValueState state) {
		Object first = reader.read(0);
		Object second = reader.read(1);
		target.move(first, second);
	}

	public SimpleStrategy(int layout, int x, int y) {
		super(layout, x, y);
	}

	static {
		DEFAULT = new SimpleStrategy(2, 0, 2);
	}
}
