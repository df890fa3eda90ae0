/*
 * Receiver value tied to a callable declaration: it hands the receiver type and source to
 * AbstractReceiverValue and exposes the nullable Name given as scopeResolver. Unlike ClassContext,
 * it prints only the declaration descriptor and leaves out the receiver type.
 */
package app.types.context

import kotlin.reflect.jvm.internal.impl.name.Name as ScopeResolver
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as a_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue as TypeContext
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue as TypeSource
import kotlin.reflect.jvm.internal.impl.types.KotlinType as B_2

class DeclarationContext(
    val declarationDescriptor: a_2,
    receiverType: B_2,
    override val scopeResolver: ScopeResolver?,
    source: TypeSource?
) : TypeContext(receiverType, source), ContextProvider {
    override fun toString() = "Cxt { $declarationDescriptor }";
}
