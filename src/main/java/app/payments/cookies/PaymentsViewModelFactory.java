/*
 * Factory that captures a pnr, a surname, two maps, a back callback and several services at
 * construction, then hands them all to a new PaymentCookiesViewModel whenever create is asked for
 * that class. Each create call builds a fresh view model that shares the same captured objects,
 * and an unrelated class is refused with an exception.
 */
package app.payments.cookies;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics2.AnalyticsRecorder;

import app.booking.WebCatalogRepository;
import app.booking.PrineVexRepository;

import logging.ErrorLogger;

import java.util.HashMap;

import app.session.ProfileProvider;

import app.obrino.RemoteConfig;

public final class PaymentsViewModelFactory implements ViewModelProvider.Factory {
    public final String pnr;
    public final String surname;
    public final HashMap clubMap;
    public final HashMap passengerMap;
    public final ProfileProvider profileProvider;
    public final ErrorLogger crashReportManager;
    public final RemoteConfig remoteConfig;
    public final AnalyticsRecorder analyticsRecorder;
    public final WebCatalogRepository selectedClub;
    public final PaymentsDomainInfo domainInfo;
    public final PrineVexRepository clubRepository;
    public final kotlin.jvm.functions.Function0 onBack;

    /**
     * Nothing is null-checked here; every argument is stored as given, and clubInfo is kept under
     * the name selectedClub.
     */
    public PaymentsViewModelFactory(PaymentsDomainInfo paymentsDomainInfo, ProfileProvider profileProvider, PrineVexRepository clubRepository, WebCatalogRepository clubInfo, RemoteConfig remoteConfig, AnalyticsRecorder analyticsRecorder, ErrorLogger crashReportManager, String pnr, String surname, HashMap clubMap, HashMap passengerMap, kotlin.jvm.functions.Function0 onBack) {
        this.pnr = pnr;
        this.surname = surname;
        this.domainInfo = paymentsDomainInfo;
        this.clubMap = clubMap;
        this.passengerMap = passengerMap;
        this.clubRepository = clubRepository;
        this.onBack = onBack;
        this.selectedClub = clubInfo;
        this.remoteConfig = remoteConfig;
        this.profileProvider = profileProvider;
        this.analyticsRecorder = analyticsRecorder;
        this.crashReportManager = crashReportManager;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom passes for PaymentCookiesViewModel and for any of its supertypes, so
        // asking for ViewModel itself also yields this view model.
        if (modelClass.isAssignableFrom(PaymentCookiesViewModel.class)) {
            String pnr = this.pnr;
            String surname = this.surname;
            PaymentsDomainInfo paymentsDomainInfo = this.domainInfo;
            HashMap clubMap = this.clubMap;
            HashMap passengerMap = this.passengerMap;
            kotlin.jvm.functions.Function0 onBack = this.onBack;
            PrineVexRepository clubRepository = this.clubRepository;
            WebCatalogRepository clubInfo = this.selectedClub;
            RemoteConfig remoteConfig = this.remoteConfig;
            // Arguments are passed on in the same order this factory's constructor received them.
            return new PaymentCookiesViewModel(paymentsDomainInfo, this.profileProvider, clubRepository, clubInfo, remoteConfig, this.analyticsRecorder, this.crashReportManager, pnr, surname, clubMap, passengerMap, onBack);
        }
        // Reached for any requested class that is neither PaymentCookiesViewModel nor a supertype
        // of it.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
