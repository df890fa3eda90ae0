package functions

/** The block that ifAllNotNull calls with its three non-null values. */
typealias BlockFunction3<A, B, C, R> = (A, B, C) -> R
