/*
 * The launcher main screen. It shows the nickname, the selected server (name, online, max online
 * and its logo) over the video background, and opens its overlays: the server list, where a tap
 * selects the server through ServerConfig; the nickname form, which keeps the nick in App for the
 * loading screen to write into the game save; the settings with their links, reinstall and the
 * old-speedometer flag; and the universal modal for questions. Play opens the loading screen
 * (Downloader). The extras that reach it (launcher update from SplashActivity, need-server from
 * Downloader and Multiplayer) are handled in onCreate and onNewIntent.
 */
package welreren.online.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;
import com.welreren.game.R;
import com.welreren.game.databinding.ActivityLauncherMainBinding;
import com.welreren.game.databinding.LauncherNicknameOverlayBinding;
import com.welreren.game.databinding.LauncherServersOverlayBinding;
import com.welreren.game.databinding.LauncherSettingsOverlayBinding;
import com.welreren.game.databinding.LauncherUniversalModalBinding;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import welreren.online.App;
import welreren.online.Downloader;
import welreren.online.LauncherVideoBackground;
import welreren.online.Settings;
import welreren.online.Utils;
import welreren.online.adapters.ServersAdapter;
import welreren.online.model.Servers;
import welreren.online.other.Lists;
import welreren.online.other.ServerConfig;
import welreren.online.other.ServerLogo;

public class MainActivity extends AppCompatActivity {
    private static final String OLD_SPEEDO = "oldspeedo";

    private ActivityLauncherMainBinding binding;
    private LauncherServersOverlayBinding servers;
    private LauncherNicknameOverlayBinding nickname;
    private LauncherSettingsOverlayBinding settings;
    private LauncherUniversalModalBinding modal;
    private LauncherVideoBackground videoBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLauncherMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.applyLauncherFullscreen(this);

        servers = LauncherServersOverlayBinding.inflate(getLayoutInflater(), binding.launcherMainRoot, true);
        nickname = LauncherNicknameOverlayBinding.inflate(getLayoutInflater(), binding.launcherMainRoot, true);
        settings = LauncherSettingsOverlayBinding.inflate(getLayoutInflater(), binding.launcherMainRoot, true);
        modal = LauncherUniversalModalBinding.bind(binding.launcherModalOverlay.getChildAt(0));
        servers.getRoot().setVisibility(View.GONE);
        nickname.getRoot().setVisibility(View.GONE);
        settings.getRoot().setVisibility(View.GONE);
        binding.launcherModalOverlay.setVisibility(View.GONE);

        videoBackground = new LauncherVideoBackground(this, binding.launcherMainVideo, binding.launcherMainBackground);
        videoBackground.attach();

        // Server list: a tap stores the server and shows it on the main screen.
        servers.launcherServersRV.setLayoutManager(new LinearLayoutManager(this));
        servers.launcherServersRV.setAdapter(new ServersAdapter(this, Lists.servers, server -> {
            if (ServerConfig.select(this, server)) {
                showSelectedServer();
                servers.getRoot().setVisibility(View.GONE);
            }
        }));
        binding.launcherMainChooseButton.setOnClickListener(v -> servers.getRoot().setVisibility(View.VISIBLE));
        servers.launcherServersBackButton.setOnClickListener(v -> servers.getRoot().setVisibility(View.GONE));

        // Nickname form.
        binding.launcherMainEditButton.setOnClickListener(v -> openNickname());
        binding.launcherMainNickname.setOnClickListener(v -> openNickname());
        nickname.launcherNickSaveButton.setOnClickListener(v -> saveNickname());

        // Settings.
        binding.launcherMainSettingsButton.setOnClickListener(v -> {
            showOldSpeedo();
            settings.getRoot().setVisibility(View.VISIBLE);
        });
        settings.launcherSettingsBackButton.setOnClickListener(v -> settings.getRoot().setVisibility(View.GONE));
        settings.launcherSettingsPolicyTV.setOnClickListener(v -> Utils.openStorePage(this, Settings.POLICY_URL));
        settings.launcherSettingsDeleteAccountButton.setOnClickListener(v -> Utils.openStorePage(this, Settings.DELETE_ACCOUNT_URL));
        settings.launcherSettingsDiscordButton.setOnClickListener(v -> Utils.openStorePage(this, Settings.URL_DISCORD));
        settings.launcherSettingsTgButton.setOnClickListener(v -> Utils.openStorePage(this, Settings.URL_TELEGRAM));
        settings.launcherSettingsVkButton.setOnClickListener(v -> Utils.openStorePage(this, Settings.URL_VK));
        settings.launcherSettingsOldSpeedoButton.setOnClickListener(v -> {
            writeOldSpeedo(!Settings.readIniFlag(this, OLD_SPEEDO));
            showOldSpeedo();
        });
        settings.launcherSettingsReinstallButton.setOnClickListener(v ->
                showModal(R.string.reinstallGame, R.string.reinstallGameQ, R.string.yes,
                        () -> openLoadingScreen(Downloader.EXTRA_REINSTALL)));

