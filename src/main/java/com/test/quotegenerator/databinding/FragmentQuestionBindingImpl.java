/*
 * Keeps a question screen's views in step with a QuestionFragment view model. Setting the view
 * model, or a change from one of its three ObservableBoolean fields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the bits and rewrites only the views
 * whose masks include them. The constructor finds six views, clears their tags and marks
 * everything dirty, so the first pass fills them all. Three small listener holders, reused from
 * pass to pass, forward clicks to the fragment, and every access to mDirtyFlags happens under this
 * object's lock.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.ui.fragments.QuestionFragment;

/**
 * Binds fragment_question to its view model: isAnswer1, isAnswer2, isQuestionAnswered show or hide
 * views; imageAsset, questionText, answer1, answer2 fill the views; clicks go to onAnswer1,
 * onAnswer2, onNextClicked.
 */
public class FragmentQuestionBindingImpl extends FragmentQuestionBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings looks up no extra views by id; every slot cast in the constructor is a
     * view that carries a binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1; gets imageAsset through BindingAdapters.loadImage rather than a plain setter.
     */
    @NonNull
    private final com.test.quotegenerator.ui.widget.SquareImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 5, the Next button: it forwards clicks to onNextClicked and is VISIBLE only while
     * isQuestionAnswered is true, GONE otherwise.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnAnswer1AndroidViewViewOnClickListener;
    /**
     * Each listener holder is created on the first pass that sees a non-null view model and is
     * then reused, with setValue pointing it at the current view model.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnAnswer2AndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnNextClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and returns six slots, index 0 to 5, matching the casts in the
     * private constructor.
     */
    public FragmentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, one for each localFieldId in onFieldChange; slots 3
        // and 4 are the radio buttons the superclass keeps as rbAnswer1 and rbAnswer2.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to find this view, leaving the tag free; the same is
        // done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.test.quotegenerator.ui.widget.SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rbAnswer1.setTag(null);
        this.rbAnswer2.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((QuestionFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAnswer1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsAnswer2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsQuestionAnswered((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAnswer1(androidx.databinding.ObservableBoolean ViewModelIsAnswer1, int fieldId) {
        // ObservableBoolean.set reports its change with BR._all, so only that id marks bit 0x1;
        // any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnswer2(androidx.databinding.ObservableBoolean ViewModelIsAnswer2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsQuestionAnswered(androidx.databinding.ObservableBoolean ViewModelIsQuestionAnswered, int fieldId) {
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
        // Taking and zeroing the flags under one lock means a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionFragment viewModel = mViewModel;
        java.lang.String viewModelImageAsset = null;
        java.lang.String viewModelQuestionText = null;
        java.lang.String viewModelAnswer1 = null;
        java.lang.String viewModelAnswer2 = null;
        OnClickListenerImpl viewModelOnAnswer1AndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnAnswer2AndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnNextClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsAnswer1 = null;
        boolean viewModelIsAnswer1Get = false;
        androidx.databinding.ObservableBoolean viewModelIsAnswer2 = null;
        boolean viewModelIsAnswer2Get = false;
        androidx.databinding.ObservableBoolean viewModelIsQuestionAnswered = null;
        boolean viewModelIsQuestionAnsweredGet = false;
        int viewModelIsQuestionAnsweredViewVISIBLEViewGONE = 0;

        // 0x1f covers all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 means viewModel or invalidateAll. These getters are not observed, so a change
            // in what they return shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageAsset()
                    viewModelImageAsset = viewModel.imageAsset();
                    // read viewModel.questionText()
                    viewModelQuestionText = viewModel.questionText();
                    // read viewModel.answer1()
                    viewModelAnswer1 = viewModel.answer1();
                    // read viewModel.answer2()
                    viewModelAnswer2 = viewModel.answer2();
                    // read viewModel::onAnswer1
                    viewModelOnAnswer1AndroidViewViewOnClickListener = ((mViewModelOnAnswer1AndroidViewViewOnClickListener == null) ? (mViewModelOnAnswer1AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAnswer1AndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onAnswer2
                    viewModelOnAnswer2AndroidViewViewOnClickListener = ((mViewModelOnAnswer2AndroidViewViewOnClickListener == null) ? (mViewModelOnAnswer2AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnAnswer2AndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onNextClicked
                    viewModelOnNextClickedAndroidViewViewOnClickListener = ((mViewModelOnNextClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnNextClickedAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
            // 0x19 adds the isAnswer1 bit to 0x18. For example, isAnswer1.set(true) marks 0x1: 0x1
            // & 0x19 is nonzero, so rbAnswer1 is rechecked, while 0x1 & 0x18 is zero, so texts and
            // listeners stay as they are.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAnswer1
                    viewModelIsAnswer1 = viewModel.isAnswer1;
                }
                // Moves observer slot 0 onto the current field object, or clears it when there is
                // none; this comes before get() so that later set() calls on this object are
                // heard.
                updateRegistration(0, viewModelIsAnswer1);
                if (viewModelIsAnswer1 != null) {
                    // read viewModel.isAnswer1.get()
                    viewModelIsAnswer1Get = viewModelIsAnswer1.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAnswer2
                    viewModelIsAnswer2 = viewModel.isAnswer2;
                }
                updateRegistration(1, viewModelIsAnswer2);
                if (viewModelIsAnswer2 != null) {
                    // read viewModel.isAnswer2.get()
                    viewModelIsAnswer2Get = viewModelIsAnswer2.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isQuestionAnswered
                    viewModelIsQuestionAnswered = viewModel.isQuestionAnswered;
                }
                updateRegistration(2, viewModelIsQuestionAnswered);
                if (viewModelIsQuestionAnswered != null) {
                    // read viewModel.isQuestionAnswered.get()
                    viewModelIsQuestionAnsweredGet = viewModelIsQuestionAnswered.get();
                }
                // A false or null isQuestionAnswered gives GONE, so the Next button is hidden and
                // takes no space.
                viewModelIsQuestionAnsweredViewVISIBLEViewGONE = ((viewModelIsQuestionAnsweredGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // A null listener here removes any earlier click listener from that view.
        if ((dirtyFlags & 0x18L) != 0) {
            com.test.quotegenerator.utils.BindingAdapters.loadImage(this.mboundView1, viewModelImageAsset);
            this.mboundView2.setText(viewModelQuestionText);
            this.rbAnswer1.setText(viewModelAnswer1);
            this.rbAnswer1.setOnClickListener(viewModelOnAnswer1AndroidViewViewOnClickListener);
            this.rbAnswer2.setText(viewModelAnswer2);
            this.rbAnswer2.setOnClickListener(viewModelOnAnswer2AndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnNextClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.rbAnswer1.setChecked(viewModelIsAnswer1Get);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.rbAnswer2.setChecked(viewModelIsAnswer2Get);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView5.setVisibility(viewModelIsQuestionAnsweredViewVISIBLEViewGONE);
        }
    }
    /**
     * Holds the view model for the first answer. setValue returns null for a null view model, so
     * the view gets no listener; otherwise onClick hands the tapped view to onAnswer1.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private QuestionFragment value;
        public OnClickListenerImpl setValue(QuestionFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAnswer1(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onAnswer2.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private QuestionFragment value;
        public OnClickListenerImpl1 setValue(QuestionFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAnswer2(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onNextClicked.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private QuestionFragment value;
        public OnClickListenerImpl2 setValue(QuestionFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onNextClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAnswer1
        flag 1 (0x2L): viewModel.isAnswer2
        flag 2 (0x4L): viewModel.isQuestionAnswered
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
