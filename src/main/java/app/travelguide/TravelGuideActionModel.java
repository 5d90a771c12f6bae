/*
 * Immutable model for one travel-guide action row: icon, titles, subtitle text or list,
 * highlights, divider text, click behaviour and completion flag. The constructor takes a bit mask
 * that replaces chosen arguments with defaults before the null checks run. The class provides
 * equals, hashCode and toString over all twelve fields.
 */
package app.travelguide;

import java.util.List;

import app.work.WorkUtils;
import callbacks.Function0;
import collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import resources.StringResources;

public final class TravelGuideActionModel {
  public final int icon;
  public final String title;
  public final String titleCd;
  public final String cd;
  public final String subtitle;
  public final List subtitles;
  public final List highlights;
  public final String textDivider;
  public final boolean unavailable;
  public final boolean clickable;
  public final Function0 onClick;
  public final boolean completed;

  // Bits set in mask mark parameters that take their default values.
  public TravelGuideActionModel(int icon, String title, String titleCd, String cd, String subtitle, List subtitles, List highlights, String textDivider, boolean clickable, Function0 onClick, boolean completed, int mask) {
    // Mask bits used are 4 titleCd, 8 cd, 16 subtitle, 32 subtitles, 64 highlights, 128
    // textDivider, 512 clickable, 1024 onClick and 2048 completed. Bits 1, 2 and 256 are not read,
    // so icon and title always come from the arguments. Example: mask 68 (64 + 4) clears titleCd
    // and sets highlights to EmptyList.INSTANCE.
    if ((mask & 4) != 0) {
      titleCd = null;
    }
    if ((mask & 8) != 0) {
      cd = null;
    }
    if ((mask & 16) != 0) {
      subtitle = null;
    }
    if ((mask & 32) != 0) {
      subtitles = null;
    }
    if ((mask & 64) != 0) {
      highlights = EmptyList.INSTANCE;
    }
    if ((mask & 128) != 0) {
      textDivider = null;
    }
    if ((mask & 512) != 0) {
      clickable = false;
    }
    if ((mask & 1024) != 0) {
      onClick = StringResources.NO_OP;
    }
    // Null checks come after the defaults, so a null highlights or onClick passes when its mask
    // bit is set and fails otherwise.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(highlights, "highlights");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
    this.icon = icon;
    this.title = title;
    this.titleCd = titleCd;
    this.cd = cd;
    this.subtitle = subtitle;
    this.subtitles = subtitles;
    this.highlights = highlights;
    this.textDivider = textDivider;
    // Unavailable has no constructor parameter and is always false, yet it still takes part in
    // equals, hashCode and toString.
    this.unavailable = false;
    this.clickable = clickable;
    this.onClick = onClick;
    // Bit 2048 replaces the completed argument with false; without that bit the argument is kept.
    this.completed = ((mask & 2048) != 0) ? false : completed;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TravelGuideActionModel)) {
      return false;
    }
    final TravelGuideActionModel that = (TravelGuideActionModel) other;
    if (!(icon == that.icon)) {
      return false;
    }
    if (!(Intrinsics.areEqual(title, that.title))) {
      return false;
    }
    if (!(Intrinsics.areEqual(titleCd, that.titleCd))) {
      return false;
    }
    if (!(Intrinsics.areEqual(cd, that.cd))) {
      return false;
    }
    if (!(Intrinsics.areEqual(subtitle, that.subtitle))) {
      return false;
    }
    if (!(Intrinsics.areEqual(subtitles, that.subtitles))) {
      return false;
    }
    if (!(Intrinsics.areEqual(highlights,
         that.highlights))) {
      return false;
    }
    if (!(Intrinsics.areEqual(textDivider, that.textDivider))) {
      return false;
    }
    if (!(unavailable == that.unavailable)) {
      return false;
    }
    if (!(clickable == that.clickable)) {
      return false;
    }
    // The callback is compared through Intrinsics.areEqual, so two models holding different
    // callback instances are unequal unless the callback's equals says otherwise.
    if (!(Intrinsics.areEqual(onClick, that.onClick))) {
      return false;
    }
    if (!(completed == that.completed)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = Integer.hashCode(icon) * 31;
    result = HashCombiner.combine(title, result, 31);
    // Nullable fields add 0 when null; each step multiplies by 31, so field order affects the
    // result.
    result = (result + ((titleCd == null) ? 0 : titleCd.hashCode())) * 31;
    result = (result + ((cd == null) ? 0 : cd.hashCode())) * 31;
    result = (result + ((subtitle == null) ? 0 : subtitle.hashCode())) * 31;
    result = (result + ((subtitles == null) ? 0 : subtitles.hashCode())) * 31;
    result = WorkUtils.hashList(highlights, result, 31);
    result = (result + ((textDivider == null) ? 0 : textDivider.hashCode())) * 31;
    result = (result + (unavailable ? 1 : 0)) * 31;
    result = (result + (clickable ? 1 : 0)) * 31;
    result = (onClick.hashCode() + result) * 31;
    // Completed adds 1 or 0 last, with no final multiply.
    return result + (completed ? 1 : 0);
  }

  @Override
  public final String toString() {
    return "TravelGuideActionModel(icon=" + icon + ", title=" + title + ", titleCd=" + titleCd + ", cd=" + cd + ", subtitle=" + subtitle + ", subtitles=" + subtitles + ", highlights=" + highlights + ", textDivider=" + textDivider + ", unavailable=" + unavailable + ", clickable=" + clickable + ", onClick=" + onClick + ", completed=" + completed + ")";
  }
}
