/*
 * Immutable record of ten string fields that describes one memory import step. The constructor
 * takes a presence bitmask and fills each field from its argument when that field's bit is set, or
 * from a fixed default when it is clear. Action is the only required field. equals compares all
 * ten fields with Objects2.equal, and hashCode combines them in the same order with the factor 31,
 * so equal records hash alike.
 */
package unnamed;

@ClassReference
public final class MemoryImportOperation {
	public static final MemoryImportOperationCompanion Companion = new MemoryImportOperationCompanion();

	public final String action;
	public final String targetMemoryId;
	public final String text;
	public final String type;
	public final String sensitivity;
	public final String source;
	public final String canonicalKey;
	public final String scope;
	public final String recallState;
	public final String reason;

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MemoryImportOperation)) {
			return false;
		}
		boolean same;
		MemoryImportOperation r;
		leadingFields:
		{
			r = (MemoryImportOperation) o;
			// The first eight fields are checked together, then recallState and reason in turn,
			// and any mismatch returns false at once.
			if (!Objects2.equal(this.action, r.action) || !Objects2.equal(this.targetMemoryId, r.targetMemoryId)
					|| !Objects2.equal(this.text, r.text) || !Objects2.equal(this.type, r.type)
					|| !Objects2.equal(this.sensitivity, r.sensitivity) || !Objects2.equal(this.source, r.source)
					|| !Objects2.equal(this.canonicalKey, r.canonicalKey) || !Objects2.equal(this.scope, r.scope)) {
				same = false;
				break leadingFields;
			}
			same = true;
		}
		if (!same) {
			return false;
		} else {
			same = Objects2.equal(this.recallState, r.recallState);
			if (!same) {
				return false;
			} else {
				same = Objects2.equal(this.reason, r.reason);
				return same;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Only targetMemoryId, canonicalKey, scope and recallState are null-checked and count as 0
		// when null, so the other six fields must be non-null when hashing.
		int actionHash = this.action.hashCode();
		int targetMemoryIdHash = this.targetMemoryId == null ? 0 : this.targetMemoryId.hashCode();
		int textHash = this.text.hashCode();
		int typeHash = this.type.hashCode();
		int sensitivityHash = this.sensitivity.hashCode();
		int sourceHash = this.source.hashCode();
		int canonicalKeyHash = this.canonicalKey == null ? 0 : this.canonicalKey.hashCode();
		int scopeHash = this.scope == null ? 0 : this.scope.hashCode();
		int recallStateHash = this.recallState == null ? 0 : this.recallState.hashCode();
		return (((((((((actionHash * 31 + targetMemoryIdHash) * 31 + textHash) * 31 + typeHash) * 31
				+ sensitivityHash) * 31 + sourceHash) * 31 + canonicalKeyHash) * 31 + scopeHash) * 31
				+ recallStateHash) * 31) + this.reason.hashCode();
	}

	@Override
	public final String toString() {
		String action = this.action;
		return "MemoryImportOperation(action=" + action + ", targetMemoryId=" + this.targetMemoryId + ", text="
				+ this.text + ", type=" + this.type + ", sensitivity=" + this.sensitivity + ", source=" + this.source
				+ ", canonicalKey=" + this.canonicalKey + ", scope=" + this.scope + ", recallState=" + this.recallState
				+ ", reason=" + this.reason + ')';
	}

	/**
	 * Each argument after seen0 has one bit in order: action 1, targetMemoryId 2, text 4, type 8,
	 * up to reason 512. For example, seen0 = 5 takes action and text from the arguments, while
	 * type becomes "stable_profile", sensitivity "normal", source "explicit_user_statement",
	 * reason "", and the other four null.
	 */
	public MemoryImportOperation(int seen0, String action, String targetMemoryId, String text, String type,
	                             String sensitivity, String source, String canonicalKey, String scope,
	                             String recallState, String reason) {
		// When the action bit is clear, the missing field is reported through throwMissingField
		// with the serializer's descriptor, and the object is not built.
		if (1 != (seen0 & 1)) {
			CoroutineUtils.throwMissingField(seen0, 1,
					MemoryImportOperationSerializer.INSTANCE.getDescriptor());
			throw null;
		}

		this.action = action;
		if ((seen0 & 2) == 0) {
			this.targetMemoryId = null;
		} else {
			this.targetMemoryId = targetMemoryId;
		}

		if ((seen0 & 4) == 0) {
			this.text = "";
		} else {
			this.text = text;
		}

		if ((seen0 & 8) == 0) {
			this.type = "stable_profile";
		} else {
			this.type = type;
		}

		if ((seen0 & 16) == 0) {
			this.sensitivity = "normal";
		} else {
			this.sensitivity = sensitivity;
		}

		if ((seen0 & 32) == 0) {
			this.source = "explicit_user_statement";
		} else {
			this.source = source;
		}

		if ((seen0 & 64) == 0) {
			this.canonicalKey = null;
		} else {
			this.canonicalKey = canonicalKey;
		}

		if ((seen0 & 128) == 0) {
			this.scope = null;
		} else {
			this.scope = scope;
		}

		if ((seen0 & 256) == 0) {
			this.recallState = null;
		} else {
			this.recallState = recallState;
		}

		if ((seen0 & 512) == 0) {
			this.reason = "";
		} else {
			this.reason = reason;
		}

	}
}
