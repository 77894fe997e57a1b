/*
 * Builds an abstract in-game HUD whose health, armour, money, ammo and indicator views follow
 * packets and calls from the game, while its radar is drawn natively over the spot the radar view
 * occupies. Construction registers the single static instance and initialises the native side,
 * then on the UI thread scales the layout to the screen, wires the buttons and runs show(). show()
 * measures the radar view, passes its rectangle to native code and hides the view. Visibility is
 * the combination of two flags, one from toggle() and one from show()/hide(). Subclasses supply
 * the binding and extend it through the onHudCreated, onRadarPlaced, updateGreenZone and
 * showFreeCase hooks.
 */
package com.welreren.game.ui

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.welreren.game.Multiplayer
import com.welreren.game.R
import com.welreren.game.ui.util.ConvertViewCoordsToGta
import com.welreren.game.ui.util.KUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import welreren.online.App
import welreren.online.other.ServerConfig
import welreren.online.other.ServerLogo
import kotlin.reflect.KClass

/**
 * The two true flags are passed unchanged to NativeGui; the views below are found by id in the
 * bound layout, so every subclass layout must contain all of these ids.
 */
abstract class KrHudBase<T : ViewBinding>(bindingClass: KClass<T>) : NativeGui<T>(bindingClass, true, true) {
    /**
     * Set by show()/hide(); kept apart from isGuiVisible so that either one can hide the HUD
     * without losing the other.
     */
    private var isHudHidden = false
    /**
     * Packet id 0 for health; unlike the other packet ids it is a var.
     */
    private var packetHealth = 0
    /**
     * Factor applied to hudRoot; radar sizes are multiplied by it because view width and height
     * ignore the scale transform.
     */
    protected var uiScale = 1f
    private var isGuiVisible = true

    protected val hudRoot: View by lazy { binding.root.findViewById(R.id.krHudRoot) }
    protected val radar: ImageView by lazy { binding.root.findViewById(R.id.krHudRadar) }
    protected val heartBar: ProgressBar by lazy { binding.root.findViewById(R.id.krHudHeart) }
    protected val armourBar: ProgressBar by lazy { binding.root.findViewById(R.id.krHudArmour) }
    protected val fist: View by lazy { binding.root.findViewById(R.id.krHudFist) }
    protected val ammoText: TextView by lazy { binding.root.findViewById(R.id.krHudAmmo) }
    protected val ammoInText: TextView by lazy { binding.root.findViewById(R.id.krHudAmmoIn) }
    protected val menuButton: View by lazy { binding.root.findViewById(R.id.krHudMenu) }
    protected val moneyText: TextView by lazy { binding.root.findViewById(R.id.krHudMoney) }
    protected val greenZone: View by lazy { binding.root.findViewById(R.id.krHudGreenZone) }
    protected val gpsIndicator: View by lazy { binding.root.findViewById(R.id.krHudGps) }
    protected val gButt: View by lazy { binding.root.findViewById(R.id.krHudGButt) }
    protected val serverLogo: ImageView by lazy { binding.root.findViewById(R.id.krHudLogo) }
    protected val doubleLogo: View by lazy { binding.root.findViewById(R.id.krHudDoubleLogo) }

    init {
        // Stored before any UI work so getInstance() already returns this object while the posted
        // setup is still pending.
        instance = this
        hudInit()
        Multiplayer.getInstance().runOnUiThread {
            applyScaleAndFixRadar()
            gButt.setOnClickListener { Multiplayer.getInstance().sendG() }
            fist.setOnClickListener { Multiplayer.getInstance().specialCall(5) }
            menuButton.setOnClickListener { Multiplayer.getInstance().sendHudMenuClick() }
            onHudCreated()
            KUtils.ShowLayout(binding.root, true)
        }
    }

    /**
     * Packet ids matched in receivePacket; they are only read there, after construction.
     */
    private val packetArmour = 1
    private val packetMoney = 2
    private val packetServer = 3

