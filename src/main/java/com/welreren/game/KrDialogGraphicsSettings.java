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
	public void close(JSONObject json)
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
	public void onPacketIncoming(JSONObject json)
	{

	}

	@Override
	public void show(JSONObject json, KRGUIManager manager, NvEventQueueActivity activity)
	{
		mManager = manager;
		mActivity = activity;

		// optInt gives 0 for a missing or non-numeric key, so every option falls back to its
		// lowest step, except fps, which falls back to 60.
		final int carrefl = json.optInt("carrefl");
		final int water = json.optInt("water");
		final int sky = json.optInt("sky");
		final int aa = json.optInt("aa");
		final int lowerdd = json.optInt("lowerdd");
		final int lowercars = json.optInt("lowercars");
		final int drawdist = json.optInt("drawdist");
		final int fps = json.optInt("fps", 60);
		final int visuals = json.optInt("visuals");
		final int shadows = json.optInt("shadows");
		final int ssaa = json.optInt("ssaa");
		// Only the exact value 1 selects the new mode; any other value or a missing key selects
		// the older one.
		final boolean isNew = json.optInt("new")==1;

		if(mWindow == null)
		{
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mView = inflater.inflate(R.layout.kr_graphic_settings, null, false);
			mWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
			mWindow.setClippingEnabled(false);
			mWindow.setAnimationStyle(R.style.PopupWindowAnimation);
			mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		}

		final TextView textWater = mView.findViewById(R.id.water_text);
		final TextView textCarRefl = mView.findViewById(R.id.carrefl_text);
		final TextView textDrawDist = mView.findViewById(R.id.distance_text);
		final SeekBar waterProgress = mView.findViewById(R.id.water_progress);
		final SeekBar carReflProgress = mView.findViewById(R.id.carrefl_progress);
		final SeekBar drawDistProgress = mView.findViewById(R.id.distance_progress);
		final SeekBar fpsProgress = mView.findViewById(R.id.fps_progress);
		final TextView textFps = mView.findViewById(R.id.fps_text);
		final TextView textVisuals = mView.findViewById(R.id.visuals_text);
		final TextView textShadows = mView.findViewById(R.id.shadows_text);
		final SeekBar visualsProgress = mView.findViewById(R.id.visuals_progress);
		final SeekBar shadowsProgress = mView.findViewById(R.id.shadows_progress);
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
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				setTextAsSettings(textWater,progress);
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
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				setTextAsSettingsDisabled(textCarRefl, progress);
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
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				setTextAsDrawSettings(textDrawDist, progress, isNew);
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
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				setTextAsFps(textFps, progress);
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
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				setTextAsSettings(textVisuals, progress);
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
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				setTextAsShadowSettings(textShadows, progress, isNew);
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

		final Switch skySwitch = mView.findViewById(R.id.switch_sky);
		final Switch aaSwitch = mView.findViewById(R.id.switch_aa);
		final Switch lowerDdSwitch = mView.findViewById(R.id.switch_lower_dd);
		final Switch lowerCarsSwitch = mView.findViewById(R.id.switch_lower_cars);
		final Switch ssaaSwitch = mView.findViewById(R.id.switch_ssaa);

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
		mWindow.showAtLocation(activity.getParentLayout(), Gravity.CENTER, 0, 0);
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
	private void setTextAsSettings(TextView label, int step)
	{
		if(step==0)
		{
			label.setText("Стандартная");
		}else if(step==1)
		{
			label.setText("Низкая");
		}else if(step==2)
		{
			label.setText("Средняя");
		}else if(step==3)
		{
			label.setText("Высокая");
		}
	}
	/**
	 * Same four steps, but step 0 is labelled as switched off.
	 */
	private void setTextAsSettingsDisabled(TextView label, int step)
	{
		if(step==0)
		{
			label.setText("Отключено");
		}else if(step==1)
		{
			label.setText("Низкие");
		}else if(step==2)
		{
			label.setText("Средние");
		}else if(step==3)
		{
			label.setText("Высокие");
		}
	}
	/**
	 * Only the new mode has a separate label for step 3; otherwise step 3 uses the ordinary top
	 * label.
	 */
	private void setTextAsShadowSettings(TextView label, int step, boolean isNew)
	{
		if(isNew && step==3)
		{
			label.setText("Ультра");
			return;
		}
		setTextAsSettingsDisabled(label, step);
	}
	/**
	 * New mode uses four steps labelled with multipliers from 0.5 to 1.1, values below 0 showing
	 * the lowest and above 2 the highest. Old mode splits 0 to 100 into quarters, so 60 falls in
	 * the third band (51 to 75).
	 */
	private void setTextAsDrawSettings(TextView label, int step, boolean isNew)
	{
		if(isNew)
		{
			if(step<=0)
			{
				label.setText("Низкая (0,5×)");
			}else if(step==1)
			{
				label.setText("Средняя (0,7×)");
			}else if(step==2)
			{
				label.setText("Высокая (0,9×)");
			}else
			{
				label.setText("Оч. высокая (1,1×)");
			}
			return;
		}
		if(step<=25)
		{
			label.setText("Низкая");
		}else if(step<=50)
		{
			label.setText("Средняя");
		}else if(step<=75)
		{
			label.setText("Высокая");
		}else
		{
			label.setText("Оч. Высокая");
		}
	}
	/**
	 * Uses the same thresholds as progressToFps, so the label always matches the value that Apply
	 * sends.
	 */
	private void setTextAsFps(TextView label, int step)
	{
		if(step>=2)
		{
			label.setText("120");
		}else if(step==1)
		{
			label.setText("90");
		}else
		{
			label.setText("60");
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
	private int progressToFps(int step)
	{
		if(step>=2)
		{
			return 120;
		}
		if(step==1)
		{
			return 90;
		}
		return 60;
	}
}
