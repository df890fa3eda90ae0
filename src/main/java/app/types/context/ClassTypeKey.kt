/*
 * Identifies a class by its descriptor: equality and hash code depend only on the descriptor, and
 * its type is the descriptor's default type.
 */
package app.types.context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue as TypeSource

open class ClassTypeKey(private val classDescriptor: ClassDescriptor, key: ClassTypeKey?) : TypeSource,
    TypeHolder {

    // Falls back to this key when no outer key is given
    private val outerKey: ClassTypeKey = key ?: this

    private val descriptor: ClassDescriptor = classDescriptor

    final override fun getClassDescriptor(): ClassDescriptor = classDescriptor

    /**
     * Any other ClassTypeKey with the same descriptor is equal, including a subclass instance. A
     * non-key gives false because the safe cast yields null and the descriptor is never null.
     */
    override fun equals(other: Any?) = classDescriptor == (other as? ClassTypeKey)?.classDescriptor;

    override fun hashCode() = classDescriptor.hashCode();

    override fun getType() = classDescriptor.defaultType;

    override fun toString() = "Class{${getType()}}";
}
