// Stand-in for com.amazonaws.mobile.client.results.Token of aws-android-sdk-mobile-client.
package com.amazonaws.mobile.client.results;

/**
 * Keeps only the string; the library's Token also decodes a JWT's expiry and claims.
 */
public class Token {
    private final String tokenString;

    public Token(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}
