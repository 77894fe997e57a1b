/*
 * Fills the kr_speed speedometer layout with vehicle state on top of KrSpeedBase: engine and lock
 * icons, zero-padded fuel digits, health percentage and turn-signal frames. Its protected methods
 * only map values onto views found in mSpeedometer.
 */
package com.welreren.game.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welreren.game.R;
import com.welreren.game.ui.util.Util;

public class KrSpeed extends KrSpeedBase
{
    /**
     * Field initializers run after the KrSpeedBase constructor returns, so mSpeedometer must
     * already be inflated there for these lookups to work.
     */
    public TextView mSP_Fuel = mSpeedometer.findViewById(R.id.speed_fuel_text2);
    public TextView mSP_Repair = mSpeedometer.findViewById(R.id.speed_car_hp_text);
    public ImageView mSPM_Turn = mSpeedometer.findViewById(R.id.oldBlink);
    public ImageView mSPM_TurnTop = mSpeedometer.findViewById(R.id.blinker);

    public ImageView mSPM_EngineOff = mSpeedometer.findViewById(R.id.speed_engine_ico_red);
    public ImageView mSPM_DoorsOff = mSpeedometer.findViewById(R.id.speed_lock_ico_green);
    public ImageView mSPM_EngineOn = mSpeedometer.findViewById(R.id.speed_engine_ico_green);
    public ImageView mSPM_DoorsOn = mSpeedometer.findViewById(R.id.speed_lock_ico_red);

    public KrSpeed(Activity activity)
    {
        super(activity, R.layout.kr_speed);
    }

    protected void applyEngineLockState(int engine, int doors)
    {
        // Exactly one icon of each pair is visible: engine 1 shows mSPM_EngineOn and any other
        // value mSPM_EngineOff; doors 1 shows mSPM_DoorsOff.
        if(engine == 1)
        {
            mSPM_EngineOff.setVisibility(View.GONE);
            mSPM_EngineOn.setVisibility(View.VISIBLE);
        }
        else
        {
            mSPM_EngineOff.setVisibility(View.VISIBLE);
            mSPM_EngineOn.setVisibility(View.GONE);
        }

        if(doors == 1)
        {
            mSPM_DoorsOn.setVisibility(View.GONE);
            mSPM_DoorsOff.setVisibility(View.VISIBLE);
        }
        else
        {
            mSPM_DoorsOn.setVisibility(View.VISIBLE);
            mSPM_DoorsOff.setVisibility(View.GONE);
        }
    }

    protected void updateFuelView(int fuel)
    {
        // Pads to three digits and dims leading zeros: 7 gives "007" with two dimmed, 50 gives
        // "050" with one dimmed, and 0 dims all three.
        String s = String.format("%03d", fuel);
        SpannableString spanString = new SpannableString(s);

        if(fuel == 0)
        {
            spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#4DFFFFFF")), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        else
        {
            int leadingZeros = 0;
            if(fuel < 100) leadingZeros++;
            if(fuel < 10) leadingZeros++;
            for (int i = 0; i < leadingZeros; i++)
            {
                if (s.charAt(i) == '0')
                {
                    spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#4DFFFFFF")), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // Opaque white for the significant digits.
            spanString.setSpan(new ForegroundColorSpan(Color.WHITE), leadingZeros, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mSP_Fuel.setText(spanString);
    }

    protected void updateHpView(int health)
    {
        // Integer division: 1000 shows "100%", 755 shows "75%".
        mSP_Repair.setText(String.valueOf(health/10) + "%");
    }

    protected void applyTurnFrame(boolean left, boolean right, boolean all)
    {
        // With all set, the hazard drawables and mSPM_Turn are shown; left and right each switch
        // their arrow to the active drawable.
        mSPM_TurnTop.setBackground(Util.getRes(activity, all ? R.drawable.speedo_ablinker : R.drawable.speedo_blinker));
        mSPM_Turn.setVisibility(all ? View.VISIBLE : View.INVISIBLE);
        mSPM_Left.setBackground(Util.getRes(activity, left ? R.drawable.speedo_arrowa_left : R.drawable.speedo_arrow_left));
        mSPM_Right.setBackground(Util.getRes(activity, right ? R.drawable.speedo_arrowa : R.drawable.speedo_arrow));
    }
}
