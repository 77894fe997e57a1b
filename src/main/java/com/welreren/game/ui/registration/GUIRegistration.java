/*
 * The registration overlay over the game frame (layout registration_view). It shows from its
 * creation while the player logs in or registers, until the native side closes it.
 */
package com.welreren.game.ui.registration;

import android.view.ViewGroup;

import com.nvidia.devtech.NvEventQueueActivity;
import com.welreren.game.databinding.RegistrationViewBinding;

public class GUIRegistration {
    private static GUIRegistration instance;

    private final NvEventQueueActivity activity;
    private final RegistrationViewBinding binding;

    public GUIRegistration() {
        activity = NvEventQueueActivity.getInstance();
        binding = RegistrationViewBinding.inflate(activity.getLayoutInflater(), activity.getParentLayout(), true);
        instance = this;
    }

    /** Removes the overlay; callable from any thread, and again once it is gone. */
    public static void close() {
        final GUIRegistration reg = instance;
        if (reg == null) return;
        instance = null;
        reg.activity.runOnUiThread(() -> {
            ViewGroup parent = (ViewGroup) reg.binding.getRoot().getParent();
            if (parent != null) parent.removeView(reg.binding.getRoot());
        });
    }
}
