/*
 * Launches ChatResetCoroutine on the chat fragment's lifecycle scope with the main dispatcher when
 * clicked. The listener changes no state itself, so all the work of the click happens inside that
 * coroutine.
 */
package evtara;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lorrirel.prankcall.ui.fragments.ChatFragment;

import kotlinsupport.NullChecks;
import launching.CoroutineLauncher;
import threadcontext.MainContext;

public final class ChatResetListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public ChatResetListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatFragment fragment = this.fragment;
        // Static read; triggers class initialization
        int marker = ChatFragment.initMarker;
        NullChecks.checkParameterNotNull(fragment, "this$0");
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        // The fragment is handed to the coroutine so that it acts on the same instance this
        // listener holds.
        CoroutineLauncher.launch(scope, MainContext.dispatcher, new ChatResetCoroutine(fragment, null));
    }
}
