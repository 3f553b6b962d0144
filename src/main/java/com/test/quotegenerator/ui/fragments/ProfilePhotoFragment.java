/*
 * Displays one center-cropped profile photo for a UserProfile passed in through the fragment
 * arguments. newInstance stores the profile, onCreate reads it back, and onCreateView builds the
 * picture URL from the profile's id and hands it to UtilsUI for loading.
 */
package com.test.quotegenerator.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentProfilePhotoBinding;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

public class ProfilePhotoFragment extends Fragment {

    private static final String USER_PROFILE = "user_profile";

    private UserProfile userProfile;

    public ProfilePhotoFragment() {
        // Required empty public constructor
    }

    /**
     * The profile travels in the arguments, so a fragment the system recreates has it too.
     */
    public static ProfilePhotoFragment newInstance(UserProfile userProfile) {
        ProfilePhotoFragment fragment = new ProfilePhotoFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(USER_PROFILE, userProfile);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the profile newInstance serialized; the cast assumes this key holds a
        // UserProfile.
        userProfile = (UserProfile) getArguments().getSerializable(USER_PROFILE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_photo, container, false);
        FragmentProfilePhotoBinding binding = DataBindingUtil.bind(view);

        // The image address is derived from the profile's id through Utils, not read from a stored
        // image path. Loading and cropping are left to UtilsUI.
        UtilsUI.loadImageCenterCrop(
                binding.ivImage,
                Utils.getFacebookProfilePictureUrl(userProfile.getFacebookId()));

        return view;
    }

}
