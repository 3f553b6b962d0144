/*
 * Edits the user's profile and app preferences and saves them when the screen stops. onCreate
 * wires the buttons, calls initSettings to build one SingleSelectionGroupView per setting from
 * PrefManager values, and installs a hidden long-press that enables test mode. Language applies at
 * once and restarts the screens. The other choices live only in the views until onStop calls
 * saveSettings, which writes them back and sends analytics for changed values.
 */
package com.test.quotegenerator.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivitySettingsBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.dialog.DeveloperModeDialog;
import com.test.quotegenerator.ui.widget.SingleSelectionGroupView;
import com.test.quotegenerator.utils.LocaleManager;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsLocalNotifications;

public class SettingsActivity extends BaseActivity {

	/**
	 * Runs the delayed test-mode action; its pending callbacks are cleared when the finger lifts.
	 */
	private final Handler handler = new Handler();

	private ActivitySettingsBinding binding;
	private SingleSelectionGroupView notificationSettings;
	private SingleSelectionGroupView genderSettings;
	private SingleSelectionGroupView ageSettings;
	private SingleSelectionGroupView languageSettings;
	private SingleSelectionGroupView relationshipSettings;

	private PrefManager prefManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AnalyticsHelper.sendEvent("OptionMenu");

		binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
		prefManager = PrefManager.instance();

		binding.btnMbti.setOnClickListener(v -> startActivity(new Intent(SettingsActivity.this, MyersBriggsActivity.class)));
		binding.btnQuestions.setOnClickListener(v -> startActivity(new Intent(SettingsActivity.this, QuestionsActivity.class)));

		binding.btnPrivacyPolicy.setOnClickListener(v -> {

			// French and Spanish each open their own policy page. The third check sends every
			// other language to the English page, so exactly one page opens.
			if(LocaleManager.getSelectedLanguage(this) == Utils.FRENCH){
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/privacy-policy/privacy-policy-french/?")));
			}
			if(LocaleManager.getSelectedLanguage(this) == Utils.SPANISH){
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/privacy-policy/politica-de-privacidad/")));
			}
			// Every other language has the English page.
			if(LocaleManager.getSelectedLanguage(this) != Utils.FRENCH && LocaleManager.getSelectedLanguage(this) != Utils.SPANISH){
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/privacy-policy/")));
			}



		});

		binding.btnSetupKeyboard.setOnClickListener(v -> Utils.setupKeyboard(SettingsActivity.this));
		binding.btnSetupKeyboard.setVisibility(AppConfiguration.isShowEmojiOptionInSettings() ? View.VISIBLE : View.GONE);

