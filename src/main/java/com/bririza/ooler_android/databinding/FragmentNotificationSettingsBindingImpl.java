/*
 * Binds a checkbox row to a BedtimeSettings view model: a shared adapter fills the title text, and
 * the checkbox follows the model's enabled state. setVariable routes variable id 12 to
 * setViewModel. setViewModel stores the model, sets bit 0x1, notifies listeners and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings reads and clears the mask
 * under the lock and, when either bit is set, pushes the model's values into both views.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import app.widget.CompoundButtonHelper;

public class FragmentNotificationSettingsBindingImpl extends SettingsItemBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // Only one view is found by id, at slot 3; slots 0 to 2 are read by index in the private
        // constructor.
        sViewsWithIds.put( 2131296890 , 3 );
    }

    private final LinearLayout rootLayout;
    private final AppCompatTextView titleText;
    private long dirtyFlags = -1L;

    public FragmentNotificationSettingsBindingImpl ( DataBindingComponent bindingComponent , View root1 )
    {
        this( bindingComponent , root1 , ViewDataBinding.mapBindings( bindingComponent , root1 , 4 ,
                sIncludes , sViewsWithIds ) );
    }

    private FragmentNotificationSettingsBindingImpl ( DataBindingComponent bindingComponent , View root1 , Object[] bindings )
    {
        super( bindingComponent , root1 , 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatCheckBox) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag( null );
        this.titleText = (AppCompatTextView) bindings[2];
        // Unlike the other views, the title gets a tag set to a string resource instead of having
        // its tag cleared.
        this.titleText.setTag( this.titleText.getResources().getString( 2131952270 ) );
        this.checkBox.setTag( null );
        setRootTag( root1 );
        // Comes after every field is set, since the rebind it queues reads titleText and checkBox.
        invalidateAll();
    }

    @Override
    public void invalidateAll ( )
    {
        synchronized ( this )
        {
            // 0x2 is the full-rebind bit. Assignment drops any pending 0x1, but 0x2 drives the
            // same updates.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings ( )
    {
        synchronized ( this )
        {
            if ( dirtyFlags != 0 )
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable ( int variableId , Object variable )
    {
        boolean variableSet = true;
        // Any id but 12 returns false, so the caller learns the variable is not part of this
        // layout. A wrong value type for id 12 throws ClassCastException at the cast.
        if ( 12 == variableId )
        {
            setViewModel( (com.bririza.ooler_android.BedtimeSettings) variable );
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel ( com.bririza.ooler_android.BedtimeSettings ViewModel )
    {
        this.mViewModel = ViewModel;
        synchronized ( this )
        {
            dirtyFlags |= 0x1L;
        }
        // Notifies with id 12, the id setVariable accepts, before the requested rebind refreshes
        // the views.
        notifyPropertyChanged( 12 );
        super.requestRebind();
    }

    @Override
    protected void executeBindings ( )
    {
        long dirtyFlags = 0;
        synchronized ( this )
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.bririza.ooler_android.BedtimeSettings viewModel = this.mViewModel;
        // Defaults to false, so a null view model leaves the checkbox unchecked.
        boolean viewModelEnabled = false;

        // 0x3 covers both the model bit and the full-rebind bit. For example, after setViewModel
        // alone the mask is 0x1, 0x1 & 0x3 is non-zero, and the views update.
        if ( ( dirtyFlags & 0x3L ) != 0 )
        {
            if ( viewModel != null )
            {
                viewModelEnabled = viewModel.isEnabled();
            }
        }

        if ( ( dirtyFlags & 0x3L ) != 0 )
        {
            // The model is passed even when it is null; the adapter decides what a null model
            // shows.
            BindingAdapters.bindTimeAndDays (
                    this.titleText,
                    viewModel
            );
            CompoundButtonHelper.setCheckedSafely( this.checkBox , viewModelEnabled );
        }
    }

    @Override
    protected boolean onFieldChange ( int localFieldId , Object object , int fieldId )
    {
        return false;
    }

    //flag mapping
    //flag 0 (0x1L)viewModel
    //flag 1 (0x2L)null
}
