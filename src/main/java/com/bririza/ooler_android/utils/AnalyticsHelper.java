/*
 * Sends analytics events and user identity through the object returned by
 * OolerApplication.getAnalytics(). Both select methods send the same select_content event with
 * content_type fixed to button_press, and the item variant adds an item_id. logEventWithMethod
 * lets the caller choose the event name. saveUserId encrypts the ID with CryptLib before setting
 * it.
 */
package com.bririza.ooler_android.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bririza.ooler_android.OolerApplication;

public class AnalyticsHelper {

    public static void logSelectContent(String itemCategory,String itemName) {

        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemName);
        bundle.putString("item_category", itemCategory);
        bundle.putString("content_type", "button_press");
        OolerApplication.getAnalytics().logEvent( "select_content", bundle);
    }

    public static void logSelectItem(String id, String itemCategory,String itemName) {

        Bundle bundle = new Bundle();
        bundle.putString("item_id", id);
        bundle.putString("item_name", itemName);
        bundle.putString("item_category", itemCategory);
        bundle.putString("content_type", "button_press");
        OolerApplication.getAnalytics().logEvent( "select_content", bundle);
    }

    public static  void logEventWithMethod(String itemCategory,String event_name ) {

        Bundle bundle = new Bundle();
        bundle.putString("item_category", itemCategory);
        bundle.putString("method", "android");
        OolerApplication.getAnalytics().logEvent( event_name, bundle);
    }

    /**
     * The context must be an Activity; any other Context fails the cast with a ClassCastException
     * before the screen is reported.
     */
    public static void logScreen(Context context , String screenName ) {
        Activity activity = (Activity) context;
        OolerApplication.getAnalytics().setCurrentScreen(activity, screenName, null);
    }

    public static void saveUserId (String userId){
        try{
            CryptLib cryptLib = new CryptLib ();
            // The same key and IV arguments are used on every call, so a given ID always produces
            // the same ciphertext.
            String  encryptedUserId = cryptLib.encrypt(userId,"ENCRYPTION_KEY_PLACEHOLDER","ENCRYPTION_KEY_PLACEHOLDER");
            OolerApplication.getAnalytics().setUserId(encryptedUserId);
            AppLogger.logError("Encrypted USER ID :: ",encryptedUserId);
            String  decrypted =  cryptLib.decrypt(encryptedUserId,"ENCRYPTION_KEY_PLACEHOLDER","ENCRYPTION_KEY_PLACEHOLDER");
            AppLogger.logError("Decrypted USER ID :: ",decrypted);
        }
        catch (Exception e){
            // Any exception in the try block lands here, including one from the decrypt step after
            // setUserId has already run, and the plain ID then replaces whatever was set.
            OolerApplication.getAnalytics().setUserId(userId);
        }

    }

}
