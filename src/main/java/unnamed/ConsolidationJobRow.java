/*
 * An immutable snapshot of one memory maintenance job row, compared, hashed and printed field by
 * field over all twenty-one columns. The primitive int and long fields cannot hold null, so only
 * the boxed Long and String fields can carry a missing value. Besides the plain fields it offers
 * three getters under other names for the lease code: getId returns the job id,
 * getLease_holder_name returns the lease owner, and getExpires_at returns rowVersion.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * One row of memory_maintenance_job: a queued memory maintenance job and its lease.
 */
public final class ConsolidationJobRow {
    public final String jobId;
    public final String type;
    public final String status;
    public final String idempotencyKey;
    public final String payloadJson;
    public final int attempts;
    public final String lastError;
    public final long createdAt;
    /**
     * Boxed Long, so unlike createdAt and updatedAt it may be null; nextRunAt, leaseExpiresAt and
     * resolvedAt are boxed the same way.
     */
    public final Long startedAt;
    public final long updatedAt;
    public final Long nextRunAt;
    public final String family;
    public final long generation;
    public final long rowVersion;
    /**
     * Also read through getLease_holder_name.
     */
    public final String leaseOwner;
    public final Long leaseExpiresAt;
    public final int retryCycle;
    public final String blockedReason;
    public final String resolvedPlatformUid;
    public final String resolvedModelId;
    public final Long resolvedAt;

    /**
     * Stores each argument as given, with no checks. The parameter order is the column order that
     * equals, hashCode and toString follow.
     */
    public ConsolidationJobRow(String jobId, String type, String status, String idempotencyKey, String payloadJson, int attempts, String lastError, long createdAt, Long startedAt, long updatedAt, Long nextRunAt, String family, long generation, long rowVersion, String leaseOwner, Long leaseExpiresAt, int retryCycle, String blockedReason, String resolvedPlatformUid, String resolvedModelId, Long resolvedAt) {
        this.jobId = jobId;
        this.type = type;
        this.status = status;
        this.idempotencyKey = idempotencyKey;
        this.payloadJson = payloadJson;
        this.attempts = attempts;
        this.lastError = lastError;
        this.createdAt = createdAt;
        this.startedAt = startedAt;
        this.updatedAt = updatedAt;
        this.nextRunAt = nextRunAt;
        this.family = family;
        this.generation = generation;
        this.rowVersion = rowVersion;
        this.leaseOwner = leaseOwner;
        this.leaseExpiresAt = leaseExpiresAt;
        this.retryCycle = retryCycle;
        this.blockedReason = blockedReason;
        this.resolvedPlatformUid = resolvedPlatformUid;
        this.resolvedModelId = resolvedModelId;
        this.resolvedAt = resolvedAt;
    }

    /** The lease code reads the job id as id. */
    public String getId() {
        return this.jobId;
    }

    /** The lease holder, as the lease code names it. */
    public String getLease_holder_name() {
        return this.leaseOwner;
    }

    /**
     * The row version the lease code reads back as expires_at and pins in its compare-and-set
     * updates (they match row_version).
     */
    public long getExpires_at() {
        // Returns rowVersion, not leaseExpiresAt; leaseExpiresAt is read only through its field.
        return this.rowVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsolidationJobRow)) {
            return false;
        }
        ConsolidationJobRow o = (ConsolidationJobRow) other;
        // Boxed and String fields go through Objects.equals, so two nulls match; the primitive int
        // and long fields use ==.
        return Objects.equals(this.jobId, o.jobId)
            && Objects.equals(this.type, o.type)
            && Objects.equals(this.status, o.status)
            && Objects.equals(this.idempotencyKey, o.idempotencyKey)
            && Objects.equals(this.payloadJson, o.payloadJson)
            && this.attempts == o.attempts
            && Objects.equals(this.lastError, o.lastError)
            && this.createdAt == o.createdAt
            && Objects.equals(this.startedAt, o.startedAt)
            && this.updatedAt == o.updatedAt
            && Objects.equals(this.nextRunAt, o.nextRunAt)
            && Objects.equals(this.family, o.family)
            && this.generation == o.generation
            && this.rowVersion == o.rowVersion
            && Objects.equals(this.leaseOwner, o.leaseOwner)
            && Objects.equals(this.leaseExpiresAt, o.leaseExpiresAt)
            && this.retryCycle == o.retryCycle
            && Objects.equals(this.blockedReason, o.blockedReason)
            && Objects.equals(this.resolvedPlatformUid, o.resolvedPlatformUid)
            && Objects.equals(this.resolvedModelId, o.resolvedModelId)
            && Objects.equals(this.resolvedAt, o.resolvedAt);
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds each field in with multiplier 31 in declaration order, so rows
        // equal under equals hash alike. For example, with jobId hashing to 2 and type to 3,
        // result is 2 * 31 + 3 = 65 after the first two steps.
        int result = 0;
        result = result * 31 + Objects.hashCode(jobId);
        result = result * 31 + Objects.hashCode(type);
        result = result * 31 + Objects.hashCode(status);
        result = result * 31 + Objects.hashCode(idempotencyKey);
        result = result * 31 + Objects.hashCode(payloadJson);
        // An int boxes to Integer, whose hash is the value itself; retryCycle is handled the same
        // way.
        result = result * 31 + Objects.hashCode(attempts);
        result = result * 31 + Objects.hashCode(lastError);
        // A long boxes to Long, whose hash xors its high and low 32 bits; null boxed fields add 0.
        result = result * 31 + Objects.hashCode(createdAt);
        result = result * 31 + Objects.hashCode(startedAt);
        result = result * 31 + Objects.hashCode(updatedAt);
        result = result * 31 + Objects.hashCode(nextRunAt);
        result = result * 31 + Objects.hashCode(family);
        result = result * 31 + Objects.hashCode(generation);
        result = result * 31 + Objects.hashCode(rowVersion);
        result = result * 31 + Objects.hashCode(leaseOwner);
        result = result * 31 + Objects.hashCode(leaseExpiresAt);
        result = result * 31 + Objects.hashCode(retryCycle);
        result = result * 31 + Objects.hashCode(blockedReason);
        result = result * 31 + Objects.hashCode(resolvedPlatformUid);
        result = result * 31 + Objects.hashCode(resolvedModelId);
        result = result * 31 + Objects.hashCode(resolvedAt);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including payloadJson and lastError in full.
        return "ConsolidationJobRow(" + "jobId=" + jobId + ", " + "type=" + type + ", " + "status=" + status + ", " + "idempotencyKey=" + idempotencyKey + ", " + "payloadJson=" + payloadJson + ", " + "attempts=" + attempts + ", " + "lastError=" + lastError + ", " + "createdAt=" + createdAt + ", " + "startedAt=" + startedAt + ", " + "updatedAt=" + updatedAt + ", " + "nextRunAt=" + nextRunAt + ", " + "family=" + family + ", " + "generation=" + generation + ", " + "rowVersion=" + rowVersion + ", " + "leaseOwner=" + leaseOwner + ", " + "leaseExpiresAt=" + leaseExpiresAt + ", " + "retryCycle=" + retryCycle + ", " + "blockedReason=" + blockedReason + ", " + "resolvedPlatformUid=" + resolvedPlatformUid + ", " + "resolvedModelId=" + resolvedModelId + ", " + "resolvedAt=" + resolvedAt + ")";
    }
}
