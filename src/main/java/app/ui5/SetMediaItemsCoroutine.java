/*
 * Coroutine body that replaces the player's playlist with the single mediaItem and registers a
 * listener that runs action whenever the state equals 3. It casts player to ReservationModel,
 * clears its holder list and shuffle order, and inserts one new holder. It then builds a
 * PlaylistTimeline from them, masks the playback info locally, and posts the update to the
 * internal player's handler. Everything runs synchronously in one step without suspending.
 */
package app.ui5;

import d6.BaseMediaSource;
import d6.MediaItemSource;
import d6.ShuffleOrder;
import hv.Unit;
import lv.Continuation;
import ly.CoroutineScope;
import mv.CoroutineSingletons;
import n5.InvalidSeekException;
import nv.SuspendLambda;
import q5.TimeUtil;
import uv.Function0;
import uv.SuspendAction;
import w5.MediaPlayer;
import w5.MediaSourceHolder;
import w5.PlaybackInfo;
import w5.PlaylistTimeline;
import w5.PlaylistUpdate;
import w5.ReservationModel;
import w5.SourceSnapshot;
import app.presentation.airline.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class SetMediaItemsCoroutine extends SuspendLambda implements SuspendAction {
    public final MediaPlayer player;
    public final MediaItemSource mediaItem;
    public final Function0 action;

    public SetMediaItemsCoroutine(MediaPlayer player, MediaItemSource mediaItem, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.mediaItem = mediaItem;
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaItemSource mediaItem = this.mediaItem;
        Function0 function0 = this.action;
        return new SetMediaItemsCoroutine(this.player, mediaItem, function0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Preconditions.throwOnFailure(obj);
        // The cast requires player to be a ReservationModel; any other MediaPlayer implementation
        // throws ClassCastException here.
        ReservationModel reservationModel = (ReservationModel) this.player;
        reservationModel.verifyThread();
        List listSingletonList = Collections.singletonList(this.mediaItem);
        reservationModel.verifyThread();
        reservationModel.verifyThread();
        reservationModel.windowIndex(reservationModel.playbackInfo);
        reservationModel.currentPosition();
        reservationModel.pendingAcks++;
        ArrayList arrayList = reservationModel.holders;
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            // Removes holders from the end backwards, so each remove takes the last element and
            // nothing has to shift.
            for (int size2 = size - 1; size2 >= 0; size2--) {
                arrayList.remove(size2);
            }
            ShuffleOrder previousOrder = reservationModel.shuffleOrder;
            // Removes indices 0 to size-1 from the shuffle order and shifts the rest down by size.
            // For shuffled {4, 1, 3, 0, 2} and size 3, the entries 1, 0 and 2 are dropped, and 4
            // and 3 become {1, 0}.
            int i = size + 0;
            int[] iArr = previousOrder.shuffled;
            int[] iArr2 = new int[iArr.length - i];
            int i2 = 0;
            for (int i3 = 0; i3 < iArr.length; i3++) {
                int i4 = iArr[i3];
                if (i4 >= 0 && i4 < size) {
                    i2++;
                } else {
                    int i5 = i3 - i2;
                    if (i4 >= 0) {
                        i4 -= i;
                    }
                    iArr2[i5] = i4;
                }
            }
            // The new Random is seeded from the previous one, so the chain of shuffles stays
            // reproducible from the original seed.
            reservationModel.shuffleOrder = new ShuffleOrder(iArr2, new Random(previousOrder.random.nextLong()));
        }
        ArrayList arrayList2 = new ArrayList();
        // With one item this adds one MediaSourceHolder for the internal player and one
        // SourceSnapshot at index 0 of holders, and both share the holder's uid.
        for (int i6 = 0; i6 < listSingletonList.size(); i6++) {
            MediaSourceHolder holder = new MediaSourceHolder((BaseMediaSource) listSingletonList.get(i6), reservationModel.lazyPreparation);
            arrayList2.add(holder);
            arrayList.add(i6 + 0, new SourceSnapshot(holder.uid, holder.source));
        }
        reservationModel.shuffleOrder = reservationModel.shuffleOrder.withInserted(arrayList2.size());
        PlaylistTimeline timeline = new PlaylistTimeline(arrayList, reservationModel.shuffleOrder);
        boolean timelineEmpty = timeline.isEmpty();
        int i7 = timeline.windowCount;
        // Throws InvalidSeekException only for a non-empty timeline whose windowCount is -1 or
        // lower.
        if (!timelineEmpty && -1 >= i7) {
            throw new InvalidSeekException(timeline);
        }
        int firstIndex = timeline.firstIndex(reservationModel.shuffleEnabled);
        PlaybackInfo maskedInfo = reservationModel.maskTimeline(reservationModel.playbackInfo, timeline, reservationModel.periodPosition(timeline, firstIndex, -9223372036854775807L));
        int i8 = maskedInfo.playbackState;
        // If firstIndex is -1 or the masked state is 1, the state is kept. Otherwise it becomes 4
        // when the timeline is empty or firstIndex is past the last window, and 2 in every other
        // case.
        if (firstIndex != -1 && i8 != 1) {
            i8 = timeline.isEmpty() || firstIndex >= i7 ? 4 : 2;
        }
        PlaybackInfo newInfo = maskedInfo.withState(i8);
        long startPositionUs = TimeUtil.msToUs(-9223372036854775807L);
        // Message 17 carries the new holders, the updated shuffle order, firstIndex and the start
        // position to the internal player's handler, so the playback thread applies the same
        // change that was masked here.
        reservationModel.internalPlayer.handler.obtainMessage(17, new PlaylistUpdate(arrayList2, reservationModel.shuffleOrder, firstIndex, startPositionUs)).send();
        // The fourth argument is true only when the old timeline was non-empty and the period uid
        // changed.
        reservationModel.updatePlaybackInfo(newInfo, 0, 1, (reservationModel.playbackInfo.periodId.uid.equals(newInfo.periodId.uid) || reservationModel.playbackInfo.timeline.isEmpty()) ? false : true, 4, reservationModel.positionUs(newInfo), -1, false);
        ReadyStateListener readyStateListener = new ReadyStateListener(this.action);
        reservationModel.getClass();
        // Each run adds one more listener and this method removes none, so action can also fire on
        // later entries into state 3.
        reservationModel.listeners.add(readyStateListener);
        reservationModel.refresh();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetMediaItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
