/*
 * Shows notifications from server packets as popup windows stacked up from the bottom of the game
 * screen, with at most four visible and the rest waiting in a queue. show() reads the packet,
 * styles the layout by type, then either takes the first free slot in the static mNotifications
 * array or queues itself; a timer drains the progress bar and closes the popup. Every close path
 * reports back through the manager, then close(JSONObject) frees the slot, shifts later popups
 * down, promotes the queue head into the last slot and repositions all windows. The static arrays
 * are created by the first show(), so the static helpers do nothing before that.
 */
package com.welreren.game.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welreren.game.ISAMPGUI;
import com.welreren.game.KRGUIManager;
import com.welreren.game.R;
import com.nvidia.devtech.NvEventQueueActivity;

import java.util.Arrays;
import java.util.LinkedList;

import welreren.online.App;

import org.json.JSONObject;

public class KrNotification implements ISAMPGUI
{
    private KRGUIManager mManager = null;
    private PopupWindow mWindow = null;
    private NvEventQueueActivity mActivity = null;
    private View mView = null;

    /**
     * Server ids from the packet: mId holds the "s" value and mSubid the "b" value; close(int)
     * only reports when mId is not -1.
     */
    private int mId = -1;
    public int mSubid = -1;
    /**
     * Display time in seconds from "d"; -1 means no countdown, so the popup stays until tapped or
     * closed.
     */
    private int mDuration = -1;
    private CountDownTimer mTimer = null;

    public static final int MAX_NOTIFICATIONS = 4;
    /**
     * Visible slots shared by all instances; index 0 sits lowest on screen, and close(JSONObject)
     * keeps occupied slots packed from index 0.
     */
    public static KrNotification[] mNotifications = null;
    /**
     * Notifications built while all slots were full; show() pushes at the head and
     * close(JSONObject) takes from the head, so the most recently queued one appears next.
     */
    public static LinkedList<KrNotification> mQueuedNotifications;
    /**
     * Counts both shown and queued notifications: show() increments it before the slot check and
     * close(JSONObject) decrements it.
     */
    public static int mActiveNotifications;
    public static boolean mHiddenAll;
    private ProgressBar mProgressBar = null;

    /**
     * Values of the packet's "t" key; 0 and 1 are also reused as close reasons in close(int),
     * where 0 is a button press, 1 a tap or timeout, and 2 is sent by closeNotificationById.
     */
    public static final int TYPE_MONEY_RED = 0, TYPE_MONEY_GREEN = 1, TYPE_TEXT_RED = 2, TYPE_TEXT_GREEN = 3, TYPE_BUTTON_VECTOR_ORANGE = 4, TYPE_BUTTON_TEXT_ORANGE = 5, TYPE_NEW_GUI_INTERACTIVE = 6;

    public static ISAMPGUI newInstance()
    {
        return new KrNotification();
    }

    /**
     * Closes every visible slot whose mSubid (the packet's "b" value) equals subid, reporting
     * close reason 2; queued notifications are not searched.
     */
    public static void closeNotificationById(int subid)
    {
        if(mNotifications != null)
        {
            for (int i = 0; i < MAX_NOTIFICATIONS; i++)
            {
                KrNotification not = mNotifications[i];
                if(not != null && not.mSubid == subid)
                {
                    not.close(2);
                    // close shifted the next popup down into slot i, so that slot is checked again.
                    i--;
                }
            }
        }
    }

    /**
     * Pauses rather than removes: timers are cancelled and windows dismissed, but each
     * notification keeps its slot and its progress value.
     */
    public static void hideAllNotifications()
    {
        if(mNotifications == null) return;
        for (int i = 0; i < MAX_NOTIFICATIONS; i++)
        {
            KrNotification not = mNotifications[i];
            if(not != null)
            {
                if(not.mTimer != null) not.mTimer.cancel();
                if(not.mWindow != null) not.mWindow.dismiss();
            }
        }
        mHiddenAll = true;
    }

