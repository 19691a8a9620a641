/*
 * Holds the constant 200f and calls Objects2.移动边 with 16 and 8 once, at class initialization.
 */
package unnamed;

public abstract class SizeDefaults {

    public static final float 高度 = 200f;


    static {

        Objects2.移动边(16f, 8f);

    }

}
