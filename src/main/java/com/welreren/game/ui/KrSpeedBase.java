/*
 * Builds an on-screen speedometer overlay in the host activity and fills it from numeric vehicle
 * updates. The constructor inflates a subclass-chosen layout and wires its buttons to the native
 * specialSpeedometerCall. UpdateSpeedInfo and UpdateFuelAndMileageInfo format the numbers and hand
 * fuel, hp, lock and gauge drawing to the abstract hooks. Turn-signal blinking runs on at most one
 * background thread at a time, and every frame change is posted back to the UI thread through
 * applyTurnFrame. deleteThreads is the shared stop point used when the mode changes or the overlay
 * hides.
 */
package com.welreren.game.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welreren.game.R;
import com.welreren.game.ui.util.KUtils;
import com.welreren.game.ui.util.Util;
import com.triggertrap.seekarc.SeekArc;

// Общая часть спидометра, разные макеты в наследниках.
public abstract class KrSpeedBase extends FrameLayout {
	/**
	 * Codes matched against the turnlight argument of UpdateSpeedInfo; any other value, 0
	 * included, turns the blinkers off.
	 */
	static final int TURN_SIGNAL_ALL = 3;
	static final int TURN_SIGNAL_LEFT = 1;
	static final int TURN_SIGNAL_RIGHT = 2;
	public Activity activity;
	public ConstraintLayout mSpeedometer;
	public Boolean m_bEnabled;
	public Boolean m_bUI;
	public SeekArc mSpeedLine;
	public TextView mSpeed;
	public TextView mSP_Mileage;
	public ImageView mSPM_TurnCLICK;

	/**
	 * Each flag holds whether the last posted frame of its blinker was lit, so the next tick draws
	 * the opposite frame.
	 */
	boolean turnlight_all_state;
	public ImageView mSPM_Left;
	boolean turnlight_left_state;
	public ImageView mSPM_Right;

	boolean turnlight_right_state;
	/**
	 * Each reference stays set after its thread ends; liveness is checked with isAlive, not with
	 * null.
	 */
	Thread timer_turnlight_left = null;
	Thread timer_turnlight_right = null;
	Thread timer_turnlight_all = null;

	/**
	 * m_bEnabled and m_bUI start false, so toggleVisibility works until something sets m_bUI.
	 */
	protected KrSpeedBase(Activity activity, int layoutResId) {
		super(activity);
		this.m_bEnabled = false;
		this.m_bUI = false;
		this.activity = activity;
		this.mSpeedometer = (ConstraintLayout) activity.getLayoutInflater().inflate(layoutResId, null);
		// The overlay is added on top of the activity content with both sizes set to MATCH_PARENT,
		// which fills the parent.
		this.activity.addContentView(this.mSpeedometer, new ConstraintLayout.LayoutParams(
				ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));

		this.mSpeedLine = this.mSpeedometer.findViewById(R.id.speed_line);
		this.mSpeed = this.mSpeedometer.findViewById(R.id.speed_text);
		this.mSP_Mileage = this.mSpeedometer.findViewById(R.id.textView2);
		this.mSPM_TurnCLICK = this.mSpeedometer.findViewById(R.id.imageView5);
		this.mSPM_Left = this.mSpeedometer.findViewById(R.id.left_nactive);
		this.mSPM_Right = this.mSpeedometer.findViewById(R.id.right_nactive);
		// Taps send 0 for the center icon, 1 for left and 2 for right to the native side; no local
		// state changes here.
		this.mSPM_TurnCLICK.setOnClickListener(view -> specialSpeedometerCall(0));
		this.mSPM_Left.setOnClickListener(view -> specialSpeedometerCall(1));
		this.mSPM_Right.setOnClickListener(view -> specialSpeedometerCall(2));
	}
	public native void specialSpeedometerCall(int callType);

	protected abstract void applyTurnFrame(boolean leftActive, boolean rightActive, boolean allActive);

	protected abstract void updateFuelView(int fuel);

	protected abstract void updateHpView(int hp);

	protected abstract void applyEngineLockState(int engineState, int doorState);

	/**
	 * rpm is ignored in this base version; subclasses can override to use it.
	 */
	protected void updateSpeedGauge(int speedKmh, int rpm) {
		this.mSpeedLine.setProgress(speedKmh);
	}

