package app.home;

import app.booking.ContentsRepository;

/**
 * Holds one repository fixed at construction.
 */
public final class ContentsRepositoryHolder {
   public final ContentsRepository contentsRepository;

   public ContentsRepositoryHolder(ContentsRepository contentsRepository) {
      com.google.android.material.slider.b_2.s(contentsRepository, "contentsRepository");
      this.contentsRepository = contentsRepository;
   }
}
