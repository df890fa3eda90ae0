package app.widget;

import android.widget.CompoundButton;

/**
 * This class contains utility methods for use with
 * the {@link CompoundButton} class.
 */
public abstract class CompoundButtonHelper {
    
    /**
     * This method avoids calling setChecked(boolean) on the given
     * CompoundButton instance when it doesn't need to: the checked
     * state is only set when it differs from the current one.
     *
     * @param compoundButton The instance whose checked state is being set.
     * @param isChecked Should compoundButton be checked?
     */
    public static void setCheckedSafely(CompoundButton compoundButton, boolean isChecked) {
        
        // Only change the state when it differs from the current one.
        boolean updateState = ( compoundButton.isChecked() != isChecked );
        if (updateState) {
            // Calling setChecked may notify the button's change listener, so calling it only on an
            // actual change keeps repeated calls with the same value from re-running it.
            compoundButton.setChecked(isChecked);
        }
    }

}
