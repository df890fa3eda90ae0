package coroutines.internal;

public abstract class EmptyContinuations {

    /**
     * One shared zero-length array, so callers need not allocate a fresh empty one.
     */
    public static final kotlin.coroutines.c_2[] EMPTY = new kotlin.coroutines.c_2[0];
}
