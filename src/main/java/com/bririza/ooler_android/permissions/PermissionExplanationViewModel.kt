package com.bririza.ooler_android.permissions

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel responsible for holding data and state for the permission explanation UI.
 *
 * This ViewModel is designed to be shared between a permission request Activity and
 * a DialogFragment (like [PermissionExplanationFragment]) using `sharedViewModel()` from Koin.
 *
 * It manages the title, description, example image to present to the user,
 * and a [MutableLiveData] to signal when the user has clicked the grant button.
 */
class PermissionExplanationViewModel : ViewModel() {

    /**
     * LiveData that emits a `Boolean` value when the user clicks the permission grant button.
     * Consumers can observe this to react to the click.
     */
    val grantEvent = MutableLiveData<Boolean>()

    /** Title for the permission dialog. */
    var title : String = ""

    /** Detailed description explaining why the permission is needed. */
    var description : String = ""

    /** Image drawable used to visually explain the permission to the user. */
    lateinit var backgroundImage : Drawable
}
