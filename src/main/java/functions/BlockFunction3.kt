package functions

/** The block that ifAllNotNull calls with its three non-null values. */
typealias BlockFunction3 = (Any, Any, Any) -> Any?
