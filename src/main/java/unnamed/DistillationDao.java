package unnamed;

/**
 * chat_v2 DAO of the memory_distillation_checkpoint table (DaoFactory index 2).
 */
public final class DistillationDao {
    /**
     * The database this DAO belongs to, kept as given.
     */
    public final RoomDatabase db;

    public DistillationDao(RoomDatabase db) {
        this.db = db;
    }
}
