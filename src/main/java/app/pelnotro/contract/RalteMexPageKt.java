/*
 * Renders a trip-extras page with Jetpack Compose. ExtrasList takes ItemTripExtraPageModel entries
 * and a total price string, groups the entries by their extra type's title resource, and emits up
 * to three ExtraSection blocks in a fixed order, followed by a TotalPrice row. Each ExtraSection
 * draws a title, then one ExtraItemCard per entry, each followed by a divider. Every composable
 * opens a restart group, emits its layout node between matched replaceable groups, closes the
 * group, then registers a block that can replay the call with the same arguments. ExtraItemCard
 * and TotalPrice can skip their body when their one parameter is reported unchanged, while
 * ExtraSection and ExtrasList always re-emit.
 */
package app.pelnotro.contract;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import alignment.Alignments;

import callbacks.DescriptionCallback;

import collections.ListFactories;

import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import app.paylater3.UiHelpers;

import androidx.compose.runtime.internal.ComposableLambda;

import ancillary.ComposeErrors;

import trip.pages.ExtraType;
import trip.pages.ItemTripExtraPageModel;

import kotlin.jvm.functions.Function1;

import app.util5.ComposeDisposer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import layout.ColumnArrangement;
import layout.ColumnLayout;
import layout.RowLayout;
import layout.RowScope;
import layout.RowScopeWeight;

import app.compose.lambdas.NodeApplier;
import app.compose.lambdas.TextComponent;

import app.slider.callbacks.ComposeNodeCompanion;
import app.slider.callbacks.ComposeNodeSetters;
import app.slider.callbacks.NodeFactory;

import positioning.ModifierFactories;

import recompose.ItemRecomposeBlock;

import app.labels.DeadlineParser;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.api.ServiceHelpers;

import util.StringResources;

import app.ui.theme.AppColors;

import typography.AppTextStyle;
import app.typography.CopaTypography;
import typography.HeadingTextStyle;

import flightstatus.FillWrap;
import androidx.compose.ui.Modifier;
import unnamed.MessageComposable;
import unnamed.Utils;

import app.prinevex.ui.ClubPassengerCards;

/**
 * Holds only static composables, and no state is shared between calls beyond what the Composer
 * stores in its slots.
 */
