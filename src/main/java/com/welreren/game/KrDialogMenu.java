/*
 * Runs a full-screen popup action menu: show inflates the layout once, fills three rows of icon
 * tiles through update and createMenuItem, and reports the opening to the GUI manager as JSON. A
 * tile click stores its position in mPendingIndex, plays the click animation and, 400 ms later,
 * either switches to the two-row communication submenu or hands the position to sendSelected, which
 * sends it and closes the popup. While mPendingIndex is non-negative every listener ignores clicks,
 * and update resets it to -1. The mCancelOnDismiss flag decides whether dismissing reports a
 * cancel.
 */
package com.welreren.game;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.nvidia.devtech.NvEventQueueActivity;

import org.json.JSONObject;

/**
 * Instances come from newInstance and are driven by KRGUIManager through show, close and the
 * dismiss listener.
 */
public class KrDialogMenu implements ISAMPGUI {

	private KRGUIManager mGUIManager;
	private NvEventQueueActivity mContext;
	private PopupWindow mWindow;
	private View mRootView;
	private LinearLayout mUp,mDown;
	private LinearLayout mDown2;
	/**
	 * Position of the tile whose action is pending, or -1 when idle; any non-negative value blocks
	 * all further clicks until update runs again.
	 */
	private int mPendingIndex = -1;
	/**
	 * True means a dismiss is a cancel and sends {t:-1,i:1}; sendSelected clears it before closing
	 * so a chosen action is not also reported as a cancel, and show sets it again.
	 */
	private boolean mCancelOnDismiss = true;
	private Animation mClickAnimation;
	/**
	 * Read from parameter "f" only when the popup is first built; when false the tile at index 10
	 * is hidden.
	 */
	private boolean mIsInFamily = false;

	Typeface typeface;

	public static ISAMPGUI newInstance() {
		return new KrDialogMenu();
	}

	@Override
	public void show(JSONObject parameters, KRGUIManager guiManager, NvEventQueueActivity context) {
		mContext = context;
		mGUIManager = guiManager;

		// The popup, its listeners, the animation and the font are created once and reused on
		// later shows.
		if (mWindow == null) {
			mRootView = ((LayoutInflater)mContext.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE)).inflate(
							R.layout.kr_menu_action, null, false);
			mWindow = new PopupWindow(mRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
			mWindow.setClippingEnabled(false);
			mWindow.setAnimationStyle(R.style.PopupWindowAnimation);
            mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

			mGUIManager.setCustomTouchInterceptor(mWindow);
			mWindow.setOnDismissListener(new OnDismissListenerImpl());

			mIsInFamily = parameters.optBoolean("f", false);
			
			mUp = mRootView.findViewById(R.id.kr_menu_up);
			mDown = mRootView.findViewById(R.id.kr_menu_down);
			mDown2 = mRootView.findViewById(R.id.kr_menu_down2);
			mRootView.findViewById(R.id.kr_menu_close).setOnClickListener(new CloseClickListener());
			mRootView.setOnClickListener(new RootClickListener());
			// On the first show the layout has not been measured yet, so update sees a height of
			// 0; this listener sets the row heights once real sizes exist.
			mRootView.findViewById(R.id.kr_menu_layout).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener());

			mClickAnimation = AnimationUtils.loadAnimation(mContext, R.anim.button_click);
			typeface = ResourcesCompat.getFont(mContext, R.font.halvareng_bd);
		}

	    // Rebuilding the main menu also resets mPendingIndex to -1, which unlocks clicks left locked
	    // by the previous session.
	    update(false);
		mCancelOnDismiss = true;

	    mWindow.showAtLocation(context.getParentLayout(), Gravity.CENTER, 0, 0);

		// Hides the HUD while the menu is open; the dismiss listener passes 0 to restore it.
		Multiplayer.getInstance().toggleAllHudInterfaces(1);

		try {
			JSONObject data = new JSONObject();
			// An open notice under this GUI's id carries t = -1 and i = 0; the matching cancel on
			// dismiss uses i = 1.
			data.put("t", -1);
			data.put("i", 0);
			mGUIManager.sendJsonData(getGuiId(), data);
		} catch (Exception e) {
			e.printStackTrace();
		}

