/*
 * Executes by reading an int count from the first argument and calling close on the sink that many
 * times; a count of zero or less makes no call.
 */
package unnamed;

public final class RepeatOp extends BitCodec {
    public static final RepeatOp INSTANCE = new RepeatOp(1, 0, 2);

    @Override
    public final void execute(ArgList args, RunBlock sink, RunData stream, Plane workspace, ErrorContext context) {
        int count = args.intArg(0);
        for (int i = 0; i < count; i++) {
            sink.close();
        }
    }

    public RepeatOp(int first, int second, int third) {
        super(first, second, third);
    }
}
