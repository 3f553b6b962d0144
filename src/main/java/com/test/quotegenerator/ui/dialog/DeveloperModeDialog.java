/*
 * show adds a new instance to the activity's support fragment manager, tagged with the class's
 * simple name; onCreateView inflates the layout and makes its OK button dismiss the dialog.
 */
package com.test.quotegenerator.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.test.quotegenerator.R;

/**
 * Tells the user that developer (test) mode has just been switched on.
 */
public class DeveloperModeDialog extends BaseDialog {

    public static void show(AppCompatActivity activity) {
        new DeveloperModeDialog().show(activity.getSupportFragmentManager(),
                DeveloperModeDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes are not applied.
        View view = inflater.inflate(R.layout.dialog_developer_mode, null);
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
        return view;
    }
}