		windowMenu = mRootView.findViewById(R.id.window_menu);
		topBlackMenu = mRootView.findViewById(R.id.top_black_menu);
		leftBlackMenu = mRootView.findViewById(R.id.left_black_menu);
		rightBlackMenu = mRootView.findViewById(R.id.right_black_menu);
		bottomBlackMenu = mRootView.findViewById(R.id.bottom_black_menu);
		helpTextMenu = mRootView.findViewById(R.id.help_text_2_menu);

		// After 100 ms the rows are laid out, so readItemParams can read the second row's position
		// and first tile size.
		new Handler().postDelayed(this::readItemParams, 100);
    }

	@Override
	public boolean isShowingGui() {
		return mWindow != null && mWindow.isShowing();
	}

	@Override
	public int getGuiId() {
		return 14;
	}

	@Override
	public void onPacketIncoming(JSONObject jsonData) {}

	/**
	 * Clears and refills the rows and resets mPendingIndex. The main menu uses three rows of
	 * height/4 with four weighted tiles each; the communication menu uses two rows of height/3 with
	 * three tiles each and hides the third row. For example, a layout 800 px high gives 200 px rows
	 * in the main menu and 266 px rows in the submenu.
	 */
	private void update(boolean isCommunicationMenu) {
		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)mUp.getLayoutParams();
		LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)mDown.getLayoutParams();
		LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams)mDown2.getLayoutParams();
		
		mUp.removeAllViews();
		mDown.removeAllViews();
		mDown2.removeAllViews();

		mPendingIndex = -1;

		int height = mRootView.findViewById(R.id.kr_menu_layout).getHeight();

		if (!isCommunicationMenu) {
			params1.height = params2.height = params3.height = height / 4;
			mUp.setLayoutParams(new LinearLayout.LayoutParams(params1));
			mUp.setWeightSum(4f);
			mDown.setLayoutParams(new LinearLayout.LayoutParams(params2));
			mDown.setWeightSum(4f);
			mDown2.setLayoutParams(new LinearLayout.LayoutParams(params3));
			mDown2.setWeightSum(4f);
			mDown2.setVisibility(View.VISIBLE);
			((TextView)mRootView.findViewById(R.id.kr_menu_title)).setText("Действия");

			String[] titles = new String[] {"Навигатор", "Вызов такси", "Меню", "Общение", "Инвентарь",
					"Анимации", "Донат", "Автомобили", "Промокод", "Жалоба", "Семья", "Настройки"};
			int[] icons = new int[] {R.drawable.kr_menu_compass, R.drawable.kr_menu_taxi, R.drawable.kr_menu_menu, R.drawable.kr_menu_chat,
					R.drawable.kr_menu_bag, R.drawable.kr_menu_anim, R.drawable.kr_menu_ruble, R.drawable.kr_menu_car, R.drawable.gift_box,
					R.drawable.help_desk, R.drawable.kr_menu_family, R.drawable.launcher_main_ic_gear};

			for (int i = 0; i < titles.length; i++) {
				View child = createMenuItem(icons[i], titles[i]);
				// Positions 0 to 3 go in the top row, 4 to 7 in the second and 8 to 11 in the
				// third, so the twelve titles and icons must stay index-aligned.
				if (i <= 3) {
					mUp.addView(child);
				} else if (i <= 7) {
					mDown.addView(child);
				} else {
					mDown2.addView(child);
				}
				if (i == 10) {
					// The hidden tile is GONE but the row keeps a weight sum of 4, so the three
					// remaining tiles keep a quarter width each.
					if (!mIsInFamily) {
						child.setVisibility(View.GONE);
					}
				}
				// The listener's position is what reaches the server, so reordering the arrays
				// changes the codes that are sent.
				child.setOnClickListener(new MainMenuItemClickListener(i));
			}
		} else {
			params1.height = params2.height = height / 3;
			mUp.setLayoutParams(new LinearLayout.LayoutParams(params1));
			mUp.setWeightSum(3f);
			mDown.setLayoutParams(new LinearLayout.LayoutParams(params2));
			mDown.setWeightSum(3f);
			mDown2.setVisibility(View.GONE);

			((TextView)mRootView.findViewById(R.id.kr_menu_title)).setText("Общение");

			String[] titles = new String[] {"Передать паспорт", "Передать мед.карту", "Передать лицензии",
					"Передать ПТС", "Совершить обмен", "Назад"};
			int[] icons = new int[] {R.drawable.menu_passport, R.drawable.menu_med, R.drawable.menu_paper,
					R.drawable.menu_lic, R.drawable.menu_exchange, R.drawable.menu_back};

			for (int i = 0; i < titles.length; i++) {
				View child = createMenuItem(icons[i], titles[i]);
				if (i <= 2) {
					mUp.addView(child);
				} else {
					mDown.addView(child);
				}
				child.setOnClickListener(new DialogMenuItemClickListener(i));
			}
		}
    }

	/**
	 * Builds one tile: a vertical layout with weight 1 inside its row, whose top 60% holds a 28 dp
	 * icon tinted to a single colour and pinned bottom-centre, and whose bottom 40% holds the
	 * centred title in the loaded font. At density 2.0 the side margins are 4 px and the icon is
	 * 56 by 56 px.
	 */
	private View createMenuItem(int res, String text) {
		LinearLayout layout = new LinearLayout(mContext);
		layout.setOrientation(LinearLayout.VERTICAL);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
		int margin = (int)(mContext.getResources().getDisplayMetrics().density * 2);
		params.setMargins(margin, 0, margin, 0);
		layout.setLayoutParams(params);
		layout.setWeightSum(1);

		layout.setBackgroundResource(R.drawable.kr_menu_tile_bg);

		FrameLayout topLayout = new FrameLayout(mContext);
		layout.addView(topLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.6f));

		ImageView img = new ImageView(mContext);
		FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams((int)(28 * mContext.getResources().getDisplayMetrics().density),
				(int)(28 * mContext.getResources().getDisplayMetrics().density));
		imgParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		imgParams.bottomMargin = (int)(5 * mContext.getResources().getDisplayMetrics().density);
		img.setLayoutParams(imgParams);
		img.setImageResource(res);
		img.setColorFilter(0xFFFFC233, PorterDuff.Mode.SRC_IN);
		topLayout.addView(img);

		TextView title = new TextView(mContext);
		title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.4f));
		title.setText(text);
		title.setTextSize(13);
		title.setTextColor(Color.WHITE);
		title.setGravity(Gravity.CENTER);
		title.setTypeface(typeface);

		layout.addView(title);

		return layout;
	}

	/**
	 * Position 11 closes with mCancelOnDismiss still true, so a cancel is sent, and then opens the
	 * client settings; 3 switches to the submenu; anything else is sent as t under id 14 and the
	 * popup closes without the cancel notice.
	 */
	private void sendSelected(int index) {
		if (index == 11) {
			close(null);
			mContext.showClientSettings();
		} else if (index == 3) {
			update(true);
		} else {
			JSONObject data = new JSONObject();
			try {
				data.put("t", index);
				mGUIManager.sendJsonData(14, data);
			} catch (Exception e) {
				e.printStackTrace();
			}
			mCancelOnDismiss = false;
			close(null);
		}
	}

	private class MainMenuItemClickListener implements View.OnClickListener {

		private int pos;

		MainMenuItemClickListener(int pos) {
			this.pos = pos;
		}

        @Override
        public void onClick(View view) {
        	Log.d("KrDialogMenu", "MainMenuItemClickListener -> onClick");
			if (mPendingIndex >= 0)
				return;
			view.startAnimation(mClickAnimation);
			mPendingIndex = pos;
			// The 400 ms delay lets the click animation play before the rows are rebuilt or the
			// popup closes.
			new Handler().postDelayed(() -> {
				// A popup dismissed during the delay has already reported its cancel.
				if (!isShowingGui())
					return;
				if (mPendingIndex == 3)
					update(true);
				else
					sendSelected(mPendingIndex);
			}, 400);
        }
    }

	private class DialogMenuItemClickListener implements View.OnClickListener {

		private int pos;

		DialogMenuItemClickListener(int pos) {
			this.pos = pos;
		}

        @Override
        public void onClick(View view) {
        	Log.d("KrDialogMenu", "DialogMenuItemClickListener -> onClick");
			if (mPendingIndex >= 0)
				return;
			view.startAnimation(mClickAnimation);
			mPendingIndex = pos;
			// Submenu position 5 returns to the main menu; the others are sent offset by 30, so
			// positions 0 to 4 reach sendSelected as 30 to 34.
			new Handler().postDelayed(() -> {
				if (!isShowingGui())
					return;
				if (mPendingIndex == 5)
					update(false);
				else
					sendSelected(mPendingIndex + 30);
			}, 400);
        }
    }

	private class RootClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
			// Tapping the backdrop dismisses at once, unless a tile action is already pending.
			if (mPendingIndex >= 0)
				return;
			mWindow.dismiss();
        }
    }

	private class CloseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
			if (mPendingIndex >= 0)
				return;
			// Any non-negative value locks out other clicks during the animation; mCancelOnDismiss
			// stays true, so this close is reported as a cancel.
			mPendingIndex = 8;
			view.startAnimation(mClickAnimation);
			new Handler().postDelayed(() -> close(null), 400);
        }
    }

	private class OnDismissListenerImpl implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
			if (mCancelOnDismiss) {
				try {
					JSONObject data = new JSONObject();
					data.put("t", -1);
					data.put("i", 1);
					mGUIManager.sendJsonData(getGuiId(), data);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Runs on every dismiss, whatever triggered it, so the HUD always comes back and the
			// manager always learns this GUI is closed.
			Multiplayer.getInstance().toggleAllHudInterfaces(0);
            mGUIManager.closeGUI(null, getGuiId());
        }
    }

	@Override
	public void close(JSONObject jsonData) {
        if (mWindow != null) {
            mWindow.dismiss();
        }
    }

	private class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
			// Removed first so the row heights are set only once, after the first real layout
			// pass.
			mRootView.findViewById(R.id.kr_menu_layout).getViewTreeObserver().removeOnGlobalLayoutListener(this);

			LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)mUp.getLayoutParams();
			LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)mDown.getLayoutParams();
			LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams)mDown2.getLayoutParams();

			int height = mRootView.findViewById(R.id.kr_menu_layout).getHeight();
			params1.height = params2.height = params3.height = height / 4;
			mUp.setLayoutParams(params1);
			mDown.setLayoutParams(params2);
			mDown2.setLayoutParams(params3);
        }
    }

	private void startGuide() {
		new Handler().postDelayed(() -> {
			new KrDialogMenuHelp(mRootView, itemsWidth, itemsHeight, itemLocation).startGuide();
			visibleHelpBlock(true);
			setClickLogic();
		}, 200);
	}

	/**
	 * Records where the second row sits in the window and the size of its first tile; if the row
	 * has no tiles, the sizes keep their previous values.
	 */
	private void readItemParams() {
		mDown.getLocationInWindow(itemLocation);
		View view = mDown.getChildAt(0);
		if (view != null) {
			itemsHeight = view.getHeight();
			itemsWidth = view.getWidth();
		}
	}

	private void visibleHelpBlock(boolean visible) {
		int visibility = visible ? View.VISIBLE : View.GONE;
		if (windowMenu != null) windowMenu.setVisibility(visible ? View.VISIBLE : View.GONE);
		topBlackMenu.setVisibility(visibility);
		leftBlackMenu.setVisibility(visibility);
		rightBlackMenu.setVisibility(visibility);
		bottomBlackMenu.setVisibility(visibility);
		helpTextMenu.setVisibility(visibility);
	}

	private void setClickLogic() {
		windowMenu.setOnClickListener(view -> visibleHelpBlock(false));
		topBlackMenu.setOnClickListener(view -> visibleHelpBlock(false));
		leftBlackMenu.setOnClickListener(view -> visibleHelpBlock(false));
		rightBlackMenu.setOnClickListener(view -> visibleHelpBlock(false));
		bottomBlackMenu.setOnClickListener(view -> visibleHelpBlock(false));

	}

	private int itemsHeight;
	private int itemsWidth;
	private int[] itemLocation = new int[3];
	private View windowMenu;
	private View topBlackMenu;
	private View leftBlackMenu;
	private View rightBlackMenu;
	private View bottomBlackMenu;
	private TextView helpTextMenu;

}
