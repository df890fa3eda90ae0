/*
 * Receiver value tied to a class descriptor: it passes the receiver type and source up to
 * AbstractReceiverValue, exposes the nullable Name given as scopeResolver, and prints the receiver
 * type followed by the class descriptor.
 */
package app.types.context

import kotlin.reflect.jvm.internal.impl.name.Name as ScopeResolver
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue as TypeContext
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue as TypeSource
import kotlin.reflect.jvm.internal.impl.types.KotlinType as B_2

class ClassContext(
    private val classDescriptor: ClassDescriptor,
    receiverType: B_2,
    override val scopeResolver: ScopeResolver?,
    source: TypeSource?
) : TypeContext(receiverType, source), ContextProvider {
    override fun toString() = "$receiverType: Ctx { $classDescriptor }";
}
