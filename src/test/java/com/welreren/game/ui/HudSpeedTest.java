/*
 * Runs the game activity under Robolectric on a 1280x720 landscape configuration and checks the
 * HUD, both speedometers and PercentRecyclerView sizing through what they show and through the
 * calls recorded by NativeCalls. Each test starts from a new Multiplayer activity with a server
 * selected and the startup calls cleared. Most HUD tests create the HUD by a UI packet and then
 * feed packets or call its update methods. Those updates land on the main looper, so every check
 * follows idle(). Drawables are compared by the resource id they were built from, and native calls
 * by their argument lists or string form.
 */
package com.welreren.game.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.triggertrap.seekarc.SeekArc;
import com.welreren.game.GUIManager;
import com.welreren.game.Multiplayer;
import com.welreren.game.PercentRecyclerView;
import com.welreren.game.R;
import com.welreren.game.databinding.KrHudBinding;
import com.welreren.game.databinding.KrNewHudBinding;
import com.welreren.stubs.game.NativeCalls;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import welreren.online.model.Servers;
import welreren.online.other.ServerConfig;

/** The HUD through UI packets, the speedometers through Multiplayer, PercentRecyclerView sizing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class HudSpeedTest {
    private Multiplayer game;

    @Before
    public void startGame() {
        // The server comes from JSON the same way a server list entry would, and select must
        // accept it before the activity can start.
        Servers server = new Gson().fromJson("{\"ip\":\"127.0.0.1\",\"port\":7777,\"name\":\"Test\"}", Servers.class);
        assertTrue(ServerConfig.select(RuntimeEnvironment.getApplication(), server));
        game = Robolectric.buildActivity(Multiplayer.class).setup().get();
        // The activity must be the singleton that GUIManager and the HUD reach through
        // getInstance.
        assertSame(game, Multiplayer.getInstance());
        // Dropping the calls made during startup lets last, all and named see only what each test
        // does.
        NativeCalls.clear();
    }

    private static void idle() {
        // Runs the tasks already due on the paused main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int res(Drawable d) {
        // The shadow records which resource a drawable was created from, so two drawables compare
        // by id rather than by object.
        return shadowOf(d).getCreatedFromResId();
    }

    private int weapon(int id) {
        // Looks up weapon_<id> by name, so weapon(31) is the id of weapon_31; getIdentifier gives
        // 0 when no such drawable exists.
        return game.getResources().getIdentifier("weapon_" + id, "drawable", game.getPackageName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static KrNewHudBinding createHud() {
        GUIManager.receiveUiPacket(0, GUIManager.ACTION_CREATE, "");
        idle();
        // After the create packet is handled the HUD base singleton holds the new HUD, which for
        // this action is a KrNewHud.
        return ((KrNewHud) KrHudBase.getInstance()).getBinding();
    }

    @Test
    public void hudThroughUiPackets() {
        KrNewHudBinding b = createHud();
        KrHudBase<?> hud = KrHudBase.getInstance();
        assertNotNull(b.getRoot().getParent());
        assertNotNull(NativeCalls.last("hudInit"));
        // The first argument true reports the HUD as shown to the native side.
        assertEquals(true, NativeCalls.last("nativeUpdateHudState").arg(0));
        // after layout the radar rectangle and the chat position went to the native side
        assertTrue((float) NativeCalls.last("setRadarPos").arg(2) > 0f);
        assertEquals(View.INVISIBLE, b.krHudRadar.getVisibility());
        assertNotNull(NativeCalls.last("setChatPos"));
        // the chat starts right of the radar: its scaled width plus its left edge, as a share of the HUD's width
        b.hudRadarRings.setTranslationX(60);
        hud.show();
        idle();
        int[] radar = new int[2];
        b.hudRadarRings.getLocationInWindow(radar);
        assertTrue(radar[0] > 0);
        // For rings 100 px wide at scale 1 sitting at x 160 in a 1280 px root, the expected chat x
        // is (100 + 160) / 1280, about 0.203.
        assertEquals((b.hudRadarRings.getWidth() * hud.getUiScale() + radar[0]) / b.getRoot().getWidth(),
                (float) NativeCalls.last("setChatPos").arg(0), 1e-4f);

        // UI packet ids 0, 1 and 2 set health, armour and money, as the checks below show.
        GUIManager.receiveUiPacket(0, 0, "{\"value\":75}");
        GUIManager.receiveUiPacket(0, 1, "{\"value\":40}");
        GUIManager.receiveUiPacket(0, 2, "{\"value\":1234567}");
        // Weapon 31 with 120 rounds in all and 30 in the clip shows "30" and "/90", the rounds
        // left outside the clip.
        hud.updateAmmo(31, 120, 30);
        // A flag of 1 shows the G and GPS buttons and 0 hides the x2 logo.
        hud.updateG(1);
        hud.updateGPS(1);
        hud.updateX2(0);
        idle();
        assertEquals(75, b.krHudHeart.getProgress());
        assertEquals(40, b.krHudArmour.getProgress());
        // The money text groups thousands with dots.
        assertEquals("1.234.567", b.krHudMoney.getText().toString());
        assertEquals("30", b.krHudAmmo.getText().toString());
        assertEquals("/90", b.krHudAmmoIn.getText().toString());
        assertEquals(weapon(31), res(b.krHudFist.getBackground()));
        assertEquals(View.VISIBLE, b.krHudGButt.getVisibility());
        assertEquals(View.VISIBLE, b.krHudGps.getVisibility());
        assertEquals(View.GONE, b.krHudDoubleLogo.getVisibility());

        NativeCalls.clear();
        b.krHudGButt.performClick();
        b.krHudFist.performClick();
        b.krHudMenu.performClick();
        b.krHudShop.performClick();
        b.krHudInventory.performClick();
        // Calls are recorded in click order; shop and inventory go out as JSON to gui 14 with t 6
        // and t 4.
        assertEquals("[sendG(), specialCall(5), sendHudMenuClick(), sendJsonData(14, \"{\"t\":6}\"), sendJsonData(14, \"{\"t\":4}\")]",
                NativeCalls.all().toString());

        GUIManager.receiveUiPacket(0, GUIManager.ACTION_HIDE, "");
        idle();
        assertEquals(View.GONE, b.getRoot().getVisibility());
        GUIManager.receiveUiPacket(0, GUIManager.ACTION_SHOW, "");
        idle();
        assertEquals(View.VISIBLE, b.getRoot().getVisibility());

        // hide() moves the radar away and keeps the HUD hidden against a show packet until show()
        hud.hide();
        // The show packet is ignored here because hide() was called.
        GUIManager.receiveUiPacket(0, GUIManager.ACTION_SHOW, "");
        idle();
        assertEquals(View.GONE, b.getRoot().getVisibility());
        // The radar is reported at x -1000 while hidden.
        assertEquals(-1000f, (float) NativeCalls.last("setRadarPos").arg(0), 0f);
        hud.show();
        idle();
        assertEquals(View.VISIBLE, b.getRoot().getVisibility());

        GUIManager.receiveUiPacket(0, GUIManager.ACTION_DESTROY, "");
        idle();
        assertNull(b.getRoot().getParent());
        // Destroying the HUD sends packet -5 for UI id 0 and removes its entry from
        // GUIManager.INSTANCE.
        assertEquals("nativeSendPacket(0, -5, \"\")", NativeCalls.last("nativeSendPacket").toString());
        assertNull(GUIManager.INSTANCE.get(0));
    }

    @Test
    public void newSpeedometerThroughMultiplayer() throws Exception {
        View speedo = game.findViewById(R.id.speedometer);
        game.toggleSpeed(true);
        // speed, fuel, lamps (hp), sdmg (ignition), kmSpedo, backFuel, nColor (turn signal), nBatt (max speed)
        game.updateSpeed(73, 0, 555, 1, 0, 0, 1, 146);
        // Fuel 200 and mileage 4321 are set separately from the speed call.
        game.updateFuelAndMileage(200, 4321);
        idle();
        assertEquals(View.VISIBLE, speedo.getVisibility());
        assertTrue(game.getSpeedVisibility());
        // Speed is padded to three digits and mileage to six.
        assertEquals("073", text(speedo, R.id.speed_text));
        assertEquals("004321", text(speedo, R.id.textView2));
        assertEquals(73, ((SeekArc) speedo.findViewById(R.id.speed_line)).getProgress());
        // An hp of 555 shows as 55, the same tenth with the remainder dropped that shows 755 as
        // 75% on the old speedometer.
        assertEquals(55, ((SeekArc) speedo.findViewById(R.id.speedNewHpArc)).getProgress());
        assertEquals(130, ((SeekArc) speedo.findViewById(R.id.speedNewFuelArc)).getProgress());
        assertEquals(0f, speedo.findViewById(R.id.speedNewMarkSpin).getRotation(), 0.01f);

        // turn signal 1 blinks the left arrow on the blink thread; 0 stops it with the all-off frame
        ImageView left = speedo.findViewById(R.id.left_nactive);
        // The left arrow must reach its active frame while the right one keeps its idle frame;
        // only then is the off frame awaited.
        awaitFrame(left, R.drawable.speedo_new_arrow_left_a);
        assertEquals(R.drawable.speedo_new_arrow_right, res(((ImageView) speedo.findViewById(R.id.right_nactive)).getDrawable()));
        awaitFrame(left, R.drawable.speedo_new_arrow_left);
        game.updateSpeed(0, 0, 1000, 0, 0, 0, 0, 146); // on the UI thread it acts at once
        assertEquals(R.drawable.speedo_new_arrow_left, res(left.getDrawable()));

        left.performClick();
        speedo.findViewById(R.id.speedNewHazardClick).performClick();
        // The left arrow sends 1 and the hazard button sends 0.
        assertEquals("[specialSpeedometerCall(1), specialSpeedometerCall(0)]", NativeCalls.named("specialSpeedometerCall").toString());

        game.toggleSpeed(false);
        idle();
        assertEquals(View.GONE, speedo.getVisibility());
        assertFalse(game.getSpeedVisibility());
    }

    /** Runs the main looper until the blink thread (510 ms a frame) has drawn the wanted frame. */
    private static void awaitFrame(ImageView view, int frame) throws InterruptedException {
        // Up to 100 tries 50 ms apart, about five seconds of real time, since the blink thread
        // runs on the wall clock and posts its frames to the main looper.
        for (int i = 0; i < 100; i++, Thread.sleep(50)) {
            idle();
            if (view.getDrawable() != null && res(view.getDrawable()) == frame) return;
        }
        fail("frame not drawn");
    }

    @Test
    public void oldHudAndOldSpeedometerConstructedDirectly() {
        // Constructing the old HUD directly also makes it the HUD singleton.
        KrHud hud = new KrHud();
        idle();
        KrHudBinding b = hud.getBinding();
        assertSame(hud, KrHudBase.getInstance());
        // Packet id 2 is money, so 5000 shows as "5.000".
        hud.receivePacket(2, "{\"value\":5000}");
        // Weapon 0 shows both ammo texts as a single space.
        hud.updateAmmo(0, 0, 17);
        hud.updateGreenZone(1);
        idle();
        assertEquals("5.000", b.krHudMoney.getText().toString());
        assertEquals(" ", b.krHudAmmo.getText().toString());
        assertEquals(" ", b.krHudAmmoIn.getText().toString());
        assertEquals(weapon(0), res(b.krHudFist.getBackground()));
        assertEquals(View.VISIBLE, b.krHudGreenZone.getVisibility());
        hud.close();
        idle();
        assertNull(b.getRoot().getParent());

        // The old speedometer takes seven speed arguments, with no maximum speed.
        KrSpeed speed = new KrSpeed(game);
        speed.UpdateSpeedInfo(7, 0, 755, 1, 0, 0, 0);
        speed.UpdateFuelAndMileageInfo(50, 0);
        idle();
        // Speed 7 shows as "007", fuel 50 as "050", hp 755 as "75%" and mileage 0 as "000000".
        assertEquals("007", speed.mSpeed.getText().toString());
        assertEquals("050", speed.mSP_Fuel.getText().toString());
        assertEquals("75%", speed.mSP_Repair.getText().toString());
        assertEquals("000000", speed.mSP_Mileage.getText().toString());
        assertEquals(7, speed.mSpeedLine.getProgress());
        assertEquals(View.VISIBLE, speed.mSPM_EngineOn.getVisibility());
        assertEquals(View.GONE, speed.mSPM_EngineOff.getVisibility());
        assertEquals(View.VISIBLE, speed.mSPM_DoorsOn.getVisibility());
        speed.mSPM_TurnCLICK.performClick();
        // The turn button of the old speedometer sends 0.
        assertEquals(0, NativeCalls.last("specialSpeedometerCall").arg(0));
    }

    @Test
    public void blinkCodesDrawTheirFrames() throws Exception {
        KrSpeed speed = new KrSpeed(game);
        // With only the third flag set, the top blinker takes its active frame and the turn group
        // is visible.
        speed.applyTurnFrame(false, false, true);
        assertEquals(R.drawable.speedo_ablinker, res(speed.mSPM_TurnTop.getBackground()));
        assertEquals(View.VISIBLE, speed.mSPM_Turn.getVisibility());
        // With only the second flag set, the right arrow is active while the top and left ones
        // show their plain frames.
        speed.applyTurnFrame(false, true, false);
        assertEquals(R.drawable.speedo_blinker, res(speed.mSPM_TurnTop.getBackground()));
        assertEquals(R.drawable.speedo_arrowa, res(speed.mSPM_Right.getBackground()));
        assertEquals(R.drawable.speedo_arrow_left, res(speed.mSPM_Left.getBackground()));

        // 3 starts the hazard blinker, a later 2 replaces it, 0 stops every blinker
        speed.UpdateSpeedInfo(0, 0, 0, 0, 0, 0, 3);
        idle();
        // Code 3 starts the all-lights thread and code 2 starts the right-light thread.
        assertTrue(speed.timer_turnlight_all.isAlive());
        speed.UpdateSpeedInfo(0, 0, 0, 0, 0, 0, 2);
        idle();
        assertTrue(speed.timer_turnlight_right.isAlive());
        speed.UpdateSpeedInfo(0, 0, 0, 0, 0, 0, 0);
        idle();
        // Each thread gets up to two seconds to end after code 0 asks it to stop.
        speed.timer_turnlight_all.join(2000);
        speed.timer_turnlight_right.join(2000);
        assertFalse(speed.timer_turnlight_all.isAlive() || speed.timer_turnlight_right.isAlive());
        assertEquals(View.INVISIBLE, speed.mSPM_Turn.getVisibility());
    }

    @Test
    public void freeCaseCountsDownAndGreenZoneHidesWeapon() {
        // 3725 seconds is 1 h 2 min 5 s, shown as "01:02:05".
        KrNewHudBinding b = createHud();
        KrHudBase<?> hud = KrHudBase.getInstance();
        hud.showFreeCase(3725);
        idle();
        assertEquals(View.VISIBLE, b.krHudFreeCase.getVisibility());
        assertEquals("01:02:05", b.hudFreeCaseTimerText.getText().toString());
        // a new countdown replaces the running one
        hud.showFreeCase(65);
        // The 65 second countdown shows 63 after 2.5 s, so two whole ticks have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("00:01:03", b.hudFreeCaseTimerText.getText().toString());
        // Once the countdown runs out the free case view is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertEquals(View.GONE, b.krHudFreeCase.getVisibility());
        hud.showFreeCase(10);
        // A count of 0 hides the view even right after a new count of 10.
        hud.showFreeCase(0);
        idle();
        assertEquals(View.GONE, b.krHudFreeCase.getVisibility());

        // The green zone flag hides the weapon button and the ammo row.
        hud.updateGreenZone(1);
        idle();
        assertEquals(View.VISIBLE, b.krHudGreenZone.getVisibility());
        assertEquals(View.GONE, b.krHudFist.getVisibility());
        assertEquals(View.GONE, b.hudAmmoRow.getVisibility());
        // Destroys the HUD so it does not outlive this test.
        GUIManager.receiveUiPacket(0, GUIManager.ACTION_DESTROY, "");
        idle();
    }

    @Test
    public void percentRecyclerViewSizesItemsFromItsAttributes() {
        // The styleable array holds attribute ids, and the index constants pick each attribute
        // from it.
        int[] attrs = R.styleable.PercentRecyclerView;
        PercentRecyclerView list = new PercentRecyclerView(game, Robolectric.buildAttributeSet()
                .addAttribute(attrs[R.styleable.PercentRecyclerView_itemWidthPercent], "0.3")
                .addAttribute(attrs[R.styleable.PercentRecyclerView_itemHeightMultiplier], "1.5")
                .addAttribute(attrs[R.styleable.PercentRecyclerView_marginLeftPercent], "0.02")
                .build());
        list.setLayoutManager(new LinearLayoutManager(game, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 2; }
        });
        // the decoration sets the item sizes during the first layout; the second one applies them
        for (int pass = 0; pass < 2; pass++) {
            // Measures at exactly 1000 by 500 so the percentages below apply to known sizes.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 500);
        }
        View item = list.getChildAt(1);
        // Width 0.3 of 1000 gives 300, height 1.5 times that width gives 450.
        assertEquals(300, item.getWidth());
        assertEquals(450, item.getHeight());
        // The second item starts after the first item's 20 px margin, its 300 px width and its own
        // 20 px margin, which is 0.02 of 1000.
        assertEquals(20 + 300 + 20, item.getLeft());
    }
}
