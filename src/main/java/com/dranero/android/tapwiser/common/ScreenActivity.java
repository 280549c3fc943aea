/*
 * Hosts one fragment at a time in screen_container, under a toolbar that ScreenFragment reads
 * through getToolbar. MainFragment goes in at first start without a back-stack entry. show swaps
 * in later screens such as SocialMediaFragment, and back undoes each one.
 */
package com.dranero.android.tapwiser.common;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dranero.account.account_info.views.viewmodel.AccountInfoEventsListener;
import com.dranero.android.tapwiser.app.MainFragment;
import com.dranero.android.tapwiser.beesPanama.R;
import com.dranero.android.tapwiser.multiplierhub.SocialMediaFragment;

/**
 * The launcher: a toolbar over a container that shows one screen at a time, the main screen first.
 */
public class ScreenActivity extends BaseActivity implements AccountInfoEventsListener {

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // After recreation the fragment manager restores the shown screen and back stack itself;
        // adding MainFragment again would lay a second one over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.screen_container, new MainFragment())
                    .commit();
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onSocialMediaConnectClicked() {
        show(new SocialMediaFragment());
    }

    /**
     * Shows the screen in the container; back returns to the one before.
     */
    public void show(Fragment screen) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.screen_container, screen)
                .addToBackStack(null)
                .commit();
    }
}
