package com.test.quotegenerator.ui.viewmodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * State of a screen or tab that shows one list: loading, failed with a message, or showing items.
 */
public class RecyclerViewModel {
    /**
     * Every flag starts false and the error text null, until a load changes them.
     */
    public final ObservableBoolean isDataLoading = new ObservableBoolean(false);
    public final ObservableBoolean isLoadFailed = new ObservableBoolean(false);
    public final ObservableField<String> errorText = new ObservableField<>();
}
