/*
 * Runs after a delay once the scripted chat ends, as posted by ChatSendMessageListener. When run,
 * it launches ChatDelayedEnableCoroutine on the chat fragment's lifecycle scope with the main
 * dispatcher.
 */
package evtara;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lorrirel.prankcall.ui.fragments.ChatFragment;

import kotlinsupport.NullChecks;
import launching.CoroutineLauncher;
import threadcontext.MainContext;

public final class ChatDelayedEnableRunnable implements Runnable {
    public final ChatFragment fragment;

    public ChatDelayedEnableRunnable(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChatFragment fragment = this.fragment;
        // Static read; triggers class initialization
        int marker = ChatFragment.initMarker;
        NullChecks.checkParameterNotNull(fragment, "this$0");
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        // The coroutine is bound to the fragment's lifecycle scope, not to the Handler that ran
        // this Runnable.
        CoroutineLauncher.launch(scope, MainContext.dispatcher, new ChatDelayedEnableCoroutine(fragment, null));
    }
}
