package utils

/** The same checks as [permission.PermissionHelper], under the name the scanner uses. */
typealias PermissionHelper = permission.PermissionHelper
