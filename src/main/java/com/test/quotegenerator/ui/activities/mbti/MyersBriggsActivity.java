package com.test.quotegenerator.ui.activities.mbti;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.databinding.ActivityMyersBriggsBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MBTIProfiles;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The personality types to pick one's own from. A type is kept as the answers to the start
 * questions (one per letter), where the profile and the questions screen read it; the user's
 * current type is checked. In pick mode (at the first start) picking also closes the screen.
 */
public class MyersBriggsActivity extends BaseActivity {
    public static final String IS_PICK_MODE = "is_pick_mode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyersBriggsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_myers_briggs);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_mbti);

        List<MBTIProfiles.Profile> profiles = AppConfiguration.getMbtiProfiles().getProfiles();
        List<String> titles = new ArrayList<>();
        // The stored answers joined in question order. It equals a profile's type only when every
        // question is answered.
        String userType = getUserType();
        for (MBTIProfiles.Profile profile : profiles) {
            // Each row reads "type - localized label".
            titles.add(profile.getType() + " - " + Utils.getLocalizedLabel(profile.getLabel()));
        }
        binding.lvProfiles.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, titles));
        for (int i = 0; i < profiles.size(); i++) {
            // Only an exact match is checked. A partial or empty answer set leaves no row checked.
            if (profiles.get(i).getType().equals(userType)) {
                binding.lvProfiles.setItemChecked(i, true);
            }
        }
        binding.lvProfiles.setOnItemClickListener((parent, view, position, id) -> {
            String type = profiles.get(position).getType();
            for (BotSequence question : AppConfiguration.getStartQuestions()) {
                for (BotSequence answer : question.getCommands()) {
                    // An answer is stored when its id occurs anywhere in the type string. If two
                    // answers of one question both occur, the later one wins. Example: type "AB"
                    // with answers "A" and "C" stores "A".
                    if (type.contains(answer.getId())) {
                        PrefManager.instance().setUserAnswer(question.getId(), answer.getId());
                    }
                }
            }
            // The event is sent on every tap, in either mode.
            AnalyticsHelper.sendEvent("PersonalityType", type);
            // Outside pick mode the screen stays open, and the single-choice list moves the check
            // to the tapped row.
            if (getIntent().getBooleanExtra(IS_PICK_MODE, false)) {
                finish();
            }
        });
    }

    /**
     * The letters of the answers given so far, in the order of the questions.
     */
    private String getUserType() {
        StringBuilder type = new StringBuilder();
        for (BotSequence question : AppConfiguration.getStartQuestions()) {
            // Unanswered questions (null) add nothing, which shortens the type.
            String answer = PrefManager.instance().getUserAnswer(question.getId());
            if (answer != null) {
                type.append(answer);
            }
        }
        return type.toString();
    }
}
