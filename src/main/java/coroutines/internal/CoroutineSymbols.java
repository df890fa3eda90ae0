/*
 * Holds three shared kotlinx Symbol constants, labelled NULL, UNINITIALIZED and DONE, for use as
 * marker values.
 */
package coroutines.internal;

import kotlinx.coroutines.internal.Symbol;

public abstract class CoroutineSymbols {

    public static final Symbol NULL_SYMBOL = new Symbol("NULL");

    public static final Symbol UNINITIALIZED_SYMBOL = new Symbol("UNINITIALIZED");

    public static final Symbol DONE_SYMBOL = new Symbol("DONE");
}
