// Stand-in for com.amazonaws.mobile.client.results.SignUpResult of aws-android-sdk-mobile-client:
// the app reads whether the account is confirmed.
package com.amazonaws.mobile.client.results;

public class SignUpResult {
    private final boolean confirmationState;

    public SignUpResult(boolean confirmationState) {
        this.confirmationState = confirmationState;
    }

    public boolean getConfirmationState() {
        return confirmationState;
    }
}
