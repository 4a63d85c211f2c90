/*
 * Launches HomeClickCoroutine on the home fragment's lifecycle scope with the main dispatcher when
 * clicked. The listener does no UI work itself. The coroutine, bound to the fragment's lifecycle,
 * carries out the action.
 */
package evtara;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lorrirel.prankcall.ui.fragments.HomeFragment;

import kotlinsupport.NullChecks;
import launching.CoroutineLauncher;
import threadcontext.MainContext;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        // Static read; triggers class initialization
        int marker = HomeFragment.initMarker;
        NullChecks.checkParameterNotNull(fragment, "this$0");
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        // The fragment is passed in so the coroutine acts on the same instance this listener
        // holds.
        CoroutineLauncher.launch(scope, MainContext.dispatcher, new HomeClickCoroutine(fragment, null));
    }
}
