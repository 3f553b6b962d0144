/*
 * Asks the user to pick a gender and reports the choice as an int through a listener: 0 from
 * onMaleClicked and 1 from onFemaleClicked. The layout's binding gets the dialog as its view
 * model, so its buttons call those two methods, and each call dismisses the dialog after
 * reporting.
 */
package com.test.quotegenerator.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogGenderChooseBinding;

public class GenderChooseDialog extends BaseDialog {

    public interface GenderChooseListener {
        public void onGenderChosen(int gender);
    }

    private GenderChooseListener genderChooseListener;

    public static void show(FragmentManager fm, GenderChooseListener genderChooseListener) {
        GenderChooseDialog dialog = new GenderChooseDialog();
        // The listener is kept only in this field, not in arguments, so a dialog the system
        // recreates reports the choice to no one.
        dialog.genderChooseListener = genderChooseListener;
        dialog.show(fm, GenderChooseDialog.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_gender_choose, null);
        final DialogGenderChooseBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);
        return view;
    }

    public void onMaleClicked(View v) {
        if (genderChooseListener != null) genderChooseListener.onGenderChosen(0);
        dismiss();
    }

    public void onFemaleClicked(View v) {
        if (genderChooseListener != null) genderChooseListener.onGenderChosen(1);
        dismiss();
    }
}
