/*
 * Builds a tab-separated text table with one row per work item. Each row holds the id, worker
 * class, job id, state, unique names and tags. Every lookup is a blocking database read made in
 * turn for each item.
 */
package unnamed;

import java.util.List;

abstract public class DiagnosticsReport {
    public static final String TAG = Logger2.tagWithPrefix("DiagnosticsWrkr");

    public static final String buildReport(WorkSpecDao workSpecDao, TagDao tagDao, WorkDatabase2 db, List workSpecs) {
        // The header columns follow the same order in which each row's values are appended.
        StringBuilder builder = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (WorkInfoItem info : (List<WorkInfoItem>) workSpecs) {
            GenerationalId generationalId = Coroutines2.toGenerationalId(info);
            String id = info.id;
            String workSpecId = generationalId.workSpecId;
            int generation = generationalId.generation;
            // Uses DaoOperation opcode 5 with the item's generational id and generation to find
            // its system id row.
            SystemIdInfo systemIdInfo = (SystemIdInfo) DbUtil.performBlocking(db.database, true, false, new DaoOperation(workSpecId, generation, 5));
            // When there is no system id row, jobId is null, and StringBuilder appends it as the
            // text "null".
            Integer jobId = systemIdInfo != null ? Integer.valueOf(systemIdInfo.systemId) : null;
            // Unique names and tags are each fetched by the item's id and joined with commas.
            String uniqueNames = CollectionFormatting.joinToString((List) DbUtil.performBlocking(workSpecDao.database, true, false, new NameQuery(id, 22)), ",", null, null, null, 62);
            String workSpecTags = CollectionFormatting.joinToString((List) DbUtil.performBlocking(tagDao.database, true, false, new TagQuery(id, 4)), ",", null, null, null, 62);
            builder.append(StringBuilders.builderOf("\n", id, "\t ").append(info.workerClassName).append("\t ").append(jobId).append("\t ")
                    .append(info.state.name()).append("\t ").append(uniqueNames).append("\t ").append(workSpecTags).append('\t').toString());
        }
        return builder.toString();
    }
}