public abstract class RalteMexPageKt {
    /**
     * Draws one extra as a 66-high, full-width white row: the type icon, then a column with the
     * name over the path that takes all leftover width, then the price at the far end. The int i
     * carries change flags for extra from the caller; passing 0 lets the Composer decide.
     */
    public static final void ExtraItemCard(final ItemTripExtraPageModel extra, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(extra, "extra");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1285022541);
        // The bits under mask 14 describe extra; when the caller left them 0, the Composer is
        // asked and 4 (changed) or 2 (unchanged) is merged in. Example: i = 0 and extra equal to
        // the previous one gives i2 = 2.
        if ((i & 14) == 0) {
            i2 = (composerImpl.changed(extra) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Only the exact value 2 under mask 11 allows skipping. Tracing: i2 = 2 gives 2 & 11 = 2,
        // so an already drawn card is kept as is; i2 = 4 gives 4 & 11 = 0, so the row is rebuilt.
        if ((i2 & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            FillWrap fillWrap = FillWrap.INSTANCE;
            // The same 24-unit inset is reused later as the price padding.
            float f = 24;
            Modifier cardModifier = PaddingKt.padding(ImageKt.background(SizeKt.height(SizeKt.fillMaxWidth(fillWrap), 66), AppColors.paletteColorWhite), f, 0.0f, 0.0f, 0.0f, 14);
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(ColumnArrangement.startArrangement, Alignments.rowAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int i4 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionContext = composerImpl.getCurrentCompositionLocalMap();
            ComposeNodeCompanion.CONSTRUCTOR.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.NODE_FACTORY;
            ComposableLambda currentMaterialPushComponent = LayoutKt.materializerOf(cardModifier);
            // Nodes are emitted only into an Applier; any other applier ends in
            // throwInvalidNodeError, and the throw null after it keeps the branch from falling
            // through.
            if (composerImpl.getApplier() instanceof Applier) {
                composerImpl.startNode();
                // On first composition a new node comes from NODE_FACTORY; on recomposition the
                // node already at this slot is reused, so the setters below only update it.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UiHelpers.setCompositionValue(composerImpl, rowMeasurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                UiHelpers.setCompositionValue(composerImpl, currentCompositionContext, ComposeNodeSetters.SET_COMPOSITION_CONTEXT);
                NodeApplier nodeApplier = ComposeNodeSetters.SET_UPDATE_BLOCK;
                // The compound key hash is rebound only when inserting or when the remembered
                // value differs from it, so an unchanged recomposition skips this write.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i4))) {
                    Utils.setStringAndBind(i4, composerImpl, i4, nodeApplier);
                }
                // Runs the modifier materializer on the row node before the children below are
                // emitted into it.
                Utils.drawAndSetIndex(0, currentMaterialPushComponent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                RowScope rowScope = RowScope.INSTANCE;
                composerImpl.startReplaceableGroup(-438849329);
                // The icon resource comes from the extra's type, so all extras of one type show
                // the same image; the null content description leaves the icon out of
                // accessibility output.
                ImageKt.Image(DeadlineParser.painterResource(extra.extraType.iconRes, composerImpl), null, PaddingKt.padding(fillWrap, 0.0f, 0.0f, 8, 0.0f, 11), null, null, 0.0f, null, composerImpl, 440, 120);
                // Weight 1 makes the text column take all width the icon and price leave free,
                // which pushes the price to the row's end.
                Modifier weight = RowScopeWeight.weight(rowScope, fillWrap, 1.0f);
                FillWrap fillWrap2 = FillWrap.INSTANCE;
                Composer composer2 = composerImpl;
                composer2.startReplaceableGroup(-483455358);
                MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(ColumnArrangement.topArrangement, Alignments.columnAlignment, composer2);
                composer2.startReplaceableGroup(-1323940314);
                int i5 = composer2.getCompoundKeyHash();
                CompositionLocalMap currentCompositionContext2 = composer2.getCurrentCompositionLocalMap();
                ComposableLambda currentMaterialPushComponent2 = LayoutKt.materializerOf(weight);
                // The nested column repeats the node protocol with its own key hash i5, reusing
                // the row's NODE_FACTORY and update block.
                if (composer2.getApplier() instanceof Applier) {
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    UiHelpers.setCompositionValue(composer2, columnMeasurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                    UiHelpers.setCompositionValue(composer2, currentCompositionContext2, ComposeNodeSetters.SET_COMPOSITION_CONTEXT);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i5))) {
                        Utils.setStringAndBind(i5, composer2, i5, nodeApplier);
                    }
                    Utils.drawAndSetTwoIndices(0, currentMaterialPushComponent2, new SkippableUpdater(composer2), composer2, 2058660585, -1090519911);
                    String str = extra.name;
                    AppTextStyle bodyStyle = CopaTypography.BODY_NORMAL;
                    TextComponent.Text(str, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle.toTextStyle(), composer2, 384, 0, 65530);
                    String str2 = extra.path;
                    TextComponent.Text(str2, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, CopaTypography.CAPTION_SMALL.textStyle(), composer2, 384, 0, 65530);
                    // Closes the column node and its groups before the price is emitted, so the
                    // price becomes the row's third child instead of a column entry.
                    ComposeDisposer.endColumn(composer2, false, false, true, false);
                    composer2.endReplaceableGroup();
                    TextComponent.Text(extra.price, PaddingKt.padding(fillWrap2, 0.0f, 0.0f, f, 0.0f, 11), AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle.toTextStyle(), composer2, 432, 0, 65528);
                    // From here the outer reference names the same composer again, and closing the
                    // row through it balances the startNode and groups opened above.
                    composerImpl = composer2;
                    ComposeDisposer.endColumn(composerImpl, false, false, true, false);
                    composerImpl.endReplaceableGroup();
                } else {
                    ComposeErrors.throwInvalidNodeError();
                    throw null;
                }
            } else {
                ComposeErrors.throwInvalidNodeError();
                throw null;
            }
        }
        // Reached on both the skip and draw paths; when the Composer returns a scope, a block
        // capturing i and extra is registered so this same call can be replayed on invalidation.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ItemRecomposeBlock(i, extra, 18));
        }
    }

