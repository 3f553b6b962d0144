/*
 * Builds a RecyclerView list of daily suggestions from DailySuggestionItem rows. A null row, an
 * advert row, a row without a suggestion and a regular suggestion row each get their own layout.
 * getItemViewType and onBindViewHolder test a row in the same order, so each row is inflated and
 * bound the same way. Suggestion rows share their image and text through the hosting fragment's
 * activity. The profile row reads and writes PrefManager settings and calls notifyDataSetChanged
 * after each pick, so the row redraws with the new state.
 */
package com.test.quotegenerator.ui.adapters.images;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.AmazonModel;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.io.model.DailySuggestionItem;
import com.test.quotegenerator.io.model.MBTIProfiles;
import com.test.quotegenerator.io.model.PictureSource;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.ui.fragments.tabs.RefreshableFragment;
import com.test.quotegenerator.ui.widget.SquareImageView;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsShare;
import com.test.quotegenerator.utils.UtilsUI;

import io.reactivex.functions.Consumer;

import java.util.List;

public class DailySuggestionAdapter extends RecyclerView.Adapter<DailySuggestionAdapter.BindingHolder> {

	/**
	 * View-type codes. Regular suggestion rows use super.getItemViewType, which
	 * RecyclerView.Adapter returns as 0, so they fall to the default branch of onCreateViewHolder.
	 */
	private static final int SUGGESTION_GROUP_TITLE_VIEW_TYPE = 2;
	private static final int PROFILE_VIEW_TYPE = 3;
	private static final int ADVERT_VIEW_TYPE = 4;

	/**
	 * Shared with the caller, not copied; the constructor appends to this very list.
	 */
	private List<DailySuggestionItem> items;
	private RefreshableFragment fragment;



	/**
	 * When showProfileItem is true, a null is appended so the profile row takes the last position.
	 * The list must therefore be mutable, and the caller's list grows by one.
	 */
	public DailySuggestionAdapter(RefreshableFragment fragment, List<DailySuggestionItem> items, boolean showProfileItem) {
		this.items = items;
		if (showProfileItem) {
			this.items.add(null);
		}
		this.fragment = fragment;
	}

