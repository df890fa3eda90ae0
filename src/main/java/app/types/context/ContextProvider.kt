package app.types.context

import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * A context receiver with an optional label: what ClassContext and DeclarationContext override.
 */
interface ContextProvider {
    val scopeResolver: Name?
}
