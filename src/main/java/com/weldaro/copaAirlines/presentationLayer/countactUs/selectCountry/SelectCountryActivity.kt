/*
 * Shows the country contact-number screen and loads the stored contact numbers for the presenter.
 * On tablets the list is narrowed to a share of the screen width, and the header and banner are
 * padded to match it. A Room query then runs on the IO scheduler, and its result or error is
 * mapped and delivered to the presenter on the main thread. The search field gets a text watcher
 * and the close button ends the activity.
 */
package com.weldaro.copaAirlines.presentationLayer.countactUs.selectCountry

import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.s2_2

import app.activity.BaseActivity

import analytics.AppUtils

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ContactsDatabase
import com.mttnow.android.copa.production.R

import app.contactus.CountryListView as ActivityHost
import app.contactus.ContactNumbersPresenter

import app.trips2.ContactNumberQuery as DaoQueryCallable

import databinding.ActivitySelectCountryBinding

import io.reactivex.schedulers.Schedulers

import app.data.tasks.ErrorResultMapper as ErrorHandler
import app.data.tasks.TripResponseMapper as ResultHandler

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlin.jvm.internal.Ref

import app.home.LambdaAdapter

import messaging.ServiceCall as RequestStartAction

import app.service.TripOperation as RequestType

import util.DbUtil

import io.reactivex.internal.operators.single.SingleOnErrorReturn
import app.boardingpass.ui.Subscriber


import androidx.room.RoomSQLiteQuery
import x7.e0_2

class SelectCountryActivity : BaseActivity(), ActivityHost, View.OnClickListener {
    val binding by lazy { ActivitySelectCountryBinding.inflate(layoutInflater) }
    /**
     * Created lazily with this activity as its host; its database and dispose bag are used below,
     * so the query subscription lives in the presenter's disposables.
     */
    private val presenter by lazy { ContactNumbersPresenter(this, this) }
    private val searchWatcher = s2_2(2, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Example: a width percent of 0.8 on a 1000 px wide screen gives an 800 px list and (0.2 ×
        // 1000) / 2 = 100 px padding on each side, so the header and banner line up with the list.
        if (resources.getBoolean(R.bool.isTablet)) {
            val size = DbUtil.getScreenSize(this)
            val typedValue = TypedValue()
            resources.getValue(R.dimen.scroll_width_percent, typedValue, true)
            val widthPercent = typedValue.float
            // If the list has no layout params yet, the width change is skipped.
            binding.list.layoutParams?.width = (widthPercent * size.x).toInt()
            val margin = (((1 - widthPercent) * size.x) / 2).toInt()
            binding.header.setPadding(margin, 0, margin, 0)
            binding.bannerContent.setPadding(margin, 0, margin, 0)
        }

        // Reads the stored contact numbers in the background and hands the result to the presenter
        val dataBase: ContactsDatabase = presenter.contactsDatabase
        val disposeBag = presenter.disposeBag
        val requestType = RequestType.GET_CONTACT_NUMBERS
        // Held in a Ref so the result mapper, the error mapper and the registration all share the
        // same start-action object.
        val startAction = Ref.ObjectRef<Any?>()
        startAction.element = RequestStartAction(presenter, requestType, null)
        val contactNumberDao = dataBase.getContactsDao()
        // The query has no bind arguments, so zero is passed as the argument count.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ContactNumber", 0)
        val source = e0_2.c(DaoQueryCallable(contactNumberDao, query, 1)).subscribeOn(Schedulers.io())
        // Results come back on the main thread so the presenter's handlers can touch views.
        val observed = source.observeOn(AndroidSchedulers.mainThread())
        val withResult = observed.map(LambdaAdapter(28, ResultHandler(startAction, presenter, requestType, 2)))
        // SingleOnErrorReturn turns a failed read into a value from ErrorHandler instead of an
        // error signal.
        Subscriber.register(SingleOnErrorReturn(withResult, ErrorHandler(startAction, presenter, requestType, 2), null), startAction.element, disposeBag)

        binding.content.addTextChangedListener(searchWatcher)
        binding.closeButton.setOnClickListener(this)

        AppUtils.applyTitleStyle(binding.titleName)
    }

    /**
     * Only the close button uses this listener, so every click here closes the screen.
     */
    override fun onClick(v: View?) = finish()
}
