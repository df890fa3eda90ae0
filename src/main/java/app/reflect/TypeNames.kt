package app.reflect

import java.util.concurrent.ConcurrentHashMap
import mapping.toJavaClass
import reflection.TypeReference

private val fullNameCache: MutableMap<TypeReference, String> = ConcurrentHashMap()

fun TypeReference.getFullName(): String =
    fullNameCache[this] ?: computeFullName(this)

/**
 * On a miss the Java class name is stored, so later calls for the same type only read the map.
 */
private fun computeFullName(type: TypeReference): String {
    val defaultName = type.toJavaClass().name
    // Nothing ever removes entries, so the map keeps one name per distinct type for the life of
    // the process.
    fullNameCache[type] = defaultName
    return defaultName
}