    /**
     * Draws a full-width column: the padded title in secondary color, then each extra as an
     * ExtraItemCard followed by a divider, so the last card also has one. No skip check is made,
     * so every call re-emits the whole section; an empty list leaves only the title.
     */
    public static final void ExtraSection(int i, Composer composer, String title, List extras) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1307060334);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(ColumnArrangement.topArrangement, Alignments.columnAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int i2 = composerImpl.getCompoundKeyHash();
        CompositionLocalMap currentCompositionContext = composerImpl.getCurrentCompositionLocalMap();
        ComposeNodeCompanion.CONSTRUCTOR.getClass();
        NodeFactory nodeFactory = ComposeNodeSetters.NODE_FACTORY;
        FillWrap fillWrap = FillWrap.INSTANCE;
        ComposableLambda currentMaterialPushComponent = LayoutKt.materializerOf(fillWrap);
        if (composerImpl.getApplier() instanceof Applier) {
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UiHelpers.setCompositionValue(composerImpl, columnMeasurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            UiHelpers.setCompositionValue(composerImpl, currentCompositionContext, ComposeNodeSetters.SET_COMPOSITION_CONTEXT);
            NodeApplier nodeApplier = ComposeNodeSetters.SET_UPDATE_BLOCK;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i2))) {
                Utils.setStringAndBind(i2, composerImpl, i2, nodeApplier);
            }
            Utils.drawAndSetTwoIndices(0, currentMaterialPushComponent, new SkippableUpdater(composerImpl), composerImpl, 2058660585, 1198702300);
            float f = 24;
            // Only the low flag bits of i are forwarded to the title Text, merged with the fixed
            // 432; the caller in this file passes 64, and 64 & 14 = 0, so the Text judges the
            // title by itself.
            TextComponent.Text(title, PaddingKt.padding(fillWrap, f, 40, 0.0f, f, 4), AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, CopaTypography.REGULAR_NORMAL.textStyle(), composerImpl, (i & 14) | 432, 0, 65528);
            // Each card gets 0 as flags, so it asks the Composer whether its extra changed and can
            // skip on its own even though the section itself re-emits.
            for (ItemTripExtraPageModel itemTripExtraPageModel : (List<ItemTripExtraPageModel>) extras) {
                ExtraItemCard(itemTripExtraPageModel, composerImpl, 0);
                ClubPassengerCards.DividerLine(null, composerImpl, 0, 1);
            }
            ComposeDisposer.endColumn(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
        } else {
            ComposeErrors.throwInvalidNodeError();
            throw null;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay block captures title, extras and i, so replaying only this section reuses
            // the same list reference.
            endRestartGroup.updateScope(new ExtrasRecomposeBlock(title, extras, i));
        }
    }

    /**
     * Draws the closing total row, 91 high with a 40-unit gap above: a heading-styled label that
     * takes the spare width, then the price at the end. The row also carries one semantics
     * description formatted from cd_trip_extra_page_total with totalPrice.
     */
    public static final void TotalPrice(int i, Composer composer, String totalPrice) {
        int i2;
        Intrinsics.checkNotNullParameter(totalPrice, "totalPrice");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-987562219);
        // Same flag protocol as ExtraItemCard, applied to totalPrice; ExtrasList hands over
        // shifted flags, so the Composer is only asked when those bits are 0.
        if ((i & 14) == 0) {
            i2 = (composerImpl.changed(totalPrice) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Formatted on every non-skipped run; the result is both the cache key and the content
            // of the remembered callback below.
            final String stringResourceFormatted = StringResources.stringResourceFormatted(R.string.cd_trip_extra_page_total, new Object[]{totalPrice}, composerImpl);
            FillWrap fillWrap = FillWrap.INSTANCE;
            float f = 24;
            Modifier rowModifier = PaddingKt.padding(ImageKt.background(SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding(fillWrap, 0.0f, 40, 0.0f, 0.0f, 13)), 91), AppColors.paletteColorWhite), f, 0.0f, 0.0f, 0.0f, 14);
            composerImpl.startReplaceableGroup(1157296644);
            boolean changed = composerImpl.changed(stringResourceFormatted);
            Object rememberedValue = composerImpl.rememberedValue();
            // The callback is rebuilt only when the formatted string changed or the slot equals
            // ServiceHelpers.dispatcher, so repeated draws with the same total reuse one
            // DescriptionCallback.
            if (changed || rememberedValue == ServiceHelpers.dispatcher) {
                rememberedValue = new DescriptionCallback(stringResourceFormatted, 2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.endReplaceableGroup();
            // The remembered callback is attached as semantics to the row's modifier, so screen
            // readers receive the total description.
            Modifier onGloballyPositioned = SemanticsModifierKt.semantics(rowModifier, false, (Function1) rememberedValue);
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(ColumnArrangement.startArrangement, Alignments.rowAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int i3 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionContext = composerImpl.getCurrentCompositionLocalMap();
            ComposeNodeCompanion.CONSTRUCTOR.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.NODE_FACTORY;
            ComposableLambda currentMaterialPushComponent = LayoutKt.materializerOf(onGloballyPositioned);
            if (composerImpl.getApplier() instanceof Applier) {
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UiHelpers.setCompositionValue(composerImpl, rowMeasurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                UiHelpers.setCompositionValue(composerImpl, currentCompositionContext, ComposeNodeSetters.SET_COMPOSITION_CONTEXT);
                NodeApplier nodeApplier = ComposeNodeSetters.SET_UPDATE_BLOCK;
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i3))) {
                    Utils.setStringAndBind(i3, composerImpl, i3, nodeApplier);
                }
                Utils.drawAndSetIndex(0, currentMaterialPushComponent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                RowScope rowScope = RowScope.INSTANCE;
                composerImpl.startReplaceableGroup(-1952893319);
                // The label takes weight 1 in the row, so the price after it sits at the far end
                // as in ExtraItemCard.
                String totalLabel = StringResources.stringResource(R.string.trip_extra_page_total, composerImpl);
                HeadingTextStyle headingStyle = CopaTypography.HEAD_LINE_H3_NORMAL;
                TextComponent.Text(totalLabel, RowScopeWeight.weight(rowScope, fillWrap, 1.0f), AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle.toTextStyle(), composerImpl, 384, 0, 65528);
                // The price Text receives totalPrice's flag bits from i2 merged with 432, passing
                // on what the check at the top learned.
                TextComponent.Text(totalPrice, PaddingKt.padding(fillWrap, 0.0f, 0.0f, f, 0.0f, 11), AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle.toTextStyle(), composerImpl, (i2 & 14) | 432, 0, 65528);
                ComposeDisposer.endColumn(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
            } else {
                ComposeErrors.throwInvalidNodeError();
                throw null;
            }
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay block keeps the original i rather than i2, so a replay repeats the
            // caller's flags and re-runs the change check.
            endRestartGroup.updateScope(new MessageComposable(totalPrice, i, 5));
        }
    }

    /**
     * Entry point of the page. An empty extras list emits nothing, not even the total, yet still
     * registers a replay block. Otherwise a full-size column on pageBackground with 16 units of
     * padding holds the sections and then the total.
     */
    public static final void ExtrasList(final int i, Composer composer, final String totalPrice, final List extras) {
        Intrinsics.checkNotNullParameter(extras, "extras");
        Intrinsics.checkNotNullParameter(totalPrice, "totalPrice");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1963384347);
        // Checked before any layout is built, so the total row also needs at least one extra to
        // appear.
        if (!((Collection) extras).isEmpty()) {
            Modifier listModifier = PaddingKt.padding(ImageKt.background(SizeKt.FillWholeMaxSize, AppColors.pageBackground), 0.0f, 16, 0.0f, 0.0f, 13);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(ColumnArrangement.topArrangement, Alignments.columnAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int i2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionContext = composerImpl.getCurrentCompositionLocalMap();
            ComposeNodeCompanion.CONSTRUCTOR.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.NODE_FACTORY;
            ComposableLambda currentMaterialPushComponent = LayoutKt.materializerOf(listModifier);
            if (composerImpl.getApplier() instanceof Applier) {
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UiHelpers.setCompositionValue(composerImpl, columnMeasurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                UiHelpers.setCompositionValue(composerImpl, currentCompositionContext, ComposeNodeSetters.SET_COMPOSITION_CONTEXT);
                NodeApplier nodeApplier = ComposeNodeSetters.SET_UPDATE_BLOCK;
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i2))) {
                    Utils.setStringAndBind(i2, composerImpl, i2, nodeApplier);
                }
                Utils.drawAndSetTwoIndices(0, currentMaterialPushComponent, new SkippableUpdater(composerImpl), composerImpl, 2058660585, -1808560148);
                // Group the extras by their section title resource, keeping first-seen order
                LinkedHashMap map = new LinkedHashMap<>();
                // Each extra lands in the list for its type's titleRes, in input order. Example: a
                // seat, a bag, then another seat give a seats list of two and a baggage list of
                // one. A list is created only when an item is added, so a list present in the map
                // is never empty.
                for (Object obj : (Iterable) extras) {
                    Integer titleRes = ((ItemTripExtraPageModel) obj).extraType.titleRes;
                    Object group = map.get(titleRes);
                    if (group == null) {
                        group = new ArrayList<>();
                        map.put(titleRes, group);
                    }
                    ((List) group).add(obj);
                }
                // Sections are read by three fixed keys in a fixed order, seats then additional
                // baggage then others, whatever the input order; an extra whose titleRes matches
                // none of them is grouped but not drawn.
                List list = (List) map.get(R.string.trip_extra_page_seats_section);
                // Each optional section sits in its own replaceable group, so a section appearing
                // or vanishing does not shift the slots of the sections after it.
                composerImpl.startReplaceableGroup(1344308991);
                if (list != null && !list.isEmpty()) {
                    ExtraSection(64, composerImpl, StringResources.stringResource(R.string.trip_extra_page_seats_section, composerImpl), list);
                }
                composerImpl.endReplaceableGroup();
                List list2 = (List) map.get(R.string.trip_extra_page_additional_baggage_section);
                composerImpl.startReplaceableGroup(1344309321);
                if (list2 != null && !list2.isEmpty()) {
                    ExtraSection(64, composerImpl, StringResources.stringResource(R.string.trip_extra_page_additional_baggage_section, composerImpl), list2);
                }
                composerImpl.endReplaceableGroup();
                List list3 = (List) map.get(R.string.trip_extra_page_others_section);
                composerImpl.startReplaceableGroup(1344309665);
                if (list3 != null && !list3.isEmpty()) {
                    ExtraSection(64, composerImpl, StringResources.stringResource(R.string.trip_extra_page_others_section, composerImpl), list3);
                }
                composerImpl.endReplaceableGroup();
                // An empty totalPrice hides the total row while the sections still show.
                if (totalPrice.length() > 0) {
                    // (i >> 3) & 14 moves the caller's totalPrice flags from bits 16 to 64 down to
                    // the 2 to 8 slot that TotalPrice reads. Example: i = 32 becomes 4, so
                    // TotalPrice treats the price as changed without asking; i = 0 becomes 0, so
                    // it asks the Composer.
                    TotalPrice((i >> 3) & 14, composerImpl, totalPrice);
                }
                ComposeDisposer.endColumn(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
            } else {
                ComposeErrors.throwInvalidNodeError();
                throw null;
            }
        }
        // Reached on the empty-list path too, so even a call that drew nothing can be replayed
        // with its extras, totalPrice and i.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ExtrasRecomposeBlock(extras, totalPrice, i));
        }
    }

    static {
        // Sample extras; the resulting list is not kept
        ListFactories.listOf(new ItemTripExtraPageModel[]{new ItemTripExtraPageModel(false, "Mascota en cabina", "EZE-PTY", "23.80 USD", ExtraType.PET, "Others"), new ItemTripExtraPageModel(false, "Luis Torres", "EZE-PTY", "23.80 USD", ExtraType.SEAT, "Seats"), new ItemTripExtraPageModel(false, "Ana Gomez", "EZE-PTY", "23.80 USD", ExtraType.SEAT, "Seats"), new ItemTripExtraPageModel(false, "Luis Torres", "EZE-PTY \u00b7 PTY-JFK", "23.80 USD", ExtraType.BAGS, "Extra Equipment"), new ItemTripExtraPageModel(false, "Ana Gomez", "EZE-PTY", "23.80 USD", ExtraType.SPORT_EQUIPMENT, "Extra Equipment"), new ItemTripExtraPageModel(false, "Marta Diaz", "EZE-PTY", "23.80 USD", ExtraType.MUSIC, "Extra Equipment")});
    }
}
