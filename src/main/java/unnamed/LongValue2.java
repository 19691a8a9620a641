/*
 * ValueBase subtype wrapping one long that is fixed at construction.
 */
package unnamed;

public final class LongValue2  extends ValueBase {
      

        public final  long value;

        
        public LongValue2(long value) {
            super();
            this.value = value;
        }
}
