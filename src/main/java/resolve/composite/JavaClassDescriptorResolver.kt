/*
 * Finds the class descriptor for a Java class by trying three sources in turn. Source-origin
 * classes come from the resolver cache, nested classes from the outer class's inner-classes scope,
 * and top-level classes from the package fragment of the parent package.
 */
package resolve.composite

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

class JavaClassDescriptorResolver(
    val packageFragmentProvider: LazyJavaPackageFragmentProvider,
    private val javaResolverCache: JavaResolverCache
) {
    fun resolveDescriptor(javaClass: JavaClass): ClassDescriptor? {
        val fqName = javaClass.fqName
        // This check runs before the outer-class check, so a nested source class that has a name
        // is also taken from the cache.
        if (fqName != null && javaClass.lightClassOriginKind == LightClassOriginKind.SOURCE) {
            return this.javaResolverCache.getClassResolvedFromSource(fqName)
        }

        val outer = javaClass.outerClass
        if (outer != null) {
            // Recurses up the nesting chain; a null outer descriptor or a classifier that is not a
            // class yields null.
            val outerDescriptor = resolveDescriptor(outer)
            val outerScope = outerDescriptor?.unsubstitutedInnerClassesScope
            val descriptor = outerScope?.getContributedClassifier(javaClass.name, NoLookupLocation.FROM_JAVA_LOADER)

            return descriptor as? ClassDescriptor
        }

        if (fqName == null) return null

        // Only the first fragment is used, and the cast throws if that fragment is not a
        // LazyJavaPackageFragment.
        val packageFragment =
            packageFragmentProvider.getPackageFragments(fqName.parent()).firstOrNull() as LazyJavaPackageFragment?
        return packageFragment?.`findClassifierByJavaClass$descriptors_jvm`(javaClass)
    }
}
