/*
 * Implements the schedule DAO on an AppSync GraphQL backend by wrapping each callback-based query
 * or mutation in suspendCoroutine, so callers get plain suspending calls. Each private cloud call
 * enqueues a request with a nested callback class, and that callback resumes the continuation with
 * a result or an exception. addSchedule runs a fixed sequence: create the schedule, delete the
 * advance entries it was loaded with, batch-create its current advance entries, then re-read the
 * device's schedules. deleteSchedule removes the schedule and then its advance entries before
 * re-reading. The lists that the public methods return come from a network-only query.
 */
package com.bririza.ooler_android.services

import app.api.model.AdvanceScheduleIdInput
import app.api.model.AdvanceScheduleRequest
import app.api.model.DeleteScheduleInput
import app.api.model.ScheduleRequest
import com.amazonaws.amplify.generated.graphql.CreateBatchAdvanceScheduleMutation
import com.amazonaws.amplify.generated.graphql.CreateScheduleMutation
import com.amazonaws.amplify.generated.graphql.DeleteAdvanceScheduleMutation
import com.amazonaws.amplify.generated.graphql.DeleteScheduleMutation
import com.amazonaws.amplify.generated.graphql.ListSchedulesQuery
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.schedules.legacy.AdvanceScheduleModel
import com.bririza.ooler_android.schedules.legacy.ScheduleModel
import com.bririza.ooler_android.utils.AppLogger
import app.schedules.dao.ScheduleDao
import errors.ErrorMapper
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * Keeps only the AppSync client as state, so no schedule data is cached between calls and each
 * returned list reflects the server at the time it is read.
 */
class AwsScheduleService (awsAppSyncClient: AWSAppSyncClient): ScheduleDao {
    private val client: AWSAppSyncClient

    init {
        client = awsAppSyncClient
    }

    /**
     * Suspends until ListSchedulesCallback resumes, either with the parsed schedules for this
     * device name or with the exception that stopped parsing.
     */
    override suspend fun getSchedules(deviceOriginalName: String, realtime: Boolean) = suspendCoroutine<List<ScheduleModel>> { cont->
        val listSchedulesQuery = ListSchedulesQuery.builder().deviceOrigionalName(deviceOriginalName).build()
        // NETWORK_ONLY skips AppSync's local cache, so changes made just before by addSchedule or
        // deleteSchedule show up in the list they return.
        client.query(listSchedulesQuery)
            .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
            .enqueue(ListSchedulesCallback(cont))
    }

    /**
     * Any exception from a cloud step propagates out of this method, so the final re-read only
     * happens when every earlier step succeeded.
     */
    override suspend fun addSchedule(addingSchedule: ScheduleModel): List<ScheduleModel> {
        val scheduleResult = saveScheduleToCloud(addingSchedule)
        // scheduleResult is the id echoed back by the server; when the response lacks it, the
        // advance entries are neither deleted nor saved, but the refreshed list is still returned.
        if(scheduleResult != null){
            // The stored advance entries are deleted before the batch create, because existing IDs
            // are re-used below; running the delete afterwards could remove the entries that were
            // just written.
            addingSchedule.originalAdvancedList?.let { originalList ->
                deleteAdvanceSchedulesFromCloud(originalList)
            }

            val advanceScheduleList = addingSchedule.advanceScheduleList
            if(advanceScheduleList != null && advanceScheduleList.size > 0){
                //Keep existing advanced schedule IDs and generate new ones where missing
                var advancedScheduleIds = arrayOfNulls<String>(advanceScheduleList.size)
                for (i in 0 until advanceScheduleList.size){

                    if (advanceScheduleList[i].advanceScheduleAwsId != null){
                        advancedScheduleIds[i] = advanceScheduleList[i].advanceScheduleAwsId
                    } else {
                        advancedScheduleIds[i] = UUID.randomUUID().toString()
                    }
                }
                // The updated model this returns is not used here; the caller gets the server list
                // read afterwards instead.
                saveAdvanceSchedulesToCloud(
                    scheduleResult,
                    addingSchedule,
                    advancedScheduleIds,
                    advanceScheduleList
                )
            }
        }
        return getSchedules(addingSchedule.deviceName, false)
    }

    /**
     * The schedule is deleted first; if that call fails it throws, and the advance entries are
     * left untouched and no list is read.
     */
    override suspend fun deleteSchedule(model: ScheduleModel): List<ScheduleModel> {
        deleteScheduleFromCloud(model.scheduleId)
        model.advanceScheduleList?.let { list ->
            deleteAdvanceSchedulesFromCloud(list)
        }
        return getSchedules(model.deviceName, false)
    }

