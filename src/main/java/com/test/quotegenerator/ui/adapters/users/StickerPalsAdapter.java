/*
 * Lists friends' profiles in a grid, followed by one extra cell that asks the user to fill in
 * their own profile. The constructor appends a null entry. getItemViewType maps that null to type
 * 1, which inflates the fill-profile layout, and onBindViewHolder routes it to initProfileView.
 * That cell reads the user's saved choices from PrefManager to decide which buttons to show. Each
 * pick stores its result back in PrefManager, sends an analytics event and calls
 * notifyDataSetChanged, so the cell rebinds against the new state.
 */
package com.test.quotegenerator.ui.adapters.users;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MBTIProfiles;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class StickerPalsAdapter extends RecyclerView.Adapter<StickerPalsAdapter.BindingHolder> {

    private List<UserProfile> items = new ArrayList<>();
    private StickerPalsAdapter.ItemClickListener itemClickListener;

    public StickerPalsAdapter(List<UserProfile> items, StickerPalsAdapter.ItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;

        // Appended to the given list itself, so the caller's list grows by one; with three
        // profiles the adapter reports four items and position 3 is the fill-profile cell.
        this.items.add(null); // this is the profile fill view
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the null entry and gets the fill-profile layout; every other position gets the
        // user grid layout.
        if (viewType == 1) {
            return new BindingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker_pals_fill_profile, parent, false));
        } else {
            return new BindingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_grid, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The choice rests only on null-ness, so any null in the list, not just the appended one,
        // is drawn as a fill-profile cell.
        if (items.get(position) == null) {
            return 1;
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        UserProfile item = items.get(position);

        if (item != null) {
            // Friends' cells show the Facebook picture from the profile's id and the first name as
            // the title.
            UtilsUI.loadImageRoundedCorners(holder.intentionImage, Utils.getFacebookProfilePictureUrl(item.getFacebookId()));
            holder.intentionTitle.setText(item.getFacebookFirstName());
            holder.container.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemsClicked(item);
                }
            });
        } else {
            initProfileView(holder);
        }

    }

    /**
     * Sets up the fill-profile cell from the stored preferences and wires its buttons; each
     * callback ends in notifyDataSetChanged so this method runs again and button visibility
     * follows the saved choices.
     */
    private void initProfileView(BindingHolder holder) {
        Context ctx = holder.btnIntroLine.getContext();
        // The description is stored as a text id; null means the user has not picked an intro line
        // yet.
        String intro = PrefManager.instance().getUserDescription();

        if (intro != null) {
            holder.btnIntroLine.setVisibility(View.GONE);
        }

        // The personality button is hidden once MBTIProfiles reports a known profile; tapping it
        // starts the questionnaire.
        holder.btnPersonalityType.setVisibility(MBTIProfiles.isKnownUserProfile() ? View.GONE : View.VISIBLE);
        holder.btnPersonalityType.findViewById(R.id.btn_my_personality_type).setOnClickListener(view -> {
            ctx.startActivity(new Intent(ctx, QuestionsActivity.class));
        });

        holder.btnIntroLine.setOnClickListener(view -> {
            // The picker result's textId becomes the stored description; the rebind that follows
            // hides the intro button and reveals the extended menu below.
            PickHelper.with(ctx).pickText("D1A4ED")
                    .subscribe(result -> {
                        AnalyticsHelper.sendEvent("User", "UserDescriptionPrototypeId", result.textId);

                        PrefManager.instance().setUserDescription(result.textId);
                        notifyDataSetChanged();
                    });
        });

        // show extended personalized menu if intro line selected
        boolean isPersonalized = PrefManager.instance().getUserDescription() != null;
        // Once a description exists, each pick button stays visible only while its own preference
        // is still null, while the quiz button is always shown here.
        if (isPersonalized) {
            holder.btnIntroLine.setVisibility(View.GONE);

            holder.btnPickFlower.setVisibility(PrefManager.instance().getUserFlower() == null ? View.VISIBLE : View.GONE);
            holder.btnPickLandscape.setVisibility(PrefManager.instance().getUserLandscape() == null ? View.VISIBLE : View.GONE);
            holder.btnPickAnimal.setVisibility(PrefManager.instance().getUserAnimal() == null ? View.VISIBLE : View.GONE);
            holder.btnQuiz.setVisibility(View.VISIBLE);

            holder.btnPickAnimal.setOnClickListener(view -> {
                // Picks from the images under the animals asset folder; the full URI is stored,
                // while analytics gets only the file name.
                PickHelper.with(ctx).pickImage("themes/profileAnimals", ctx.getString(R.string.pick_animal_title))
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String imgUri) throws Exception {
                                AnalyticsHelper.sendEvent("User", "UserAnimal", Utils.getFilenameFromUri(imgUri));

                                PrefManager.instance().setUserAnimal(imgUri);
                                notifyDataSetChanged();
                            }
                        });
            });

            holder.btnPickFlower.setOnClickListener(view -> {
                // Same flow as the animal picker, using the flowers folder and the flower
                // preference.
                PickHelper.with(ctx).pickImage("themes/profileFlowers", ctx.getString(R.string.pick_flower_title))
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String imgUri) throws Exception {
                                AnalyticsHelper.sendEvent("User", "UserFlower", Utils.getFilenameFromUri(imgUri));

                                PrefManager.instance().setUserFlower(imgUri);
                                notifyDataSetChanged();
                            }
                        });
            });

            holder.btnPickLandscape.setOnClickListener(view -> {
                // Same flow again, using the landscapes folder and the landscape preference.
                PickHelper.with(ctx).pickImage("themes/profileLandscapes", ctx.getString(R.string.pick_landscape_title))
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String imgUri) throws Exception {
                                AnalyticsHelper.sendEvent("User", "UserLandscape", Utils.getFilenameFromUri(imgUri));

                                PrefManager.instance().setUserLandscape(imgUri);
                                notifyDataSetChanged();
                            }
                        });
            });

            holder.btnQuiz.setOnClickListener(view -> {
                Intent intent = new Intent(ctx, QuizListActivity.class);
                // Opens the quiz list with the isPickMode extra set to true.
                intent.putExtra("isPickMode", true);
                ctx.startActivity(intent);

            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One holder class serves both layouts: it looks up every id, and ids missing from the
     * inflated layout leave their fields null, so each bind branch touches only the fields its
     * layout has.
     */
    public static class BindingHolder extends RecyclerView.ViewHolder {
        private View container;
        private ImageView intentionImage;
        private TextView intentionTitle;

        private View btnPersonalityType, btnIntroLine, btnPickAnimal, btnPickLandscape, btnQuiz, btnPickFlower;

        public BindingHolder(View itemView) {
            super(itemView);
            // The container is the whole cell, so a tap anywhere on a profile cell reports that
            // profile.
            container = itemView;

            intentionImage = itemView.findViewById(R.id.intention_image);
            intentionTitle = itemView.findViewById(R.id.intention_title);

            btnPersonalityType = itemView.findViewById(R.id.btn_my_personality_type);
            btnIntroLine = itemView.findViewById(R.id.btn_intro_line);
            btnPickAnimal = itemView.findViewById(R.id.btn_animal);
            btnPickLandscape = itemView.findViewById(R.id.btn_landscape);
            btnQuiz = itemView.findViewById(R.id.btn_quiz);
            btnPickFlower = itemView.findViewById(R.id.btn_flower);
        }
    }

    public interface ItemClickListener {
        void onItemsClicked(UserProfile profile);
    }

}
