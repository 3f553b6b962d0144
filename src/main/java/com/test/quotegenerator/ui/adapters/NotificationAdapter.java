/*
 * Shows incoming messages as rows with an icon, a fixed title and the message text, and puts
 * unread messages in bold. Read state is looked up in PrefManager by message id on each bind, so a
 * row changes weight only when it is bound again. The list is kept by reference from the
 * constructor. The icon is loaded by joining the image prefix from Utils with the message's image
 * name.
 */
package com.test.quotegenerator.ui.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemNotificationBinding;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.messaging.IncomingMessage;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.BindingHolder> {

    private Activity activity;
    private List<IncomingMessage> notificationList;

    public NotificationAdapter(Activity activity, List<IncomingMessage> notificationList) {
        this.activity = activity;
        this.notificationList = notificationList;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        IncomingMessage message = notificationList.get(position);
        final ItemNotificationBinding binding = holder.getBinding();
        //load message icon
        Glide.with(activity).load(Utils.getImagePrefix() + message.getMessage().getImageName()).into(binding.ivIcon);

        // Every row shows the same title; only the icon and description differ between messages.
        binding.tvTitle.setText("Incoming message");
        binding.tvDescription.setText(message.getMessage().getContent());

        // Both branches set the typeface because rows are recycled, and a row that was once bold
        // would otherwise stay bold.
        if (!PrefManager.instance().isMessageReaded(message.getMessage().getMessageId())) {
            binding.tvTitle.setTypeface(binding.tvTitle.getTypeface(), Typeface.BOLD);
            binding.tvDescription.setTypeface(binding.tvDescription.getTypeface(), Typeface.BOLD);

        } else {
            // Typeface.create is needed to get a non-bold face, because setTypeface with style
            // NORMAL uses the given typeface as it is, and that typeface may still be the bold
            // one.
            binding.tvTitle.setTypeface(Typeface.create(binding.tvTitle.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            binding.tvDescription.setTypeface(Typeface.create(binding.tvDescription.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
        }
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemNotificationBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemNotificationBinding getBinding() {
            return binding;
        }
    }
}
