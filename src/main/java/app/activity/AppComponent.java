package app.activity;

import app.work.WorkUtils;
import com.google.android.gms.internal.measurement.q4_2;

public final class AppComponent implements
        ApplicationInjector,
        app.startup.StartupEntryPoint,
        tt.a_2,
        wt.c_2,
        yt.a_2 {

    public final AppComponent self;

    public final q4_2 module;
    /**
     * Non-final; each field holds the provider the constructor made for the index matching its
     * name.
     */
    public gv.a_2 providerZero;
    public gv.a_2 providerOne;
    public gv.a_2 providerTwo;
    public gv.a_2 providerThree;
    public gv.a_2 providerFour;
    public gv.a_2 providerFive;
    public gv.a_2 providerSix;
    public gv.a_2 providerSeven;
    public gv.a_2 providerEight;
    public gv.a_2 providerNine;
    public gv.a_2 providerTen;
    public gv.a_2 providerEleven;
    public gv.a_2 providerTwelve;
    public gv.a_2 providerThirteen;
    public gv.a_2 providerFourteen;
    public gv.a_2 providerFifteen;
    public gv.a_2 providerSixteen;
    public gv.a_2 providerSeventeen;
    public gv.a_2 providerEighteen;
    public gv.a_2 providerNineteen;
    public gv.a_2 providerTwenty;
    public gv.a_2 providerTwentyOne;
    public gv.a_2 providerTwentyTwo;
    public gv.a_2 providerTwentyThree;
    public gv.a_2 providerTwentyFour;
    public gv.a_2 providerTwentyFive;
    public gv.a_2 providerTwentySix;

    /**
     * Every provider is created eagerly, each from this component and its own index, 0 to 26. The
     * calls run out of numeric order, but each field still gets the index named by it.
     */
    public AppComponent(q4_2 module) {
        this.self = this;
        this.module = module;
        // This passes this before construction finishes, so fields assigned further down are still
        // null at this point.
        this.providerZero = WorkUtils.wrapInFlow(this, 0);
        this.providerOne = WorkUtils.wrapInFlow(this, 1);
        this.providerFour = WorkUtils.wrapInFlow(this, 4);
        this.providerFive = WorkUtils.wrapInFlow(this, 5);
        this.providerSix = WorkUtils.wrapInFlow(this, 6);
        this.providerThree = WorkUtils.wrapInFlow(this, 3);
        this.providerSeven = WorkUtils.wrapInFlow(this, 7);
        this.providerTwo = WorkUtils.wrapInFlow(this, 2);
        this.providerEight = WorkUtils.wrapInFlow(this, 8);
        this.providerNine = WorkUtils.wrapInFlow(this, 9);
        this.providerTwelve = WorkUtils.wrapInFlow(this, 12);
        this.providerEleven = WorkUtils.wrapInFlow(this, 11);
        this.providerFourteen = WorkUtils.wrapInFlow(this, 14);
        this.providerThirteen = WorkUtils.wrapInFlow(this, 13);
        this.providerTen = WorkUtils.wrapInFlow(this, 10);
        this.providerFifteen = WorkUtils.wrapInFlow(this, 15);
        this.providerSixteen = WorkUtils.wrapInFlow(this, 16);
        this.providerNineteen = WorkUtils.wrapInFlow(this, 19);
        this.providerEighteen = WorkUtils.wrapInFlow(this, 18);
        this.providerSeventeen = WorkUtils.wrapInFlow(this, 17);
        this.providerTwenty = WorkUtils.wrapInFlow(this, 20);
        this.providerTwentyTwo = WorkUtils.wrapInFlow(this, 22);
        this.providerTwentyOne = WorkUtils.wrapInFlow(this, 21);
        this.providerTwentyThree = WorkUtils.wrapInFlow(this, 23);
        this.providerTwentyFive = WorkUtils.wrapInFlow(this, 25);
        this.providerTwentyFour = WorkUtils.wrapInFlow(this, 24);
        this.providerTwentySix = WorkUtils.wrapInFlow(this, 26);
    }
}
