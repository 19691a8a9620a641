/*
 * Adds a nearest-neighbour condition on the embedding property. Matches are the stored vectors
 * closest to values, capped at maxResults.
 */
package unnamed;

import io.objectbox.query.QueryBuilder;

public final class FloatArrayCondition extends BaseCondition {

    public final float[] values;
    public final int maxResults;

    public FloatArrayCondition(float[] values, int i) {
        // The property is always the chunk embedding. Only the query vector and the result cap
        // vary.
        super(MemoryVectorChunkEntityMeta.embedding);
        this.values = values;
        this.maxResults = i;
    }

    @Override
    public final void applyCondition(QueryBuilder queryBuilder) {
        queryBuilder.nearestNeighbors(property, this.values, this.maxResults);
    }
}
