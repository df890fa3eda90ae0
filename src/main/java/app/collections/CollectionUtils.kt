/*
 * Merges collections into an insertion-ordered set, letting null and empty inputs short-circuit,
 * and filters nullable member scopes into a new list.
 */
package app.collections

import kotlin.reflect.jvm.internal.impl.utils.SmartList as ItemList

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

fun <T: Any> Collection<T>?.mergeCollections(collection: Collection<T>): Collection<T>? {
    if (collection.isEmpty()) return this
    if (this == null) return collection

    // A LinkedHashSet receiver is changed in place; any other collection is copied first.
    if (this is LinkedHashSet) {
        addAll(collection)
        return this
    }

    return LinkedHashSet(this).apply { addAll(collection) }
}

/**
 * Drops nulls and scopes equal to MemberScope.Empty.INSTANCE.
 */
fun <T : MemberScope> Iterable<T?>.filterNonEmptyScopes(): ItemList<T> =
    filterNotNullTo(ItemList())
        .filterNotTo(ItemList()) { it == MemberScope.Empty.INSTANCE }
