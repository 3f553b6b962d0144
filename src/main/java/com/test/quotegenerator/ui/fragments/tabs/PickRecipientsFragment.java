/*
 * Shows the recipients from AppConfiguration as a two-column grid. The list first passes through
 * UtilsMessages.filterAndUpdateRecipients and is then ordered by
 * RecipientsPopularAndImportanceComparator. Picking a recipient starts a chain: it is stored in
 * PrefManager, PickHelper is asked for an intention matching the recipient's relation type tag,
 * and each intention it emits starts PopularContentActivity in text mode with that intention
 * preselected. The list is built locally when the view is created, so refresh only reports
 * completion, and the retry button reloads nothing.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.io.model.recipients.RecipientsPopularAndImportanceComparator;
import com.test.quotegenerator.listeners.RefreshListener;
import com.test.quotegenerator.ui.activities.PopularContentActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.adapters.MoodMenuAdapter;
import com.test.quotegenerator.ui.viewmodels.MoodMenuItemViewModel;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.utils.UtilsMessages;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Recipient selection for text selection.
 */
public class PickRecipientsFragment extends RefreshableFragment {

    private FragmentRecyclerViewBinding binding;
    private RecyclerViewModel recyclerViewModel;

    public PickRecipientsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        recyclerViewModel = new RecyclerViewModel();
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(recyclerViewModel);
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerMenuItems.setHasFixedSize(true);

        // Retry calls refresh with a null listener, which the null check in refresh accepts.
        binding.btnRetry.setOnClickListener(clickedView -> refresh(null));
        List<Recipient> recipientList = AppConfiguration.getRecipientsList();
        // This runs before sorting, so the comparator sees the list as this call left it.
        UtilsMessages.filterAndUpdateRecipients(recipientList);

        // Collections.sort reorders the returned list object itself.
        Collections.sort(recipientList, new RecipientsPopularAndImportanceComparator());

        List<MoodMenuItem> menuItemList = new ArrayList<>();
        // One menu item is made per recipient, in sorted order.
        for(Recipient recipient : recipientList)
            menuItemList.add(new MoodMenuItem(recipient));
        binding.recyclerMenuItems.setAdapter(new MoodMenuAdapter(menuItemList, new MoodMenuItemViewModel.ItemSelectedListener() {
            @Override
            public void onItemSelected(MoodMenuItem item) {
                // The recipient is saved before the intention pick, so it stays stored even if no
                // intention is ever emitted.
                PrefManager.instance().setRecipient(item.getRecipient());
                PickHelper.with(getActivity())
                        .pickIntention(item.getRecipient().getRelationTypeTag(), null)
                        .subscribe(new Consumer<Intention>() {
                            @Override
                            public void accept(Intention intention) throws Exception {
                                Intent intent = new Intent(getActivity(), PopularContentActivity.class);
                                // Text mode and the chosen intention travel as extras under fixed
                                // keys.
                                intent.putExtra("text_mode", true);
                                intent.putExtra("preselectedIntention", intention);
                                startActivity(intent);
                            }
                        });
            }
        }));

        return view;
    }

    @Override
    public void refresh(@Nullable RefreshListener refreshListener) {
        // Nothing is reloaded; a null listener is allowed and is simply skipped.
        if(refreshListener != null)
            refreshListener.onRefreshed();
    }
}
