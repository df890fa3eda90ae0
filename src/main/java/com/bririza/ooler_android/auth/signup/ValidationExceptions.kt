/*
 * Groups exception types without messages, one for each failed sign-up form check.
 */
package com.bririza.ooler_android.auth.signup

class ValidationExceptions {
    class NoFirstName : Exception()
    class NoLastName : Exception()
    class PasswordsDoNotMatch : Exception()
    class InvalidPassword : Exception()
    class TermsNotAccepted : Exception()
}
