package app.types.context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/**
 * A receiver that belongs to one class: what ClassTypeKey overrides.
 */
interface TypeHolder {
    fun getClassDescriptor(): ClassDescriptor
}