    /**
     * Returns a view that paints a scaled copy of the whole HUD. For example, a 2400x1080 root
     * drawn into a 600x270 preview is scaled by 0.25 on both axes.
     */
    fun createControlLayoutPreview(): View {
        return object : View(binding.root.context) {
            override fun onDraw(canvas: Canvas) {
                val source = binding.root
                // Skips drawing before the HUD has been laid out, which also avoids dividing by
                // zero.
                if (source.width <= 0 || source.height <= 0) return
                val checkpoint = canvas.save()
                canvas.scale(
                    width.toFloat() / source.width,
                    height.toFloat() / source.height
                )
                // Draw the radar in the preview even when it is hidden.
                val radarVisibility = radar.visibility
                // The radar view is normally invisible after show(), so it is made visible for
                // this single draw and its old state is put back.
                radar.visibility = View.VISIBLE
                source.draw(canvas)
                radar.visibility = radarVisibility
                canvas.restoreToCount(checkpoint)
            }
        }
    }

    fun show() {
        Multiplayer.getInstance().runOnUiThread {
            isHudHidden = false
            updateHudVisibility()
            // Posted so that the measurements are taken after layout; the flag is checked again
            // because hide() may run before the post does.
            radar.post {
                if (isHudHidden) return@post
                val clientScreenWidth = binding.root.width.toFloat()
                val clientScreenHeight = binding.root.height.toFloat()
                val radarViewWidth = radar.width.toFloat()
                if (clientScreenWidth == 0f) {
                    return@post
                }
                if (radarViewWidth == 0f) {
                    return@post
                }

                val position = IntArray(2)
                radar.getLocationInWindow(position)
                val left = position[0].toFloat()
                val top = position[1].toFloat()
                // For example, a 200 px radar at uiScale 0.6 covers 120 px on screen.
                val radarWidth = radar.width.toFloat() * uiScale
                val radarHeight = radar.height.toFloat() * uiScale
                setRadarBgPos(left, top, radarWidth, radarHeight)

                val radarToGta = ConvertViewCoordsToGta.convertCoordsToGta(
                    ConvertViewCoordsToGta.Data(left, top, radarWidth, radarHeight),
                    clientScreenWidth,
                    clientScreenHeight
                )
                // Both native dimensions take 0.9 of the converted width, so the native radar is
                // always square.
                setRadarPos(
                    radarToGta.x,
                    radarToGta.y,
                    radarToGta.width * 0.9f,
                    radarToGta.width * 0.9f
                )
                // Once native code has the rectangle, the view is kept invisible, and the preview
                // is the only place that draws it.
                radar.visibility = View.INVISIBLE
                onRadarPlaced()
            }
        }
    }

    protected open fun onHudCreated() {}
    protected open fun onRadarPlaced() {}

    fun hide() {
        Multiplayer.getInstance().runOnUiThread {
            isHudHidden = true
            updateHudVisibility()
            // Moves both native radar rectangles to -1000 on every coordinate; show() sends new
            // values.
            setRadarBgPos(-1000f, -1000f, -1000f, -1000f)
            setRadarPos(-1000f, -1000f, -1000f, -1000f)
        }
    }

    /**
     * Records the caller's request instead of applying it directly, so a toggle(true) while hidden
     * keeps the HUD hidden.
     */
    override fun toggle(show: Boolean) {
        Multiplayer.getInstance().runOnUiThread {
            isGuiVisible = show
            updateHudVisibility()
        }
    }

    /**
     * The parent toggle gets true only when both the GUI flag is on and show() is in effect.
     */
    private fun updateHudVisibility() {
        super.toggle(isGuiVisible && !isHudHidden)
    }

    fun close() {
        KUtils.HideLayout(binding.root, true)
        destroy()
    }

    private fun applyScaleAndFixRadar() {
        val metrics = hudRoot.context.resources.displayMetrics
        val widthDp = metrics.widthPixels / metrics.density

        // Shrinks layouts on wide screens. At 1280 dp the factor is 770/1280 ≈ 0.60, at 900 dp it
        // is ≈ 0.86, and at 1400 dp 0.55 is raised to the 0.6 floor; 840 dp or less keeps 1.
        uiScale = if (widthDp > 840f) {
            (770f / widthDp).coerceAtLeast(0.6f)
        } else {
            1f
        }

        // A pivot at the top-left corner keeps the scaled HUD anchored at the origin, so window
        // positions read later stay consistent.
        hudRoot.pivotX = 0f
        hudRoot.pivotY = 0f
        hudRoot.scaleX = uiScale
        hudRoot.scaleY = uiScale

        show()
    }

