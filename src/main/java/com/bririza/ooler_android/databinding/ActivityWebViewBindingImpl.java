/*
 * Binds a layout that includes two child layouts and fills two text views from format strings,
 * tracking pending work in a bit mask guarded by this object's lock. The constructor maps the
 * inflated view tree into nine slots, hands typed slots to the superclass and registers both
 * included bindings as contained. It then calls invalidateAll so the first pass runs.
 * invalidateAll, the two change handlers and executeBindings all share dirtyFlags. executeBindings
 * reads and clears it under the lock, refreshes the text when bit 0x4 is set, then runs the
 * included bindings' own pending work. Invalidation and lifecycle owner changes are passed on to
 * both included bindings.
 */
package com.bririza.ooler_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityWebViewBindingImpl extends ContentAboutBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Nine slots in all: slots 0 and 1 each host one included layout, which is placed into
        // slot 4 and slot 5. Slots 6 to 8 come from the id map below, and slots 0 to 3 are read by
        // index in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts( 9 );
        sIncludes.setIncludes( 0 , new String[]{"header"} , new int[]{4} , new int[]{2131492969} );
        sIncludes.setIncludes( 1 , new String[]{"layout_progress"} , new int[]{5} , new int[]{2131492984} );
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to the slot where mapBindings stores that view; the constructor
        // reads slots 6, 7 and 8 back by index.
        sViewsWithIds.put( 2131297200 , 6 );
        sViewsWithIds.put( 2131296270 , 7 );
        sViewsWithIds.put( 2131296480 , 8 );
    }

    private final RelativeLayout root1;
    private final RelativeLayout webContainer;
    private final AppCompatTextView versionText;
    private final AppCompatTextView buildText;
    /**
     * Bit 0x4 is the full rebind, and 0x1 and 0x2 are set by the two change handlers. Starting at
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ActivityWebViewBindingImpl ( DataBindingComponent bindingComponent , View root1 )
    {
        this( bindingComponent , root1 , ViewDataBinding.mapBindings( bindingComponent , root1 , 9 ,
                sIncludes , sViewsWithIds ) );
    }

    private ActivityWebViewBindingImpl ( DataBindingComponent bindingComponent , View root1 , Object[] bindings )
    {
        super( bindingComponent , root1 , 2
                , (LinearLayout) bindings[7]
                , (ProgressLayoutBinding) bindings[5]
                , (IconTextBinding) bindings[4]
                , (AppCompatTextView) bindings[8]
                , (WebView) bindings[6]
        );
        // Registering the included bindings as contained means a rebind requested by either of
        // them is forwarded to this binding.
        this.setContainedBinding( this.headerLayout );
        this.setContainedBinding( this.footerLayout );
        this.root1 = (RelativeLayout) bindings[0];
        // Clearing the tag on each view taken by index removes the marker that mapping used to
        // find it.
        this.root1.setTag( null );
        this.webContainer = (RelativeLayout) bindings[1];
        this.webContainer.setTag( null );
        this.versionText = (AppCompatTextView) bindings[2];
        this.versionText.setTag( null );
        this.buildText = (AppCompatTextView) bindings[3];
        this.buildText.setTag( null );
        setRootTag( root1 );
        // Must come last, after every view field is assigned, because the rebind it queues reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized ( this )
        {
            // Assignment, not OR, so earlier bits are dropped in favour of the full-rebind bit.
            dirtyFlags = 0x4L;
        }
        footerLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner ( LifecycleOwner lifecycleOwner )
    {
        super.setLifecycleOwner( lifecycleOwner );
        footerLayout.setLifecycleOwner( lifecycleOwner );
        headerLayout.setLifecycleOwner( lifecycleOwner );
    }

    @Override
    public boolean hasPendingBindings()
    {
        // Reports pending work if this binding or either included binding has any; the lock covers
        // only the read of this binding's own mask.
        synchronized ( this )
        {
            if ( dirtyFlags != 0 )
            {
                return true;
            }
        }
        if ( footerLayout.hasPendingBindings() )
        {
            return true;
        }
        if ( headerLayout.hasPendingBindings() )
        {
            return true;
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
        // The copy and the reset happen in one locked step, so a bit set by another thread just
        // afterwards is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized ( this )
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit refreshes the texts. Bits 0x1 or 0x2 alone, as set by the
        // change handlers, cause no text update, though they are still cleared above.
        if ( ( dirtyFlags & 0x4L ) != 0 )
        {
            TextViewBindingAdapter.setText( this.versionText , this.versionText.getResources().getString( 2131952269 ,
                    "1.6.26" ) );
            TextViewBindingAdapter.setText( this.buildText , this.buildText.getResources().getString( 2131952271 ,
                    848 ) );
        }
        // Runs each included binding's pending work on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn( footerLayout );
        ViewDataBinding.executeBindingsOn( headerLayout );
    }

    @Override
    protected boolean onFieldChange ( int localFieldId , Object object , int fieldId )
    {
        // Field 0 is the progress layout and field 1 the footerLayout. Any other id is ignored.
        switch ( localFieldId )
        {
            case 0:
                return onProgressChanged( (ProgressLayoutBinding) object , fieldId );
            case 1:
                return onHeaderChanged( (IconTextBinding) object , fieldId );
        }
        return false;
    }

    /**
     * Marks bit 0x1 and returns true only for field id 0; any other id returns false and leaves
     * the mask unchanged.
     */
    private boolean onProgressChanged ( ProgressLayoutBinding binding , int fieldId )
    {
        if ( fieldId != 0 )
        {
            return false;
        }
        synchronized ( this )
        {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Same pattern with bit 0x2; for example, fieldId 0 turns a mask of 0x1 into 0x3.
     */
    private boolean onHeaderChanged ( IconTextBinding binding , int fieldId )
    {
        if ( fieldId != 0 )
        {
            return false;
        }
        synchronized ( this )
        {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    //flag mapping
    //flag 2 (0x4L)null
}
