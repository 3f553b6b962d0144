/*
 * Lists recipients, each with a checkbox for whether notifications for that recipient are enabled.
 * The checked state is read from PrefManager by recipient id on bind and written back on every
 * change, and each change is also sent as an analytics event. Tapping anywhere on the row toggles
 * the checkbox, which goes through the same listener.
 */
package com.test.quotegenerator.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemRecipientBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.recipients.Recipient;

import java.util.List;

public class RecipientsListAdapter extends RecyclerView.Adapter<RecipientsListAdapter.BindingHolder> {
    private List<Recipient> recipientList;

    public RecipientsListAdapter(List<Recipient> recipientList) {
        this.recipientList = recipientList;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recipient, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        Recipient recipient = recipientList.get(position);
        final ItemRecipientBinding binding = holder.getBinding();
        // Shows the recipient's localized label rather than a raw id.
        binding.tvTitle.setText(recipient.getLocalizedLabel());
        // The listener left over from a recycled row is taken off before the checkbox is set, so
        // restoring state saves or logs no change.
        binding.cbRecipient.setOnCheckedChangeListener(null);
        binding.cbRecipient.setChecked(PrefManager.instance().isRecipientNotificationEnabled(recipient.getId()));
        // Attached only after the stored state is applied, so it fires only for the user's
        // changes. It logs category "App", action "NotificationSubscribe", the recipient id, and
        // "true" or "false".
        binding.cbRecipient.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            PrefManager.instance().setRecipientNotifiactionEnabled(recipient.getId(), isChecked);
            AnalyticsHelper.sendEvent("App", "NotificationSubscribe", recipient.getId(), String.valueOf(isChecked));
        });
        // Flipping the checkbox here triggers the listener above, so a row tap is saved and logged
        // the same way as a direct checkbox tap.
        binding.container.setOnClickListener(view -> binding.cbRecipient.setChecked(!binding.cbRecipient.isChecked()));
    }

    @Override
    public int getItemCount() {
        return recipientList.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemRecipientBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemRecipientBinding getBinding() {
            return binding;
        }
    }
}