    /**
     * Resumes with the same scheduleId it was given once the server accepts the delete.
     */
    private suspend fun deleteScheduleFromCloud(scheduleId: String) = suspendCoroutine<String>{ cont->
        val deleteInput = DeleteScheduleInput.builder()
            .setScheduleId(scheduleId)
            .build()
        val deleteScheduleMutation = DeleteScheduleMutation.builder().input(deleteInput).build()
        client.mutate(deleteScheduleMutation).enqueue(DeleteScheduleCallback(cont, scheduleId))

    }

    /**
     * Bridges the delete mutation's callback to the suspended caller; the scheduleId is kept only
     * for logging and as the resume value.
     */
    class DeleteScheduleCallback(private val cont: Continuation<String>,
                                 private val scheduleId: String): GraphQLCall.Callback<DeleteScheduleMutation.Data>() {
        override fun onResponse(response: Response<DeleteScheduleMutation.Data>) {
            if(response.hasErrors()){
                // Only the first GraphQL error message is carried into the exception; the same
                // pattern is used by every callback in this class.
                cont.resumeWithException(Exception(response.errors()[0].message()))
            } else {
                AppLogger.logEvent("SCHEDULE_STATUS", "Schedule Id '$scheduleId' successfully deleted from cloud")
                cont.resume(scheduleId)
            }
        }

        override fun onFailure(e: ApolloException) {
            AppLogger.logEvent("SCHEDULE_STATUS", "Failure removing schedule Id '$scheduleId' from cloud - ${ErrorMapper.toMessage(e)}")
            cont.resumeWithException(e)
        }
    }

    /**
     * Resumes with the scheduleId returned by the server, which may be null. It fails when
     * bleDaysText is missing, and any exception thrown while building the request is passed to the
     * continuation rather than escaping the lambda.
     */
    private suspend fun saveScheduleToCloud(savingSchedule: ScheduleModel) = suspendCoroutine<String?>{ cont->
        try {
            // Gives the model an empty advance list when none is set, before the request is built.
            if(savingSchedule.advanceScheduleList == null) {
                savingSchedule.advanceSchedule = ArrayList<AdvanceScheduleModel>()
            }

            val bleDaysText = savingSchedule.bleDaysText
            // A schedule is sent only when bleDaysText is present; otherwise the caller gets an
            // exception and no mutation is made.
            if(bleDaysText != null) {
                AppLogger.logError("SAVING SCHEDULE ::::::::: ", savingSchedule.name.toString())

                // Times are sent as display hour, minute and unit label, and temperature is always
                // tagged "F". daysInArray carries dayIndexes as Gson JSON text, so indexes 1 and 3
                // become [1,3].
                val scheduleInput = ScheduleRequest.builder()
                    .setScheduleId(savingSchedule.scheduleId)
                    .setScheduleName(savingSchedule.name)
                    .setSleepTimeHour(savingSchedule.bedTimeSetting.displayHour)
                    .setSleepTimeMin(savingSchedule.bedTimeSetting.minuteValue)
                    .setSleepTimeUnit(savingSchedule.bedTimeSetting.unitLabel)
                    .setUpTimeHour(savingSchedule.wakeTimeSetting.displayHour)
                    .setUpTimeMin(savingSchedule.wakeTimeSetting.minuteValue)
                    .setUpTimeUnit(savingSchedule.wakeTimeSetting.unitLabel)
                    .setBleDays(bleDaysText)
                    .setStorageId("1234")
                    .setScheduleStorageId(1234)
                    .setTemperature(savingSchedule.targetTemperature)
                    .setTemperatureUnit("F")
                    .setScheduleDsn("1234")
                    .setDeviceOriginalName(savingSchedule.deviceName)
                    .setWarmAwake(savingSchedule.isWarmAwakeEnabled)
                    .setBedTimeReminder(savingSchedule.isBedTimeReminder)
                    .setIsActive(savingSchedule.isScheduleActivated)
                    .setType("user")
                    .setBedTimeInSec("0")
                   .setDaysInArray(Gson().toJson(savingSchedule.dayIndexes))
                    .build()

                val createScheduleMutation =
                    CreateScheduleMutation.builder().input(scheduleInput).build()
                // The callback gets the model only so that its name can appear in log messages.
                client.mutate(createScheduleMutation).enqueue(SaveScheduleCallback(cont, savingSchedule))
            } else {
                cont.resumeWithException(Exception("No BLE-specific days set for schedule: $savingSchedule"))
            }
        } catch(e: Exception) {
            cont.resumeWithException(e)
        }
    }

