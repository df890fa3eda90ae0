/*
 * Binds a linear layout with three text views that carry no bound values, so its rebind cycle only
 * clears a pending flag. The constructor maps four slots, passes slots 1 to 3 to the superclass
 * and calls invalidateAll. invalidateAll sets the single full-rebind bit, which executeBindings
 * then resets to zero.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomTabLayoutBindingImpl extends SummaryBinding2
{
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // Registers the three text view ids at slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put( 2131296411 , 1 );
        sViewsWithIds.put( 2131296412 , 2 );
        sViewsWithIds.put( 2131296413 , 3 );
    }

    private final LinearLayout root1;
    /**
     * -1 marks everything as pending until the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public BottomTabLayoutBindingImpl ( DataBindingComponent bindingComponent , View root1 )
    {
        this( bindingComponent , root1 , ViewDataBinding.mapBindings( bindingComponent , root1 , 4 ,
                sIncludes , sViewsWithIds ) );
    }

    private BottomTabLayoutBindingImpl ( DataBindingComponent bindingComponent , View root1 , Object[] bindings )
    {
        super( bindingComponent , root1 , 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.root1 = (LinearLayout) bindings[0];
        this.root1.setTag( null );
        setRootTag( root1 );
        // Called last so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized ( this )
        {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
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
        return variableSet;
    }

    @Override
    protected void executeBindings()
    {
        // There is nothing to apply to the views. Clearing the mask under the lock is the whole
        // pass, and afterwards hasPendingBindings returns false.
        synchronized ( this )
        {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange ( int localFieldId , Object object , int fieldId )
    {
        // No observed fields are registered (local field count 0), so no change is ever handled.
        return false;
    }

    //flag mapping
    //flag 0 (0x1L)null
}
