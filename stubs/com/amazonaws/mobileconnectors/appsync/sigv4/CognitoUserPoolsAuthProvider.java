// Stand-in for com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider of
// aws-android-sdk-appsync, which no registry here serves.
package com.amazonaws.mobileconnectors.appsync.sigv4;

public interface CognitoUserPoolsAuthProvider {
    /** The signed-in user's id token, sent as the Authorization header of each request. */
    String getLatestAuthToken();
}