    /**
     * Resumes with the id found in the create response, or with an exception on a GraphQL error or
     * a transport failure.
     */
    class SaveScheduleCallback(private val cont: Continuation<String?>,
                               private val savingSchedule: ScheduleModel): GraphQLCall.Callback<CreateScheduleMutation.Data>() {
        override fun onResponse(response: Response<CreateScheduleMutation.Data>) {
            if(response.hasErrors()){
                cont.resumeWithException(Exception(response.errors()[0].message()))
            } else {
                AppLogger.logEvent("SCHEDULE_STATUS", "Schedule '${savingSchedule.name}' successfully saved to cloud")
                val data = response.data()
                // The safe-call chain yields null rather than failing when any layer of the
                // payload is missing, and addSchedule treats that null as no saved schedule.
                val scheduleId = data?.createSchedule()?.fragments()?.schedule()?.scheduleId
                cont.resume(scheduleId)
            }
        }

        override fun onFailure(e: ApolloException) {
            AppLogger.logEvent("SCHEDULE_STATUS", "Failure saving schedule '${savingSchedule.name}' to cloud - ${ErrorMapper.toMessage(e)}")
            cont.resumeWithException(e)
        }
    }

    /**
     * Builds one id input per advance entry and removes them all in a single mutation. It resumes
     * true after the server accepts the delete, and false without any network call when the list
     * is empty.
     */
    private suspend fun deleteAdvanceSchedulesFromCloud(advancedSchedules: ArrayList<AdvanceScheduleModel>) = suspendCoroutine<Boolean>{ cont->
        val advanceScheduleIds: MutableList<AdvanceScheduleIdInput> = ArrayList()
        for (index in advancedSchedules.indices) {
            val advanceScheduleIdInput: AdvanceScheduleIdInput =
                AdvanceScheduleIdInput.builder().setAdvanceScheduleId(advancedSchedules[index].advanceScheduleAwsId)
                    .build()
            advanceScheduleIds.add(advanceScheduleIdInput)
        }

        // The mutation is only sent with at least one id, so an empty input list never reaches the
        // server.
        if(advanceScheduleIds.size > 0){
            val deleteAdvanceScheduleMutation = DeleteAdvanceScheduleMutation.builder()
                .advanceScheduleIds(advanceScheduleIds).build()
            client.mutate(deleteAdvanceScheduleMutation).enqueue(DeleteAdvanceSchedulesCallback(cont))
        } else {
            cont.resume(false)
        }
    }

    /**
     * Resumes true on success; a GraphQL error or transport failure becomes an exception for
     * deleteAdvanceSchedulesFromCloud.
     */
    class DeleteAdvanceSchedulesCallback(private val cont: Continuation<Boolean>): GraphQLCall.Callback<DeleteAdvanceScheduleMutation.Data>() {
        override fun onResponse(response: Response<DeleteAdvanceScheduleMutation.Data>) {
            if(response.hasErrors()){
                cont.resumeWithException(Exception(response.errors()[0].message()))
            } else {
                cont.resume(true)
            }
        }

        override fun onFailure(e: ApolloException) {
            AppLogger.logDiagnostic("DEL A SCHEDULE API", ErrorMapper.toMessage(e))
            cont.resumeWithException(e)
        }
    }

    /**
     * Pairs each advance entry with the ID at the same index, links all of them to savedSchedId
     * and sends them in one batch mutation. It resumes with the schedule model after the callback
     * has written the server IDs back.
     */
    private suspend fun saveAdvanceSchedulesToCloud(savedSchedId: String,
                                                    savingSchedule: ScheduleModel,
                                                    advancedScheduleIds: Array<String?>,
                                                    advancedSchedules: ArrayList<AdvanceScheduleModel>) = suspendCoroutine<ScheduleModel>{ cont->
        val advanceScheduleRequests = ArrayList<AdvanceScheduleRequest?>()
        for (index in advancedSchedules.indices) {
            val saveItem: AdvanceScheduleModel = advancedSchedules[index]

            val awsId = advancedScheduleIds[index]
            // A missing ID aborts the whole batch before anything is sent; the return stops the
            // loop, so the continuation is not resumed a second time and the mutation is never
            // enqueued.
            if (awsId == null) {
                cont.resumeWithException(Exception("No ID found for schedule: $advancedSchedules[i]"))
                return@suspendCoroutine
            }

            // Temperature goes through toInt, so a fractional value such as 68.9 is sent as 68.
            val item = AdvanceScheduleRequest.builder()
                .setAdvanceScheduleId(awsId)
                .setScheduleId(savedSchedId)
                .setHour(saveItem.advanceScheduleTime.displayHour)
                .setMinute(saveItem.advanceScheduleTime.minuteValue)
                .setTemp(saveItem.temperature.toInt())
                .setTempUnit("F")
                .setTimeUnit(saveItem.advanceScheduleTime.unitLabel)
                .setPrefixDate(saveItem.prefixDate)
                .setTimeInSec(saveItem.dateTime.time.toString())
                .build()

            advanceScheduleRequests.add(item)
        }

        val createBatchAdvanceScheduleMutation =
            CreateBatchAdvanceScheduleMutation.builder().tempSchedules(advanceScheduleRequests).build()
        // The callback receives the model and the entry list so that it can store the server's IDs
        // on the same objects the caller holds.
        client.mutate(createBatchAdvanceScheduleMutation).enqueue(SaveAdvanceSchedulesCallback(cont,
            savingSchedule, savedSchedId, advancedSchedules))
    }

