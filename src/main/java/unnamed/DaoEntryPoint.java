package unnamed;

/**
 * Entry point of the attachment DAO.
 */
public interface DaoEntryPoint {
    /**
     * Typed as ChannelHub, which DaoFactory builds at index 12.
     */
    ChannelHub getAttachmentDao();
}
