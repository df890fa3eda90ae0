/*
 * Exercises the schedule, device and account services against a local AppSync server and against
 * failing servers. Each test instance builds its own server, client and services, and @After stops
 * that server. The schedule tests round-trip models through add, list and delete. The device tests
 * register, list, rename and remove devices keyed by a user id, and the last two check how a
 * GraphQL error and a closed port surface as exceptions.
 */
package com.bririza.ooler_android.services

import android.bluetooth.BluetoothManager
import android.content.Context
import appsync.AppSyncClientFactory
import backend.LocalAppSyncServer
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.apollographql.apollo.exception.ApolloException
import com.bririza.devices.core.bluetooth.DiscoveredBluetoothDevice
import com.bririza.ooler_android.DeviceDetails
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.registerdevice.DeviceListViewModel
import com.bririza.ooler_android.schedules.legacy.AdvanceScheduleModel
import com.bririza.ooler_android.schedules.legacy.ScheduleModel
import com.sun.net.httpserver.HttpServer
import errors.ErrorMapper
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import no.nordicsemi.android.support.v18.scanner.ScanResult
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.settled
import standin.signedInUser

/** The cloud jobs through the services, the stand-in AppSync client and the local server. */
@RunWith(RobolectricTestRunner::class)
class CloudJobsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server and client.
     */
    private val server = LocalAppSyncServer.start(0, null)
    private val client = AWSAppSyncClient.builder().serverUrl(server.url()).build()
    private val schedules = AwsScheduleService(client)
    private val devices = AwsDeviceService(client)

    @After
    fun stop() = server.stop()

    /**
     * Random ids keep each built schedule distinct even under the same name. Set points run at
     * hour:15 AM for hours 1..setPoints with temperature 60 + hour, so setPoints = 2 gives (61, 1
     * AM) and (62, 2 AM).
     */
    private fun schedule(device: String, name: String, setPoints: Int = 0) =
        ScheduleModel(UUID.randomUUID().toString(), name, Time(10, 30, "PM"), Time(6, 45, "AM"), device, 68).apply {
            setDaysFromList(listOf(1, 2, 3))
            advanceSchedule = ArrayList((1..setPoints).map { hour ->
                AdvanceScheduleModel().apply {
                    advanceScheduleTime = Time(hour, 15, "AM")
                    temperature = 60 + hour
                    prefixDate = "05-03-2021"
                }
            })
        }

    @Test
    fun savesAScheduleWithItsSetPointsAndReadsItBack() = runBlocking {
        schedules.addSchedule(schedule("Ooler-A", "Weeknights", setPoints = 2))
        val read = schedules.getSchedules("Ooler-A", false).single()
        assertEquals(listOf("Weeknights", Time(10, 30, "PM"), Time(6, 45, "AM")), listOf(read.name, read.bedTime, read.wakeTime))
        // The set points come back in the saved order, with temperature and hour intact.
        assertEquals(listOf(61 to 1, 62 to 2), read.advanceScheduleList!!.map { it.temperature to it.advanceScheduleTime.hour })
    }

    @Test
    fun listsOnlyTheDevicesOwnSchedules() = runBlocking {
        schedules.addSchedule(schedule("Ooler-A", "Mine"))
        schedules.addSchedule(schedule("Ooler-B", "Other"))
        // getSchedules filters by device, so "Other" on Ooler-B is left out.
        assertEquals(listOf("Mine"), schedules.getSchedules("Ooler-A", false).map { it.name })
    }

    @Test
    fun deletesASchedule() = runBlocking {
        val kept = schedule("Ooler-A", "Kept")
        schedules.addSchedule(kept)
        // addSchedule returns the device's list after saving, and the test deletes "Gone" by the
        // copy taken from that list; deleteSchedule returns what remains.
        val listed = schedules.addSchedule(schedule("Ooler-A", "Gone", setPoints = 1))
        assertEquals(listOf("Kept"), schedules.deleteSchedule(listed.first { it.name == "Gone" }).map { it.name })
    }

    private fun ble(name: String, address: String): DiscoveredBluetoothDevice {
        val context = RuntimeEnvironment.getApplication()
        // A device from the shadowed adapter with the given name, wrapped as a scan result with
        // signal -50 and no scan record.
        val device = context.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        return DiscoveredBluetoothDevice(ScanResult(device, null, -50, 0L))
    }

    @Test
    fun registersTheDeviceToTheSignedInAccount() {
        val sub = signedInUser(RuntimeEnvironment.getApplication())
        val ooler = ble("OOLER-1", "C0:FF:EE:00:00:01")
        // settled waits up to 10 s for a value other than Loading; any other outcome than a
        // Success holding a Pair fails the casts below.
        val registered = DeviceListViewModel(devices, AwsAuthService(AWSMobileClient.getInstance())).registerDevice(ooler).settled(millis = 10_000)
        val id = ((registered as Result2.Success).data as Pair<*, *>).second
        assertEquals(listOf(id), runBlocking { devices.loadSelectionByKey(sub) }.map { it.id })
        // Selecting the already registered device again returns the same id.
        assertEquals(id, runBlocking { devices.selectDevice(sub, ooler) }.second)
    }

    @Test
    fun listsTheAccountsDevices() = runBlocking {
        devices.selectDevice("user-1", ble("OOLER-1", "C0:FF:EE:00:00:01"))
        devices.selectDevice("user-1", ble("OOLER-2", "C0:FF:EE:00:00:02"))
        devices.selectDevice("user-2", ble("OOLER-3", "C0:FF:EE:00:00:03"))
        // Devices are listed per user id in the order they were selected, so user-2's device is
        // left out.
        assertEquals(listOf("OOLER-1" to "C0:FF:EE:00:00:01", "OOLER-2" to "C0:FF:EE:00:00:02"),
            devices.loadSelectionByKey("user-1").map { it.name to it.macAddress })
    }

    @Test
    fun renamesADevice() = runBlocking {
        devices.selectDevice("user-1", ble("OOLER-1", "C0:FF:EE:00:00:01"))
        devices.storeSelection("Bedroom", "OOLER-1")
        // storeSelection changes the shown name only; the model stays "OOLER-1".
        assertEquals(listOf("Bedroom" to "OOLER-1"), devices.loadSelectionByKey("user-1").map { it.name to it.model })
    }

    @Test
    fun removesADevice() = runBlocking {
        val id = devices.selectDevice("user-1", ble("OOLER-1", "C0:FF:EE:00:00:01")).second
        // Passing the device's details with the id from selectDevice removes it from the user's
        // list.
        devices.applyOption(DeviceDetails("OOLER-1", "C0:FF:EE:00:00:01", "OOLER-1", id))
        assertEquals(emptyList<Any>(), devices.loadSelectionByKey("user-1"))
    }

    @Test
    fun deletesTheAccountsCloudData() {
        val context: Context = RuntimeEnvironment.getApplication()
        // This test goes through the app's own client factory and the server it expects, so it
        // starts that backend itself and stops it in finally.
        val backend = LocalAppSyncServer.ensureStarted(context)
        try {
            val sub = signedInUser(context)
            val cloud = AppSyncClientFactory.getInstance(context)
            runBlocking { AwsDeviceService(cloud).selectDevice(sub, ble("OOLER-1", "C0:FF:EE:00:00:01")) }
            // resolveViewModel with the signed-in email settles to Success(true), and afterwards
            // the user has no devices listed.
            assertEquals(Result2.Success(true), AwsAccountService(cloud).resolveViewModel("ann@example.com").settled(millis = 10_000))
            assertEquals(emptyList<Any>(), runBlocking { AwsDeviceService(cloud).loadSelectionByKey(sub) })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aGraphQLErrorFailsTheCall() {
        val appSync = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Answers every path with HTTP 200 and a body carrying only a GraphQL error, so the
        // failure comes from the response rather than the transport.
        appSync.createContext("/") { exchange ->
            val body = """{"data":null,"errors":[{"message":"Not Authorized to access listSchedules on type Query"}]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        appSync.start()
        val refused = AwsScheduleService(AWSAppSyncClient.builder().serverUrl("http://127.0.0.1:${appSync.address.port}/graphql").build())
        val e = assertThrows(Exception::class.java) { runBlocking { refused.getSchedules("Ooler-A", false) } }
        appSync.stop(0)
        // The service raises the error's message as the exception message.
        assertEquals("Not Authorized to access listSchedules on type Query", e.message)
    }

    @Test
    fun anUnreachableServerFailsWithANetworkError() {
        // Binding port 0 picks a free port, and closing the socket at once leaves nothing
        // listening there.
        val port = ServerSocket(0).use { it.localPort }
        val offline = AwsScheduleService(AWSAppSyncClient.builder().serverUrl("http://127.0.0.1:$port/graphql").build())
        val e = assertThrows(ApolloException::class.java) { runBlocking { offline.getSchedules("Ooler-A", false) } }
        // ErrorMapper turns the ApolloException into the user-facing network message.
        assertEquals("A network problem occurred. Please check your connection and try again.", ErrorMapper.map(e))
    }
}