    /**
     * Every packet carries a single int in "value"; an unknown actionId is ignored.
     */
    override fun receivePacket(actionId: Int, json: String) {
        when (actionId) {
            packetHealth -> {
                val packet = Gson().fromJson(json, PacketGetOne::class.java)
                heartBar.progress = packet.value
            }

            packetArmour -> {
                val packet = Gson().fromJson(json, PacketGetOne::class.java)
                armourBar.progress = packet.value
            }

            packetMoney -> {
                val packet = Gson().fromJson(json, PacketGetOne::class.java)
                formatMoneyAsKR(packet.value)
            }

            packetServer -> {
                val packet = Gson().fromJson(json, PacketGetOne::class.java)
                applyServerLogo(packet.value)
            }
        }
    }

    /**
     * The configured logo URL wins. If it is blank, the URL of the server list entry at
     * serverIndex is used, and a missing list or out-of-range index gives an empty string.
     */
    private fun applyServerLogo(serverIndex: Int) {
        val logoUrl = ServerConfig.getLogoUrl(Multiplayer.getInstance())
            .ifBlank {
                App.getInstance().serverList
                    ?.getOrNull(serverIndex)
                    ?.logoUrl
                    .orEmpty()
            }
        ServerLogo.into(serverLogo, logoUrl)
    }

    /**
     * ammo is the total and ammoIn is the loaded count, so ammo 120 with ammoIn 30 shows "30" and
     * "/90". If either is zero or negative, both texts are set to a space.
     */
    fun updateAmmo(fistId: Int, ammo: Int, ammoIn: Int) {
        Multiplayer.getInstance().runOnUiThread {
            if (ammo > 0 && ammoIn > 0) {
                ammoText.text = ammoIn.toString()
                ammoInText.text = "/${ammo - ammoIn}"
            } else {
                ammoText.text = " "
                ammoInText.text = " "
            }

            // The icon is looked up as drawable "weapon_<fistId>", so id 5 resolves "weapon_5". If
            // no such resource exists, the previous icon stays.
            if (fistId >= 0) {
                val resID: Int = Multiplayer.getInstance().getResources()
                    .getIdentifier(String.format("weapon_%d", fistId), "drawable", Multiplayer.getInstance().getPackageName())
                if (resID == 0) return@runOnUiThread
                val drawable: Drawable? = ContextCompat.getDrawable(Multiplayer.getInstance(), resID)
                if (drawable == null) return@runOnUiThread
                fist.background = drawable
            }
        }
    }

    /**
     * Any nonzero value shows the button and zero removes it from the layout; updateGPS and
     * updateX2 below follow the same rule.
     */
    fun updateG(value: Int) {
        Multiplayer.getInstance().runOnUiThread {
            if (value == 0) {
                gButt.visibility = View.GONE
            } else {
                gButt.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Open so a subclass can react to the green-zone state as well as the indicator being shown.
     */
    open fun updateGreenZone(value: Int) {
        Multiplayer.getInstance().runOnUiThread {
            if (value == 0) {
                greenZone.visibility = View.GONE
            } else {
                greenZone.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does nothing here; subclasses that show a timed case override it.
     */
    open fun showFreeCase(seconds: Int) {}

    fun updateGPS(value: Int) {
        Multiplayer.getInstance().runOnUiThread {
            if (value == 0) {
                gpsIndicator.visibility = View.GONE
            } else {
                gpsIndicator.visibility = View.VISIBLE
            }
        }
    }

    fun updateX2(value: Int) {
        Multiplayer.getInstance().runOnUiThread {
            doubleLogo.visibility = if (value == 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Groups digits with dots using the default locale's grouping, so 1234567 becomes "1.234.567".
     * It sets the text directly on whatever thread calls it.
     */
    fun formatMoneyAsKR(money: Int) {
        val formatter = DecimalFormat()
        val symbols = DecimalFormatSymbols.getInstance()
        symbols.groupingSeparator = '.'
        formatter.decimalFormatSymbols = symbols
        moneyText.text = formatter.format(money)
    }

    /**
     * Gson target shared by all four packet types.
     */
    data class PacketGetOne(val value: Int)

    /**
     * Implemented in native code; these calls forward the radar rectangle and HUD setup to the
     * native side.
     */
    private external fun hudInit()
    private external fun setRadarPos(x: Float, y: Float, w: Float, h: Float)
    private external fun setRadarBgPos(x: Float, y: Float, w: Float, h: Float)

    companion object {
        private var instance: KrHudBase<*>? = null
        @JvmStatic fun getInstance(): KrHudBase<*>? = instance
    }
}
