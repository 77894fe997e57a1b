/*
 * Main green in-game HUD layer that adds shop and inventory buttons, chat placement next to the
 * radar, weapon hiding inside the green zone, and a free-case countdown to the shared base. View
 * work is posted to the UI thread through Multiplayer. The free-case timer is the only state of
 * its own. showFreeCase replaces it, the timer clears it when it finishes, and destroy cancels it
 * before the base cleanup runs.
 */
package com.welreren.game.ui

import android.os.CountDownTimer
import android.view.View
import com.welreren.game.Multiplayer
import com.welreren.game.databinding.KrNewHudBinding
import java.nio.charset.Charset

/**
 * Зелёный основной игровой HUD.
 *
 * Унаследован от `KrHudBase` — там всё общее. Здесь только то, что отличается:
 * кнопки магазина/инвентаря, позиция чата у радара, скрытие оружия в зелёной зоне и
 * таймер бесплатного кейса.
 */
class KrNewHud : KrHudBase<KrNewHudBinding>(KrNewHudBinding::class) {

    /**
     * Таймер бесплатного кейса: «00:01:05», тик раз в секунду. Скрывает плашку по
     * истечении. Работает на основном потоке.
     */
    private var freeCaseTimer: CountDownTimer? = null

    /**
     * После раскладки передаёт в ядро позицию чата в долях размера HUD:
     * X считается от радара, Y — верх кнопки магазина.
     */
    override fun onRadarPlaced() {
        // Posting to the shop button defers the measurement until after layout, when widths and
        // window positions are real.
        binding.krHudShop.post {
            val rw = binding.root.width.toFloat()
            val rh = binding.root.height.toFloat()
            // Before layout the root size is zero, and dividing by it would produce infinity or
            // NaN. Such calls are skipped.
            if (rw <= 0f || rh <= 0f) return@post
            val radarLoc = IntArray(2)
            binding.hudRadarRings.getLocationInWindow(radarLoc)
            val shopLoc = IntArray(2)
            binding.krHudShop.getLocationInWindow(shopLoc)
            // A top of zero or less means the shop button is not placed yet, so no position is
            // sent.
            if (shopLoc[1] <= 0) return@post
            // X is built from the radar width scaled by uiScale and the radar's left window
            // coordinate, then normalized by the root width. For example, 820 on a 1640-wide root
            // gives 0.5.
            val chatX = binding.hudRadarRings.width * uiScale + radarLoc[0]
            setChatPos(chatX / rw, shopLoc[1] / rh)
        }
    }

    override fun onHudCreated() {
        // The clicks only send a menu action to the core. No view changes here.
        binding.krHudShop.setOnClickListener { sendMenuAction(MENU_ACTION_DONATE) }
        binding.krHudInventory.setOnClickListener { sendMenuAction(MENU_ACTION_INVENTORY) }
    }

    /**
     * Green-зона: внутри неё прячем оружие, кулак и ряд патронов, вне её — показываем.
     */
    override fun updateGreenZone(value: Int) {
        // The base handling runs first, then the HUD-specific visibility is applied on the UI
        // thread.
        super.updateGreenZone(value)
        Multiplayer.getInstance().runOnUiThread {
            // Only a value of 0 shows the weapon hex, fist and ammo row. Any other value hides all
            // three with GONE.
            val weaponVisibility = if (value == 0) View.VISIBLE else View.GONE
            binding.hudWeaponHex.visibility = weaponVisibility
            binding.krHudFist.visibility = weaponVisibility
            binding.hudAmmoRow.visibility = weaponVisibility
        }
    }

    /**
     * Бесплатный кейс: перезапускает таймер обратного отсчёта либо, при `seconds <= 0`,
     * скрывает плашку. Выполняется на основном потоке.
     */
    override fun showFreeCase(seconds: Int) {
        val runUi = Runnable {
            // Any running timer is cancelled first, so repeated calls never leave two timers
            // writing the same text.
            freeCaseTimer?.cancel()
            freeCaseTimer = null

            if (seconds <= 0) {
                binding.krHudFreeCase.visibility = View.GONE
                return@Runnable
            }

            // The first value is written immediately, because CountDownTimer does not tick until
            // its first interval is under way.
            binding.hudFreeCaseTimerText.text = formatFreeCaseTime(seconds)
            binding.krHudFreeCase.visibility = View.VISIBLE

            freeCaseTimer =
                object : CountDownTimer(seconds.toLong() * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The remaining time is rounded up to whole seconds. For example, 64010 ms
                        // gives (64010+999)/1000 = 65, shown as 00:01:05. The label therefore
                        // reaches 00:00:00 only at finish.
                        val remaining = ((millisUntilFinished + 999L) / 1000L).toInt()
                        binding.hudFreeCaseTimerText.text =
                            formatFreeCaseTime(remaining)
                    }

                    override fun onFinish() {
                        freeCaseTimer = null
                        binding.krHudFreeCase.visibility = View.GONE
                    }
                }.start()
        }
        Multiplayer.getInstance().runOnUiThread(runUi)
    }

    /**
     * Останавливает таймер кейса, затем вызывает `super.destroy()`.
     */
    override fun destroy() {
        // The cancel is handed to the UI thread before super.destroy queues its own view removal.
        val runUi = Runnable {
            freeCaseTimer?.cancel()
            freeCaseTimer = null
        }
        Multiplayer.getInstance().runOnUiThread(runUi)
        super.destroy()
    }

    /** Форматирует секунды в `HH:MM:SS`. */
    private fun formatFreeCaseTime(totalSeconds: Int): String {
        // For example, 3725 gives h=1, m=2, s=5, which formats as "01:02:05". Hours are not
        // capped, so 100 hours and more print three digits.
        val h = totalSeconds / 3600
        val m = (totalSeconds % 3600) / 60
        val s = totalSeconds % 60
        // String.format uses the default locale for digits.
        return String.format("%02d:%02d:%02d", h, m, s)
    }

    /**
     * Шлёт в меню `{"t":N}` с одним из действий (см. [MENU_ACTION_DONATE] / [MENU_ACTION_INVENTORY]),
     * в кодировке windows-1251.
     */
    private fun sendMenuAction(action: Int) {
        // For example, action 6 becomes the bytes of {"t":6}. This ASCII JSON is identical in
        // windows-1251.
        val data = "{\"t\":$action}".toByteArray(Charset.forName("windows-1251"))
        Multiplayer.getInstance().sendJsonData(GUI_ID_DIALOG_MENU, data)
    }

    private external fun setChatPos(x: Float, y: Float)

    companion object {
        private const val MENU_ACTION_DONATE = 6
        private const val MENU_ACTION_INVENTORY = 4
        private const val GUI_ID_DIALOG_MENU = 14
    }
}
