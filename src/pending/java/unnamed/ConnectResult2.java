/*
 * Value holding a plan, an optional next plan and an optional throwable. equals compares all three
 * with Objects2.equal, and hashCode mixes them with factor 31, treating a null next plan or
 * throwable as 0. The plan itself is hashed directly, so it must be non-null.
 */
package unnamed;

public final class ConnectResult2 {
	public final TaskNode plan;
	public final TaskNode nextPlan;
	public final Throwable throwable;

	/**
	 * nextPlan is declared as ConnectPlan but stored in a TaskNode field, so any ConnectPlan must
	 * be a TaskNode.
	 */
	public ConnectResult2(TaskNode plan, ConnectPlan nextPlan, Throwable throwable) {
		this.plan = plan;

		this.nextPlan = nextPlan;
		this.throwable = throwable;
	}

	@Override
	public final boolean equals(Object event) {
		if (this == event) {
			return true;
		}
		if (!(event instanceof ConnectResult2)) {
			return false;
		}
		boolean same;
		ConnectResult2 completed;
		plans:
		{
			completed = (ConnectResult2) event;
			if (!Objects2.equal(this.plan, completed.plan) || !Objects2.equal(this.nextPlan, completed.nextPlan)) {
				same = false;
				break plans;
			}
			same = true;
		}
		if (!same) {
			return false;
		} else {
			same = Objects2.equal(this.throwable, completed.throwable);
			return same;
		}
	}

	@Override
	public final int hashCode() {
		int planHash = this.plan.hashCode();
		int nextPlanHash = this.nextPlan == null ? 0 : this.nextPlan.hashCode();
		int throwableHash = this.throwable == null ? 0 : this.throwable.hashCode();
		return (planHash * 31 + nextPlanHash) * 31 + throwableHash;
	}

	@Override
	public final String toString() {
		TaskNode plan = this.plan;
		return "ConnectResult(plan=" + plan + ", nextPlan=" + this.nextPlan + ", throwable="
				+ this.throwable + ')';
	}

	/**
	 * Always leaves nextPlan null. When bit 4 of the marker is set, the throwable is dropped too:
	 * for example, marker 4 yields (plan, null, null), while marker 0 keeps the given throwable.
	 */
	public ConnectResult2(TaskNode plan, Throwable throwable, int defaultConstructorMarker) {
		this(plan, null, (defaultConstructorMarker & 4) != 0 ? null : throwable);
	}
}
