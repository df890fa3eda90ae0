// Stand-in for com.amazonaws.mobile.client.results.Tokens of aws-android-sdk-mobile-client: the
// id token that an AppSync client sends for the signed-in user.
package com.amazonaws.mobile.client.results;

public class Tokens {
    private final Token idToken;

    public Tokens(String idToken) {
        this.idToken = new Token(idToken);
    }

    public Token getIdToken() {
        return idToken;
    }
}
