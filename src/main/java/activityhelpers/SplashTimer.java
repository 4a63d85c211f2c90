/*
 * A one-shot CountDownTimer: once start() is called, onFinish replaces the calling activity with
 * MainActivity.
 */
package activityhelpers;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.lorrirel.prankcall.ui.activities.MainActivity;

/**
 * Counts down the splash time, then opens MainActivity and finishes the splash.
 */
public final class SplashTimer extends CountDownTimer {
    public final Activity activity;

    public SplashTimer(Activity activity, long time) {
        // The interval equals the total time, so ticks carry no work and onTick stays empty.
        super(time, time);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes the splash from the back stack.
        activity.finish();
    }
}
