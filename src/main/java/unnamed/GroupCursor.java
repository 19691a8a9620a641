package unnamed;

/**
 * A cursor over nested groups (position and the limit of the group it stands in) that can skip to
 * its group's end, tell whether a group is a node, and leave the group.
 */
public interface GroupCursor {
    int getPosition();

    int getLimit();

    void skipToEnd();

    boolean isNodeAt(int position);

    void endGroup();
}