	public void UpdateFuelAndMileageInfo(int fuel, int mileage) {
		// Fuel is clamped to 0..150 before reaching updateFuelView, so 200 becomes 150 and -5
		// becomes 0.
		int clampedFuel = fuel > 150 ? 150 : fuel < 0 ? 0 : fuel;
		this.updateFuelView(clampedFuel);

		// Mileage is clamped to six digits and zero-padded, e.g. 4321 gives "004321"; digits is 4,
		// zeroCount is 2, so positions 0–1 get the translucent color and 2–5 white.
		int clampedMileage = mileage < 0 ? 0 : mileage > 999999 ? 999999 : mileage;

		String mileageStr = String.format("%06d", clampedMileage);
		SpannableString spannable = new SpannableString(mileageStr);
		if (clampedMileage == 0) {
			spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#4DFFFFFF")), 0, mileageStr.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			int digits = String.valueOf(clampedMileage).length();
			int zeroCount = mileageStr.length() - digits;
			for (int i = 0; i < zeroCount; i++) {
				spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#4DFFFFFF")), i, i + 1,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			spannable.setSpan(new ForegroundColorSpan(Color.WHITE), zeroCount, mileageStr.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		this.mSP_Mileage.setText(spannable);
	}

	public void UpdateSpeedInfo(int speed, int rpm, int hp, int ignition, int lights, int doorState,
			int turnlight) {
		// Speed is not clamped: "%03d" pads to three digits, and a value of 1000 or more gives a
		// longer string.
		String s = String.format("%03d", speed);
		SpannableString spannableString = new SpannableString(s);
		if (speed == 0) {
			spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4DFFFFFF")), 0, s.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			// leadingZeros counts the leading pad zeros to dim: 42 gives "042" with one dim digit, 7
			// gives "007" with two.
			int leadingZeros = 0;
			if (speed < 100) {
				leadingZeros = 1;
			}
			if (speed < 10) {
				leadingZeros++;
			}
			for (int i = 0; i < leadingZeros; i++) {
				spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4DFFFFFF")), i, i + 1,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), leadingZeros, s.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		this.mSpeed.setText(spannableString);
		this.updateHpView(hp);
		// ignition is passed as the first argument of applyEngineLockState, and doorState as the
		// second.
		this.applyEngineLockState(ignition, doorState);
		this.updateSpeedGauge(speed, rpm);


		activity.runOnUiThread(() -> {
			switch (turnlight) {
				case TURN_SIGNAL_LEFT:
					// A live thread for the same mode is left running, so repeated updates with an
					// unchanged signal keep the blink phase; otherwise the other blinkers are
					// interrupted first.
					if (timer_turnlight_left == null || !timer_turnlight_left.isAlive()) {
						deleteThreads();
						timer_turnlight_left = new Thread(runnable_turnlight_left);
						timer_turnlight_left.start();
					}
					break;
				case TURN_SIGNAL_RIGHT:
					if (timer_turnlight_right == null || !timer_turnlight_right.isAlive()) {
						deleteThreads();
						timer_turnlight_right = new Thread(runnable_turnlight_right);
						timer_turnlight_right.start();
					}
					break;
				case TURN_SIGNAL_ALL:
					if (timer_turnlight_all == null || !timer_turnlight_all.isAlive()) {
						deleteThreads();
						timer_turnlight_all = new Thread(runnable_turnlight_all);
						timer_turnlight_all.start();
					}
					break;
				// Covers 0 and any unknown code: stops all blinkers and draws the all-off frame.
				default:
					deleteThreads();
					applyTurnFrame(false, false, false);
					break;
			}
		});
	}

	/**
	 * Each tick posts a frame toggle to the UI thread, then sleeps 510 ms, giving a full on-off
	 * cycle of about 1.02 s; an interrupt during the sleep breaks the loop.
	 */
	Runnable runnable_turnlight_all = new Runnable() {
		public void run() {
			while (!Thread.currentThread().isInterrupted()) {
				activity.runOnUiThread(() -> {
					if (turnlight_all_state) {
						applyTurnFrame(false, false, false);
						turnlight_all_state = false;
					} else {
						applyTurnFrame(true, true, true);
						turnlight_all_state = true;
					}
				});
				try {
					Thread.sleep(510);
				} catch (InterruptedException e) {
					break;
				}
			}
		}
	};

	Runnable runnable_turnlight_left = new Runnable() {
		public void run() {
			while (!Thread.currentThread().isInterrupted()) {
				activity.runOnUiThread(() -> {
					if (turnlight_left_state) {
						applyTurnFrame(false, false, false);
						turnlight_left_state = false;
					} else {
						applyTurnFrame(true, false, false);
						turnlight_left_state = true;
					}
				});
				try {
					Thread.sleep(510);
				} catch (InterruptedException e) {
					break;
				}
			}
		}
	};

	Runnable runnable_turnlight_right = new Runnable() {
		public void run() {
			while (!Thread.currentThread().isInterrupted()) {
				activity.runOnUiThread(() -> {
					if (turnlight_right_state) {
						applyTurnFrame(false, false, false);
						turnlight_right_state = false;
					} else {
						applyTurnFrame(false, true, false);
						turnlight_right_state = true;
					}
				});
				try {
					Thread.sleep(510);
				} catch (InterruptedException e) {
					break;
				}
			}
		}
	};

	/**
	 * While m_bUI is true the call does nothing; otherwise only the GONE-to-shown and
	 * VISIBLE-to-hidden changes act, and any other visibility is left as is.
	 */
	public void toggleVisibility(boolean bVisible) {
		if (this.m_bUI) {
			return;
		}
		this.activity.runOnUiThread(() -> {
			if (bVisible && this.mSpeedometer.getVisibility() == View.GONE) {
				m_bEnabled = true;
				KUtils.ShowLayout(this.mSpeedometer, true);
			}
			if (!bVisible && this.mSpeedometer.getVisibility() == View.VISIBLE) {
				m_bEnabled = false;
				KUtils.HideLayout(this.mSpeedometer, false);
				// Hiding also stops the blinkers, so no frame updates keep running for a hidden
				// overlay.
				this.deleteThreads();
			}
		});
	}

	/**
	 * Only interrupts threads; the frame already drawn and the state flags stay as they were.
	 */
	void deleteThreads() {
		if (this.timer_turnlight_left != null && this.timer_turnlight_left.isAlive()) {
			this.timer_turnlight_left.interrupt();
		}
		if (this.timer_turnlight_right != null && this.timer_turnlight_right.isAlive()) {
			this.timer_turnlight_right.interrupt();
		}
		if (this.timer_turnlight_all != null && this.timer_turnlight_all.isAlive()) {
			this.timer_turnlight_all.interrupt();
		}
	}
}
