/*
 * Supplies daily suggestion cards to a swipe-fling card stack and keeps its own list of
 * suggestions. Callers append cards with addCards and drop the swiped card with removeItemAtTop;
 * getCount, getItem and isEmpty all answer from that same list. getView fills a card with its
 * image and text and a like/dislike percentage that loads asynchronously. It also wires buttons
 * that either swipe the top card while sending a vote or open a share preview of the suggestion.
 */
package com.test.quotegenerator.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.io.model.VotingCounters;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailySuggestionCardsAdapter extends ArrayAdapter<DailySuggestion> {
    private Activity activity;
    /**
     * The like and dislike buttons use this view to swipe the top card from code, so it must be
     * the stack this adapter feeds.
     */
    private SwipeFlingAdapterView swipeFlingAdapterView;
    /**
     * The ArrayAdapter's own list stays empty, so every count and lookup goes through this list
     * instead.
     */
    private List<DailySuggestion> itemList = new ArrayList<>();

    public DailySuggestionCardsAdapter(Activity activity, SwipeFlingAdapterView swipeFlingAdapterView) {
        super(activity, 0);
        this.activity = activity;
        this.swipeFlingAdapterView = swipeFlingAdapterView;
    }

    @Override
    public boolean isEmpty() {
        return itemList.size() == 0;
    }

    /**
     * The adapter is notified only when the list was empty before the call; cards appended to a
     * non-empty stack are not announced.
     */
    public void addCards(List<DailySuggestion> items) {
        if (itemList.isEmpty()) {
            notifyDataSetChanged();
        }

        itemList.addAll(items);
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    /**
     * An index at or past the end returns null instead of throwing; for example, position 3 with
     * three cards gives null.
     */
    @Override
    public DailySuggestion getItem(int position) {
        if (position >= itemList.size()) {
            return null;
        }

        return itemList.get(position);
    }

    /**
     * Removes by index, usually 0 for the card just swiped, and then refreshes the stack; an index
     * out of range throws.
     */
    public void removeItemAtTop(int position) {
        itemList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflator = LayoutInflater.from(activity);
        final DailySuggestion item = getItem(position);

        if (convertView == null) {
            convertView = inflator.inflate(R.layout.item_daily_suggestion_card, parent, false);
        }

        // A new holder is built on every call, so the views are looked up again even when
        // convertView is reused.
        final ViewHolder viewHolder = new ViewHolder(convertView);

        Glide.with(activity).load(item.getImageLink()).into(viewHolder.cardImage);
        viewHolder.cardText.setText(item.getContent());

        // Both counters are cleared first so that a reused card does not show the previous
        // suggestion's percentages while the new count loads.
        viewHolder.tvDislikes.setText("");
        viewHolder.tvLikes.setText("");
        // The counter emits the like share as a whole percent, and dislikes are shown as the
        // remainder; for example, 70 shows 70% and 30%.
        DataManager.requestLikesCounter(item.getTextId()).subscribe(likePercent -> {
            viewHolder.tvLikes.setText(likePercent + "%");
            viewHolder.tvDislikes.setText((100 - likePercent) + "%");
        });

        // Swipes the top card right, then sends a yes vote keyed by the text id together with the
        // ids from AppConfiguration and PrefManager; the reply is not read.
        viewHolder.btnLike.setOnClickListener(view -> {
            swipeFlingAdapterView.getTopCardListener().selectRight();
            ApiClient.getInstance().votingService
                    .vote(new VotingCounters("card-" + item.getTextId() + "-like-yes"), AppConfiguration.getDeviceId(), PrefManager.instance().getFacebookId())
                    .enqueue(new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });
        });

        // Works like the like button, but swipes left and sends the vote key ending in -like-no.
        viewHolder.btnDislike.setOnClickListener(view -> {
            swipeFlingAdapterView.getTopCardListener().selectLeft();
            ApiClient.getInstance().votingService
                    .vote(new VotingCounters("card-" + item.getTextId() + "-like-no"), AppConfiguration.getDeviceId(), PrefManager.instance().getFacebookId())
                    .enqueue(new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });
        });

        // The send button, the image and the text all open the same share preview.
        viewHolder.btnSend.setOnClickListener(view -> openPreview(item));
        viewHolder.cardImage.setOnClickListener(view -> openPreview(item));
        viewHolder.cardText.setOnClickListener(view -> openPreview(item));
        return convertView;
    }

    /**
     * Copies the content, prototype id and text id into a new Quote and shares it with the card's
     * image link; the stored activity must be an AppCompatActivity, or the cast throws.
     */
    private void openPreview(DailySuggestion item) {
        Quote quote = new Quote();
        quote.setContent(item.getContent());
        quote.setPrototypeId(item.getPrototypeId());
        quote.setTextId(item.getTextId());
        Utils.shareSticker((AppCompatActivity) activity, item.getImageLink(), quote);
    }

    public static class ViewHolder {
        private View btnLike;
        private View btnDislike;
        private View btnSend;
        private View cardFrame;
        private ImageView cardImage;
        private TextView cardText;
        private TextView tvDislikes;
        private TextView tvLikes;

        public ViewHolder(View view) {
            cardImage = view.findViewById(R.id.iv_image);
            cardText = view.findViewById(R.id.tv_text);
            btnLike = view.findViewById(R.id.btn_like);
            btnSend = view.findViewById(R.id.btn_send);
            btnDislike = view.findViewById(R.id.btn_dislike);
            cardFrame = view.findViewById(R.id.card_frame);
            tvDislikes = view.findViewById(R.id.tv_dislikes);
            tvLikes = view.findViewById(R.id.tv_likes);
        }
    }
}
