/*
 * Callback type that takes eight untyped arguments plus a Compose Composer and an Integer, and
 * returns an Object.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface DecoratedContentFunction extends ChatBase {

    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Composer composer, Integer num);

}
