// Stand-in for com.amazonaws.mobile.client.results.ForgotPasswordResult of
// aws-android-sdk-mobile-client: the app ignores its content.
package com.amazonaws.mobile.client.results;

public class ForgotPasswordResult {
}
