package com.bririza.ooler_android.services

import backend.LocalAppSyncServer
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.apollographql.apollo.exception.ApolloException
import com.bririza.ooler_android.Time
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
import org.robolectric.RobolectricTestRunner

/** The cloud jobs through the services, the stand-in AppSync client and the local server. */
@RunWith(RobolectricTestRunner::class)
class CloudJobsTest {
    private val server = LocalAppSyncServer.start(0, null)
    private val client = AWSAppSyncClient.builder().serverUrl(server.url()).build()
    private val schedules = AwsScheduleService(client)

    @After
    fun stop() = server.stop()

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
        assertEquals(listOf(61 to 1, 62 to 2), read.advanceScheduleList!!.map { it.temperature to it.advanceScheduleTime.hour })
    }

    @Test
    fun listsOnlyTheDevicesOwnSchedules() = runBlocking {
        schedules.addSchedule(schedule("Ooler-A", "Mine"))
        schedules.addSchedule(schedule("Ooler-B", "Other"))
        assertEquals(listOf("Mine"), schedules.getSchedules("Ooler-A", false).map { it.name })
    }

    @Test
    fun deletesASchedule() = runBlocking {
        val kept = schedule("Ooler-A", "Kept")
        schedules.addSchedule(kept)
        val listed = schedules.addSchedule(schedule("Ooler-A", "Gone", setPoints = 1))
        assertEquals(listOf("Kept"), schedules.deleteSchedule(listed.first { it.name == "Gone" }).map { it.name })
    }

    @Test
    fun aGraphQLErrorFailsTheCall() {
        val appSync = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        appSync.createContext("/") { exchange ->
            val body = """{"data":null,"errors":[{"message":"Not Authorized to access listSchedules on type Query"}]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        appSync.start()
        val refused = AwsScheduleService(AWSAppSyncClient.builder().serverUrl("http://127.0.0.1:${appSync.address.port}/graphql").build())
        val e = assertThrows(Exception::class.java) { runBlocking { refused.getSchedules("Ooler-A", false) } }
        appSync.stop(0)
        assertEquals("Not Authorized to access listSchedules on type Query", e.message)
    }

    @Test
    fun anUnreachableServerFailsWithANetworkError() {
        val port = ServerSocket(0).use { it.localPort }
        val offline = AwsScheduleService(AWSAppSyncClient.builder().serverUrl("http://127.0.0.1:$port/graphql").build())
        val e = assertThrows(ApolloException::class.java) { runBlocking { offline.getSchedules("Ooler-A", false) } }
        assertEquals("A network problem occurred. Please check your connection and try again.", ErrorMapper.map(e))
    }
}
