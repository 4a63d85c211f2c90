/*
 * Starts disabled with an empty handler, so it consumes no back press until something enables it.
 */
package com.lorrirel.prankcall.ui.activities;

import androidx.activity.OnBackPressedCallback;

public final class IgnoreBackPressCallback extends OnBackPressedCallback {
    public IgnoreBackPressCallback() {
        super(false);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
