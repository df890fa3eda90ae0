// Stand-in for com.amazonaws.mobile.client.UserStateDetails of aws-android-sdk-mobile-client: what
// initialize() answers with.
package com.amazonaws.mobile.client;

public class UserStateDetails {
    private final UserState userState;

    public UserStateDetails(UserState userState) {
        this.userState = userState;
    }

    public UserState getUserState() {
        return userState;
    }
}
