/*
 * Declares a single untyped conversion from one object to another.
 */
package app.collect;

public interface Transformer {
	Object apply(Object from);
}
