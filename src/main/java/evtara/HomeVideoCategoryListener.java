/*
 * Asks the home fragment to open the category labeled "Video" when clicked. The label is passed to
 * openCategory unchanged, and everything else about that category is handled by the fragment.
 */
package evtara;

import android.view.View;

import com.lorrirel.prankcall.ui.fragments.HomeFragment;

import kotlinsupport.NullChecks;

public final class HomeVideoCategoryListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeVideoCategoryListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        // Static read; triggers class initialization
        int marker = HomeFragment.initMarker;
        NullChecks.checkParameterNotNull(fragment, "this$0");
        fragment.openCategory("Video");
    }
}
