/*
 * Immutable value holder for one ancillary call-to-action entry: a click action, title,
 * description, optional auxiliary description, accessibility text and an image resource id.
 * Equality compares all six fields; hashCode combines them through HashCombiner and toString lists
 * them in declaration order.
 */
package ancillary;

import hashing.HashCombiner;

import kotlin.jvm.functions.Function0;

import unnamed.Utils;

public final class AncillaryModel {
	/**
	 * Assigned from an AncillaryCtaAction in the constructor, so that type must be assignable to
	 * Function0.
	 */
	public final Function0 onClick;
	public final String title;

	public AncillaryModel(AncillaryCtaAction ancillaryCtaAction, String title, String description, String auxDescription, String wcag, int resImage) {
		this.onClick = ancillaryCtaAction;
		this.title = title;
		this.description = description;
		this.auxDescription = auxDescription;
		this.wcag = wcag;
		this.resImage = resImage;
	}

	public final String description;
	public final String auxDescription;
	public final String wcag;
	public final int resImage;

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AncillaryModel)) {
			return false;
		}
		AncillaryModel model = (AncillaryModel) other;
		// Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onClick, model.onClick)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, model.title)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, model.description)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.auxDescription, model.auxDescription)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.wcag, model.wcag)) {
			return false;
		}
		return this.resImage == model.resImage;
	}

	@Override
	public final int hashCode() {
		// onClick.hashCode() is called directly, so onClick must be non-null when hashing; title
		// and description go through HashCombiner.addHash with 31 as the multiplier.
		int descriptionHashCode = HashCombiner.addHash(this.description, HashCombiner.addHash(this.title, this.onClick.hashCode() * 31, 31), 31);
		String auxDescription = this.auxDescription;
		// auxDescription is the only field null-checked inline here, contributing 0 when null;
		// resImage is added last without being multiplied.
		return Integer.hashCode(this.resImage) + HashCombiner.addHash(this.wcag, (descriptionHashCode + (auxDescription == null ? 0 : auxDescription.hashCode())) * 31, 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("AncillaryModel(onClick=");
		sb.append(this.onClick);
		sb.append(", title=");
		sb.append(this.title);
		sb.append(", description=");
		sb.append(this.description);
		sb.append(", auxDescription=");
		sb.append(this.auxDescription);
		sb.append(", wcag=");
		sb.append(this.wcag);
		sb.append(", resImage=");
		return Utils.appendIntAndChar(sb, this.resImage, ')');
	}
}
