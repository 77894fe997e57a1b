/*
 * Shows a full-screen popup of graphics settings, filled from a JSON object of integer options,
 * and sends the user's choices back through the KRGUIManager under id 19. show() builds the popup
 * once and reuses it on later calls, binds every control to the new values, and wires listeners
 * that keep each label in step with its seek bar. The "new" flag switches between two modes of the
 * same view: it changes the draw-distance range and labels, the top shadow label, and which rows
 * are visible. FPS lives on a three-step bar and is converted to and from 60, 90 or 120 by a pair
 * of helpers.
 */
package com.welreren.game;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.nvidia.devtech.NvEventQueueActivity;

import org.json.JSONObject;

public class KrDialogGraphicsSettings implements ISAMPGUI
{
	/**
	 * Created on the first show() and kept; close() only dismisses the window, so later show()
	 * calls reuse the same inflated view and controls.
	 */
	private PopupWindow mWindow;
	private View mView;
	/**
	 * Set on every show(); the button listeners read mManager when clicked, so they always use the
	 * manager of the latest show().
	 */
	private KRGUIManager mManager;
	private NvEventQueueActivity mActivity;
	public KrDialogGraphicsSettings(){}
	public static ISAMPGUI newInstance()
	{
		return new KrDialogGraphicsSettings();
	}

	@Override
	public int getGuiId()
	{
		// The same id 19 is hard-coded in sendJsonData and closeGUI below; these must stay equal.
		return 19;
	}

	@Override
	public void close(JSONObject j)
	{
		// Does nothing if show() has never run; the JSON argument is ignored.
		if(mWindow!=null)
		{
			mWindow.dismiss();
		}
	}

	@Override
	public boolean isShowingGui()
	{
		return mWindow!=null && mWindow.isShowing();
	}

	@Override
	public void onPacketIncoming(JSONObject j)
	{

	}

