package o2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookup and equality shared by the screens.
 */
public final class f0_2 {
    private f0_2() {
    }

    /**
     * Finds the child of view with the given id, or null when there is none.
     */
    public static <T extends View> T m(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }

    /**
     * Null-safe equality.
     */
    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
