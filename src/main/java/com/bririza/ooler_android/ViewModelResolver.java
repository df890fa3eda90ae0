package com.bririza.ooler_android;

import androidx.lifecycle.LiveData;

/**
 * Deletes the account's cloud data for a username; the LiveData reports the deletion's progress.
 */
public interface ViewModelResolver {
   LiveData<Result2<Boolean>> resolveViewModel(String username);
}
