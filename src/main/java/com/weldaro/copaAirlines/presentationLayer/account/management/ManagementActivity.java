package com.weldaro.copaAirlines.presentationLayer.account.management;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import account.miles.ActivityHost;
import account.miles.BuyMilesPresenter;
import account.miles.LoadSessionCoroutine;
import account.miles.ManagementContent;
import account.miles.ManagementState;
import account.miles.PresenterCtaReference;
import scope.CoroutineLauncher;

/**
 * The miles management screen that ManagementContract opens from the account screen with the
 * member's balance and name: the points platform page in its "MANAGEMENT" mode.
 */
public final class ManagementActivity extends ComponentActivity implements ActivityHost {

    /**
     * What the screen shows; the presenter publishes to it and the content collects it.
     */
    public final ManagementState viewModelStore = new ManagementState();

    public BuyMilesPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        Integer balance = extras != null ? Integer.valueOf(extras.getInt("balance")) : null;
        String surname = extras != null ? extras.getString("surname", "") : "";
        String givenName = extras != null ? extras.getString("givenName", "") : "";
        BuyMilesPresenter loader = new BuyMilesPresenter(this, balance, surname, givenName);
        this.presenter = loader;
        CoroutineLauncher.launch(loader, null, 0, (scope, continuation) -> new LoadSessionCoroutine(loader).invokeSuspend(continuation), 3);
        ComponentActivityKt.setContent(this, null, new ManagementContent(this, 1));
    }

    /**
     * super is not called: back closes the screen the way its close button does.
     */
    @Override
    public void onBackPressed() {
        new PresenterCtaReference(0, this.presenter).invoke();
    }

    @Override
    protected void onDestroy() {
        this.presenter.resetScope();
        super.onDestroy();
    }
}
