/*
 * Binds a linear root holding seven text views that have no bound values, so rebinding only clears
 * a flag. The constructor maps eight slots and hands the root (slot 0) and the seven text views to
 * the superclass. The views go in a fixed order that differs from their slot numbers. The
 * constructor then clears the root's tag and calls invalidateAll, whose pass resets the mask.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutSleepScheduleWeekdaysBindingImpl extends LayoutSleepScheduleWeekdaysBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // Seven view ids are registered at slots 1 to 7; the superclass call below picks them out
        // by slot number, not by the order listed here.
        sViewsWithIds.put( 2131296712 , 1 );
        sViewsWithIds.put( 2131296710 , 2 );
        sViewsWithIds.put( 2131296714 , 3 );
        sViewsWithIds.put( 2131296715 , 4 );
        sViewsWithIds.put( 2131296713 , 5 );
        sViewsWithIds.put( 2131296709 , 6 );
        sViewsWithIds.put( 2131296711 , 7 );
    }

    /**
     * Starts with every bit set, so work is pending from the start. The constructor's call to invalidateAll
     * replaces this with the single full-rebind bit 0x1.
     */
    private long dirtyFlags = -1L;

    public LayoutSleepScheduleWeekdaysBindingImpl ( DataBindingComponent bindingComponent , View root1 )
    {
        this( bindingComponent , root1 , ViewDataBinding.mapBindings( bindingComponent , root1 , 8 ,
                sIncludes , sViewsWithIds ) );
    }

    private LayoutSleepScheduleWeekdaysBindingImpl ( DataBindingComponent bindingComponent , View root1 , Object[] bindings )
    {
        // The argument order follows the superclass parameters: after the root, the slots come as
        // 6, 2, 7, 1, 5, 3, 4. Swapping any of them would store the wrong view in a superclass
        // field.
        super( bindingComponent , root1 , 0
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
        );
        // root is the superclass field that now holds slot 0; its tag is cleared after the
        // superclass stores it.
        this.root.setTag( null );
        setRootTag( root1 );
        invalidateAll();
    }

    @Override
    public void invalidateAll ( )
    {
        synchronized ( this )
        {
            dirtyFlags = 0x1L;
        }
        // Asks for executeBindings to be scheduled; the bit set above keeps hasPendingBindings
        // true until it runs.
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
        return variableSet;
    }

    @Override
    protected void executeBindings ( )
    {
        // Clearing the mask is the whole pass, and no view changes.
        synchronized ( this )
        {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange ( int localFieldId , Object object , int fieldId )
    {
        // There are no observed fields (count 0), so nothing here reacts to a change.
        return false;
    }
}
