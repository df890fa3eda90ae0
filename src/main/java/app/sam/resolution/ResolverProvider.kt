/*
 * Implements the SAM conversion resolver interface imported as ResolverSource. It holds the
 * SAM-with-receiver resolvers and a cache, created from the storage manager, that maps class
 * descriptors to simple types and can store null values.
 */
package app.sam.resolution

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver as ResolverSource
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNullableValues
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class ResolverProvider(
    storageManager: StorageManager,
    private val samWithReceiverResolvers: Iterable<SamWithReceiverResolver>,
) : ResolverSource {

    private val resolverCache: CacheWithNullableValues<ClassDescriptor, SimpleType> = storageManager.createCacheWithNullableValues()


}
