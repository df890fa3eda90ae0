/*
 * Account and authentication operations. Each asynchronous method takes a kotlin.coroutines
 * Continuation that receives its result: a Boolean success flag, a User, or the user id String.
 * The Object return follows the Kotlin coroutine convention, so a call either returns its result
 * directly or returns a suspension marker and completes through the continuation later.
 * getUsername is the only synchronous member.
 */
package com.bririza.ooler_android;

import kotlin.coroutines.Continuation;

public interface OolerApi {

    public abstract Object changePassword(String currentPassword, String newPassword, Continuation<? super Boolean> continuation);

    public abstract Object confirmForgotPassword(String code, String password, Continuation<? super Boolean> continuation);

    public abstract Object signIn(String email, String password, Continuation<? super User> continuation);

    public abstract Object forgotPassword(String email, Continuation<? super Boolean> continuation);

    public abstract Object resendSignUp(String username, Continuation<? super User> continuation);

    public abstract Object isSignedIn(Continuation<? super Boolean> continuation);

    public abstract Object getUserId(Continuation<? super String> continuation);

    public abstract Object signUp(User user, Continuation<? super User> continuation);

    public abstract String getUsername();
}
