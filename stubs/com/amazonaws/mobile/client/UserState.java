// Stand-in for com.amazonaws.mobile.client.UserState of aws-android-sdk-mobile-client: the two
// states the sign-in stand-in (AWSMobileClient) reports.
package com.amazonaws.mobile.client;

public enum UserState {
    SIGNED_IN,
    SIGNED_OUT
}
