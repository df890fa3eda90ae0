/*
 * Turns callback-based AppSync GraphQL calls into suspend functions for the legacy device
 * selection flow. Each suspend method builds a query or mutation, enqueues it with its own
 * callback class, and that callback resumes the suspended coroutine with a result or an exception.
 * selectDevice chains two calls: it looks up an existing device id by user and device name, then
 * creates a device record with that id or a new random UUID. The lookup and the device listing
 * skip the AppSync cache by fetching network-only. GraphQL errors become an Exception carrying the
 * first error's message, while transport failures are rethrown as the ApolloException itself.
 */
package com.bririza.ooler_android.services

import inputs.DeleteDeviceRequest
import app.api.model.DeviceRegistration
import app.api.model.DeviceRenameRequest
import records.DeviceRecord
import errors.ErrorMapper
import com.amazonaws.amplify.generated.graphql.CreateDeviceDataMutation
import com.amazonaws.amplify.generated.graphql.CreateDeviceMutation
import com.amazonaws.amplify.generated.graphql.DeleteDeviceMutation
import com.amazonaws.amplify.generated.graphql.GetDeviceByAddressQuery
import com.amazonaws.amplify.generated.graphql.ListDevicesQuery
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.bririza.devices.core.bluetooth.DiscoveredBluetoothDevice
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.feature.selection.legacy.DeviceItem
import com.bririza.ooler_android.feature.selection.legacy.LegacyDeviceSelector
import com.bririza.ooler_android.utils.AppLogger
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Implements LegacyDeviceSelector over one AWSAppSyncClient and keeps no other state, so each call
 * carries its own state inside its callback instance.
 */
