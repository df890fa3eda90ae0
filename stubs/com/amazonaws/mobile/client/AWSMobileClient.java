// Stand-in for com.amazonaws.mobile.client.AWSMobileClient of aws-android-sdk-mobile-client, the
// client of the Cognito sign-in service (not rebuilt here). It keeps the accounts signed up through
// it on this device (SharedPreferences) and answers from them with the Cognito exceptions of the
// real service (aws-android-sdk-cognitoidentityprovider). Callbacks are answered at once, on the
// calling thread. Only the members the app calls, plus two calls that stand for the mails the
// service sends; only a run or a test makes them: confirmSignUpByMailedLink, mailedResetCode.
package com.amazonaws.mobile.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobile.client.results.ForgotPasswordResult;
import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignUpResult;
import com.amazonaws.mobile.client.results.Tokens;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class AWSMobileClient {
    private static final String TAG = "AWSMobileClient";
    private static final String PREFS = "com.amazonaws.mobile.client.standin";
    private static final String SIGNED_IN = "signedIn";
    private static final int MIN_PASSWORD_LENGTH = 8; // the user pool's default policy

    private static AWSMobileClient instance;

    private SharedPreferences prefs;
    private String resetUsername;

    public static synchronized AWSMobileClient getInstance() {
        if (instance == null) {
            instance = new AWSMobileClient();
        }
        return instance;
    }

    public void initialize(Context context, Callback<UserStateDetails> callback) {
        // Only opens the local preferences, whereas the library's initialize also reads the app's
        // awsconfiguration to set up its user pool; this stub reads no configuration.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        resetUsername = null;
        // Reports only SIGNED_IN or SIGNED_OUT, judged by a stored username; the library can also
        // answer GUEST, UNKNOWN or a signed-out state for invalid tokens.
        callback.onResult(new UserStateDetails(isSignedIn() ? UserState.SIGNED_IN : UserState.SIGNED_OUT));
    }

    public boolean isSignedIn() {
        return getUsername() != null;
    }

    public String getUsername() {
        return prefs == null ? null : prefs.getString(SIGNED_IN, null);
    }

    public Map<String, String> getUserAttributes() throws Exception {
        JSONObject account = signedInAccount();
        Map<String, String> attributes = new HashMap<>();
        JSONObject stored = account.getJSONObject("attributes");
        for (Iterator<String> keys = stored.keys(); keys.hasNext(); ) {
            String key = keys.next();
            attributes.put(key, stored.getString(key));
        }
        attributes.put("sub", account.getString("sub"));
        attributes.put("email_verified", String.valueOf(account.getBoolean("confirmed")));
        return attributes;
    }

    public Tokens getTokens() throws Exception {
        // The id token here is "standin." plus the account's sub, not a signed JWT as the library
        // returns, so it has no claims or expiry to decode.
        return new Tokens("standin." + signedInAccount().getString("sub"));
    }

    public void signUp(String username, String password, Map<String, String> userAttributes,
                       Map<String, String> validationData, Callback<SignUpResult> callback) {
        try {
            if (account(username) != null) {
                throw cognito(new UsernameExistsException("User already exists"));
            }
            checkPassword(password);
            JSONObject account = new JSONObject();
            account.put("password", password);
            account.put("confirmed", false);
            account.put("sub", UUID.randomUUID().toString());
            account.put("attributes", new JSONObject(userAttributes == null ? new HashMap<>() : userAttributes));
            save(username, account);
            Log.i(TAG, "mailed a confirmation link to " + username);
            callback.onResult(new SignUpResult(false));
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    public void resendSignUp(String username, Callback<SignUpResult> callback) {
        try {
            JSONObject account = existing(username);
            if (account.getBoolean("confirmed")) {
                throw cognito(new InvalidParameterException("User is already confirmed."));
            }
            Log.i(TAG, "mailed a confirmation link to " + username);
            callback.onResult(new SignUpResult(false));
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    public void signIn(String username, String password, Map<String, String> validationData,
                       Callback<SignInResult> callback) {
        try {
            JSONObject account = existing(username);
            if (!account.getString("password").equals(password)) {
                throw cognito(new NotAuthorizedException("Incorrect username or password."));
            }
            if (!account.getBoolean("confirmed")) {
                throw cognito(new UserNotConfirmedException("User is not confirmed."));
            }
            prefs.edit().putString(SIGNED_IN, username).commit();
            callback.onResult(new SignInResult());
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    public void signOut() {
        if (prefs != null) {
            prefs.edit().remove(SIGNED_IN).commit();
        }
    }

    public void forgotPassword(String username, Callback<ForgotPasswordResult> callback) {
        try {
            JSONObject account = existing(username);
            if (!account.getBoolean("confirmed")) {
                throw cognito(new InvalidParameterException(
                        "Cannot reset password for the user as there is no registered/verified email or phone_number"));
            }
            String code = String.format("%06d", new SecureRandom().nextInt(1000000));
            account.put("resetCode", code);
            save(username, account);
            resetUsername = username;
            // The code is only written to the log and kept on the account for mailedResetCode; the
            // service mails it and never hands it to the client.
            Log.i(TAG, "mailed reset code " + code + " to " + username);
            callback.onResult(new ForgotPasswordResult());
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    public void confirmForgotPassword(String password, String forgotPasswordChallengeResponse,
                                      Callback<ForgotPasswordResult> callback) {
        try {
            if (resetUsername == null) {
                throw new IllegalStateException("confirmForgotPassword called before forgotPassword");
            }
            JSONObject account = existing(resetUsername);
            if (!forgotPasswordChallengeResponse.equals(account.optString("resetCode", null))) {
                throw cognito(new CodeMismatchException("Invalid verification code provided, please try again."));
            }
            checkPassword(password);
            account.put("password", password);
            account.remove("resetCode");
            save(resetUsername, account);
            resetUsername = null;
            callback.onResult(new ForgotPasswordResult());
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    public void changePassword(String oldPassword, String newPassword, Callback<Void> callback) {
        try {
            JSONObject account = signedInAccount();
            if (!account.getString("password").equals(oldPassword)) {
                throw cognito(new NotAuthorizedException("Incorrect username or password."));
            }
            checkPassword(newPassword);
            account.put("password", newPassword);
            save(getUsername(), account);
            callback.onResult(null);
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    /** Stand-in only: what the user's click on the mailed confirmation link does. */
    public void confirmSignUpByMailedLink(String username) throws JSONException {
        JSONObject account = existing(username);
        account.put("confirmed", true);
        save(username, account);
    }

    /** Stand-in only: the reset code last mailed to the user, or null. */
    public String mailedResetCode(String username) {
        JSONObject account = account(username);
        return account == null ? null : account.optString("resetCode", null);
    }

    private JSONObject account(String username) {
        checkInitialized();
        String stored = prefs.getString("account:" + username, null);
        try {
            return stored == null ? null : new JSONObject(stored);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject existing(String username) {
        JSONObject account = account(username);
        if (account == null) {
            throw cognito(new UserNotFoundException("User does not exist."));
        }
        return account;
    }

    private JSONObject signedInAccount() {
        String username = getUsername();
        if (username == null) {
            throw cognito(new NotAuthorizedException("Operation requires a signed-in state"));
        }
        return existing(username);
    }

    private void save(String username, JSONObject account) {
        prefs.edit().putString("account:" + username, account.toString()).commit();
    }

    private void checkInitialized() {
        if (prefs == null) {
            throw new IllegalStateException("AWSMobileClient is not initialized");
        }
    }

    private static void checkPassword(String password) {
        // Checks only the length; the service applies the user pool's whole configured policy,
        // which can also ask for digits, symbols and upper and lower case letters.
        if (password == null || password.length() < MIN_PASSWORD_LENGTH) {
            throw cognito(new InvalidPasswordException(
                    "Password did not conform with policy: Password not long enough"));
        }
    }

    private static AmazonServiceException cognito(AmazonServiceException e) {
        // Fills in only the error code, the service name and status 400; errors from the service
        // also carry a request id and an error type.
        e.setErrorCode(e.getClass().getSimpleName());
        e.setServiceName("AmazonCognitoIdentityProvider");
        e.setStatusCode(400);
        return e;
    }
}
