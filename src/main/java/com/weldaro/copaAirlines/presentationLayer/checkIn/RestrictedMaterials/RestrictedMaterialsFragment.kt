/*
 * Handles the auto check-in step in which restricted materials must be acknowledged. onViewCreated
 * reads the passenger and booking arguments, builds a TripServiceCallback presenter from them and
 * this view, and starts auto check-in right away. The call-to-action asks the presenter to fetch
 * and subscribe, but only while the page loader is hidden. finishWithResult logs the outcome,
 * shows the bottom navigation again, stores the result flag on the host activity's intent and pops
 * back. onDestroyView clears the presenter's link to this fragment.
 */
package com.weldaro.copaAirlines.presentationLayer.checkIn.RestrictedMaterials

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AlertDialog
import analytics.AppUtils
import app.activity.TextNormalizer
import app.checkin.restricted.RestrictedMaterialsBinder
import app.databinding.FragmentRestrictedMaterialsBinding
import app.dispatch.DialogClickListener
import app.checkin.restricted.ActivityHost as RestrictedMaterialsView
import app.checkin.restricted.TripServiceCallback
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.mttnow.android.copa.production.R
import viewBinding.ViewBindingFragment

class RestrictedMaterialsFragment : ViewBindingFragment<FragmentRestrictedMaterialsBinding>(R.layout.fragment_restricted_materials, RestrictedMaterialsBinder), RestrictedMaterialsView, View.OnClickListener {
    /**
     * Stays null until onViewCreated runs, so every use goes through a safe call.
     */
    private var presenter: TripServiceCallback? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            binding?.back?.id -> {
                // Back does not leave at once: it shows a confirmation dialog, and its positive
                // and negative buttons share this one listener.
                val onClick = DialogClickListener(8, this)
                val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                    .setTitle(getString(R.string.auto_check_in_out_alert_title))

                builder.setMessage(getString(R.string.auto_check_in_out_alert_message))
                builder.setPositiveButton(
                    getString(R.string.auto_check_in_out_tif_alert_cta_yes),
                    onClick,
                )

                builder.setNegativeButton(
                    getString(R.string.auto_check_in_out_tif_alert_cta_not),
                    onClick,
                )

                builder.show()
            }

            // The loader's visibility works as the in-flight flag. hideProgress sets it back to
            // GONE, which lets this button fire again.
            binding?.cta?.id->{

                    // Only subscribe when no request is already running
                    if(binding?.pageLoader?.progressBar?.visibility == View.GONE){
                        presenter?.fetchTIFInfoAndSubscribe()
                    }

            }
        }
    }


    companion object {
        /**
         * Used only when there is no arguments bundle at all. A bundle that lacks the key already
         * makes getInt return 0.
         */
        const val DEFAULT_VALUE = 0

    }

     /**
      * The flag is put on the activity intent before onBackPressed, so the flag is already set
      * when the back navigation runs.
      */
     fun finishWithResult(successfulAutoCheckIn:Boolean){
        val pnr:String = presenter?.trip?.pnr ?: ""
        activity?.let {
            AppUtils.trackEvent(it,"ACI",mutableMapOf(Pair("Step","Subscribed"),Pair("PNR",pnr)))
        }
        val mainActivity = (activity as? MainActivity)
        mainActivity?.binding?.bottomNavigation?.let {
            it.visibility = View.VISIBLE
        }
        activity?.intent?.putExtra("successful_auto_check_in",successfulAutoCheckIn)
        activity?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context:Context = requireContext()
        val email:String = arguments?.getString("email") ?: ""
        val surname:String = arguments?.getString("lastName") ?: ""
        val name:String = arguments?.getString("firstName") ?: ""
        val position = arguments?.getInt("passengerPosition") ?: DEFAULT_VALUE
        val pnr = arguments?.getString("pnr") ?: ""
        // The presenter receives this fragment as its view, and that link is cleared again in
        // onDestroyView.
        presenter = TripServiceCallback(this,position,email,name,surname,pnr,context)
        presenter?.startAutoCheckIn()
        binding?.back?.setOnClickListener(this)
        binding?.cta?.setOnClickListener(this)
        // The spanned text contains links, and they only respond to taps once LinkMovementMethod
        // is set. The same holds for bodyDocument below.
        binding?.bodyAux?.text = TextNormalizer.toSpanned(getString(R.string.auto_check_in_required_body))
        binding?.bodyAux?.movementMethod = LinkMovementMethod.getInstance()
        binding?.bodyDocument?.text = TextNormalizer.toSpanned(getString(R.string.auto_check_in_restricted_body_2))
        binding?.bodyDocument?.movementMethod = LinkMovementMethod.getInstance()

    }

    override fun onDestroyView() {
        // This unhooks the presenter before the view is torn down. Showing the bottom navigation
        // here as well restores it on every exit path, not only through finishWithResult.
        presenter?.fragment = null
        val mainActivity = (activity as? MainActivity)
        mainActivity?.binding?.bottomNavigation?.let {
            it.visibility = View.VISIBLE
        }
        super.onDestroyView()
    }
    override fun hideProgress() {
        binding?.pageLoader?.progressBar?.visibility = View.GONE
    }


}
