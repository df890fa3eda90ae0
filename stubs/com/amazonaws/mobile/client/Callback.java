// Stand-in for com.amazonaws.mobile.client.Callback of aws-android-sdk-mobile-client (the sign-in
// client is not rebuilt here): only the members the app calls.
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
