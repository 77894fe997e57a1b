/*
 * Lays a full-screen connecting overlay over the activity's existing content and shows status text
 * until either hide removes it or showError replaces it with a modal. Every view change is posted
 * to the UI thread, so setStatus, showError and hide can be called from any thread. Once showError
 * runs, the errorShown flag stays set for good. After that, later status updates and hide calls
 * are dropped, and the modal's only button restarts at SplashActivity and ends the process.
 */
package com.welreren.game.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welreren.game.R;

import welreren.online.activities.SplashActivity;

public class KrConnectingScreen {

    private final Activity activity;
    private final FrameLayout root;
    private final TextView statusTV;

    private final View modalOverlay;
    private final TextView modalTitle;
    private final TextView modalMessage;
    private final View modalPrimaryButton;
    private final TextView modalPrimaryTV;
    private final View modalSecondaryButton;

    /**
     * Set only by showError and never cleared, so a late status update can't overwrite the error
     * modal and a late hide can't remove it.
     */
    private boolean errorShown = false;

    public KrConnectingScreen(Activity a) {
        this.activity = a;

        root = (FrameLayout) a.getLayoutInflater().inflate(R.layout.launcher_connecting_screen, null);
        // addContentView stacks the inflated layout on top of the content the activity already
        // has, so the overlay covers the screen without replacing that content.
        a.addContentView(root, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        statusTV = root.findViewById(R.id.launcherConnectingStatusTV);

        modalOverlay = root.findViewById(R.id.launcherConnectingModalOverlay);
        modalTitle = root.findViewById(R.id.launcherModalTitleTV);
        modalMessage = root.findViewById(R.id.launcherModalMessageTV);
        modalPrimaryButton = root.findViewById(R.id.launcherModalPrimaryButton);
        modalPrimaryTV = root.findViewById(R.id.launcherModalPrimaryTV);
        modalSecondaryButton = root.findViewById(R.id.launcherModalSecondaryButton);
    }

    // Strips {RRGGBB} / {AARRGGBB} color tags.
    private static String clean(String t) {
        if (t == null)
            return "";
        // Any six to eight hex digits inside braces are removed wherever they appear, then the
        // ends are trimmed, so "{FF0000}Connecting {FFFFFF}" becomes "Connecting". A null input
        // gives an empty string.
        return t.replaceAll("\\{[0-9A-Fa-f]{6,8}\\}", "").trim();
    }

    public void setStatus(final String s) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (errorShown)
                    return;

                statusTV.setText(clean(s).toUpperCase());
            }
        });
    }

    public void showError(final String message) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                errorShown = true;

                // The title and button text are fixed literals; only the message body comes from
                // the caller, after color tags are stripped.
                modalTitle.setText("\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f");
                modalMessage.setText(clean(message));
                modalPrimaryTV.setText("\u0417\u0410\u041a\u0420\u042b\u0422\u042c");
                // Only the primary button is offered, so the one way out of the error is to close.
                modalSecondaryButton.setVisibility(View.GONE);

                modalPrimaryButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        returnToLauncher();
                    }
                });

                modalOverlay.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hide() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (errorShown)
                    return;

                root.setVisibility(View.GONE);
            }
        });
    }

    public boolean isErrorShown() {
        return errorShown;
    }

    private void returnToLauncher() {
        try {
            Intent i = new Intent(activity, SplashActivity.class);
            // CLEAR_TASK combined with NEW_TASK starts the splash screen as the root of a fresh
            // task and discards the current activity stack.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
        } catch (Exception ignored) {
        }

        // This runs even if starting the splash screen threw, because that exception is swallowed.
        // finishAffinity closes this activity and those below it in its task, then System.exit
        // ends the process.
        activity.finishAffinity();
        System.exit(0);
    }
}
