package ble

/** The same checks as [permission.PermissionHelper], under the name DeviceControlActivity uses. */
typealias BleHelper = permission.PermissionHelper
