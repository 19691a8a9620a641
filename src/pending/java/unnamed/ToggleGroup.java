/*
 * Base for a group of toggle entries that share one enabled flag; subclasses supply update and may
 * override the empty lifecycle hooks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ToggleGroup {
    public boolean enabled;
    public final ArrayList children = new ArrayList();
    public final CopyOnWriteArrayList listeners;

    public ToggleGroup(boolean z) {
        this.enabled = z;
        this.listeners = new CopyOnWriteArrayList();
    }

    public void onEnter(ToggleEvent event) {
    }

    public void onExit(ToggleEvent event) {
    }

    public void onStart() {
    }

    public abstract void update();

    public final void setEnabled(boolean z) {
        this.enabled = z;
        ArrayList children = this.children;
        int size = children.size();
        int i = 0;
        while (i < size) {
            Object obj = children.get(i);
            i++;
            ToggleEntry entry = (ToggleEntry) obj;
            // A child is active only when both its own flag and the group's flag are set, so
            // enabling the group again restores each child to its own setting.
            entry.setActive(entry.enabled && z);
        }
    }
}
