// Stand-in for com.amazonaws.mobile.client.results.SignInResult of aws-android-sdk-mobile-client:
// the app only learns that the sign-in is done.
package com.amazonaws.mobile.client.results;

public class SignInResult {
}
