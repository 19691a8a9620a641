/*
 * Abstract view base; class initialization also constructs one ViewHelper with argument 3.
 */
package unnamed;

import android.view.View;

public abstract class BaseView extends View implements ViewHandle {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new ViewHelper(3);
    }
}
