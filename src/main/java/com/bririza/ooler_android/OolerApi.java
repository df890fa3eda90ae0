package com.bririza.ooler_android;

import kotlin.coroutines.Continuation;

public interface OolerApi {

    /**
     * Methods taking a Continuation are Kotlin suspend functions seen from Java. The returned
     * Object is either the result or the suspension marker.
     */
    public abstract Object login(String username, String password, Continuation<? super Boolean> continuation);

    public abstract Object createSchedule(String deviceId, String schedule, Continuation<? super Boolean> continuation);

    public abstract Object updateSchedule(String deviceId, String schedule, Continuation<? super User> continuation);

    public abstract Object fetchSchedule(String deviceId, Continuation<? super Boolean> continuation);

    public abstract Object deleteSchedule(String deviceId, Continuation<? super User> continuation);

    public abstract Object fetchDevices(Continuation<? super Boolean> continuation);

    public abstract Object refreshToken(Continuation<? super String> continuation);

    public abstract Object saveSchedule(User user, Continuation<? super User> continuation);

    /**
     * The only member that returns its value directly, without a Continuation.
     */
    public abstract String getToken();
}
