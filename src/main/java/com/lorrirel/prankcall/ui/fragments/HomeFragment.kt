/*
 * Builds the home screen. It inflates the layout, checks the required children one at a time in a
 * fixed order, and creates the binding from them. It then starts loading the banner ad and gives
 * every click listener a reference to this fragment. openCategory leads to the calling screen: on
 * the main dispatcher and inside this fragment's lifecycle scope, it first awaits the interstitial
 * call and then navigates with the chosen type string as an argument.
 */
package com.lorrirel.prankcall.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import ads.AdsHolder
import androidx.navigation.Navigation
import evtara.HomeAudioCategoryListener
import evtara.HomeClickListener
import evtara.HomeShowShareDialogListener
import evtara.HomeVideoCategoryListener
import com.google.android.gms.ads.AdView
import com.lorrirel.prankcall.R
import databinding.FragmentHomeBinding
import com.google.android.gms.ads.AdRequest
import threadcontext.MainContext
import launching.CoroutineLauncher
import listeners.ExitClickListener
import listeners.RateClickListener

class HomeFragment : Fragment() {
    companion object {
        const val initMarker = 0
    }

    /**
     * This is assigned only when every check in onCreateView passes. Reading it earlier, or after
     * a failed inflate, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        // binding: every required child view must be present, the first missing one is reported
        var missingId = R.id.banner_home
        // Before each lookup, missingId is set to that lookup's id. The first null result
        // therefore leaves that id in place, and the error after the nested block reports it.
        val bannerHome: AdView? = o2.f0_2.m(view, R.id.banner_home)
        if (bannerHome != null) {
            missingId = R.id.guideline
            // The guideline, linearLayout_buttons and logo are only required to be present and are
            // not kept in the binding.
            if (o2.f0_2.m<Guideline>(view, R.id.guideline) != null) {
                missingId = R.id.imageButton_rate
                val imageButtonRate: ImageButton? = o2.f0_2.m(view, R.id.imageButton_rate)
                if (imageButtonRate != null) {
                    missingId = R.id.imageButton_share
                    val imageButtonShare: ImageButton? = o2.f0_2.m(view, R.id.imageButton_share)
                    if (imageButtonShare != null) {
                        missingId = R.id.imageview_audioCall
                        val imageviewAudioCall: ImageView? = o2.f0_2.m(view, R.id.imageview_audioCall)
                        if (imageviewAudioCall != null) {
                            missingId = R.id.imageview_chat
                            val imageviewChat: ImageView? = o2.f0_2.m(view, R.id.imageview_chat)
                            if (imageviewChat != null) {
                                missingId = R.id.imageview_exit
                                val imageviewExit: ImageButton? = o2.f0_2.m(view, R.id.imageview_exit)
                                if (imageviewExit != null) {
                                    missingId = R.id.imageview_videoCall
                                    val imageviewVideoCall: ImageView? = o2.f0_2.m(view, R.id.imageview_videoCall)
                                    if (imageviewVideoCall != null) {
                                        missingId = R.id.linearLayout_buttons
                                        if (o2.f0_2.m<ConstraintLayout>(view, R.id.linearLayout_buttons) != null) {
                                            missingId = R.id.logo
                                            if (o2.f0_2.m<ImageView>(view, R.id.logo) != null) {
                                                // The cast requires the root of fragment_home to be
                                                // a FrameLayout; any other root type throws
                                                // ClassCastException here.
                                                binding = FragmentHomeBinding(
                                                    view as FrameLayout, bannerHome, imageButtonRate,
                                                    imageButtonShare, imageviewAudioCall, imageviewChat,
                                                    imageviewExit, imageviewVideoCall
                                                )

                                                // banner
                                                bannerHome.loadAd(AdRequest(AdRequest.Builder()))

                                                binding.run {
                                                    imageviewAudioCall.setOnClickListener(
                                                        HomeAudioCategoryListener(this@HomeFragment)
                                                    )

                                                    imageviewVideoCall.setOnClickListener(
                                                        HomeVideoCategoryListener(this@HomeFragment)
                                                    )

                                                    imageviewChat.setOnClickListener(HomeClickListener(this@HomeFragment))

                                                    // The fragment and the constant 1 are passed on as
                                                    // they are; what the listener does with the 1 is not
                                                    // visible here.
                                                    imageviewExit.setOnClickListener(ExitClickListener(this@HomeFragment, 1))

                                                    imageButtonShare.setOnClickListener(
                                                        HomeShowShareDialogListener(this@HomeFragment)
                                                    )

                                                    imageButtonRate.setOnClickListener(RateClickListener(this@HomeFragment, 1))
                                                }

                                                // The same inflated view is returned, so the
                                                // fragment's view and binding.root are one object.
                                                return binding.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form, which names the missing view
        // in the message.
        val resourceName = view.resources.getResourceName(missingId)
        // The exception propagates out of onCreateView, so the fragment fails to show rather than
        // running with a partial binding.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Waits for [AdsHolder], then opens the calling screen with [type] as the "type" argument.
     */
    fun openCategory(type: String) {
        // Using lifecycleScope cancels this coroutine when the fragment is destroyed, so
        // navigation never runs for a dead fragment.
        CoroutineLauncher.launch(lifecycleScope, MainContext.dispatcher) {
            AdsHolder.showInterstitial(requireContext())

            // The view is null once onDestroyView has run, for example if the user leaves while
            // the interstitial is showing. In that case navigation is skipped without error.
            view?.run {
                val navController = Navigation.findNavController(this)
                val bundle = Bundle()
                bundle.putString("type", type)
                // The bundle becomes the destination's arguments, so the calling screen reads the
                // category from the "type" key.
                navController.navigate(R.id.action_homeFragment_to_callingFragment, bundle)
            }
        }
    }
}
