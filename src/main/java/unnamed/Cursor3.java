/*
 * Abstract cursor over elements; advance moves the position forward by one without calling next.
 */
package unnamed;

public abstract class Cursor3 {

   public abstract int getPosition();
   public abstract void setPosition(int value);

   public abstract Object next();

   public static void advance(Cursor3 cursor) {
      cursor.setPosition(cursor.getPosition() + 1);
   }
}
