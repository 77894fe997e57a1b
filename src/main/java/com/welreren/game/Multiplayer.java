/*
 * Game activity that links Android overlays to the native client. onCreate first checks the stored
 * server selection and applies it, and sends the user back to the launcher before any UI is built
 * if no valid server is chosen. With a valid server it publishes the static instance, builds the
 * overlays (input edit, connecting screen, buttons, speedometer, notification, registration,
 * keyboard) and calls initializeClient inside a Sentry transaction. Later callers drive the
 * overlays through methods that post work to the UI thread, while lifecycle callbacks suspend,
 * resume and tear down native audio, voice and the client. Overlay fields stay null until onCreate
 * finishes.
 */
package com.welreren.game;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.welreren.game.ui.AttachEdit;
import com.welreren.game.ui.Buttons;
import com.welreren.game.ui.KrConnectingScreen;
import com.welreren.game.ui.KrHudBase;
import com.welreren.game.ui.KrNewSpeed;
import com.welreren.game.ui.KrNotification;
import com.welreren.game.ui.KrSpeed;
import com.welreren.game.ui.KrSpeedBase;
import com.welreren.game.ui.keyboard.KeyboardStandardManager;
import com.welreren.game.ui.registration.GUIRegistration;
import com.welreren.game.ui.util.FrameRate;
import com.nvidia.devtech.NvEventQueueActivity;

import io.sentry.ISpan;
import io.sentry.ITransaction;
import io.sentry.Sentry;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import welreren.online.Settings;
import welreren.online.other.ServerConfig;

/**
 * Implements SensorEventListener so it can be registered for accelerometer updates in onResume;
 * the HeightListener callback onHeightChanged has an empty body.
 */
public class Multiplayer extends Game implements SensorEventListener, HeightProvider.HeightListener {
    private static final String TAG = "Multiplayer";

    private Buttons mButtons;
    /**
     * Set in onCreate only after the server selection is confirmed, so getInstance returns null
     * before that or after onCreate redirected to the launcher.
     */
    private static Multiplayer instance;

    /**
     * Stays false unless changed before onCreate runs; while false, mSensorManager is never
     * created and no accelerometer listener is registered.
     */
    protected boolean wantsAccelerometer = false;
    protected SensorManager mSensorManager = null;
    protected ClipboardManager mClipboardManager = null;
    /**
     * Passed as the sampling rate to registerListener.
     */
    protected int mSensorDelay = SensorManager.SENSOR_DELAY_GAME;
    protected Display display = null;
    public KeyboardStandardManager mKeyboardStandardManager = null;