        binding.launcherMainPlayButton.setOnClickListener(v -> openLoadingScreen(null));

        // The stored selection is checked against the list just loaded.
        ServerConfig.refresh(this);
        showSelectedServer();
        showNickname();
        handleExtras(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleExtras(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoBackground.onResume();
    }

    @Override
    protected void onPause() {
        videoBackground.onPause();
        super.onPause();
    }

    private void handleExtras(Intent intent) {
        if (intent.getBooleanExtra(Deobfuscator$libs$DirectProdRelease.getString(-6703712515814L), false)) {
            showModal(R.string.launcher_update_title, R.string.updateLauncherMessage, R.string.ok,
                    () -> openLoadingScreen(Downloader.EXTRA_LAUNCHER_ONLY));
        }
        // Downloader names the need-server flag by a hidden key, Multiplayer by "need_server".
        if (intent.getBooleanExtra(Downloader.EXTRA_NEED_SERVER, false)
                || intent.getBooleanExtra("need_server", false)) {
            servers.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void openLoadingScreen(String flag) {
        Intent intent = new Intent(this, Downloader.class);
        if (flag != null) {
            intent.putExtra(flag, true);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void showSelectedServer() {
        Servers server = ServerConfig.findByIndex(ServerConfig.getSelectedIndex(this));
        if (server != null) {
            binding.launcherMainServerNameTV.setText(server.getName());
            binding.launcherMainOnlineTV.setText(Integer.toString(server.getOnline()));
            binding.launcherMainOnlineTotalTV.setText(Deobfuscator$libs$DirectProdRelease.getString(-6772431992550L) + server.getMaxOnline());
        }
        ServerLogo.into(binding.launcherMainLogo, ServerConfig.getLogoUrl(this));
    }

    private void showNickname() {
        String nick = App.getInstance().getTempNik();
        binding.launcherMainNicknameTV.setText(nick == null ? "" : nick);
    }

    private void openNickname() {
        String nick = App.getInstance().getTempNik();
        int split = nick == null ? -1 : nick.indexOf('_');
        nickname.launcherNickFirstNameET.setText(split < 0 ? "" : nick.substring(0, split));
        nickname.launcherNickLastNameET.setText(split < 0 ? "" : nick.substring(split + 1));
        nickname.getRoot().setVisibility(View.VISIBLE);
    }

    // The nick is First_Last; Downloader writes it into the game save before the game starts.
    private void saveNickname() {
        String first = nickname.launcherNickFirstNameET.getText().toString().trim();
        String last = nickname.launcherNickLastNameET.getText().toString().trim();
        if (first.isEmpty() || last.isEmpty()) {
            return;
        }
        App.getInstance().setTempNik(first + "_" + last);
        showNickname();
        nickname.getRoot().setVisibility(View.GONE);
    }

    private void showOldSpeedo() {
        settings.launcherSettingsOldSpeedoStateTV.setText(
                Settings.readIniFlag(this, OLD_SPEEDO) ? R.string.launcher_state_on : R.string.launcher_state_off);
    }

    /**
     * Sets the flag in the file Settings.readIniFlag reads, found by the same file name and
     * pattern; a file without the key gets a "key = value" line.
     */
    private void writeOldSpeedo(boolean on) {
        try {
            File ini = new File(Settings.getGameDataPath(this), Deobfuscator$libs$DirectProdRelease.getString(-18497692710630L));
            String data = ini.exists() ? new String(Files.readAllBytes(ini.toPath())) : "";
            Matcher matcher = Pattern.compile(Deobfuscator$libs$DirectProdRelease.getString(-18575002121958L)
                    + Pattern.quote(OLD_SPEEDO) + Deobfuscator$libs$DirectProdRelease.getString(-18613656827622L)).matcher(data);
            String value = on ? "1" : "0";
            data = matcher.find()
                    ? data.substring(0, matcher.start(1)) + value + data.substring(matcher.end(1))
                    : data + (data.isEmpty() || data.endsWith("\n") ? "" : "\n") + OLD_SPEEDO + " = " + value + "\n";
            ini.getParentFile().mkdirs();
            Files.write(ini.toPath(), data.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showModal(int title, int message, int primary, Runnable action) {
        modal.launcherModalTitleTV.setText(title);
        modal.launcherModalMessageTV.setText(message);
        modal.launcherModalPrimaryTV.setText(primary);
        modal.launcherModalSecondaryTV.setText(R.string.text_button_cancel);
        modal.launcherModalPrimaryButton.setOnClickListener(v -> {
            binding.launcherModalOverlay.setVisibility(View.GONE);
            action.run();
        });
        modal.launcherModalSecondaryButton.setOnClickListener(v -> binding.launcherModalOverlay.setVisibility(View.GONE));
        binding.launcherModalOverlay.setVisibility(View.VISIBLE);
    }
}
