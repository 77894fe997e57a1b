/*
 * The attach-edit overlay over the game (layout attachedit). It starts hidden; isShow tells
 * whether it is open, and a pause hides it without changing that, so it comes back after the
 * pause.
 */
package com.welreren.game.ui;

import android.view.View;

import com.nvidia.devtech.NvEventQueueActivity;
import com.welreren.game.databinding.AttacheditBinding;

public class AttachEdit {
    private final AttacheditBinding binding;
    public boolean isShow = false;

    public AttachEdit(NvEventQueueActivity activity) {
        binding = AttacheditBinding.inflate(activity.getLayoutInflater(), activity.getParentLayout(), true);
        binding.attachMainLayot.setVisibility(View.GONE);
    }

    public void hideWithoutReset() {
        binding.attachMainLayot.setVisibility(View.GONE);
    }

    public void showWithoutReset() {
        binding.attachMainLayot.setVisibility(View.VISIBLE);
    }
}
