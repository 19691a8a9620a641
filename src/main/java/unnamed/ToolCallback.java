package unnamed;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

/**
 * The permission check MainActivity hands to a tool's permission requirement: kind 2 answers
 * whether the activity holds the permission named by the argument (MainActivity.hasPermission).
 */
public final class ToolCallback implements Callback {
    public final int kind;
    public final MainActivity activity;

    public ToolCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object transform(Object permission) {
        String name = (String) permission;
        // A null permission name throws NullPointerException here, before the activity is asked.
        // Any argument that is not a String fails at the cast above.
        name.getClass();
        return this.activity.hasPermission(name);
    }
}
