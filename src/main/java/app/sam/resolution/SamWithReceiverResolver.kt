package app.sam.resolution

/**
 * The element type of ResolverProvider's resolver list (kotlin-reflect keeps that list as
 * Iterable<Any>); nothing is called on it.
 */
interface SamWithReceiverResolver