    private AttachEdit mAttachEdit = null;
    private KrConnectingScreen mConnectingScreen = null;
    private KrNotification mBrNotification = null;
    private GUIRegistration mBrReg = null;
    /**
     * Boxed Boolean defaulting to false; isFingerprintSupported unboxes it, so a null here would
     * throw there.
     */
    public Boolean isSupportFingerPrint = false;
    private Boolean isRegShowing = false;
    private KrSpeedBase mBrSpeed = null;
    private HeightProvider mHeightProvider;
    /**
     * Runs on the UI thread and reports the current microphone permission to native code first.
     * Only when the permission is missing does it ask the system, whose answer arrives in
     * onRequestPermissionsResult.
     */
    public void requestVoicePermission() {
        runOnUiThread(() -> {
            boolean granted = welreren.online.other.GetMicrophonePermission.hasPermission(this);
            jniVoicePermission(granted);
            if (!granted) welreren.online.other.GetMicrophonePermission.requestPermission(this, VOICE_PERMISSION_REQUEST);
        });
    }
    // Код запроса наших разрешений
    private static final int VOICE_PERMISSION_REQUEST = 741;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks the permission instead of reading grantResults, so native code gets the real
        // state even when the arrays are empty after a cancelled dialog.
        if (requestCode == VOICE_PERMISSION_REQUEST) jniVoicePermission(welreren.online.other.GetMicrophonePermission.hasPermission(this));
    }

    public static Multiplayer getInstance() {
        return instance;
    }

    /**
     * Returns the layout held by the NvEventQueueActivity singleton; getParentLayout delegates
     * here, so both give the same frame.
     */
    public FrameLayout getRootFrame() {
        return NvEventQueueActivity.getInstance().getAndroidUI();
    }

    @Override
    public FrameLayout getParentLayout() {
        return getRootFrame();
    }

    public Multiplayer() {
    }

    public boolean isFingerprintSupported() {
        return isSupportFingerPrint;
    }

    public void closeGUIRegistration() {
        GUIRegistration.close();
    }

    /**
     * The same value goes unchanged to the native hud, chat and radar toggles. A toggle of 1 hides
     * the HUD overlay and calls toggleSpeed(false); any other value, such as 0, shows the overlay
     * and calls toggleSpeed(true).
     */
    public void toggleAllHudInterfaces(int toggle) {
        toggleHud(toggle);
        toggleChat(toggle);
        toggleRadar(toggle);

        if (toggle == 1) {
            KrHudBase.Companion.getInstance().hide();
            toggleSpeed(false);
        } else {
            KrHudBase.Companion.getInstance().show();
            toggleSpeed(true);
        }
    }

  public native void sendHudMenuClick();

  public native void sendServer(int port);

  /**
   * Static, so it can be called without an instance of this activity.
   */
  public static native void setServerAddress(String ip, int port, int sampleRate);
  
  public static native void setGameStoragePath(String path);

  public native void sendG();

  public native void sendDialogResponse(int dialogid, int button, int listItem, byte[] input);

  public native void specialCall(int i);

  public native void sendCommand(byte[] message);

  public native void togglePlayer(int toggle);

  private native void jniVoicePermission(boolean granted);
  private native void jniVoiceShutdown();

  public native void toggleRadar(int toggle);

  public native void toggleHud(int toggle);

  public native void toggleChat(int toggle);
  
  public native void jniAudioSuspend();
  public native void jniAudioResume();

  public native void jniDestroy();
  
  public native void displayAccessState(boolean bEnabled);

  private native void initializeClient(int something);

  private native void onInputEnd(byte[] text);

  @Override
  public native void onEventBackPressed();

  @Override
  public void onHeightChanged(int height, int orientation) {

  }

  /**
   * The connecting-screen helpers all check for null because mConnectingScreen is created only in
   * onCreate, after the server check passes.
   */
  private void showLoadingScreen(final String status) {
    if (mConnectingScreen != null) {
      mConnectingScreen.setStatus(status);
    }
  }

  private void showConnectingError(final String lastErrorStatus) {
    if (mConnectingScreen != null) {
      mConnectingScreen.showError(lastErrorStatus);
    }
  }

  private void hideLoadingScreen() {
    if (mConnectingScreen != null) {
      mConnectingScreen.hide();
    }
  }

  /**
   * Does the same as hideLoadingScreen, but is public.
   */
  public void hideConnectingScreen() {
    if (mConnectingScreen != null) {
      mConnectingScreen.hide();
    }
  }

  public boolean isConnectingErrorShown() {
    return mConnectingScreen != null && mConnectingScreen.isErrorShown();
  }

  @Override
  public void setPauseState(final boolean pause) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if(pause) {
          mAttachEdit.hideWithoutReset();
        }
        else if(mAttachEdit.isShow) {
          mAttachEdit.showWithoutReset();
        }
      }
    });
  }

  /**
   * Text is encoded as windows-1251 before it crosses to native code; for example, "Привет"
   * becomes 6 bytes, one per letter. If the charset were missing, cp1251 would stay null and be
   * passed on as null. An UnsatisfiedLinkError from an unloaded native library is logged instead
   * of propagating.
   */
  public void OnInputEnd(String str) {
    byte[] cp1251 = null;

    try {
      cp1251 = str.getBytes("windows-1251");
    } catch (java.io.UnsupportedEncodingException enc) {

    }

    try {
      onInputEnd(cp1251);
    } catch (UnsatisfiedLinkError e) {
      Log.e(TAG, e.getMessage());
    }
  }

  public void showInputLayout() {

  }

  public void hideInputLayout() {

  }

  /**
   * Crash collection is switched off and Sentry is closed before the task is removed, so neither
   * reporter records the forced System.exit that follows.
   */
  public void exitGame() {
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
    Sentry.close();
    finishAndRemoveTask();
    System.exit(0);
  }

  public void returnToLauncherNeedServer() {
    runOnUiThread(new Runnable() {
      @Override public void run() {
        // The runnable is posted, so the activity may already be finishing when it runs; in that
        // case nothing is started.
        if (isFinishing() || isDestroyed()) return;
        Intent intent = new Intent(Multiplayer.this, welreren.online.activities.MainActivity.class);
        intent.putExtra("need_server", true);
        // NEW_TASK allows starting from any context, and CLEAR_TOP drops activities above an
        // existing MainActivity instance in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
      }
    });
  }

  

  private void showTab() {

  }

  private void hideTab() {

  }

  private void clearTab() {

  }

  private void showEditObject() {

  }

  private void hideEditObject() {

  }

  private void setTab(int x, String size, int x2, int mult2) {

  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    Log.i(TAG, "**** onCreate");
    // The selection is checked and applied before super.onCreate, so its values are in place
    // before the base class initializes.
    boolean hasSelectedServer = ServerConfig.hasValidSelection(this);
    if (hasSelectedServer) ServerConfig.applyToNative(this);
    super.onCreate(savedInstanceState);
    // The selection is checked again after super.onCreate. If either check fails, the activity
    // returns to the launcher and leaves instance and every overlay null.
    if (!hasSelectedServer || !ServerConfig.hasValidSelection(this)) {
        returnToLauncherNeedServer();
        return;
    }

    instance = this;

    if( wantsAccelerometer && mSensorManager == null ) {   
      mSensorManager = (SensorManager)getSystemService( Context.SENSOR_SERVICE );   
    }

    mClipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);  
    display = wm.getDefaultDisplay();

    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    mAttachEdit = new AttachEdit(this);
    mConnectingScreen = new KrConnectingScreen(this);
    mButtons = new Buttons(this);
      
      // The ini flag oldspeedo selects KrSpeed, otherwise KrNewSpeed. Both are held as
      // KrSpeedBase, so the speed methods below work with either.
      if(Settings.readIniFlag(this, "oldspeedo")){
         mBrSpeed    = new KrSpeed(this);
      }
      else{
         mBrSpeed    = new KrNewSpeed(this);
      }
      
      mBrNotification = new KrNotification();
      mBrReg  = new GUIRegistration();
      
      mKeyboardStandardManager = new KeyboardStandardManager(this);
      mKeyboardStandardManager.selectLang(2);

      // Only used to log the display's maximum refresh rate.
      FrameRate frameRate = new FrameRate(this);            
      Log.i(TAG, "Device FPS: " + frameRate.getMaxRefreshRate());

      Sentry.addBreadcrumb("game activity created", "game");
      // initializeClient is timed as a child span of a game.init transaction. A missing native
      // library is attached to the span and captured instead of crashing, and finally closes the
      // span and then the transaction in both cases.
      ITransaction initTx = Sentry.startTransaction("game.init", "game.load");
      ISpan initSpan = initTx.startChild("native.initializeClient");
      try {
          initializeClient(60);
          initSpan.setStatus(io.sentry.SpanStatus.OK);
      } catch (UnsatisfiedLinkError e) {
          initSpan.setThrowable(e);
          initSpan.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
          Sentry.captureException(e);
          Log.e(TAG, e.getMessage());
      } finally {
          initSpan.finish();
          initTx.finish();
      }
  }
  
  @Override public void onStart() {
    Log.i(TAG, "**** onStart");
    super.onStart();
  }
  
  @Override public void onRestart() {
    Log.i(TAG, "**** onRestart");
    super.onRestart();
  }
  
  @Override public void onResume() {
    Log.i(TAG, "**** onResume");
    super.onResume();
    // Native audio is resumed here and suspended in onPause, so the two stay paired. The voice
    // permission is sent again because it may have changed in system settings while the activity
    // was paused.
    jniAudioResume();
    jniVoicePermission(welreren.online.other.GetMicrophonePermission.hasPermission(this));
    // mSensorManager is non-null only when wantsAccelerometer was true in onCreate; the listener
    // is removed again in onStop.
    if(mSensorManager != null) 
      mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), mSensorDelay);   
  }
  
  @Override public void onPause() { 
    Log.i(TAG, "**** onPause");
    super.onPause();
    jniAudioSuspend();
  }
  
  @Override public void onStop() { 
    Log.i(TAG, "**** onStop");

    if(mSensorManager != null) 
      mSensorManager.unregisterListener(this);
    
    super.onStop();
  }
  
  @Override public void onDestroy() {
    // An activity that went back to the launcher from onCreate started no client, so there is
    // nothing to shut down and the process stays for the launcher.
    if (instance != this) {
      super.onDestroy();
      return;
    }
    // Voice is shut down before the watchdog starts and before jniDestroy runs.
    jniVoiceShutdown();
    Log.i(TAG, "**** onDestroy");
    // Kills the process if the native teardown below does not finish within 4 s.
    Thread watchdog = new Thread(() -> {
        try { Thread.sleep(4000); } catch (InterruptedException e) { return; }
        android.os.Process.killProcess(android.os.Process.myPid());
    }, "DestroyWatchdog");
    // Daemon, so it does not keep the VM alive. If jniDestroy and super.onDestroy return in time,
    // System.exit ends the process before the sleep finishes.
    watchdog.setDaemon(true);
    watchdog.start();

    jniDestroy();
    super.onDestroy();
    System.exit(0);
  }

  

  private void openScreenshot(File imageFile) {
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_VIEW);
      Uri uri = Uri.fromFile(imageFile);
      intent.setDataAndType(uri, "image/*");
      startActivity(intent);
  }

  private void takeScreenshot(){
      Date now = new Date();
      CharSequence formattedDate = android.text.format.DateFormat.format("yyyy-MM-dd_HH:mm:ss", now);

      try {
          String path = getExternalFilesDir(null) + "/" + formattedDate + ".jpg";
          View rootView = getWindow().getDecorView().getRootView();

          rootView.setDrawingCacheEnabled(true);         
          Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
          rootView.setDrawingCacheEnabled(false);
          File imageFile = new File(path);

          try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
          }
      } catch (Throwable e) {
          e.printStackTrace();
      }
  }
  
  /**
   * mButtons must already exist from onCreate when the runnable runs.
   */
  public void toggleCustomButtons(boolean toggle) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mButtons.toggleVisibility(toggle);
      }
    });
  }
  
  /**
   * Each call shows the keyboard and replaces its enter and close callbacks. Enter sends the typed
   * text to native code, adds non-empty text to history and clears the field. Close hides the
   * keyboard and sends an empty string, so native input ends on either path.
   */
  public void SetVisibleKeyboardStandard(int state, int voice){
      runOnUiThread(new Runnable() {
          @Override
          public void run() {
              mKeyboardStandardManager.setVisible(state, voice, false);
              mKeyboardStandardManager.setCallableEnter(new Runnable() {
                  @Override
                  public void run() {
                      String text = mKeyboardStandardManager.keyboardTextInput.getText().toString();
                      OnInputEnd(text);
                      if (text.length() > 0) {
                          mKeyboardStandardManager.addHistoryText(text);
                      }
                      mKeyboardStandardManager.keyboardTextInput.setText("");
                  }
              });
              mKeyboardStandardManager.setCallableClose(new Runnable() {
                  @Override
                  public void run() {
                      mKeyboardStandardManager.setVisible(0, 0, false);
                      OnInputEnd("");
                  }
              });
          }
      });
  }

  public void toggleSpeed(boolean toggle) {
    runOnUiThread(() -> mBrSpeed.toggleVisibility(toggle));
  }

  public void setSpeedToggle(boolean toggle) {
      // Only the m_bUI flag is changed, on the UI thread; toggleVisibility is not called.
      runOnUiThread(() -> mBrSpeed.m_bUI = toggle);
  }

   /**
    * fuel is accepted but not forwarded, and nBatt is passed in the second argument position. Fuel
    * reaches the speedometer only through updateFuelAndMileage.
    */
   public void updateSpeed(int speed, int fuel, int lamps, int sdmg, int kmSpedo, int backFuel, int nColor, int nBatt) {
      runOnUiThread(() -> mBrSpeed.UpdateSpeedInfo(speed, nBatt, lamps, sdmg, kmSpedo, backFuel, nColor));
   }

   public void updateFuelAndMileage(int fuel, int mileage) {
      runOnUiThread(() -> mBrSpeed.UpdateFuelAndMileageInfo(fuel, mileage));
   }

  /**
   * Reads the flag on the caller's thread without posting to the UI thread, unlike the setters
   * above.
   */
  public boolean getSpeedVisibility() {
      return mBrSpeed.m_bEnabled;
  }
}
