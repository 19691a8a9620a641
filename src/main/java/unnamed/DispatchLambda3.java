/*
 * A single ValueTransform that performs one of several small callbacks chosen by kind, using two
 * captured objects and the item passed to transform. Several kinds take a SQLite connection as the
 * item and insert the captured entity or list through an adapter held by the first object. Others
 * select a model, register key and value descriptors, or forward a tool's boolean toggle. Kinds 23
 * and 25 return the adapter's insert result, the other listed kinds return Unit, and an unlisted
 * kind throws IllegalStateException.
 */
package unnamed;

import java.util.List;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DispatchLambda3 implements ValueTransform {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Casts happen only in transform, so arguments that do not fit a kind surface there as
     * ClassCastException.
     */
    public DispatchLambda3(Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.first = firstArg;
        this.second = secondArg;
    }

    @Override
    public final Object transform(Object item) {
        Unit unitValue = UnitValue.instance;
        int kind = this.kind;
        Object first = this.first, second = this.second;

        switch (kind) {
            case 7: {
                ProviderViewModel wireLambda = (ProviderViewModel) first;
                ModelDescriptor descriptor = (ModelDescriptor) second;
                ModelSelectionOption candidate = (ModelSelectionOption) item;
                // getClass on the item, here and in the other cases, throws NullPointerException
                // for a null item before any side effect.
                candidate.getClass();
                // The descriptor is turned into a config through Config.of before the model is
                // selected for the option's platform uid and model.
                wireLambda.selectModel(candidate.platformUid, candidate.model, Config.of(descriptor));
                return unitValue;
            }
            case 19: {
                KSerializer keySerializer = (KSerializer) first;
                KSerializer valueSerializer = (KSerializer) second;
                SchemaRegistry registry = (SchemaRegistry) item;
                registry.getClass();
                SerialDescriptor keyDescriptor = keySerializer.getDescriptor();
                // Descriptors are registered under the fixed names key and then value, in that
                // order.
                SchemaRegistry.register(registry, "key", keyDescriptor);
                SerialDescriptor valueDescriptor = valueSerializer.getDescriptor();
                SchemaRegistry.register(registry, "value", valueDescriptor);
                return unitValue;
            }
            case 20: {
                ServerStore registry = (ServerStore) first;
                List input = (List) second;
                SQLiteConnection worker = (SQLiteConnection) item;
                worker.getClass();
                registry.listAdapter.insertAll(worker, input);
                return unitValue;
            }
            case 21: {
                ServerStore host = (ServerStore) first;
                McpServerEntity server = (McpServerEntity) second;
                SQLiteConnection worker = (SQLiteConnection) item;
                worker.getClass();
                host.serverAdapter.insert(worker, server);
                return unitValue;
            }
            case 22: {
                BinaryOperation lambda = (BinaryOperation) first;
                ToolDescriptor descriptor = (ToolDescriptor) second;
                Boolean value = (Boolean) item;
                // Unboxing rejects a null Boolean with NullPointerException before apply is called
                // with the tool's name.
                value.booleanValue();
                lambda.apply(descriptor.name, value);
                return unitValue;
            }
            case 23: {
                RequestSender sender = (RequestSender) first;
                MemoryActivityLog item2 = (MemoryActivityLog) second;
                SQLiteConnection worker = (SQLiteConnection) item;
                worker.getClass();
                // Unlike the Unit-returning kinds, the insert result is handed back to the caller.
                return sender.activityAdapter.insertReturning(worker, item2);
            }
            case 25: {
                LeaseManager source = (LeaseManager) first;
                ConsolidationJobRow checkpoint = (ConsolidationJobRow) second;
                SQLiteConnection worker = (SQLiteConnection) item;
                worker.getClass();
                return source.jobAdapter.insertReturning(worker, checkpoint);
            }
            case 0: {
                ApiConfig cfg = (ApiConfig) first;
                ContextNativeCompactionState state = (ContextNativeCompactionState) second;
                SQLiteConnection worker = (SQLiteConnection) item;
                worker.getClass();
                cfg.compactionStateAdapter.insert(worker, state);
                return unitValue;
            }
            default:
                // The kinds whose classes no file holds stand in DispatchLambda3UncreatedKinds (src/pending).
                throw new IllegalStateException("DispatchLambda3: no kind " + kind);
        }
    }
}
