/*
 * Declares asynchronous schedule storage calls in Kotlin suspend-function form: each method takes
 * a Continuation that receives a list of ScheduleModel, and returns Object.
 */
package app.schedules.dao;

import com.bririza.ooler_android.schedules.legacy.ScheduleModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ScheduleDao {
    Object addSchedule(ScheduleModel scheduleModel, Continuation<? super List<ScheduleModel>> continuation);

    Object getSchedules(String deviceName, boolean state, Continuation<? super List<ScheduleModel>> continuation);

    Object deleteSchedule(ScheduleModel scheduleModel, Continuation<? super List<ScheduleModel>> continuation);

    abstract class DefaultImpls {
        // Applies the default value of 'state' when its bit is set in the mask.
        public static Object getSchedules$default(ScheduleDao dao, String deviceName, boolean state,
                                                  Continuation continuation, int mask, Object handler) {
            // A non-null handler marks a super call, which this default helper rejects.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSchedules");
            }
            // With mask 2 the state argument is replaced by false; with mask 0 the caller's state
            // passes through unchanged.
            return dao.getSchedules(deviceName, (mask & 2) != 0 ? false : state, continuation);
        }
    }
}
