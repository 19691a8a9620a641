/*
 * Singleton function reference to ContentCaptureHelper's View constructor, registered with arity 1
 * and that constructor's JVM signature. transform casts its argument to View and returns a new
 * ContentCaptureHelper built from it.
 */
package unnamed;

import android.view.View;

public final class ViewWrapperFunction extends FunctionReference implements ValueTransform {
    public static final ViewWrapperFunction INSTANCE;

    static {
        ViewWrapperFunction viewWrapperFunction = new ViewWrapperFunction(1, ContentCaptureHelper.class, "<init>", "<init>(Landroid/view/View;)V", 0);
        INSTANCE = viewWrapperFunction;
    }

    public ViewWrapperFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object transform(Object obj) {
        // Throws ClassCastException if the argument is not a View.
        View view = (View) obj;
        return new ContentCaptureHelper(view);
    }
}
