/*
 * Shows the recipients list from AppConfiguration in a vertical list with dividers. The list is
 * first passed through UtilsMessages.filterAndUpdateRecipients and then sorted with
 * RecipientsPopularAndImportanceComparator. It is built once each time the view is created, and
 * refresh does no work and reports completion at once.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentSuggestionsSettingsBinding;
import com.test.quotegenerator.io.model.recipients.RecipientsPopularAndImportanceComparator;
import com.test.quotegenerator.listeners.RefreshListener;
import com.test.quotegenerator.ui.adapters.RecipientsListAdapter;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.UtilsMessages;

import java.util.Collections;
import java.util.List;

public class SuggestionsSettingsFragment extends RefreshableFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggestions_settings, container, false);
        FragmentSuggestionsSettingsBinding binding = DataBindingUtil.bind(view);
        binding.recyclerItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells the RecyclerView that its size does not depend on adapter contents, so item
        // changes need not trigger a relayout.
        binding.recyclerItems.setHasFixedSize(true);
        binding.recyclerItems.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        List recipientList = AppConfiguration.getRecipientsList();
        UtilsMessages.filterAndUpdateRecipients(recipientList);
        // Sorts the same list object in place before handing it to the adapter, so the adapter
        // shows the comparator's order.
        Collections.sort(recipientList, new RecipientsPopularAndImportanceComparator());
        binding.recyclerItems.setAdapter(new RecipientsListAdapter(recipientList));
        return view;
    }

    @Override
    public void refresh(RefreshListener listener) {
        listener.onRefreshed();
    }
}
