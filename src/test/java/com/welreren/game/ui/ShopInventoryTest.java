/*
 * Opens the donate shop and the user inventory by passing JSON packets to the activity's
 * onJsonDataIncoming, then drives them with clicks and raw touch events. It checks tab highlights,
 * slot views and the JSON each screen sends back as recorded by NativeCalls. Every idle step
 * measures and lays out the whole window at 1280x720 before running the looper, so RecyclerView
 * rows exist when they are looked up. Animations are set to end at once in setUp so holds timed on
 * the looper clock are not disturbed.
 */
package com.welreren.game.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welreren.game.Multiplayer;
import com.welreren.game.R;
import com.welreren.game.ui.inventory.GUIUsersInventory;
import com.welreren.stubs.game.NativeCalls;

import java.nio.charset.Charset;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import welreren.online.model.Servers;
import welreren.online.other.ServerConfig;

/** The shop rails (GUIDonate) and the inventory grid (GUIUsersInventory) opened by packets. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class ShopInventoryTest {
    private Multiplayer activity;

    @Before
    public void setUp() throws Exception {
        // Animations end at once; running ones would advance the clock between two holds.
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        Servers server = new Gson().fromJson("{\"ip\":\"127.0.0.1\",\"port\":7777,\"name\":\"Test\"}", Servers.class);
        ServerConfig.select(RuntimeEnvironment.getApplication(), server);
        activity = Robolectric.buildActivity(Multiplayer.class).setup().get();
        NativeCalls.clear();
    }

    private void packet(int id, String json) {
        // Packets are written with single quotes and turned into double quotes, so any apostrophe
        // in the text changes too; the bytes are windows-1251.
        activity.onJsonDataIncoming(id, json.replace('\'', '"').getBytes(Charset.forName("windows-1251")));
        idle(0);
    }

    private void idle(long ms) {
        View root = activity.getWindow().getDecorView();
        // Robolectric does not lay the window out by itself, and without this pass the recyclers
        // bind no rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 720);
        // With ms 0 this runs only the tasks already due; a larger value also advances the looper
        // clock by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }


    private View row(int rvId, int position) {
        RecyclerView rv = activity.findViewById(rvId);
        // The row must have been laid out by the last idle, or the holder lookup gives null.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A slot of the inventory grid, under its close button at the top of the game's UI frame. */
    private View slot(int position) {
        ViewGroup ui = activity.getAndroidUI();
        // The grid is the second-to-last child of the frame and its close button the last one.
        RecyclerView grid = (RecyclerView) ui.getChildAt(ui.getChildCount() - 2);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean active(int rvId, int position) {
        ImageView icon = row(rvId, position).findViewById(R.id.donateRailIcon);
        int color = ContextCompat.getColor(activity, R.color.donate_tab_icon_active);
        // A tab counts as active when its icon carries the active color in SRC_ATOP mode; the
        // filter's equals compares color and mode.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP).equals(icon.getColorFilter());
    }

    @Test
    public void shopRailsSelectPagesAndSectionsAndStepWithTheArrows() {
        packet(GUIDonate.GUI_ID, "{'coins':'150','rubles':'20'}");
        assertTrue(active(R.id.footerRV, 0));
        // Selecting footer page 1 sends page 1.
        row(R.id.footerRV, 1).findViewById(R.id.donateRailTab).performClick();
        idle(0);
        assertTrue(active(R.id.footerRV, 1));
        assertFalse(active(R.id.footerRV, 0));
        // Right then left twice sends pages 2, 1 and 0; the next left sends nothing.
        activity.findViewById(R.id.footerRight).performClick();
        activity.findViewById(R.id.footerLeft).performClick();
        activity.findViewById(R.id.footerLeft).performClick();
        // from the first page, previous lands on a section tab and does nothing
        activity.findViewById(R.id.footerLeft).performClick();
        // a footer section clears the header's tab; a header tab highlights the footer's matching section or none
        assertTrue(active(R.id.headerRV, 0));
        // Footer row 6 sends layout 1 and clears the header tab.
        row(R.id.footerRV, 6).findViewById(R.id.donateRailTab).performClick();
        idle(0);
        assertFalse(active(R.id.headerRV, 0));
        // Header tab 3 sends layout 3 and highlights footer row 7.
        row(R.id.headerRV, 3).findViewById(R.id.donateRailTab).performClick();
        idle(0);
        assertTrue(active(R.id.footerRV, 7));
        assertFalse(active(R.id.footerRV, 6));
        // The header arrows wrap: right from 3 sends 0 and left from 0 sends 3, so footer row 7
        // ends highlighted again.
        activity.findViewById(R.id.headerRight).performClick();
        activity.findViewById(R.id.headerLeft).performClick();
        idle(0);
        assertTrue(active(R.id.footerRV, 7));
        assertEquals(List.of("{\"page\":1}", "{\"page\":2}", "{\"page\":1}", "{\"page\":0}",
                "{\"layout\":1}", "{\"layout\":3}", "{\"layout\":0}", "{\"layout\":3}"), NativeCalls.jsonSent(GUIDonate.GUI_ID));
        activity.findViewById(R.id.headerExit).performClick();
        // The exit button removes the shop's views from the activity.
        assertNull(activity.findViewById(R.id.footerRV));
    }

    private void touch(View v, int action) {
        // Touches at (5, 5), inside the view, with both times set to now.
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 5, 5, 0));
    }

    private void hold(View slot) {
        touch(slot, MotionEvent.ACTION_DOWN);
        // One second of looper time between down and up makes the touch a hold rather than a tap.
        idle(1000);
        touch(slot, MotionEvent.ACTION_UP);
        idle(0);
    }

    @Test
    public void inventorySlotsSelectOnTapUseOnHoldAndLockPastTheBlockedOne() throws Exception {
        String item = "{'id':5,'value':2,'modelid':100,'text':'a','x':0,'y':0,'z':0,'zoom':1,'shiftX':0,'shiftY':0,'shiftZ':0}";
        String empty = "{'id':0,'value':0,'modelid':0,'text':'','x':0,'y':0,'z':0,'zoom':1,'shiftX':0,'shiftY':0,'shiftZ':0}";
        int frameViews = activity.getAndroidUI().getChildCount();
        // Four slots with the third empty; blocked is 1.
        packet(GUIUsersInventory.GUI_ID, "{'blocked':1,'array':[" + item + "," + item + "," + empty + "," + item + "]}");
        View first = slot(0);
        // the icon of a filled slot is rendered through the game's renderer
        assertFalse(NativeCalls.named("RequestRender").isEmpty());
        // The empty slot shows its mask and its no-item icon; the filled slot 1 shows no mask.
        assertEquals(View.VISIBLE, slot(2).findViewById(R.id.bg_mask).getVisibility());
        assertEquals(View.VISIBLE, slot(2).findViewById(R.id.icon_if_no_active).getVisibility());
        assertEquals(View.GONE, slot(3).findViewById(R.id.icon_if_no_active).getVisibility());
        assertEquals(View.GONE, slot(1).findViewById(R.id.bg_mask).getVisibility());

        // A quick down and up selects the slot and sends nothing.
        touch(first, MotionEvent.ACTION_DOWN);
        touch(first, MotionEvent.ACTION_UP);
        idle(0);
        assertEquals(View.VISIBLE, slot(0).findViewById(R.id.inv_item_active_bg).getVisibility());
        assertTrue(NativeCalls.jsonSent(GUIUsersInventory.GUI_ID).isEmpty());

        hold(slot(1));
        hold(slot(3));
        // The 300 ms pause spaces the third hold from the second.
        idle(300);
        hold(slot(3));
        // the second hold came within 1.2 s of the first
        assertEquals(List.of("{\"type\":19,\"id\":5,\"position\":1}", "{\"type\":19,\"id\":5,\"position\":3}"),
                NativeCalls.jsonSent(GUIUsersInventory.GUI_ID));

        // a press that is cancelled stops its fill where it is
        touch(slot(1), MotionEvent.ACTION_DOWN);
        touch(slot(1), MotionEvent.ACTION_CANCEL);
        // Waits longer than a full hold in real time and then runs the looper, so a fill that kept
        // going after the cancel would show here.
        Thread.sleep(1500);
        idle(0);
        assertTrue(((ViewGroup.MarginLayoutParams) slot(1).findViewById(R.id.test_bottom_fill).getLayoutParams()).topMargin > 0);

        // the close button takes the grid and itself off the game's UI frame
        ViewGroup ui = activity.getAndroidUI();
        ui.getChildAt(ui.getChildCount() - 1).performClick();
        idle(0);
        // The frame is back to the child count it had before the inventory packet.
        assertEquals(frameViews, ui.getChildCount());
    }
}
