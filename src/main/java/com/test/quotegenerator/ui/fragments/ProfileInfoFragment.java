/*
 * Shows a profile card with the user's first name and three images. When the profile names a
 * description prototype, it also shows a text fetched from the core API. onCreate restores the
 * UserProfile from the arguments written by newInstance. onCreateView reads values from the
 * profile's property map by string key and casts each one to the type its view needs. The
 * description request runs asynchronously and fills its view only after the callback delivers
 * texts.
 */
package com.test.quotegenerator.ui.fragments;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentProfileInfoBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

public class ProfileInfoFragment extends Fragment {

    private static final String USER_PROFILE = "user_profile";

    private UserProfile userProfile;

    public ProfileInfoFragment() {
        // Required empty public constructor
    }

    /**
     * The profile travels in the arguments, so a fragment the system recreates has it too.
     */
    public static ProfileInfoFragment newInstance(UserProfile userProfile) {
        ProfileInfoFragment fragment = new ProfileInfoFragment();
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
        View view = inflater.inflate(R.layout.fragment_profile_info, container, false);
        FragmentProfileInfoBinding binding = DataBindingUtil.bind(view);

        // Property values come back untyped, so each is cast where it is used. A value of another
        // type throws ClassCastException here.
        binding.tvName.setText((CharSequence) userProfile.getProperties().get("FacebookFirstName"));
        loadImage((String) userProfile.getProperties().get("UserLandscape"), binding.ivProfileLandscape);
        loadImage((String) userProfile.getProperties().get("UserFlower"), binding.ivProfileFlower);
        loadImage((String) userProfile.getProperties().get("UserAnimal"), binding.ivProfileAnimal);

        // No request is made when the profile has no prototype id, and the description view keeps
        // whatever the layout gives it.
        if (userProfile.getProperties().get("UserDescriptionPrototypeId") != null) {
            ApiClient.getInstance().getCoreApiService().
                    getTextByPrototypeId(AppConfiguration.getAppAreaId(),
                            (String) userProfile.getProperties().get("UserDescriptionPrototypeId"))
                    .enqueue(new Callback<List<Quote>>(getActivity()) {
                        @Override
                        public void onDataLoaded(List<Quote> texts) {
                            // Only the first returned text is shown, and a null or empty list
                            // leaves the view untouched. A scrolling movement method is set so
                            // that a long description can scroll inside the view.
                            if (texts != null && texts.size() > 0) {
                                binding.tvDescription.setMovementMethod(new ScrollingMovementMethod());
                                binding.tvDescription.setText(texts.get(0).getContent());
                            }
                        }
                    });
        }

        return view;
    }

    /**
     * The stored value is appended to Utils.getImagePrefix by string concatenation. A null value
     * therefore becomes the literal text "null" after the prefix.
     */
    private void loadImage(String url, ImageView imageView) {
        Glide.with(getActivity())
                .load(Utils.getImagePrefix() + url)
                .into(imageView);
    }


}
