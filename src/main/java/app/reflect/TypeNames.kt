/*
 * Caches each class's JVM binary name in a concurrent map, computing and storing it on first
 * lookup.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val fullNameCache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

fun KClass<*>.getFullName(): String =
    fullNameCache[this] ?: computeFullName(this)

private fun computeFullName(type: KClass<*>): String {
    // Nested classes yield names like Outer$Inner.
    val defaultName = type.java.name
    fullNameCache[type] = defaultName
    return defaultName
}
