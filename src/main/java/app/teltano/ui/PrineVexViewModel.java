/*
 * Backs a PrineVex screen. On construction it fetches the PrineVex cards from the repository on
 * the io scheduler and delivers them on the Android main thread to an EventRouter bound to this
 * model. The subscription is added to the inherited composite disposable. The seven LiveData
 * fields start empty. The pnr and surname are null-checked but not stored.
 */
package app.teltano.ui;

import androidx.lifecycle.MutableLiveData;

import app.booking.PrineVexRepository;
import app.boardingpass.BoardingPassMapperLambda;
import app.api.callbacks.CallbackConsumer;
import app.copa.events.EventRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import ui.viewmodel.DisposingViewModel;

public final class PrineVexViewModel extends DisposingViewModel {
   public final MutableLiveData loadingState;
   public final MutableLiveData clubsState;
   public final MutableLiveData errorState;
   public final MutableLiveData priceState;
   public final MutableLiveData membershipState;
   public final MutableLiveData resultState;
   public final MutableLiveData actionState;
   public final String clubId;
   public final String adultPrice;

   public PrineVexViewModel(String pnr, String surname, String prineVexId, String adultPrice, PrineVexRepository prineVexRepository) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surname, "surname");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prineVexId, "prineVexId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adultPrice, "adultPrice");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prineVexRepository, "prineVexRepository");
      this.clubId = prineVexId;
      this.adultPrice = adultPrice;
      this.loadingState = new MutableLiveData();
      this.clubsState = new MutableLiveData();
      this.errorState = new MutableLiveData();
      this.priceState = new MutableLiveData();
      this.membershipState = new MutableLiveData();
      this.resultState = new MutableLiveData();
      this.actionState = new MutableLiveData();
      // Because an error consumer is supplied, a failed fetch goes to it instead of raising
      // RxJava's missing-error-handler exception.
      Disposable subscription = prineVexRepository.getPrineVexCards().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackConsumer(26, new EventRouter(27, this)), new CallbackConsumer(27, EventRouter.ignoreError));
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscription, "prineVexRepository.getAm\u2026     }, {\n\n            })");
      CompositeDisposable compositeDisposable = this.disposables;
      // Fails fast if the base class has not created its composite before this constructor runs.
      kotlin.jvm.internal.Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
      compositeDisposable.add(subscription);
   }
}
