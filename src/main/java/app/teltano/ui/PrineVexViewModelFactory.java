package app.teltano.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.booking.PrineVexRepository;

/**
 * Hands its stored arguments to each new PrineVexViewModel, so every model it creates gets the
 * same values.
 */
public final class PrineVexViewModelFactory implements ViewModelProvider.Factory {
   public final String pnr;
   public final String surname;
   public final String prineVexId;
   public final String adultPrice;
   public final PrineVexRepository prineVexRepository;

   public PrineVexViewModelFactory(String pnr, String surname, String prineVexId, String adultPrice, PrineVexRepository prineVexRepository) {
      super();
      this.pnr = pnr;
      this.surname = surname;
      this.prineVexId = prineVexId;
      this.adultPrice = adultPrice;
      this.prineVexRepository = prineVexRepository;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      // Accepts only PrineVexViewModel or one of its supertypes; any other class throws.
      if (!modelClass.isAssignableFrom(PrineVexViewModel.class)) {
         throw new IllegalArgumentException("Unknown ViewModel class");
      } else {
         ViewModel viewModel = new PrineVexViewModel(this.pnr, this.surname, this.prineVexId, this.adultPrice, this.prineVexRepository);
         return viewModel;
      }
   }
}
