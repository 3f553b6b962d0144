/*
 * Ties the unlock choice layout to three ObservableBoolean fields of StickersUnlockChooseActivity,
 * each controlling the visibility of one id-less LinearLayout section. Setting the view model
 * raises bit 0x8, a value change inside one observable raises that field's own bit through
 * onFieldChange, and invalidateAll raises 0x10. executeBindings snapshots and clears the bits. For
 * each section it then re-reads and re-registers the observable only when that section's bit, the
 * view model bit or the invalidate bit is set, and applies VISIBLE or GONE. mDirtyFlags is guarded
 * by synchronized(this).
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
import com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivity;

/**
 * Binds activity_stickers_choose_unlock to its view model: isFirstStep, isUnlockQuestions,
 * isShowResult show or hide views.
 */
public class ActivityStickersChooseUnlockBindingImpl extends ActivityStickersChooseUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are the root and the three id-less sections, so ids start at slot 4; the
        // constructor's casts use these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_image_underlay, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.iv_image_overlay, 7);
        sViewsWithIds.put(R.id.tv_message, 8);
        sViewsWithIds.put(R.id.btn_guess_stickers, 9);
        sViewsWithIds.put(R.id.btn_answer_questions, 10);
        sViewsWithIds.put(R.id.btn_donate, 11);
        sViewsWithIds.put(R.id.btn_animal, 12);
        sViewsWithIds.put(R.id.btn_flower, 13);
        sViewsWithIds.put(R.id.btn_landscape, 14);
        sViewsWithIds.put(R.id.btn_presentation, 15);
        sViewsWithIds.put(R.id.btn_quiz, 16);
        sViewsWithIds.put(R.id.btn_yes, 17);
        sViewsWithIds.put(R.id.btn_cancel, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityStickersChooseUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root, three sections and fifteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityStickersChooseUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observable: 0 is isFirstStep, 1 is isUnlockQuestions and 2
        // is isShowResult, matching the ids given to updateRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 3 are the sections driven by isFirstStep, isUnlockQuestions and isShowResult,
        // in that order; only their visibility is bound.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone passes all three section masks (0x19, 0x1a, 0x1c), so the next pass
            // re-reads and re-registers every observable.
            mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((StickersUnlockChooseActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickersUnlockChooseActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every section mask, so a new view model re-reads all three observables and
            // moves the registrations onto its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to
        // ObservableBoolean, the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFirstStep((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsUnlockQuestions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowResult((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstStep(androidx.databinding.ObservableBoolean ViewModelIsFirstStep, int fieldId) {
        // ObservableBoolean reports a set value as a whole-object change (BR._all), which dirties
        // this section; returning true makes the parent request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUnlockQuestions(androidx.databinding.ObservableBoolean ViewModelIsUnlockQuestions, int fieldId) {
        // Same rule as onChangeViewModelIsFirstStep, raising bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowResult(androidx.databinding.ObservableBoolean ViewModelIsShowResult, int fieldId) {
        // Same rule for isShowResult, raising bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change during this pass sets fresh bits and
            // causes another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        StickersUnlockChooseActivity viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsFirstStep = null;
        boolean viewModelIsFirstStepGet = false;
        int viewModelIsFirstStepViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsUnlockQuestions = null;
        boolean viewModelIsUnlockQuestionsGet = false;
        int viewModelIsUnlockQuestionsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowResult = null;
        boolean viewModelIsShowResultGet = false;
        int viewModelIsShowResultViewVISIBLEViewGONE = 0;

        // 0x1f is the union of all five bits. The inner masks pick per section: 0x19 is
        // isFirstStep (0x1) plus view model (0x8) plus invalidate (0x10), 0x1a uses 0x2 and 0x1c
        // uses 0x4.
        if ((dirtyFlags & 0x1fL) != 0) {
            // If only isUnlockQuestions changed, the flags are 0x2; 0x2 & 0x19 is 0, so this block
            // is skipped and the first section keeps its visibility.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFirstStep
                    viewModelIsFirstStep = viewModel.isFirstStep;
                }
                // Registering even a null field drops the listener on a former view model's
                // observable, so its later changes no longer reach onFieldChange.
                updateRegistration(0, viewModelIsFirstStep);
                if (viewModelIsFirstStep != null) {
                    // read viewModel.isFirstStep.get()
                    viewModelIsFirstStepGet = viewModelIsFirstStep.get();
                }
                // A null view model or null observable leaves the flag false, so the section
                // becomes GONE.
                viewModelIsFirstStepViewVISIBLEViewGONE = ((viewModelIsFirstStepGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isUnlockQuestions
                    viewModelIsUnlockQuestions = viewModel.isUnlockQuestions;
                }
                updateRegistration(1, viewModelIsUnlockQuestions);
                if (viewModelIsUnlockQuestions != null) {
                    // read viewModel.isUnlockQuestions.get()
                    viewModelIsUnlockQuestionsGet = viewModelIsUnlockQuestions.get();
                }
                viewModelIsUnlockQuestionsViewVISIBLEViewGONE = ((viewModelIsUnlockQuestionsGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowResult
                    viewModelIsShowResult = viewModel.isShowResult;
                }
                updateRegistration(2, viewModelIsShowResult);
                if (viewModelIsShowResult != null) {
                    // read viewModel.isShowResult.get()
                    viewModelIsShowResultGet = viewModelIsShowResult.get();
                }
                viewModelIsShowResultViewVISIBLEViewGONE = ((viewModelIsShowResultGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Only sections whose bits were set are touched; for the others the local stays 0,
            // which equals View.VISIBLE, and applying it would wrongly show them.
            this.mboundView1.setVisibility(viewModelIsFirstStepViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setVisibility(viewModelIsUnlockQuestionsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setVisibility(viewModelIsShowResultViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFirstStep
        flag 1 (0x2L): viewModel.isUnlockQuestions
        flag 2 (0x4L): viewModel.isShowResult
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
