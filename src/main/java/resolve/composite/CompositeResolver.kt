/*
 * Combines several member resolver extensions into one by forwarding every call to each delegate
 * in list order. The add methods let all delegates write into the same result collection, so a
 * later delegate sees what earlier ones added. The name getters concatenate each delegate's lists
 * and keep any duplicates. With no delegates, the add methods change nothing and the getters
 * return empty lists.
 */
package resolve.composite

import kotlin.reflect.jvm.internal.impl.name.Name as ScopeResolver
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as d_2

class CompositeResolver(inner: List<MemberResolverExtension>) : MemberResolverExtension {
    private val delegates: List<MemberResolverExtension> = inner

    /**
     * An exception from one delegate stops the remaining delegates from being called.
     */
    override fun addClassifierNamesTo(
            context: d_2,
            thisDescriptor: ClassDescriptor,
            result: MutableList<ScopeResolver>
    ) = delegates.forEach { it.addClassifierNamesTo(context, thisDescriptor, result) }

    /**
     * fold builds a new list for each delegate, so names from the first delegate come first.
     */
    override fun getPropertyNames(
            context: d_2,
            thisDescriptor: ClassDescriptor
    ): List<ScopeResolver> =
            delegates.fold(emptyList()) { acc, ext -> acc + ext.getPropertyNames(context, thisDescriptor) }

    override fun addFunctionsTo(
            context: d_2,
            thisDescriptor: ClassDescriptor,
            name: ScopeResolver,
            result: MutableCollection<SimpleFunctionDescriptor>
    ) = delegates.forEach {
        it.addFunctionsTo(context, thisDescriptor, name, result) }
    override fun getFunctionNames(context: d_2, thisDescriptor: ClassDescriptor): List<ScopeResolver> {
        return delegates.fold(emptyList()) { acc, ext -> acc + ext.getFunctionNames(context, thisDescriptor) }
    }

    override fun getNestedClassNames(context: d_2, thisDescriptor: ClassDescriptor): List<ScopeResolver> {
        return delegates.fold(emptyList()) { acc, ext ->
            acc + ext.getNestedClassNames(context, thisDescriptor) }
    }

    /**
     * Properties go into a MutableList, so their order follows the delegate order.
     */
    override fun addPropertiesTo(context: d_2, thisDescriptor: ClassDescriptor, name: ScopeResolver, result: MutableList<PropertyDescriptor>) {
        delegates.forEach { e -> e.addPropertiesTo(context, thisDescriptor, name, result) }
    }

    override fun addNestedClassesTo(context: d_2, thisDescriptor: ClassDescriptor, name: ScopeResolver, result: MutableCollection<ClassDescriptor>) {
        delegates.forEach { e -> e.addNestedClassesTo(context, thisDescriptor, name, result) }
    }
}
