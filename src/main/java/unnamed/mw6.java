package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;
import java.util.LinkedHashSet;

/**
 * WorkManager's column converters of the workspec table (androidx.work.impl.model.WorkTypeConverters)
 * in the forms the files call.
 */
public final class mw6 {
    private mw6() {
    }

    /** The state column to WorkInfo.State. */
    public static WorkInfo.State r(int value) {
        // Each int converter maps a stored code back to its enum; a code the matching writer never
        // produces throws.
        return WorkTypeConverters.intToState(value);
    }

    /** The backoff_policy column to BackoffPolicy. */
    public static BackoffPolicy o(int value) {
        return WorkTypeConverters.intToBackoffPolicy(value);
    }

    /** The out_of_quota_policy column to OutOfQuotaPolicy. */
    public static OutOfQuotaPolicy q(int value) {
        return WorkTypeConverters.intToOutOfQuotaPolicy(value);
    }

    /** The required_network_type column to NetworkType. */
    public static NetworkType p(int value) {
        return WorkTypeConverters.intToNetworkType(value);
    }

    /** The required_network_request column (a serialized request, or empty) to its request. */
    public static NetworkRequestCompat A(byte[] value) {
        // The column may hold empty bytes when the spec has no request.
        return WorkTypeConverters.toNetworkRequest$work_runtime_release(value);
    }

    /** The content_uri_triggers column to its set of triggers, in stored order. */
    public static LinkedHashSet e(byte[] value) {
        // The triggers are copied into a fresh LinkedHashSet, which keeps their order and can be
        // changed by the caller.
        return new LinkedHashSet(WorkTypeConverters.byteArrayToSetOfTriggers(value));
    }
}
