/*
 * Stores a single ContentsRepository and rejects null at construction through the Kotlin
 * null-parameter check.
 */
package app.home;

import app.booking.ContentsRepository;

public final class ContentsRepositoryHolder {
   public final ContentsRepository contentsRepository;

   public ContentsRepositoryHolder(ContentsRepository contentsRepository) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentsRepository, "contentsRepository");
      this.contentsRepository = contentsRepository;
   }
}
