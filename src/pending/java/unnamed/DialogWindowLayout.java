/*
 * A Compose host view for a dialog window. It renders the composable held in contentState, centers
 * its single child, and sizes that child against the measure specs, the window attributes and
 * insets. The constructor registers the view as its own insets listener and tags it with a
 * WindowLayoutListener. The insets, measure and layout overrides all act only on child 0 and fall
 * back when there is no child. The public flags decorFitsSystemWindows and usePlatformDefaultWidth
 * steer how insets and height are handled.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.compose.runtime.MutableState;

public final class DialogWindowLayout extends AbstractComposeHost implements DialogContentHost, InsetsListener {
    public final Window window;

    public final MutableState contentState;

    public boolean dismissOnClickOutside;

    public boolean decorFitsSystemWindows;

    public boolean shouldCreateComposition;

    public boolean usePlatformDefaultWidth;

    @Override
    public final void Content(final int changedFlags, final Composer composer) {
        composer.startRestartGroup(1735448596);
        // Adds 4 when this host changed and 2 when it did not. The content runs unless the low two
        // bits equal 2; otherwise the group is skipped.
        int flags = (composer.changed(this) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ((BinaryOperation) this.contentState.getValue()).apply(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart hook for this group is a ContentUpdater built with this host and the
            // original changedFlags.
            scope.updateScope = new ContentUpdater(this, changedFlags, 5);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final Window getWindow() {
        return this.window;
    }

    public DialogWindowLayout(Context context, Window window) {
        super(context);
        this.window = window;
        // Content starts as DefaultConfigHolder.DEFAULT_OPTIONS until contentState is replaced.
        this.contentState = RuntimeFactories.mutableStateOf(DefaultConfigHolder.DEFAULT_OPTIONS);
        int i = WindowViewHelper.tagId;
        WindowInsetsHelper.setInsetsListener(this, this);
        WindowViewHelper.setTag(this, new WindowLayoutListener(this));
    }

    @Override
    public final InsetsValue applyWindowInsets(InsetsValue insets) {
        // When the decor does not fit system windows, the gaps between the child and this view are
        // consumed from the insets. For example, a view 300 wide with the child spanning 20 to 280
        // gives left 20 and right 20.
        if (!this.decorFitsSystemWindows) {
            View childAt = getChildAt(0);
            if (childAt == null) {
                return insets;
            }
            // Negative gaps, from a child larger than or offset past this view, clamp to 0.
            int left = Math.max(0, childAt.getLeft());
            int top = Math.max(0, childAt.getTop());
            int right = Math.max(0, getWidth() - childAt.getRight());
            int bottom = Math.max(0, getHeight() - childAt.getBottom());
            // When all four gaps are 0, the insets are returned unchanged and no new inset value
            // is created.
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return insets.impl.inset(left, top, right, bottom);
            }
        }
        return insets;
    }

    @Override
    public final void internalOnLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        // These two hold the horizontal and vertical padding sums, despite their names.
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centers the child in the padded area. For example, width 400, child 300 and 10 padding
        // per side gives 10 + (400 - 300 - 20) / 2 = 50, so the child spans 50 to 350. Integer
        // division gives any odd leftover pixel to the right or bottom.
        int paddingLeft = getPaddingLeft() + ((((right - left) - measuredWidth) - paddingRight) / 2);
        int paddingTop = getPaddingTop() + ((((bottom - top) - measuredHeight) - paddingBottom) / 2);
        childAt.layout(paddingLeft, paddingTop, measuredWidth + paddingLeft, measuredHeight + paddingTop);
    }

    @Override
    public final void internalOnMeasure(int widthMeasureSpec, final int heightMeasureSpec) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.internalOnMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        Window window = this.window;
        int maxHeight;
        // The height cap only changes for an AT_MOST spec, without platform default width, in a
        // window whose height is WRAP_CONTENT (-2). Otherwise the spec size is used.
        if (mode == Integer.MIN_VALUE && !this.usePlatformDefaultWidth && window.getAttributes().height == -2) {
            if (!this.decorFitsSystemWindows) {
                // One pixel above the spec lets the child outgrow it, which the overflow check at
                // the end of this method then detects.
                maxHeight = size2 + 1;
            } else if (Build.VERSION.SDK_INT < 32) {
                // Below SDK 32, the cap comes from WindowSizeHelper's measurement of the window.
                maxHeight = WindowSizeHelper.instance.measureHeight(window);
            } else {
                maxHeight = size2;
            }
        } else {
            maxHeight = size2;
        }
        int paddingLeft = getPaddingLeft() + getPaddingRight();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int availableWidth = size - paddingLeft;
        int childHeight = 0;
        // Padding wider than the spec clamps the available width to 0. The child height likewise
        // stays 0 when padding exceeds the cap.
        if (availableWidth < 0) {
            availableWidth = 0;
        }
        int availableHeight = maxHeight - paddingBottom;
        if (availableHeight >= 0) {
            childHeight = availableHeight;
        }
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // UNSPECIFIED (0) specs pass through unchanged. Any other mode, EXACTLY included, becomes
        // AT_MOST of the space left after padding.
        int widthSpec = widthMode != 0 ? View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE) : widthMeasureSpec;
        int heightSpec = mode != 0 ? View.MeasureSpec.makeMeasureSpec(childHeight, Integer.MIN_VALUE) : heightMeasureSpec;
        childAt.measure(widthSpec, heightSpec);
        // AT_MOST keeps the smaller of the spec and child-plus-padding, EXACTLY keeps the spec,
        // and UNSPECIFIED takes child-plus-padding.
        if (widthMode == Integer.MIN_VALUE) {
            size = Math.min(size, childAt.getMeasuredWidth() + paddingLeft);
        } else if (widthMode != 1073741824) {
            size = childAt.getMeasuredWidth() + paddingLeft;
        }
        // Height follows the same rules but against the spec size, not the cap. For example,
        // AT_MOST 800 with child 790 and padding 20 gives min(800, 810) = 800.
        int min = mode != Integer.MIN_VALUE ? mode != 1073741824 ? childAt.getMeasuredHeight() + paddingBottom : size2 : Math.min(size2, childAt.getMeasuredHeight() + paddingBottom);
        setMeasuredDimension(size, min);
        // If the child plus padding overflows the spec height of a WRAP_CONTENT window whose decor
        // does not fit, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added. Unless platform default width
        // is used, the window is also set to MATCH_PARENT both ways.
        if (!this.decorFitsSystemWindows && childAt.getMeasuredHeight() + paddingBottom > size2 && window.getAttributes().height == -2) {
            window.addFlags(Integer.MIN_VALUE);
            if (!this.usePlatformDefaultWidth) {
                window.setLayout(-1, -1);
            }
        }
    }
}
