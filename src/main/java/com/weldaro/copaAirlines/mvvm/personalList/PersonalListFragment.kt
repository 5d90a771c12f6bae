/*
 * Builds the personal list UI as a ComposeView. It gets the TalviRex database from
 * ResourceHandler, wraps its reminder list DAO in a DaoRepositoryImpl, and creates a
 * TalviRexViewModel for the listId argument, which PersonalList then renders.
 */
package com.weldaro.copaAirlines.mvvm.personalList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

import app.home.InjectableFragment

import app.data.ResourceHandler

import app.boardingpass.data.DaoRepositoryImpl

import app.travel.TalviRexViewModel
import app.travel.TalviRexViewModelFactory

import dagger.hilt.android.AndroidEntryPoint

import androidx.compose.ui.platform.ComposeView as m1_2

@AndroidEntryPoint
class PersonalListFragment : InjectableFragment(1) {

    lateinit var viewModel: TalviRexViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // ADJUST_PAN makes the window pan rather than resize when the keyboard opens. It is set on
        // the host activity's window, so it applies beyond this fragment's view.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        val database =
            ResourceHandler.getTalviRexDatabase(requireActivity().applicationContext)

        // A missing bundle or key gives 0L, which matches the activity's default.
        val listId =arguments?.getLong("listId")?:0L

        val talviRexRepositoryImpl = DaoRepositoryImpl(database.getReminderListDao())
        val talviRexViewModelFactory = TalviRexViewModelFactory(listId,talviRexRepositoryImpl)

        // The view model is scoped to the fragment. A repository and factory are built on every
        // onCreateView, but the existing view model is reused while the fragment lives.
        viewModel = ViewModelProvider(this,talviRexViewModelFactory).get(TalviRexViewModel::class.java)

        return m1_2(requireContext()).apply {
            setContent {
                PersonalList(viewModel = viewModel)

            }
        }

    }


}