    /**
     * Applies a successful batch result to the caller's objects: it sets the model id and the
     * advance IDs, then attaches the list to the model.
     */
    class SaveAdvanceSchedulesCallback(private val cont: Continuation<ScheduleModel>,
                                       private val model: ScheduleModel,
                                       private val savedSchedId: String,
                                       private val advancedSchedules: ArrayList<AdvanceScheduleModel>): GraphQLCall.Callback<CreateBatchAdvanceScheduleMutation.Data>() {
        override fun onResponse(response: Response<CreateBatchAdvanceScheduleMutation.Data>) {
            if(response.hasErrors()){
                cont.resumeWithException(Exception(response.errors()[0].message()))
            } else {
                AppLogger.logDiagnostic("SAVE A SCHEDULE API", response.data()!!.toString())

                model.id = savedSchedId
                // Returned items are matched by position, so item i's id goes to
                // advancedSchedules[i], which assumes the server keeps the request order. When the
                // list is null the existing IDs stay as they were.
                response.data()!!.createBatchAdvanceSchedule()!!.SyncAdvanceScheduleTable()?.let { items ->
                    //Store the advanced schedule IDs returned by the cloud
                    for (i in advancedSchedules.indices) {
                        val advanceSchedule = items[i]
                        advancedSchedules[i].advanceScheduleAwsId = advanceSchedule.fragments().advanceSchedule().advanceScheduleId
                    }
                }
                model.advanceSchedule = advancedSchedules
                AppLogger.logEvent("SCHEDULE_STATUS", "Advanced schedule '${model.name}' saved in cloud")
                cont.resume(model)
            }
        }

        override fun onFailure(e: ApolloException) {
            AppLogger.logEvent("SCHEDULE_STATUS", "Failure saving advanced schedule '${model.name}' to cloud - ${ErrorMapper.toMessage(e)}")
            cont.resumeWithException(e)
        }
    }

