/*
 * Shows the outcome of a game against a user profile: a win or loss title and image, the profile's
 * picture and first name, and buttons for what to do next. show packs the profile and the result
 * into arguments, and onCreate reads them back. onCreateView fills the layout from those fields,
 * so it depends on onCreate having run first.
 */
package com.test.quotegenerator.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogGameEndBinding;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

public class GameEndDialog extends BaseDialog {

    private static final String USER_PROFILE = "user_profile";
    private static final String IS_WIN = "is_win";

    private boolean isWin;
    private UserProfile userProfile;

    /**
     * The result travels in the arguments, so a dialog the system recreates shows it too.
     */
    public static void show(FragmentManager fm, UserProfile userProfile, boolean isWin) {
        GameEndDialog dialog = new GameEndDialog();
        Bundle arguments = new Bundle();
        arguments.putSerializable(USER_PROFILE, userProfile);
        arguments.putBoolean(IS_WIN, isWin);
        dialog.setArguments(arguments);
        dialog.show(fm, GameEndDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // putSerializable in show only accepts a Serializable, so UserProfile has to remain
        // Serializable for this round trip to compile and work.
        userProfile = (UserProfile) getArguments().getSerializable(USER_PROFILE);
        isWin = getArguments().getBoolean(IS_WIN);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_game_end, null);
        final DialogGameEndBinding binding = DataBindingUtil.bind(view);


        binding.tvTitle.setText(isWin ? R.string.you_win_title : R.string.you_lost);
        binding.ivResultImage.setImageResource(isWin ? R.drawable.ic_win : R.drawable.ic_lose);
        UtilsUI.loadImageCenterCrop(binding.ivProfileImage, Utils.getFacebookProfilePictureUrl(userProfile.getFacebookId()));
        // The name is read from the profile's properties map under the key FacebookFirstName and
        // cast to CharSequence, so a value of another type there throws a ClassCastException.
        binding.tvDescription.setText((CharSequence) userProfile.getProperties().get("FacebookFirstName"));

        binding.btnContinue.setOnClickListener(v -> {
            // Continue finishes the whole host activity, which takes this dialog with it.
            getActivity().finish();
        });

        binding.btnBackToMainMenu.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), StickersMainActivity.class);
            // These flags clear the current task, so the main stickers screen becomes its only
            // activity and Back does not return to the game.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });

        binding.btnHallOfFame.setOnClickListener(v -> Toast.makeText(getContext(), R.string.not_implemented, Toast.LENGTH_LONG).show());
        binding.btnSendMessage.setOnClickListener(v -> Toast.makeText(getContext(), R.string.not_implemented, Toast.LENGTH_LONG).show());

        return view;
    }
}
