/*
 * A single callback object whose payload is read as a different type depending on which interface
 * method is called. accept casts it to AudioParameters, prepare to one item or a list of items,
 * and applyRetention to a Context. The constructor takes payload, resetPosition and kind in that
 * order, and kind affects prepare only. In prepare, resetPosition picks between the player's
 * current index and position and the fixed values -1 and -9223372036854775807L.
 */
package app.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import J3.ImmutableArrayList;

import java.util.List;

import j0.AudioParameters;
import media.ItemModel;

import q1.F0_2;
import session.ParametersListener;
import session.PlayerTask;
import q1.s0_2;

import tasks.SuccessListener;

import util.ValueConsumer;

/**
 * Callback shared by several uses; kind 1 makes prepare set a single item, any other kind a list.
 */
public final class ProxyCallback implements SuccessListener, PlayerTask, ValueConsumer {

    public final int kind;
    public final Object payload;
    public final boolean resetPosition;

    public ProxyCallback(Object payload, boolean resetPosition, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.resetPosition = resetPosition;
    }

    @Override
    public void accept(Object listener) {
        ((ParametersListener) listener).onParametersChanged((AudioParameters) payload, resetPosition);
    }

    @Override
    public Object prepare(s0_2 player, F0_2 playerWrapper, int index) {
        if (this.kind != 1) {
            // With resetPosition false the current index and position carry over into the new
            // items; with true, the fixed values are passed in their place.
            int i = resetPosition ? -1 : player.engine.currentItemIndex();
            long position = resetPosition ? -9223372036854775807L : player.engine.currentPosition();
            List mediaItemsWithStartPosition = (List) payload;
            return player.setItems(playerWrapper, mediaItemsWithStartPosition, i, position);
        }
        // Kind 1 wraps the single item in a one-element immutable list and applies the same index
        // and position rule as the list branch.
        ImmutableArrayList startIndex = ImmutableArrayList.singleton((ItemModel) payload);
        boolean z = resetPosition;

        return player.setItems(playerWrapper, startIndex, z ? -1 : player.engine.currentItemIndex(), z ? -9223372036854775807L : player.engine.currentPosition());
    }

    @Override
    public void applyRetention(Object listener) {
        Void ignored = (Void) listener;

        // In this role payload must be a Context, and resetPosition is written as the
        // "proxy_retention" flag.
        SharedPreferences.Editor edit = android.support.v4.media.session.b_2.k((Context) payload).edit();
        edit.putBoolean("proxy_retention", resetPosition);
        edit.apply();
    }
}