	@Override public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case SUGGESTION_GROUP_TITLE_VIEW_TYPE:
				return new BindingHolder(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.item_suggestion_group_title, parent, false));
			case PROFILE_VIEW_TYPE:
				return new BindingHolder(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.item_fill_profile, parent, false));
			case ADVERT_VIEW_TYPE:
				return new BindingHolder(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.view_native_ad, parent, false));
			default:
				return new BindingHolder(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.item_daily_suggestion, parent, false));
		}
	}

	/**
	 * Null is checked first so isAdvertSuggestion is never called on the profile placeholder. The
	 * advert test comes before the title test, so an advert row counts as an advert whatever its
	 * dailySuggestion holds.
	 */
	@Override public int getItemViewType(int position) {
		if (items.get(position) == null) {
			return PROFILE_VIEW_TYPE;
		} else if (items.get(position).isAdvertSuggestion()) {
			return ADVERT_VIEW_TYPE;
		} else if (items.get(position).dailySuggestion == null) {
			return SUGGESTION_GROUP_TITLE_VIEW_TYPE;
		} else {
			return super.getItemViewType(position);
		}
	}

	/**
	 * Branches in the same order as getItemViewType, so the holder always has the views for the
	 * branch taken; title rows only set tvTitle.
	 */
	@Override public void onBindViewHolder(BindingHolder holder, int position) {
		DailySuggestionItem dailySuggestionItem = items.get(position);
		if (dailySuggestionItem == null) {
			initProfileView(holder);
		} else if (dailySuggestionItem.isAdvertSuggestion()) {
			initAdvertView(holder);
		} else if (dailySuggestionItem.dailySuggestion == null) {
			holder.tvTitle.setText(dailySuggestionItem.title);
		} else {
			DailySuggestion suggestion = dailySuggestionItem.dailySuggestion;
			// The image URL is Utils.getFullImagePrefix() followed by the suggestion's image name.
			UtilsUI.loadImageRoundedCorners(holder.ivImage, Utils.getFullImagePrefix() + suggestion.getImageName());
			// The Quote is built once per bind from the suggestion's content, prototype id and
			// text id, and both the whole row and the send button pass it to onSuggestionChosen.
			Quote text = new Quote();
			text.setContent(suggestion.getContent());
			text.setPrototypeId(suggestion.getPrototypeId());
			text.setTextId(suggestion.getTextId());
			holder.tvText.setText(suggestion.getContent());
			holder.container.setOnClickListener(v -> onSuggestionChosen(suggestion, text));
			holder.btnSend.setOnClickListener(v -> onSuggestionChosen(suggestion, text));
		}
	}

	/**
	 * Logs an analytics context and a sent event keyed by the text id, then shares the image link
	 * with the quote. In pick mode it goes through UtilsShare with PictureSource.SERVER; otherwise
	 * it goes through Utils.shareSticker, which needs the fragment's activity to be an
	 * AppCompatActivity.
	 */
	private void onSuggestionChosen(DailySuggestion suggestion, Quote quote) {
		AnalyticsHelper.setImageTextContext("DailySuggestions");
		AnalyticsHelper.sendEvent("DailyIdeasSent", suggestion.getTextId());
		if (AppConfiguration.isPickMode()) {
			UtilsShare.sendToFacebookMessenger(fragment.getActivity(), suggestion.getImageLink(), quote,
					PictureSource.SERVER, false);
		} else {
			Utils.shareSticker((AppCompatActivity) fragment.getActivity(), suggestion.getImageLink(), quote);
		}
	}

	/**
	 * Binds the profile row in three steps: intro-line and personality buttons, then the extra
	 * picks once a user description exists, then the recipient checkboxes. Every picker result is
	 * stored in PrefManager and followed by notifyDataSetChanged, so this method runs again and
	 * hides the button whose value is now set.
	 */
	private void initProfileView(BindingHolder holder) {
		String userDescription = PrefManager.instance().getUserDescription();
		if (userDescription != null) {
			holder.btnIntroLine.setVisibility(View.GONE);
		}
		// The personality button is visible only while MBTIProfiles reports no known profile;
		// tapping it opens QuestionsActivity from the fragment.
		holder.btnPersonalityType.setVisibility(MBTIProfiles.isKnownUserProfile() ? View.GONE : View.VISIBLE);
		holder.btnPersonalityType.findViewById(R.id.btn_my_personality_type).setOnClickListener(
				v -> {
					fragment.startActivity(new Intent(fragment.getActivity(), QuestionsActivity.class));
				});
		// Picking an intro line stores the chosen text id as the user description. After the
		// rebind, the intro button is hidden and the block below shows the other options.
		holder.btnIntroLine.setOnClickListener(v ->
				PickHelper
						.with(fragment.getActivity())
						.pickText("D1A4ED")
						.subscribe(result -> {
							AnalyticsHelper.sendEvent("User", "UserDescriptionPrototypeId", result.textId);
							PrefManager.instance().setUserDescription(result.textId);
							notifyDataSetChanged();
						}));

		// Show the remaining profile options.
		if (PrefManager.instance().getUserDescription() != null) {
			holder.btnIntroLine.setVisibility(View.GONE);
			// Each picker button stays visible only while its preference is still null, so picking
			// a value hides it on the next bind.
			holder.btnPickFlower.setVisibility(PrefManager.instance().getUserFlower() == null ? View.VISIBLE : View.GONE);
			holder.btnPickLandscape.setVisibility(PrefManager.instance().getUserLandscape() == null ? View.VISIBLE : View.GONE);
			holder.btnPickAnimal.setVisibility(PrefManager.instance().getUserAnimal() == null ? View.VISIBLE : View.GONE);
			holder.btnQuiz.setVisibility(View.VISIBLE);
			// The three image pickers differ only in asset folder, title string and preference.
			// Each logs the picked file name and saves the URI.
			holder.btnPickAnimal.setOnClickListener(v -> {
				PickHelper.with(fragment.getActivity())
						.pickImage("themes/profileAnimals", fragment.getString(R.string.pick_animal_title))
						.subscribe(imgUri -> {
							AnalyticsHelper.sendEvent("User", "UserAnimal", Utils.getFilenameFromUri(imgUri));
							PrefManager.instance().setUserAnimal(imgUri);
							notifyDataSetChanged();
						});
			});
			holder.btnPickFlower.setOnClickListener(v -> {
				PickHelper.with(fragment.getActivity())
						.pickImage("themes/profileFlowers", fragment.getString(R.string.pick_flower_title))
						.subscribe(new Consumer<String>() {
							@Override public void accept(String imgUri) {
								AnalyticsHelper.sendEvent("User", "UserFlower", Utils.getFilenameFromUri(imgUri));
								PrefManager.instance().setUserFlower(imgUri);
								notifyDataSetChanged();
							}
						});
			});
			holder.btnPickLandscape.setOnClickListener(v -> {
				PickHelper.with(fragment.getActivity())
						.pickImage("themes/profileLandscapes", fragment.getString(R.string.pick_landscape_title))
						.subscribe(new Consumer<String>() {
							@Override public void accept(String imgUri) {
								AnalyticsHelper.sendEvent("User", "UserLandscape", Utils.getFilenameFromUri(imgUri));
								PrefManager.instance().setUserLandscape(imgUri);
								notifyDataSetChanged();
							}
						});
			});
			holder.btnQuiz.setOnClickListener(v -> {
				Intent startIntent = new Intent(fragment.getActivity(), QuizListActivity.class);
				// The extra is set to true whatever AppConfiguration.isPickMode() returns.
				startIntent.putExtra("isPickMode", true);
				fragment.startActivity(startIntent);
			});
		}

		// Configure recipients.
		holder.cbMotherRecipient.setChecked(PrefManager.instance().isDailyMother());
		holder.cbFriendRecipient.setChecked(PrefManager.instance().isDailyFriend());
		holder.cbSweetheartRecipient.setChecked(PrefManager.instance().isDailySweetheart());
		holder.cbFacebookFriendsRecipient.setChecked(PrefManager.instance().isDailyFacebookFriend());
		holder.cbMotherRecipient.setOnCheckedChangeListener((v, isChecked) -> PrefManager.instance().setDailyMother(isChecked));
		holder.cbFriendRecipient.setOnCheckedChangeListener((v, isChecked) -> PrefManager.instance().setDailyFriend(isChecked));
		holder.cbSweetheartRecipient.setOnCheckedChangeListener((v, isChecked) -> PrefManager.instance().setDailySweetheart(isChecked));
		holder.cbFacebookFriendsRecipient.setOnCheckedChangeListener((v, isChecked) -> PrefManager.instance().setKeyDailyFacebookFriend(isChecked));
		// Save asks the fragment to refresh with a null argument; the checkbox choices are already
		// persisted by their listeners.
		holder.btnSave.setOnClickListener(v -> {
			fragment.refresh(null);
		});
		// Each labelled button toggles its checkbox, which fires that checkbox's listener and
		// saves the new value.
		holder.btnMother.setOnClickListener(v -> {
			holder.cbMotherRecipient.setChecked(!holder.cbMotherRecipient.isChecked());
		});
		holder.btnFriend.setOnClickListener(v -> holder.cbFriendRecipient.setChecked(!holder.cbFriendRecipient.isChecked()));
		holder.btnSweetheart.setOnClickListener(v -> holder.cbSweetheartRecipient.setChecked(!holder.cbSweetheartRecipient.isChecked()));
		holder.btnFacebookFriends.setOnClickListener(
				v -> holder.cbFacebookFriendsRecipient.setChecked(!holder.cbFacebookFriendsRecipient.isChecked()));
	}

	/**
	 * Fills the banner only when a gallery daily native placement exists and its provider string
	 * matches; otherwise the banner container is left untouched. The image loads through Glide,
	 * and a click opens the banner link with an ACTION_VIEW intent.
	 */
	private void initAdvertView(BindingHolder holder) {
		if (AppConfiguration.getAdvertPlacements().getGalleryDailyNative() != null &&
				AppConfiguration.getAdvertPlacements().getGalleryDailyNative().getProvider().equals("AmazonAffiliates")) {
			holder.adViewAmazon.setVisibility(View.VISIBLE);
			AmazonModel amazonBanner = AppConfiguration.getAmazonBanner();
			ImageView ivAdvertImage = holder.adViewAmazon.findViewById(R.id.iv_advert_image);
			TextView tvAdvertTitle = holder.adViewAmazon.findViewById(R.id.tv_advert_title);
			Glide.with(ivAdvertImage.getContext()).load(amazonBanner.getImage()).into(ivAdvertImage);
			tvAdvertTitle.setText(amazonBanner.getText());
			holder.adViewAmazon.setOnClickListener(v -> {
				fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(amazonBanner.getLink())));
			});
		}
	}

	@Override public int getItemCount() {
		return items.size();
	}

	/**
	 * One holder class serves all four row layouts. findViewById returns null for ids absent from
	 * the inflated layout, so each field is set only for the view types whose layout contains it.
	 * Use a field only in the matching bind branch.
	 */
	public static class BindingHolder extends RecyclerView.ViewHolder {
		private SquareImageView ivImage;
		private View container;
		private TextView tvText;
		private View btnSend;
		private View btnPersonalityType;
		private View btnIntroLine;
		private View btnPickAnimal;
		private View btnPickLandscape;
		private View btnQuiz;
		private View btnPickFlower;
		private CheckBox cbMotherRecipient;
		private CheckBox cbSweetheartRecipient;
		private CheckBox cbFriendRecipient;
		private View btnSave;
		private TextView tvTitle;
		private View btnMother;
		private View btnSweetheart;
		private View btnFriend;
		private CheckBox cbFacebookFriendsRecipient;
		private View btnFacebookFriends;
		private LinearLayout adView;
		private View adViewAmazon;

		public BindingHolder(View itemView) {
			super(itemView);
			ivImage = itemView.findViewById(R.id.iv_image);
			container = itemView.findViewById(R.id.container);
			tvText = itemView.findViewById(R.id.tv_text);
			btnSend = itemView.findViewById(R.id.btn_send);
			btnPersonalityType = itemView.findViewById(R.id.btn_my_personality_type);
			btnIntroLine = itemView.findViewById(R.id.btn_intro_line);
			btnPickAnimal = itemView.findViewById(R.id.btn_animal);
			btnPickLandscape = itemView.findViewById(R.id.btn_landscape);
			btnQuiz = itemView.findViewById(R.id.btn_quiz);
			btnPickFlower = itemView.findViewById(R.id.btn_flower);
			cbMotherRecipient = itemView.findViewById(R.id.cb_recipient_mother);
			cbSweetheartRecipient = itemView.findViewById(R.id.cb_recipient_sweetheart);
			cbFriendRecipient = itemView.findViewById(R.id.cb_recipient_friend);
			btnSave = itemView.findViewById(R.id.btn_save);
			tvTitle = itemView.findViewById(R.id.tv_title);
			btnMother = itemView.findViewById(R.id.btn_mum);
			btnSweetheart = itemView.findViewById(R.id.btn_sweetheart);
			btnFriend = itemView.findViewById(R.id.btn_friends);
			cbFacebookFriendsRecipient = itemView.findViewById(R.id.cb_recipient_facebook_friends);
			btnFacebookFriends = itemView.findViewById(R.id.btn_facebook_friends);
			if (itemView.findViewById(R.id.ad_unit) != null) {
				adView = itemView.findViewById(R.id.ad_unit);
			}
			if (itemView.findViewById(R.id.ad_container_amazon) != null) {
				adViewAmazon = itemView.findViewById(R.id.ad_container_amazon);
			}
		}
	}
}
