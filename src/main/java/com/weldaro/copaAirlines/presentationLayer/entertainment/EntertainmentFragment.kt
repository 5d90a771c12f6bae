/*
 * Shows a fixed list of two entertainment cards, show pass first and then magazine, built from
 * string and drawable resources. EntertainmentAdapter renders the cards and gets this fragment as
 * its screen host. The close button pops the navigation back stack.
 */
package com.weldaro.copaAirlines.presentationLayer.entertainment

import android.os.Bundle
import android.view.View

import com.weldaro.copaAirlines.domainLayer.models.EntertainmentCell
import com.mttnow.android.copa.production.R

import app.ui7.FragmentEntertainmentBinding

import app.entertainment.EntertainmentBindingFactory

import app.entertainment2.EntertainmentAdapter
import screen.ScreenHost
import app.entertainment2.EntertainmentType

import viewBinding.ViewBindingFragment

import androidx.navigation.fragment.findNavController

class EntertainmentFragment : ViewBindingFragment<FragmentEntertainmentBinding>(
    R.layout.fragment_entertainment, EntertainmentBindingFactory), ScreenHost, View.OnClickListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is nullable; when it is null, neither the listener nor the adapter is set,
        // and nothing reports it.
        binding?.closeButton?.setOnClickListener(this)
        // List order is display order, and each card carries its EntertainmentType so the adapter
        // can tell the cards apart.
        val list = listOf(
            EntertainmentCell(
                title = resources.getString(R.string.entertainment_show_pass_title),
                content = resources.getString(R.string.entertainment_show_pass_text),
                contentDescription = resources.getString(R.string.cd_entertainment_show_pass),
                imageResource = R.drawable.img_entertainment_show_pass,
                entertainmentType = EntertainmentType.SHOW_PASS,
            ),
            EntertainmentCell(
                title = resources.getString(R.string.entertainment_magazine_title),
                content = resources.getString(R.string.entertainment_magazine_text),
                contentDescription = resources.getString(R.string.cd_entertainment_magazine),
                imageResource = R.drawable.img_entertainment_magazine,
                entertainmentType = EntertainmentType.MAGAZINE,
            )
        )
        // The fragment is passed as the ScreenHost the adapter works against.
        val adapter = EntertainmentAdapter(list, this)
        binding?.list?.adapter = adapter
    }

    override fun onClick(view: View?) {
        // Only a view whose id matches the close button's id does anything; other ids fall through
        // the when unhandled.
        when (view?.id) {
            binding?.closeButton?.id -> findNavController().popBackStack()
        }
    }
}
