package listeners

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.lorrirel.prankcall.R
import com.lorrirel.prankcall.ui.fragments.HomeFragment
import evtara.DialogueDismissOneListener
import evtara.DialogueDismissTwoListener
import evtara.DialogueExitAppListener
import evtara.DialogueRateAppListener
import evtara.exit
import launching.CoroutineLauncher
import threadcontext.MainContext

/** Shows the rate prompt: Yes opens the store page, No closes it. [mode] is kept as HomeFragment passes it. */
class RateClickListener(val fragment: HomeFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        buildDialogue(fragment, R.string.rate, R.string.rate_des, { DialogueRateAppListener(it, fragment) }, ::DialogueDismissTwoListener).show()
    }
}

/** Builds the exit prompt and shows it after the interstitial. [mode] is kept as HomeFragment passes it. */
class ExitClickListener(val fragment: HomeFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialog = buildDialogue(fragment, R.string.exit, R.string.exit_des, { DialogueExitAppListener(it, fragment) }, ::DialogueDismissOneListener)
        CoroutineLauncher.launch(fragment.lifecycleScope, MainContext.dispatcher) { fragment.exit(dialog) }
    }
}

/** R.layout.dialogue as a dialog with [heading] and [text]; its buttons get the listeners made for it. */
fun buildDialogue(
    fragment: HomeFragment, heading: Int, text: Int,
    yes: (AlertDialog) -> View.OnClickListener, no: (AlertDialog) -> View.OnClickListener,
): AlertDialog {
    val view = View.inflate(fragment.requireContext(), R.layout.dialogue, null)
    val dialog = AlertDialog.Builder(fragment.requireContext()).setView(view).create()
    // Transparent window so only the layout's own background shows.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    view.findViewById<TextView>(R.id.heading).text = fragment.getString(heading)
    view.findViewById<TextView>(R.id.textview_text).text = fragment.getString(text)
    view.findViewById<TextView>(R.id.button_yes).setOnClickListener(yes(dialog))
    view.findViewById<TextView>(R.id.button_no).setOnClickListener(no(dialog))
    return dialog
}