    /**
     * Turns each listed server item into a ScheduleModel together with its advance entries. It
     * resumes with an empty list when the response has no data or no items.
     */
    class ListSchedulesCallback(private val cont: Continuation<List<ScheduleModel>>): GraphQLCall.Callback<ListSchedulesQuery.Data>(){
        override fun onResponse(response: Response<ListSchedulesQuery.Data>) {
            try {
                // Errors are checked before data, so a response with both fails the call.
                if(response.hasErrors()){
                    cont.resumeWithException(Exception(response.errors()[0].message()))
                } else if(response.data() != null) {
                    //GET SCHEDULES from server
                    val data = response.data()

                    val listSchedulesData= data?.listSchedules()
                    val itemsList = listSchedulesData?.items()
                    val scheduleList = ArrayList<ScheduleModel>()

                    if (!itemsList.isNullOrEmpty()) {
                        for (i in itemsList.indices) {
                            AppLogger.logError("GET SCHEDULE ::::::::: ", itemsList[i].fragments().schedule().scheduleName + " " + itemsList[i].fragments().schedule().deviceOrigionalName())
                            // A missing required time field throws; the catch at the end turns it
                            // into a failure of the whole call, so one bad item drops the entire
                            // list.
                            val wakeTimeHour = itemsList[i].fragments().schedule().upTimeHour()?.toInt() ?: throw Exception("Wake time hour not found")
                            val wakeTimeMinute = itemsList[i].fragments().schedule().upTimeMin()?.toInt() ?: throw Exception("Wake time minute not found")
                            val wakeTimeUnit = itemsList[i].fragments().schedule().upTimeUnit() ?: throw Exception("Wake time unit not found")
                            val bedtimeHour = itemsList[i].fragments().schedule().sleepTimeHour?.toInt() ?: throw Exception("Bedtime hour not found")
                            val bedTimeMinute = itemsList[i].fragments().schedule().sleepTimeMin()?.toInt() ?: throw Exception("Bedtime minute not found")
                            val bedTimeUnit = itemsList[i].fragments().schedule().sleepTimeUnit() ?: throw Exception("Bedtime minute not found")

                            val wakeTime = Time(wakeTimeHour, wakeTimeMinute, wakeTimeUnit)
                            val bedtime = Time(bedtimeHour, bedTimeMinute, bedTimeUnit)

                            val scheduleId = itemsList[i].fragments().schedule().scheduleId
                            val name = itemsList[i].fragments().schedule().scheduleName
                            val deviceOriginalName = itemsList[i].fragments().schedule().deviceOrigionalName()
                            // A null temperature fails through !!, which is also caught below and
                            // ends the whole call.
                            val targetTemperature = itemsList[i].fragments().schedule().temperature()!!
                            val savingSchedule =
                                ScheduleModel(scheduleId, name, bedtime, wakeTime, deviceOriginalName, targetTemperature)

                            savingSchedule.isWarmAwakeEnabled = itemsList[i].fragments().schedule().warmAwake()
                            // Schedules without an active flag count as active
                            savingSchedule.isScheduleActivated = if (itemsList[i].fragments().schedule().isActive() == null) true else itemsList[i].fragments().schedule().isActive()!!
                            savingSchedule.bleDays = itemsList[i].fragments().schedule().bleDays()
                            val daysSelected = itemsList[i].fragments().schedule().daysInArray()
                            // The raw daysInArray text from the server is handed to the model as
                            // it is.
                            savingSchedule.daysFromString = daysSelected
                            var advanceScheduleList = ArrayList<AdvanceScheduleModel>()
                            var originalAdvanceSchedule = ArrayList<AdvanceScheduleModel>()
                            val dayScheduleList = itemsList[i].fragments().schedule().AdvanceScheduleList()?.items()
                            if(dayScheduleList != null) {
                                for (j in dayScheduleList.indices) {
                                    // Each entry is built from the server's id, hour, minute, time
                                    // unit, temperature and prefix date.
                                    val advanceSchedule = AdvanceScheduleModel()
                                    advanceSchedule.advanceScheduleAwsId = dayScheduleList[j].fragments().advanceSchedule().advanceScheduleId

                                    val hour = dayScheduleList[j].fragments().advanceSchedule().hour
                                    val minute = dayScheduleList[j].fragments().advanceSchedule().min
                                    val unit = dayScheduleList[j].fragments().advanceSchedule().timeUnit
                                    val time = Time(hour, minute, unit)
                                    advanceSchedule.advanceScheduleTime = time
                                    advanceSchedule.temperature = dayScheduleList[j].fragments().advanceSchedule().temp
                                    advanceSchedule.prefixDate = dayScheduleList[j].fragments().advanceSchedule().prefixDate

                                    // The same entry object goes into both lists, so a change to
                                    // an entry (such as a new advanceScheduleAwsId) shows in both;
                                    // the two lists differ only in which entries they hold.
                                    advanceScheduleList.add(advanceSchedule)
                                    originalAdvanceSchedule.add(advanceSchedule)
                                }
                            }
                            savingSchedule.advanceSchedule = advanceScheduleList
                            // Keeps the loaded entries apart from the editable list, so the
                            // entries first loaded can still be found after the editable list
                            // changes.
                            savingSchedule.originalAdvancedSchedules = originalAdvanceSchedule
                            scheduleList.add(savingSchedule)
                        }
                    }
                    cont.resume(scheduleList)
                } else {
                    cont.resume(ArrayList())
                }

            } catch(e: Exception) {
                // Covers any exception thrown while parsing, including the missing-field and
                // null-temperature cases, so the coroutine is always resumed instead of being left
                // suspended.
                Timber.e(ErrorMapper.toMessage(e), "GET SCHEDULE EXCEPTION")
                cont.resumeWithException(e)
            }
        }

        /**
         * Transport-level failures are logged and re-thrown to the caller of getSchedules
         * unchanged.
         */
        override fun onFailure(e: ApolloException) {
            Timber.e(ErrorMapper.toMessage(e), "GET SCHEDULE EXCEPTION")
            cont.resumeWithException(e)
        }
    }
}
