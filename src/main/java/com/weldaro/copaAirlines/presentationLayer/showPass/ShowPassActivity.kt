/*
 * Hosts ShowPassFragment in fragment_container. The fragment is added only on first creation,
 * because after recreation the fragment manager restores the existing one, and adding it again
 * would stack a duplicate.
 */
package com.weldaro.copaAirlines.presentationLayer.showPass

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.mttnow.android.copa.production.R

class ShowPassActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_pass)
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.fragment_container, ShowPassFragment())
            }
        }
    }

    companion object {
        /**
         * A static field for Java callers that is always 0.
         */
        @JvmField
        val defaultIndex = 0
    }
}
