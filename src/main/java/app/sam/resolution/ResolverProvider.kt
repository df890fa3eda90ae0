package app.sam.resolution

import storage.ResolverCache
import storage.StorageManager

class ResolverProvider(
    storageManager: StorageManager,
    private val samWithReceiverResolvers: Iterable<SamWithReceiverResolver>,
) : ResolverSource {

    /**
     * Taken once at construction; storageManager itself is not kept.
     */
    private val resolverCache: ResolverCache = storageManager.getResolverCache()


}
