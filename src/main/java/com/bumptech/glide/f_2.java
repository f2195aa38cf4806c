package com.bumptech.glide;

import android.view.View;

import player.PlayerFragment;

/**
 * The shrunk build's small class under Glide's package; the player uses it (v = the player) for
 * its embedded recently played list: J shows the list's container before the player scrolls to
 * it (buttons 9 and 10).
 */
public final class f_2 {
    public final Object v;

    public f_2(PlayerFragment fragment) {
        this.v = fragment;
    }

    public final void J() {
        PlayerFragment fragment = (PlayerFragment) v;
        if (fragment.binding != null) {
            fragment.binding.fragmentContainerView.setVisibility(View.VISIBLE);
        }
    }
}
