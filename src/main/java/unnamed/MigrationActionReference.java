/*
 * Holds a bound reference to a StreamingViewModel. Its getValue runs the migration action picked
 * by the variant number and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * Bound references to the migration actions of StreamingViewModel: variant 25 migratePlatform,
 * 26 migrateChats (the same variants ViewModelActionRef runs).
 */
public final class MigrationActionReference extends FunctionReference implements ValueSource {
    public final int variant;

    public MigrationActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int variant) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.variant = variant;
    }

    @Override
    public Object getValue() {
        StreamingViewModel viewModel = (StreamingViewModel) this.receiver;
        // Variant 25 migrates the platform and 26 the chats. Any other variant throws
        // IllegalStateException.
        switch (this.variant) {
            case 25:
                viewModel.migratePlatform();
                break;
            case 26:
                viewModel.migrateChats();
                break;
            default:
                throw new IllegalStateException("Unknown migration action " + this.variant);
        }
        return Unit.INSTANCE;
    }
}
