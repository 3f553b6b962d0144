/*
 * Base for refreshable tabs: refresh must be implemented, and isRefreshEnabled defaults to true.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import androidx.fragment.app.Fragment;

import com.test.quotegenerator.listeners.RefreshListener;

public abstract class RefreshableFragment extends Fragment {
    public boolean isRefreshEnabled() {
        return true;
    }

    public abstract void refresh(RefreshListener listener);
}