    public static void resumeNotifications()
    {
        if(mNotifications == null) return;
        for (int i = 0; i < MAX_NOTIFICATIONS; i++)
        {
            KrNotification not = mNotifications[i];
            if(not != null)
            {
                // Each window is shown again at the height of the slot it still occupies.
                if(not.mWindow != null) not.mWindow.showAtLocation(not.mActivity.getParentLayout(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, not.getYPosForNotification(i));
            }
        }
        // Countdowns restart only after every window is back, and startCountdown() resumes from
        // each bar's current progress, so the remaining time carries across the pause.
        for (int i = 0; i < MAX_NOTIFICATIONS; i++)
        {
            KrNotification not = mNotifications[i];
            if(not != null)
            {
                not.startCountdown();
            }
        }
    }

    /**
     * Reports why the popup closed, then tears it down through close(null) for every type except
     * TYPE_NEW_GUI_INTERACTIVE. Any exception while building or sending the JSON is ignored, so
     * teardown still happens.
     */
    private void close(int type)
    {
        JSONObject obj = new JSONObject();
        // Cancelling first stops a pending onFinish from issuing a second close.
        if(mTimer != null) mTimer.cancel();
        // A popup that is in no slot was closed already, by a second tap or by its timer.
        if(type != TYPE_NEW_GUI_INTERACTIVE && !Arrays.asList(mNotifications).contains(this)) return;
        try
        {
            // The interactive type never gets a popup: it sends "d"=1 with App.getInput's value
            // and returns without freeing a slot or changing the counter, matching show(), which
            // returns before counting it.
            if(type == TYPE_NEW_GUI_INTERACTIVE)
            {
                obj.put("d", 1);
                obj.put("t", App.getInput(mActivity));
                mManager.sendJsonData(getGuiId(), obj);
                return;
            }
            // Only notifications that arrived with an "s" id are reported; the payload carries gui
            // id 13 (0xD), the close reason, and the stored "s" and "b" values.
            if(mId != -1)
            {
                obj.put("c", getGuiId());
                obj.put("t", type);
                obj.put("s", mId);
                obj.put("b", mSubid);
                mManager.sendJsonData(getGuiId(), obj);
            }
        } catch (Exception e){ }

        close(null);
    }

    @Override
    public void close(JSONObject data)
    {
        if(mWindow != null) mWindow.dismiss();
        int slot = -1;
        for (int i = 0; i < MAX_NOTIFICATIONS; i++) {
            if(mNotifications[i] == this)
            {
                slot = i;
                mNotifications[i] = null;
                break;
            }
        }
        // Example: slots [A,B,C,D] with B closing become [A,C,D,null]; a queued E then fills index
        // 3 and starts its own countdown, since queued items never got the layout listener from
        // show().
        if(slot != -1)
        {
            for (int i = slot; i < (MAX_NOTIFICATIONS - 1); i++)
            {
                mNotifications[i] = mNotifications[i + 1];
            }
            mNotifications[MAX_NOTIFICATIONS - 1] = null;
            if(mQueuedNotifications != null && !mQueuedNotifications.isEmpty())
            {
                KrNotification not = mQueuedNotifications.removeFirst();
                mNotifications[MAX_NOTIFICATIONS - 1] = not;
                not.mWindow.showAtLocation(not.mActivity.getParentLayout(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, not.getYPosForNotification(MAX_NOTIFICATIONS - 1));
                not.startCountdown();
            }
        }
        // Every remaining window moves to its new slot's height; width and height of -1 keep the
        // current size.
        for (int i = 0; i < MAX_NOTIFICATIONS; i++) {
            KrNotification not = mNotifications[i];
            if(not != null)
            {
                if(not.mWindow != null) not.mWindow.update(0, getYPosForNotification(i), -1, -1);
            }
        }
        mActiveNotifications--;
    }

    @Override
    public int getGuiId()
    {
        // Fixed id 13, used both to route sendJsonData and as the "c" field of close reports.
        return 0xD;
    }

    @Override
    public void onPacketIncoming(JSONObject data) {
    }

    @Override
    public boolean isShowingGui()
    {
        // Any active or queued notification counts as showing, even when this instance's own
        // window is dismissed.
        if(mWindow == null) return false;
        if(mActiveNotifications > 0) return true;
        return mWindow.isShowing();
    }

    @Override
    public void show(JSONObject data, KRGUIManager manager, NvEventQueueActivity activity)
    {
        mManager = manager;
        mActivity = activity;
        if(mNotifications == null)
        {
            mQueuedNotifications = new LinkedList <> ();
            mNotifications = new KrNotification[MAX_NOTIFICATIONS];
            for (int i = 0; i < MAX_NOTIFICATIONS; i++)
            {
                mNotifications[i] = null;
            }
        }
        // The popup is built once per instance and reused on later show() calls; its fixed 66dp
        // height matches the slot spacing in getYPosForNotification.
        if(mWindow == null)
        {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            mView = inflater.inflate(R.layout.kr_notification, null, false);
            mWindow = new PopupWindow(mView, LinearLayout.LayoutParams.WRAP_CONTENT, NvEventQueueActivity.dpToPx(66f, mActivity), false);
            mWindow.setAnimationStyle(R.style.PopupWindowAnimationNotification);

            mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mWindow.setOutsideTouchable(false);
            mWindow.setFocusable(false);
            mWindow.setTouchable(true);
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mWindow.setTouchInterceptor(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    float x = event.getX();
                    float y = event.getY();

                    if ((x >= 0 && x <= mView.getWidth()) && (y >= 0 && y <= mView.getHeight()))
                    {
                    }
                    // Returning false never consumes the touch, leaving it to the view's touch
                    // listener set below.
                    return false;
                }
            });
        }

        int type = data.optInt("t");
        String text = data.optString("i", "");
        int duration = data.optInt("d", -1);
        int subid = data.optInt("s", -1);
        int Button_id = data.optInt("b", -1);
        String button_text = data.optString("k", "");

        // Fallback label, applied only by TYPE_BUTTON_TEXT_ORANGE.
        if(button_text.isEmpty())
        {
            button_text = "Продолжить";
        }

        mDuration = duration;
        mId = subid;
        mSubid = Button_id;
        Button button = mView.findViewById(R.id.kr_not_button);
        View background = mView.findViewById(R.id.kr_not_view);
        TextView rub = mView.findViewById(R.id.kr_not_ruble);
        ImageView icon = mView.findViewById(R.id.kr_not_icon);
        TextView textView = mView.findViewById(R.id.kr_not_text);
        mProgressBar = mView.findViewById(R.id.kr_not_progress);


        // Each type toggles the button, ruble label and icon and picks red, green or orange
        // drawables; a type outside 0 to 6 keeps whatever the layout already shows.
        switch (type)
        {
            case TYPE_TEXT_RED:
                button.setVisibility(View.GONE);
                rub.setVisibility(View.GONE);
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(R.drawable.krd_notif_icon_error);
                background.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_kr_notification_red));
                mProgressBar.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.background_kr_notification_progress_red));
                break;
            case TYPE_MONEY_RED:
                button.setVisibility(View.GONE);
                rub.setVisibility(View.VISIBLE);
                icon.setVisibility(View.GONE);
                background.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_kr_notification_red));
                mProgressBar.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.background_kr_notification_progress_red));
                break;
            case TYPE_MONEY_GREEN:
                button.setVisibility(View.GONE);
                rub.setVisibility(View.VISIBLE);
                icon.setVisibility(View.GONE);
                background.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_kr_notification_green));
                mProgressBar.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.background_kr_notification_progress_green));
                break;
            case TYPE_TEXT_GREEN:
                button.setVisibility(View.GONE);
                rub.setVisibility(View.GONE);
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(R.drawable.krd_notif_icon_success);
                background.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_kr_notification_green));
                mProgressBar.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.background_kr_notification_progress_green));
                break;
            case TYPE_BUTTON_VECTOR_ORANGE:
                button.setVisibility(View.VISIBLE);
                rub.setVisibility(View.GONE);
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(R.drawable.krd_notif_icon_info);
                background.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_kr_notification_orange));
                mProgressBar.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.background_kr_notification_progress));
                button.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_red_square_vector));
                button.setText("");
                break;
            case TYPE_NEW_GUI_INTERACTIVE:
                close(TYPE_NEW_GUI_INTERACTIVE);
                return;
            case TYPE_BUTTON_TEXT_ORANGE:
                button.setVisibility(View.VISIBLE);
                rub.setVisibility(View.GONE);
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(R.drawable.krd_notif_icon_info);
                background.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_kr_notification_orange));
                mProgressBar.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.background_kr_notification_progress));
                button.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_red_square));
                button.setText(KRGUIManager.transformColors(button_text));
                // Button width is the measured text length plus 26dp of padding.
                button.setWidth(KRGUIManager.getTextLength(button) + NvEventQueueActivity.dpToPx(26f, activity));
                break;
        }
        // Progress is kept in milliseconds: a 5-second duration sets max and progress to 5000,
        // which startCountdown() then uses as the timer length.
        if(duration != -1)
        {
            int maxTime = duration * 1000;
            mProgressBar.setMax(maxTime);
            mProgressBar.setProgress(maxTime);
        }
        if(type == TYPE_BUTTON_TEXT_ORANGE || type == TYPE_BUTTON_VECTOR_ORANGE)
        {
            button.setOnClickListener(v ->
            {
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.button_click));
                // The 100 ms delay lets the click animation start before closing with reason 0.
                mView.postDelayed(() -> close(TYPE_MONEY_RED), 100);
            });
        }

        LinearLayout root = mView.findViewById(R.id.dw_root);

        mView.setOnTouchListener((v, event) ->
        {
            // On release, a touch inside the button's bounds is swallowed so only the click
            // listener closes the popup; any other release closes with reason 1. Raw coordinates
            // are compared with getLocationOnScreen so both are in screen space.
            if (event.getAction() == MotionEvent.ACTION_UP)
            {
                int[] location = new int[2];
                button.getLocationOnScreen(location);

                int[] location2 = new int[2];
                mView.getLocationOnScreen(location2);

                float x = event.getRawX();
                float y = event.getRawY();
                if (x >= location[0] && x <= location[0] + button.getWidth() && y >= location[1] && y <= location[1] + button.getHeight())
                {
                    return true;
                }
                mView.postDelayed(() -> close(TYPE_MONEY_GREEN), 100);
            }
            return true;
        });

        if(text != null && !text.isEmpty())
        {
            textView.setText(KRGUIManager.transformColors(text));
        }
        // Counted before the slot check, so queued notifications are included.
        mActiveNotifications++;

        int slot = getFirstFreeSlot();
        if(slot == -1)
        {
            // A queued notification is not shown yet; close(JSONObject) shows it and starts its
            // countdown when it is promoted.
            mQueuedNotifications.push(this);
            return;
        }

        // The countdown waits for the first layout pass after showAtLocation; the listener removes
        // itself so it fires once.
        mProgressBar.getViewTreeObserver().addOnGlobalLayoutListener (new ViewTreeObserver.OnGlobalLayoutListener ()
        {
            @Override
            public void onGlobalLayout ()
            {
                mProgressBar.getViewTreeObserver ().removeOnGlobalLayoutListener (this);
                startCountdown();
            }
        });

        int pos = getYPosForNotification(slot);
        mNotifications[slot] = this;
        mWindow.showAtLocation(activity.getParentLayout(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, pos);
    }

    int getFirstFreeSlot()
    {
        for (int i = 0; i < MAX_NOTIFICATIONS; i++)
        {
            if(mNotifications[i] == null)
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Offset from the bottom edge: 66dp per slot plus a 10dp gap below each slot. Slot 0 sits at
     * 10dp, slot 1 at 66+20 = 86dp, slot 2 at 132+30 = 162dp, with the two terms converted to
     * pixels separately.
     */
    int getYPosForNotification(int slot)
    {
        return (int)(NvEventQueueActivity.dpToPx(66f, mActivity) * slot) + (int)(NvEventQueueActivity.dpToPx(10f, mActivity)) * (slot + 1);
    }

    /**
     * Replaces any running timer, so repeated calls never leave two timers. The length comes from
     * the bar's current progress, not mDuration, so a resumed notification only runs its remaining
     * time, ticking every 100 ms.
     */
    void startCountdown()
    {
        if(mTimer != null)
        {
            mTimer.cancel();
            mTimer = null;
        }
        if(mDuration == -1)
        {
            return;
        }

        int max = mProgressBar.getProgress();

        mTimer = new CountDownTimer(max, 100)
        {
            public void onTick(long millisUntilFinished)
            {
                mProgressBar.setProgress((int)millisUntilFinished, true);
            }
            public void onFinish()
            {
                mProgressBar.setProgress(0);
                // A timeout closes with reason 1, the same as tapping the popup.
                close(TYPE_MONEY_GREEN);
            }
        }.start();
    }

}
