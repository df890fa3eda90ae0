package app.types.context

import scope.ScopeResolver
import kotlin.reflect.jvm.internal.impl.descriptors.a_2
import kotlin.reflect.jvm.internal.impl.types.B_2

class DeclarationContext(
    val declarationDescriptor: a_2,
    receiverType: B_2,
    override val scopeResolver: ScopeResolver?,
    source: TypeSource?
) : TypeContext(receiverType, source), ContextProvider {
    /**
     * Unlike ClassContext, this leaves out the receiver type.
     */
    override fun toString() = "Cxt { $declarationDescriptor }";
}
