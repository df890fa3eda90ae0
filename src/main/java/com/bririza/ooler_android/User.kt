/*
 * Mutable account fields, all nullable, unconfirmed by default.
 */
package com.bririza.ooler_android

data class User(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var password: String? = null,
    var isConfirmed: Boolean = false
)
