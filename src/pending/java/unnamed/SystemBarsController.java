/*
 * Multi-role class whose kind field decides what target and window hold. kind 1 holds a command
 * queue with 16 reference slots and a ReferenceQueue. kind 2 holds lower and upper insets. kind 3
 * holds a window and its insets controller. kind 5 holds a ParentState and an ExecutorHolder. The
 * three-argument constructor accepts any kind. Each method casts the fields to the types its role
 * needs, so calling a method meant for another kind throws ClassCastException. toString has custom
 * text only for kinds 0 and 2.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public class SystemBarsController implements IndexTransform {
    // selects which role this instance plays; the meaning of target and window depends on it
    public final int kind;
    public final Object target;
    public final Object window;
    /** The window's insets controller (kind 3), read by ModernSystemBarsController. */
    public Object controller;

    public SystemBarsController(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 2;
        this.target = Insets.of(bounds.getLowerBound());
        this.window = Insets.of(bounds.getUpperBound());
    }

    /**
     * Takes the legacy decor-view path whenever window is non-null. The Window constructor always
     * leaves it non-null, so the insets-controller branch needs window null, for example from the
     * three-argument constructor.
     */
    public void applySystemBarsAppearance(int mask, int visibility, boolean value) {
        Window window = (Window)this.window;
        if(window != null) {
            int newVis;
            if(value) {
                // Setting ORs the mask into the current flags. For example, mask 16 over flags 1
                // gives 17; clearing gives ~16 & 17 = 1.
                newVis = mask | window.getDecorView().getSystemUiVisibility();
            } else {
                newVis = ~mask & window.getDecorView().getSystemUiVisibility();
            }

            window.getDecorView().setSystemUiVisibility(newVis);
            return;
        }

        WindowInsetsController controller = (WindowInsetsController)this.target;
        if(value) {
            // setSystemBarsAppearance(appearance, mask) with both set to visibility turns those
            // bits on.
            controller.setSystemBarsAppearance(visibility, visibility);
            return;
        }

        // An appearance of 0 under the same mask turns only those bits off and leaves the others.
        controller.setSystemBarsAppearance(0, visibility);
    }

    public void setLightNavigationBars(boolean value) {
        // 16 is both View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR and
        // APPEARANCE_LIGHT_NAVIGATION_BARS.
        this.applySystemBarsAppearance(16, 16, value);
    }

    public void setLightStatusBars(boolean value) {
        // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and 8 is APPEARANCE_LIGHT_STATUS_BARS, so
        // the legacy mask and the controller mask differ here.
        this.applySystemBarsAppearance(8192, 8, value);
    }

    /**
     * Steps forward with the EventSink's nextIndex until it finds a position holding a
     * non-whitespace character. Reaching -1 or the text length yields -1. For example, if
     * nextIndex yields 1, 2, 3 over "a  b", positions 1 and 2 are spaces and 3 is returned.
     */
    @Override
    public int toVisibleIndex(int charIndex) {
        while((charIndex = ((EventSink)this.window).nextIndex(charIndex)) != -1
                && charIndex != ((CharSequence)this.target).length()
                && Character.isWhitespace(((CharSequence)this.target).charAt(charIndex))) {
        }

        return charIndex == ((CharSequence)this.target).length() ? -1 : charIndex;
    }

    /**
     * Mirror of toVisibleIndex going backward: it checks the character just before each index and
     * maps start of text (0) to -1.
     */
    @Override
    public int fromVisibleIndex(int charIndex) {
        while((charIndex = ((EventSink)this.window).previousIndex(charIndex)) != -1
                && charIndex != 0
                && Character.isWhitespace(((CharSequence)this.target).charAt(charIndex - 1))) {
        }

        return charIndex == 0 ? -1 : charIndex;
    }

    /**
     * The parameter is used as a position, not a length. The method steps back with previousIndex
     * until the character at that position is not whitespace. -1 or an index equal to the text
     * length returns -1.
     */
    @Override
    public int clampIndex(int length) {
        CharSequence chars = (CharSequence)this.target;
        do {
            length = ((EventSink)this.window).previousIndex(length);
            if(length == -1 || length == chars.length()) {
                return -1;
            }
        } while(Character.isWhitespace(chars.charAt(length)));

        return length;
    }

    /**
     * Requires window to be an ExecutorHolder, as in kind 5, and runs the task wrapped in
     * AsyncDispatch on its executor.
     */
    public void dispatchAsync(DispatchTask runnable, DispatchPriority priority) {
        runnable.getClass();
        ExecutorHolder holder = (ExecutorHolder)this.window;
        holder.executor.execute(new AsyncDispatch(this, runnable, priority, 4));
    }

    /**
     * Requires target to be a ParentState and window to be an ExecutorHolder, as in kind 5.
     */
    public void dispatchWithPriority(DispatchTask fn, int priority) {
        fn.getClass();
        ExecutorHolder holder = (ExecutorHolder)this.window;
        holder.executor.execute(new PriorityDispatch(((ParentState)this.target), fn, false, priority));
    }

    /**
     * Steps forward with nextIndex until the character before the position is not whitespace. -1
     * or 0 returns -1.
     */
    @Override
    public int countBefore(int length) {
        do {
            length = ((EventSink)this.window).nextIndex(length);
            if(length == -1 || length == 0) {
                return -1;
            }
        } while(Character.isWhitespace(((CharSequence)this.target).charAt(length - 1)));

        return length;
    }

    @Override
    public String toString() {
        switch(this.kind) {
        case 0: {
            return String.format("VersionTagsTuple<%s, %s>", this.target, this.window);
        }
        case 2: {
            return "Bounds{lower=" + this.target + " upper=" + this.window + "}";
        }
        default: {
            return super.toString();
        }
        }
    }

    public SystemBarsController() {
        this.kind = 1;
        // kind 1: a command queue with 16 reference slots, paired with a fresh ReferenceQueue.
        this.target = new CommandQueue(0, new Reference[16]);
        this.window = new ReferenceQueue();
    }

    /**
     * kind 5: both arguments are null-checked before being stored.
     */
    public SystemBarsController(ParentState parentState, ExecutorHolder executor) {
        this.kind = 5;
        parentState.getClass();
        executor.getClass();
        this.target = parentState;
        this.window = executor;
    }

    public SystemBarsController(Object target, Object window, int kind) {
        this.kind = kind;
        this.target = target;
        this.window = window;
    }

    /**
     * kind 3: the insets controller is stored in both target and controller, and the window itself
     * goes in window.
     */
    public SystemBarsController(Window window) {
        this.kind = 3;
        WindowInsetsController insetsController = window.getInsetsController();
        this.target = insetsController;
        this.controller = insetsController;
        this.window = window;
    }
}
