/*
 * Shows the splash layout and starts a SplashTimer for 5 × 1000 = 5000 ms. What happens when the
 * time runs out is up to SplashTimer.
 */
package com.lorrirel.prankcall.ui.activities;

import android.os.Bundle;

import com.lorrirel.prankcall.R;

import androidx.appcompat.app.AppCompatActivity;

import activityhelpers.SplashTimer;

public final class SplashActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        long time = 5 * 1000L;
        SplashTimer timer = new SplashTimer(this, time);
        timer.start();
    }
}
