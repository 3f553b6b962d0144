/*
 * Connects the quiz list layout to a QuizListActivity so that a ProgressBar is visible while
 * isDataLoading is true and gone otherwise. The constructor maps the views, then invalidateAll
 * marks everything dirty and queues the first bind. setViewModel and changes to the observed
 * isDataLoading set bits in mDirtyFlags under the instance lock. executeBindings takes and clears
 * those bits, reads the current state, re-registers the observer and sets the visibility. A null
 * view model or a null isDataLoading counts as false, so the bar is hidden.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;

/**
 * Binds activity_quiz_list to its view model: isDataLoading show or hide views.
 */
public class ActivityQuizListBindingImpl extends ActivityQuizListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. The toolbar and list take slots 2 and 3,
        // after the root in slot 0 and the ProgressBar in slot 1, which are found by their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_quiz, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityQuizListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slots 0 to 3; mapBindings walks the root and places each view in its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQuizListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch: only isDataLoading, as local
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only the invalidateAll bit, replacing the all-ones initial value, so the first
        // executeBindings recomputes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not OR-ed: 0x4 alone already selects every binding, because each mask
            // tested in executeBindings includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((QuizListActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuizListActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed, which makes executeBindings read
            // isDataLoading from the new object.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property changed, before the rebind
        // is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isDataLoading registered in executeBindings; returning true lets
        // the base class queue a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(androidx.databinding.ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so that is the id seen on each value
        // change; bit 0x1 then marks only the loading state dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during binding sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuizListActivity viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsDataLoading = null;
        boolean viewModelIsDataLoadingGet = false;
        int viewModelIsDataLoadingViewVISIBLEViewGONE = 0;

        // Any of bits 0x1, 0x2 or 0x4 means the loading flag must be read again, for example after
        // setViewModel sets 0x2 for a new activity.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDataLoading
                    viewModelIsDataLoading = viewModel.isDataLoading;
                }
                // Moves the listener from any previous ObservableBoolean to the current one, or
                // drops it when null, so later set calls reach onFieldChange as field 0.
                updateRegistration(0, viewModelIsDataLoading);
                if (viewModelIsDataLoading != null) {
                    // read viewModel.isDataLoading.get()
                    viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                }
                // Example: get() returning true gives View.VISIBLE; false, or no view model, gives
                // View.GONE.
                viewModelIsDataLoadingViewVISIBLEViewGONE = ((viewModelIsDataLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelIsDataLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDataLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
