/*
 * Joins two query conditions with AND on an ObjectBox QueryBuilder. It applies the first
 * condition, saves its handle, applies the second, then links the two handles.
 */
package unnamed;

import io.objectbox.query.QueryBuilder;

public final class ChainedCondition extends CoroutineScopes {

    public final CoroutineScopes first;

    public final BaseCondition second;

    public ChainedCondition(CoroutineScopes first, BaseCondition second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void applyTo(QueryBuilder queryBuilder) {
        this.first.applyTo(queryBuilder);
        // The handle must be read here, because applying the second condition replaces
        // lastCondition and the first handle would be lost.
        long leftCondition = queryBuilder.lastCondition;
        this.second.applyCondition(queryBuilder);
        queryBuilder.internalAnd(leftCondition, queryBuilder.lastCondition);
    }
}