		initSettings();

		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Holding the hidden area for five seconds enables test mode
		binding.containerHiddenClick.setOnTouchListener((v, event) -> {
			// Each ACTION_DOWN posts the action with a 5000 ms delay, and ACTION_UP cancels all
			// posted callbacks, so lifting early stops it. Returning false leaves the event
			// unconsumed.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				handler.postDelayed(() -> {
					AppConfiguration.enableTestMode();
					DeveloperModeDialog.show(SettingsActivity.this);
				}, 5000);
			}

			if (event.getAction() == MotionEvent.ACTION_UP) {
				handler.removeCallbacksAndMessages(null);
			}

			return false;
		});
	}

	private void updateLanguageSettings() {
		// Test mode shows the longer language_plus list. The chosen index is compared with
		// LocaleManager's language value, so the array order must match those values.
		String[] titles = AppConfiguration.isTestMode() ?
				getResources().getStringArray(R.array.language_plus) :
				getResources().getStringArray(R.array.language);

		// Clearing the container first keeps a rebuild from stacking a second group of options.
		binding.containerLanguage.removeAllViews();
		languageSettings = new SingleSelectionGroupView(binding.containerLanguage, titles, selected -> {
			// Re-selecting the active language does nothing, so the initial setSelectedItem below
			// cannot restart the screen. A real change applies the language, restarts the main
			// activity and recreates this one.
			if (LocaleManager.getSelectedLanguage(SettingsActivity.this) != selected) {
				Utils.setLanguage(SettingsActivity.this, selected, true);
				AppConfiguration.restartMainActivity();
				restartActivity();
			}
		});
		languageSettings.setSelectedItem(LocaleManager.getSelectedLanguage(SettingsActivity.this));
	}

	private void initSettings() {
		if (AppConfiguration.isFacebookMessengerIntegration()) {
			binding.btnMbti.setVisibility(View.GONE);
		}

		genderSettings = new SingleSelectionGroupView(binding.containerGender, getResources().getStringArray(R.array.gender));
		genderSettings.setSelectedItem(prefManager.getSelectedGender());

		ageSettings = new SingleSelectionGroupView(binding.containerAge, getResources().getStringArray(R.array.age));
		ageSettings.setSelectedItem(prefManager.getSelectedAge());

		notificationSettings = new SingleSelectionGroupView(binding.containerNotifications, getResources().getStringArray(R.array.notifications_frequency));
		notificationSettings.setSelectedItem(prefManager.getNotificationFrequency());
		relationshipSettings = new SingleSelectionGroupView(binding.containerRelationship, getResources().getStringArray(R.array.relationship_statuses));
		relationshipSettings.setSelectedItem(prefManager.getSelectedRelationship());

		binding.switchNotifications.setChecked(prefManager.isNotificationsEnabled());
		binding.containerNotifications.setVisibility(prefManager.isNotificationsEnabled() ?
				View.VISIBLE :
				View.GONE);

		// The switch only toggles whether the frequency choices are visible; the enabled flag
		// itself is written in saveSettings.
		binding.switchNotifications.setOnCheckedChangeListener((buttonView, isChecked) -> {
			AnalyticsHelper.sendEvent("AcceptNotifications", isChecked ? "true" : "false");

			binding.containerNotifications.setVisibility(isChecked ?
					View.VISIBLE :
					View.GONE);
		});

		binding.switchPreview.setChecked(prefManager.isShowPreview());

		updateLanguageSettings();
	}

	private void saveSettings() {
		int notificationFrequency = notificationSettings.getSelectedItem();
		int relationshipValue = relationshipSettings.getSelectedItem();

		// Age analytics fire only for a changed selection above index 0. The index also picks the
		// label from AGE_RANGE_STRINGS, so that array must line up with R.array.age. Age and
		// gender are stored whether or not they changed.
		if (ageSettings.getSelectedItem() != prefManager.getSelectedAge() && ageSettings.getSelectedItem() > 0) {
			AnalyticsHelper.sendEvent("ppAge", AnalyticsHelper.AGE_RANGE_STRINGS[ageSettings.getSelectedItem()]);
			PrefManager.instance().setUserAnswer("ppAge", AnalyticsHelper.AGE_RANGE_STRINGS[ageSettings.getSelectedItem()]);
		}
		prefManager.setSelectedAge(ageSettings.getSelectedItem());
		prefManager.setSelectedGender(genderSettings.getSelectedItem());

		prefManager.setNotificationsEnabled(binding.switchNotifications.isChecked());
		prefManager.setShowPreview(binding.switchPreview.isChecked());

		// A negative relationship selection leaves the stored value untouched. Otherwise a changed
		// value is stored and reported with its label from RELATIONSHIP_TYPE_STRINGS.
		if (relationshipValue >= 0 && relationshipValue != prefManager.getSelectedRelationship()) {
			prefManager.setSelectedRelationship(relationshipValue);
			AnalyticsHelper.sendEvent("App", "ConjugalSituation", AnalyticsHelper.RELATIONSHIP_TYPE_STRINGS[relationshipValue]);
		}

		// The alarm is rescheduled only when the frequency changed. The new value is stored before
		// getNextNotificationTime is called.
		if (prefManager.getNotificationFrequency() != notificationFrequency) {
			prefManager.setNotificationFrequency(notificationFrequency);
			UtilsLocalNotifications.setupAlarmByTime(SettingsActivity.this, UtilsLocalNotifications.getNextNotificationTime());
			AnalyticsHelper.sendEvent("App", "NotificationFrequency", AnalyticsHelper.NOTIFICATION_TYPE_STRINGS[notificationFrequency]);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

		// Saving on stop means any way of leaving the screen, whether back, up navigation or
		// switching apps, writes the current selections.
		saveSettings();
	}
}
