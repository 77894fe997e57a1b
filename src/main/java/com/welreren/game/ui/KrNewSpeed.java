/*
 * Drives the new-style speedometer layout. KrSpeedBase calls these overrides with raw values, and
 * each one clamps or scales its input before setting a SeekArc, a rotation or a turn-arrow
 * drawable. A tap on the hazard area is forwarded to specialSpeedometerCall with code 0.
 */
package com.welreren.game.ui;

import android.app.Activity;
import android.view.View;

import com.welreren.game.R;
import com.welreren.game.ui.util.Util;
import com.triggertrap.seekarc.SeekArc;

/**
 * New speedometer layout with a fuel arc, an hp arc (health/10), a speed
 * line and a rotating mark.
 */
public class KrNewSpeed extends KrSpeedBase {

    /** Maximum progress of the speed line; also the fallback max speed. */
    private static final int SPEED_ARC_MAX = 146;

    /**
     * Field initializers run after the KrSpeedBase constructor returns, so mSpeedometer has
     * already been inflated from R.layout.kr_new_speed when these lookups happen.
     */
    public SeekArc mFuelArc = mSpeedometer.findViewById(R.id.speedNewFuelArc);
    public SeekArc mHpArc = mSpeedometer.findViewById(R.id.speedNewHpArc);
    public View mMarkSpin = mSpeedometer.findViewById(R.id.speedNewMarkSpin);

    public KrNewSpeed(Activity activity) {
        super(activity, R.layout.kr_new_speed);

        View hazard = mSpeedometer.findViewById(R.id.speedNewHazardClick);
        hazard.setOnClickListener(v -> specialSpeedometerCall(0));
    }

    @Override
    protected void updateFuelView(int fuel) {
        /*
         * Cap fuel at 130
         */
        if (fuel > 130) {
            fuel = 130;
        }
        // Every value of 130 or more shows as 130; lower values go to the arc unchanged.
        mFuelArc.setProgress(fuel);
    }

    @Override
    protected void updateHpView(int health) {
        /*
         * Scale health down by 10 and clamp to 0..100
         */
        int newHp = health / 10;
        // Integer division truncates, so health 555 gives 55, 1500 is clamped to 100 and negative
        // results end at 0.
        if (newHp > 100) {
            newHp = 100;
        } else if (newHp < 0) {
            newHp = 0;
        }
        mHpArc.setProgress(newHp);
    }

    @Override
    protected void applyTurnFrame(boolean l, boolean r, boolean hazard) {
        mSPM_Left.setImageDrawable(Util.getRes(activity,
                l ? R.drawable.speedo_new_arrow_left_a : R.drawable.speedo_new_arrow_left));
        mSPM_Right.setImageDrawable(Util.getRes(activity,
                r ? R.drawable.speedo_new_arrow_right_a : R.drawable.speedo_new_arrow_right));
    }

    @Override
    protected void updateSpeedGauge(int userSpeed, int maxSpeed) {
        // A zero or negative max would divide by zero or flip the sign of the result, so it falls
        // back to SPEED_ARC_MAX.
        if (maxSpeed <= 0) {
            maxSpeed = SPEED_ARC_MAX;
        }
        float progress = (userSpeed / (float) maxSpeed);
        if (progress > 1) progress = 1;
        if (progress < 0) progress = 0;
        // The 0..1 fraction is scaled onto the arc's fixed range. For example, speed 73 with max
        // 146 gives 0.5, arc progress 73 and a mark rotation of 0°. Any speed above max pins the
        // arc at 146 and the mark at +90°.
        int arcProgress = Math.round(progress * SPEED_ARC_MAX);
        mSpeedLine.setProgress(arcProgress);
        // Mark rotates from -90° to +90° as progress goes from 0 to 1.
        float markRot = -90f + progress * 180f;
        mMarkSpin.setRotation(markRot);
    }

    @Override
    protected void applyEngineLockState(int engineState, int doorState) {
    }
}