	@Override
	public void show(JSONObject j, KRGUIManager manager, NvEventQueueActivity a)
	{
		mManager = manager;
		mActivity = a;

		// optInt gives 0 for a missing or non-numeric key, so every option falls back to its
		// lowest step, except fps, which falls back to 60.
		final int carrefl = j.optInt("carrefl");
		final int water = j.optInt("water");
		final int sky = j.optInt("sky");
		final int aa = j.optInt("aa");
		final int lowerdd = j.optInt("lowerdd");
		final int lowercars = j.optInt("lowercars");
		final int drawdist = j.optInt("drawdist");
		final int fps = j.optInt("fps", 60);
		final int visuals = j.optInt("visuals");
		final int shadows = j.optInt("shadows");
		final int ssaa = j.optInt("ssaa");
		// Only the exact value 1 selects the new mode; any other value or a missing key selects
		// the older one.
		final boolean isNew = j.optInt("new")==1;

		if(mWindow == null)
		{
			LayoutInflater inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mView = inflater.inflate(R.layout.kr_graphic_settings, null, false);
			mWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
			mWindow.setClippingEnabled(false);
			mWindow.setAnimationStyle(R.style.PopupWindowAnimation);
			mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		}

		final TextView textWater = (TextView) mView.findViewById(R.id.water_text);
		final TextView textCarRefl = (TextView) mView.findViewById(R.id.carrefl_text);
		final TextView textDrawDist = (TextView) mView.findViewById(R.id.distance_text);
		final SeekBar waterProgress = (SeekBar) mView.findViewById(R.id.water_progress);
		final SeekBar carReflProgress = (SeekBar) mView.findViewById(R.id.carrefl_progress);
		final SeekBar drawDistProgress = (SeekBar) mView.findViewById(R.id.distance_progress);
		final SeekBar fpsProgress = (SeekBar) mView.findViewById(R.id.fps_progress);
		final TextView textFps = (TextView) mView.findViewById(R.id.fps_text);
		final TextView textVisuals = (TextView) mView.findViewById(R.id.visuals_text);
		final TextView textShadows = (TextView) mView.findViewById(R.id.shadows_text);
		final SeekBar visualsProgress = (SeekBar) mView.findViewById(R.id.visuals_progress);
		final SeekBar shadowsProgress = (SeekBar) mView.findViewById(R.id.shadows_progress);
		// setMax must come before setProgress, because SeekBar clamps progress to the current max:
		// a drawdist of 50 set while a reused bar still had max 3 would be cut to 3.
		drawDistProgress.setMax(isNew? 3 : 100);
		carReflProgress.setProgress(carrefl);
		waterProgress.setProgress(water);
		drawDistProgress.setProgress(drawdist);
		fpsProgress.setProgress(fpsToProgress(fps));
		visualsProgress.setProgress(visuals);
		shadowsProgress.setProgress(shadows);
		// Listeners are replaced on each show() so they capture this call's isNew; they only
		// update labels, and the values are read back from the controls at apply time.
		waterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar seekBar, int i, boolean b)
			{
				setTextAsSettings(textWater,i);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{

			}
		});
		carReflProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar seekBar, int i, boolean b)
			{
				setTextAsSettingsDisabled(textCarRefl, i);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{

			}
		});
		drawDistProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar seekBar, int i, boolean b)
			{
				setTextAsDrawSettings(textDrawDist, i, isNew);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{

			}
		});
		fpsProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar seekBar, int i, boolean b)
			{
				setTextAsFps(textFps, i);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{

			}
		});
		visualsProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar seekBar, int i, boolean b)
			{
				setTextAsSettings(textVisuals, i);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{

			}
		});
		shadowsProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar seekBar, int i, boolean b)
			{
				setTextAsShadowSettings(textShadows, i, isNew);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{

			}
		});

		// The listeners were attached after setProgress, so the starting labels are set here
		// directly.
		setTextAsSettings(textWater,water);
		setTextAsSettingsDisabled(textCarRefl, carrefl);
		setTextAsDrawSettings(textDrawDist, drawdist, isNew);
		// Passes the bar step rather than the raw fps, so an fps of 100 becomes step 1 and is
		// shown as 90.
		setTextAsFps(textFps, fpsToProgress(fps));
		setTextAsSettings(textVisuals, visuals);
		setTextAsShadowSettings(textShadows, shadows, isNew);

		final Switch skySwitch = (Switch)mView.findViewById(R.id.switch_sky);
		final Switch aaSwitch = (Switch)mView.findViewById(R.id.switch_aa);
		final Switch lowerDdSwitch = (Switch)mView.findViewById(R.id.switch_lower_dd);
		final Switch lowerCarsSwitch = (Switch)mView.findViewById(R.id.switch_lower_cars);
		final Switch ssaaSwitch = (Switch) mView.findViewById(R.id.switch_ssaa);

		skySwitch.setChecked(sky==1);
		aaSwitch.setChecked(aa==1);
		lowerDdSwitch.setChecked(lowerdd==1);
		lowerCarsSwitch.setChecked(lowercars==1);
		ssaaSwitch.setChecked(ssaa==1);

		// Rows of the other mode are hidden but not reset, so their controls still report a value
		// when Apply is pressed.
		setRowVisible(ssaaSwitch, isNew);
		setRowVisible(visualsProgress, isNew);
		setRowVisible(shadowsProgress, isNew);

		setRowVisible(skySwitch, !isNew);
		setRowVisible(aaSwitch, !isNew);
		setRowVisible(lowerDdSwitch, !isNew);
		setRowVisible(lowerCarsSwitch, !isNew);

		// Packs all eleven values, hidden rows included, under one-letter keys, with fps converted
		// back through progressToFps. If building or sending throws, the exception is dropped and
		// closeGUI still runs, so the dialog closes either way.
		mView.findViewById(R.id.graphic_apply).setOnClickListener(view ->
		{
			try
			{
				JSONObject data = new JSONObject();
				data.put("w", waterProgress.getProgress());
				data.put("r", carReflProgress.getProgress());
				data.put("d", drawDistProgress.getProgress());
				data.put("s", skySwitch.isChecked()? 1 : 0);
				data.put("a", aaSwitch.isChecked()? 1 : 0);
				data.put("l", lowerDdSwitch.isChecked()? 1 : 0);
				data.put("z", lowerCarsSwitch.isChecked()? 1 : 0);
				data.put("f", progressToFps(fpsProgress.getProgress()));
				data.put("v", visualsProgress.getProgress());
				data.put("h", shadowsProgress.getProgress());
				data.put("x", ssaaSwitch.isChecked()? 1 : 0);
				mManager.sendJsonData(19, data);
			}catch(Exception e){}
			mManager.closeGUI(null, 19);
		});
		mView.findViewById(R.id.graphic_close).setOnClickListener(view ->
				mManager.closeGUI(null, 19));
		// The popup was built focusable (the true in its constructor), so it takes input while
		// shown centred over the activity's parent layout.
		mWindow.showAtLocation(a.getParentLayout(), Gravity.CENTER, 0, 0);
	}
	/**
	 * Hides the control's parent, so each control must sit in its own row container; GONE also
	 * removes the row's space from the layout.
	 */
	private void setRowVisible(View view, boolean visible)
	{
		((View)view.getParent()).setVisibility(visible? View.VISIBLE : View.GONE);
	}
	/**
	 * Maps steps 0 to 3 to four level names; any other value leaves the text unchanged, so an
	 * out-of-range value keeps the previous label.
	 */
	private void setTextAsSettings(TextView t, int p)
	{
		if(p==0)
		{
			t.setText("Стандартная");
		}else if(p==1)
		{
			t.setText("Низкая");
		}else if(p==2)
		{
			t.setText("Средняя");
		}else if(p==3)
		{
			t.setText("Высокая");
		}
	}
	/**
	 * Same four steps, but step 0 is labelled as switched off.
	 */
	private void setTextAsSettingsDisabled(TextView t, int p)
	{
		if(p==0)
		{
			t.setText("Отключено");
		}else if(p==1)
		{
			t.setText("Низкие");
		}else if(p==2)
		{
			t.setText("Средние");
		}else if(p==3)
		{
			t.setText("Высокие");
		}
	}
	/**
	 * Only the new mode has a separate label for step 3; otherwise step 3 uses the ordinary top
	 * label.
	 */
	private void setTextAsShadowSettings(TextView t, int p, boolean isNew)
	{
		if(isNew && p==3)
		{
			t.setText("Ультра");
			return;
		}
		setTextAsSettingsDisabled(t, p);
	}
	/**
	 * New mode uses four steps labelled with multipliers from 0.5 to 1.1, values below 0 showing
	 * the lowest and above 2 the highest. Old mode splits 0 to 100 into quarters, so 60 falls in
	 * the third band (51 to 75).
	 */
	private void setTextAsDrawSettings(TextView t, int p, boolean isNew)
	{
		if(isNew)
		{
			if(p<=0)
			{
				t.setText("Низкая (0,5×)");
			}else if(p==1)
			{
				t.setText("Средняя (0,7×)");
			}else if(p==2)
			{
				t.setText("Высокая (0,9×)");
			}else
			{
				t.setText("Оч. высокая (1,1×)");
			}
			return;
		}
		if(p<=25)
		{
			t.setText("Низкая");
		}else if(p<=50)
		{
			t.setText("Средняя");
		}else if(p<=75)
		{
			t.setText("Высокая");
		}else
		{
			t.setText("Оч. Высокая");
		}
	}
	/**
	 * Uses the same thresholds as progressToFps, so the label always matches the value that Apply
	 * sends.
	 */
	private void setTextAsFps(TextView t, int p)
	{
		if(p>=2)
		{
			t.setText("120");
		}else if(p==1)
		{
			t.setText("90");
		}else
		{
			t.setText("60");
		}
	}
	/**
	 * Rounds down to a supported rate: 100 gives step 1 and 30 gives step 0. A round trip
	 * therefore sends 90 back for an incoming 100.
	 */
	private int fpsToProgress(int fps)
	{
		if(fps>=120)
		{
			return 2;
		}
		if(fps>=90)
		{
			return 1;
		}
		return 0;
	}
	private int progressToFps(int p)
	{
		if(p>=2)
		{
			return 120;
		}
		if(p==1)
		{
			return 90;
		}
		return 60;
	}
}
