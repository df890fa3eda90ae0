/*
 * Shares one zero-length Continuation array, sparing callers an allocation.
 */
package coroutines.internal;

public abstract class EmptyContinuations {

    public static final kotlin.coroutines.Continuation[] EMPTY = new kotlin.coroutines.Continuation[0];
}
