/*
 * Hooks that supply extra members while a Java class is resolved lazily: each name getter reports
 * the names it offers for the class in thisDescriptor, and each add…To method appends the
 * descriptors for one name to the caller's collection.
 */
package resolve.composite

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Adds synthetic members to a Java class: the calls CompositeResolver fans out to its delegates.
 */
interface MemberResolverExtension {
    /**
     * Unlike the other name queries, this one appends into result instead of returning a list, so
     * it adds to what the caller has already gathered.
     */
    fun addClassifierNamesTo(context: LazyJavaResolverContext, thisDescriptor: ClassDescriptor, result: MutableList<Name>)

    fun getPropertyNames(context: LazyJavaResolverContext, thisDescriptor: ClassDescriptor): List<Name>

    fun addFunctionsTo(
        context: LazyJavaResolverContext,
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableCollection<SimpleFunctionDescriptor>
    )

    fun getFunctionNames(context: LazyJavaResolverContext, thisDescriptor: ClassDescriptor): List<Name>

    fun getNestedClassNames(context: LazyJavaResolverContext, thisDescriptor: ClassDescriptor): List<Name>

    fun addPropertiesTo(
        context: LazyJavaResolverContext,
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableList<PropertyDescriptor>
    )

    fun addNestedClassesTo(
        context: LazyJavaResolverContext,
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableCollection<ClassDescriptor>
    )
}
