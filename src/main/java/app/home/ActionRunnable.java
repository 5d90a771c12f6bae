package app.home;

import com.weldaro.copaAirlines.domainLayer.models.entities.Session;

import app.travelguide.ObriNoViewModel;

public final class ActionRunnable implements io.reactivex.functions.Action {

  public final int mode;
  public final ui.viewmodel.DisposingViewModel owner;
  public final Object value;

  public ActionRunnable(ui.viewmodel.DisposingViewModel owner, Object value, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.value = value;
  }

  @Override
  public final void run() {
    switch (mode) {
      // Mode 0 needs a HomeViewModel owner and a Session value. Any other mode needs a
      // ObriNoViewModel owner and a String value, or the casts throw ClassCastException.
      case 0: {
        HomeViewModel viewModel = (HomeViewModel) owner;
        Session session = (Session) value;
        viewModel.loading.setValue(Boolean.FALSE);
        viewModel.handleSession(session);
        break;
      }
      default: {
        ((ObriNoViewModel) owner).currentText.setValue((String) value);
      }
    };
  }
}
