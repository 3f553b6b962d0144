/*
 * Shows a user's profile picture and first name, taking the UserProfile from the arguments
 * newInstance writes. onCreate restores the profile. onCreateView loads the picture with Glide,
 * from a URL derived from the profile's id, and sets the name text.
 */
package com.test.quotegenerator.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentUserPageBinding;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.utils.Utils;

public class UserPageFragment extends Fragment {

    private static final String USER_PROFILE = "user_profile";

    private UserProfile userProfile;

    public UserPageFragment() {
        // Required empty public constructor
    }

    /**
     * The profile travels in the arguments, so a fragment the system recreates has it too.
     */
    public static UserPageFragment newInstance(UserProfile userProfile) {
        UserPageFragment fragment = new UserPageFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(USER_PROFILE, userProfile);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance; the cast assumes this key holds a
        // UserProfile.
        userProfile = (UserProfile) getArguments().getSerializable(USER_PROFILE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_page, container, false);
        FragmentUserPageBinding binding = DataBindingUtil.bind(view);

        // Glide.with(getActivity()) ties the request to the activity's lifecycle rather than this
        // fragment's. The URL is built from the profile's id, not from a stored image path.
        Glide.with(getActivity())
                .load(Utils.getFacebookProfilePictureUrl(userProfile.getFacebookId()))
                .into(binding.ivProfilePicture);

        // The first name comes from a typed getter here, not from a lookup in the profile's
        // property map.
        binding.tvUserName.setText(userProfile.getFacebookFirstName());


        return view;
    }

}
