/*
 * Hosts a personal list in a fragment container. On first creation it reads the listId long extra,
 * defaulting to 0, and passes it to a new PersonalListFragment as its "listId" argument.
 */
package com.weldaro.copaAirlines.mvvm.personalList

import android.os.Bundle

import com.mttnow.android.copa.production.R

import app.travel.BaseTravelActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalListActivity : BaseTravelActivity(0) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_list)

        // After recreation the fragment manager restores the fragment and its arguments, so adding
        // it again here would stack a second copy.
        if (savedInstanceState == null) {
            val personalListFragment = PersonalListFragment()
            val bundle = Bundle()
            bundle.putLong(
                "listId",
                intent.getLongExtra("listId", 0)
            )
            personalListFragment.arguments = bundle
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.fragment_container,
                    personalListFragment
                )
                .commit()
        }
    }

}