class AwsDeviceService(
    private val awsAppSyncClient: AWSAppSyncClient
) : LegacyDeviceSelector {

    private suspend fun createDeviceRecord(
        userId: String,
        device: DiscoveredBluetoothDevice,
        deviceId: String
    ): Pair<DiscoveredBluetoothDevice, String> = suspendCoroutine { cont ->
        val name = device.name
        // The name is required because both registration and lookup key on the device's original
        // name; without one the coroutine fails at once and no network call is made.
        if (name == null) {
            cont.resumeWithException(Exception("No name found for device: $device"))
            return@suspendCoroutine
        }

        // The record ties the chosen deviceId to the device name, its Bluetooth address as the MAC
        // id, and the owning user.
        val request = DeviceRegistration.builder()
            .setDeviceId(deviceId)
            .setOriginalName(name)
            .setMacId(device.address)
            .setUserId(userId)
            .build()
        val mutation = CreateDeviceMutation.builder().input(request).build()

        // The coroutine stays suspended until SaveDeviceCallback resumes it; on success the caller
        // gets back the same device and id it passed in.
        awsAppSyncClient.mutate(mutation).enqueue(SaveDeviceCallback(cont, device, deviceId))
    }

    private suspend fun fetchDeviceIdByAddress(userId: String, device: DiscoveredBluetoothDevice): String? =
        suspendCoroutine { cont ->
            val name = device.name
            if (name == null) {
                cont.resumeWithException(Exception("No name found for device: $device"))
                return@suspendCoroutine
            }

            // The lookup filters on the user and the device's original name, not on its address.
            val query = GetDeviceByAddressQuery.builder()
                .userId(userId)
                .deviceOrigionalName(name)
                .build()
            // Network-only fetching skips the local cache, so the answer reflects the server's
            // current records.
            awsAppSyncClient.query(query).responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY).enqueue(
                DeviceCheckCallback(cont)
            )
        }

    /**
     * Resumes with the first matching item's deviceId, or with null when nothing matches, which
     * makes selectDevice generate a new id.
     */
    class DeviceCheckCallback(
        private val cont: Continuation<String?>
    ) : GraphQLCall.Callback<GetDeviceByAddressQuery.Data>() {
        override fun onResponse(response: Response<GetDeviceByAddressQuery.Data>) {
            if (response.hasErrors()) {
                // Only the first GraphQL error's message is kept; any others are dropped.
                cont.resumeWithException(Exception(response.errors()[0].message()))
            } else {
                val data = response.data()
                val items = data?.deviceByAddress?.items()
                // If several records match, for example two with the same name, the id of items[0]
                // is used.
                if (!items.isNullOrEmpty()) {
                    val deviceId = items[0].fragments().device().deviceId
                    cont.resume(deviceId)
                } else {
                    cont.resume(null)
                }
            }
        }

        override fun onFailure(e: ApolloException) {
            AppLogger.logDiagnostic("DEVICE CHECK API", ErrorMapper.toMessage(e))
            cont.resumeWithException(e)
        }
    }

    /**
     * Ignores the data the mutation returns and echoes back the device and id it was built with.
     */
    class SaveDeviceCallback(
        private val continuation: Continuation<Pair<DiscoveredBluetoothDevice, String>>,
        private val device: DiscoveredBluetoothDevice,
        private val deviceId: String
    ) : GraphQLCall.Callback<CreateDeviceMutation.Data>() {
        override fun onResponse(response: Response<CreateDeviceMutation.Data>) {
            if (response.hasErrors()) {
                continuation.resumeWithException(Exception(response.errors()[0].message()))
            } else {
                continuation.resume(Pair(device, deviceId))
            }
        }

        override fun onFailure(e: ApolloException) {
            continuation.resumeWithException(e)
            AppLogger.logDiagnostic("SAVE DEVICE API", ErrorMapper.toMessage(e))
        }
    }

    override suspend fun loadSelectionByKey(userId: String): List<DeviceItem> = suspendCoroutine { cont ->
        val input = ListDevicesQuery.builder().userId(userId).build()
        // A fresh list is created for each call and filled by the callback, so results from
        // separate calls never mix.
        val devices = arrayListOf<DeviceItem>()
        awsAppSyncClient.query(input)
            .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
            .enqueue(ListDevicesCallback(cont, devices))
    }

    class ListDevicesCallback(
        private val cont: Continuation<List<DeviceItem>>,
        private val devices: ArrayList<DeviceItem>
    ) : GraphQLCall.Callback<ListDevicesQuery.Data>() {
        override fun onResponse(response: Response<ListDevicesQuery.Data>) {
            // Worked cases: errors present with a first entry means failure with that message; no
            // data and no errors falls through and resumes with an empty list; errors flagged but
            // the error list empty also falls through.
            if (response.hasErrors()
                || response.data() == null
            ) {
                // A continuation may only be resumed once, so report the first error only
                val error = response.errors().firstOrNull()
                if (error != null) {
                    cont.resumeWithException(Exception(error.message()))
                    return
                }
            }
            val mutationData = response.data()
            if (mutationData != null) {
                val devices = mutationData.listDevices()?.items()
                devices?.let {
                    for (device in it) {
                        val deviceRec = device.fragments().device()
                        // Each item's device fragment is wrapped in a DeviceRecord and appended in
                        // server order.
                        val deviceDA = DeviceRecord(deviceRec)
                        this.devices.add(deviceDA)
                    }
                }
            }
            // Resumes with the list passed in at construction, which is empty if the response had
            // no data or no items.
            cont.resume(devices)
        }

        override fun onFailure(e: ApolloException) {
            cont.resumeWithException(e)
        }
    }

    /**
     * Sends a rename from the old name to the new one and, on success, returns the new name.
     */
    override suspend fun storeSelection(new: String, old: String): String = suspendCoroutine { cont ->
        val input = DeviceRenameRequest.builder()
            .setUpdatedName(new)
            .setOriginalName(old)
            .build()
        val mutation = CreateDeviceDataMutation.builder().input(input).build()
        awsAppSyncClient.mutate(mutation).enqueue(UpdateNameCallback(cont, new))
    }

    class UpdateNameCallback(
        private val continuation: Continuation<String>,
        private val userId: String
    ) : GraphQLCall.Callback<CreateDeviceDataMutation.Data>() {
        override fun onResponse(response: Response<CreateDeviceDataMutation.Data>) {
            if (response.hasErrors()) continuation.resumeWithException(Exception(response.errors()[0].message()))
            else continuation.resume(userId)
        }

        override fun onFailure(e: ApolloException) {
            AppLogger.logDiagnostic("UPDATE NAME API", ErrorMapper.toMessage(e))
            continuation.resumeWithException(e)
        }
    }

    /**
     * Deletes the device by details.deviceId and, on success, hands back the same details object.
     */
    override suspend fun applyOption(details: DeviceDetails): DeviceDetails = suspendCoroutine { cont ->
        val request = DeleteDeviceRequest.builder()
            .deviceId(details.deviceId)
            .build()
        val mutation = DeleteDeviceMutation.builder().input(request).build()
        awsAppSyncClient.mutate(mutation).enqueue(RemoveDeviceCallback(cont, details))
    }

    class RemoveDeviceCallback(
        private val continuation: Continuation<DeviceDetails>,
        private val details: DeviceDetails
    ) : GraphQLCall.Callback<DeleteDeviceMutation.Data>() {
        override fun onResponse(response: Response<DeleteDeviceMutation.Data>) {
            if (response.hasErrors()) {
                continuation.resumeWithException(Exception(response.errors()[0].message()))
            } else {
                continuation.resume(details)
            }
        }

        override fun onFailure(e: ApolloException) {
            AppLogger.logDiagnostic("REMOVE DEVICE API", ErrorMapper.toMessage(e))
            continuation.resumeWithException(e)
        }
    }

    // Reuses the id already stored for this device, or creates a new one
    override suspend fun selectDevice(
        userId: String,
        device: DiscoveredBluetoothDevice
    ): Pair<DiscoveredBluetoothDevice, String> {
        // A lookup failure, such as a missing name or a network error, propagates from here, and
        // no record is created.
        val fetchedId = fetchDeviceIdByAddress(userId, device)
        // If the lookup returns null a new random UUID is used, otherwise the stored id is reused.
        // createDeviceRecord runs in both cases, so an already known device gets another create
        // mutation with its existing id.
        val deviceId = fetchedId ?: UUID.randomUUID().toString()
        return createDeviceRecord(userId, device, deviceId)
    }
}
