/*
 * Single-method contract for anything that can report a Java Class through getJavaType.
 */
package unnamed;

public interface ClassProvider {
    Class getJavaType();
}
