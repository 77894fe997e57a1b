/*
 * Maps numeric UI ids to screen classes and routes UI packets from the game to them. Each screen
 * is created on first use by reflection and cached in instances, so later packets for the same id
 * reach the same object. receiveUiPacket does all its work on the UI thread. It forwards any JSON
 * payload to the activity, then dispatches the action to the cached HUD. The destroy step and
 * removal from the cache are separate calls.
 */
package com.welreren.game

import com.welreren.game.ui.GUIDialogMenu
import com.welreren.game.ui.KrChooseServer
import com.welreren.game.ui.KrHud
import com.welreren.game.ui.KrNewHud
import com.welreren.game.ui.NativeGui
import com.nvidia.devtech.NvEventQueueActivity
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import welreren.online.Settings
import kotlin.reflect.KClass

object GUIManager {
    const val UI_ID_HUD = 0
    const val UI_ID_SELECTSERVER = 1
    const val UI_ID_HUD_MENU = 2

    const val ACTION_CREATE = -1
    const val ACTION_DESTROY = -2
    const val ACTION_SHOW = -3
    const val ACTION_HIDE = -4
    const val ACTION_ONCLOSED = -5
    const val ACTION_GOTOP = -6
    /**
     * The HUD class is chosen once, when this object is first accessed. Changing the oldhud flag
     * later has no effect in the same process.
     */
    private val screenClasses: HashMap<Int, KClass<*>> = hashMapOf(
        UI_ID_HUD to (if (useOldHud()) KrHud::class else KrNewHud::class),
        UI_ID_SELECTSERVER to KrChooseServer::class,
        UI_ID_HUD_MENU to GUIDialogMenu::class,
    )

    private val instances = HashMap<Int, Any>()

    private fun useOldHud() = Settings.readIniFlag(Multiplayer.getInstance(), "oldhud")

    /**
     * Returns null for an unregistered id. The class needs a public no-argument constructor for
     * newInstance. The cast is unchecked, so a wrong T fails only where the result is used.
     */
    private fun <T : Any> getInstance(id: Int): T? {
        instances[id]?.let { return it as T }
        val kclass = screenClasses[id] ?: return null
        val inst = kclass.java.newInstance()
        instances[id] = inst
        return inst as T
    }

    /**
     * Only calls destroy. The entry stays in instances until deleteFromList removes it.
     */
    private fun deleteIfExists(id: Int) {
        instances[id]?.let {
            (it as NativeGui<*>).destroy()
        }
    }

    /**
     * Unlike getInstance, this never creates a screen. It returns null until that id has been
     * created.
     */
    fun <T : Any> get(id: Int): T? {
        instances[id]?.let { return it as T }
        return null
    }

    @JvmStatic
    fun deleteFromList(id: Int) {
        instances[id]?.let { instances.remove(id) }
    }

    @JvmStatic
    fun getUiId(targetClass: Any): Int {
        instances.entries
            .find { it.value == targetClass }
            ?.let { return it.key }
        return -999
    }

    @JvmStatic
    fun sendJsonToActivity(guiId: Int, data: ByteArray) {
        NvEventQueueActivity.getInstance()?.onJsonDataIncoming(guiId, data)
    }


    @JvmStatic
    fun receiveUiPacket(uiId: Int, actionId: Int, json: String = "") {
        Multiplayer.getInstance().runOnUiThread {
            if (json.isNotEmpty()) {
                val bytes = try {
                    // The payload is handed on as windows-1251 bytes, not as the platform default
                    // encoding.
                    json.toByteArray(Charset.forName("windows-1251"))
                } catch (e: UnsupportedEncodingException) {
                    json.toByteArray()
                }
                sendJsonToActivity(uiId, bytes)
            }

            // Only the HUD id is dispatched to an instance. Other ids get only the JSON
            // forwarding.
            if (uiId == UI_ID_HUD) {
                val inst = getInstance<NativeGui<*>>(uiId)
                inst?.let {
                    if (actionId == ACTION_DESTROY) {
                        deleteIfExists(uiId)
                    }
                    if (actionId == ACTION_HIDE) {
                        inst.toggle(false)
                    }
                    // Every action other than ACTION_SHOW, including hide and destroy, also
                    // reaches receivePacket.
                    if (actionId == ACTION_SHOW) {
                        inst.toggle(true)
                    } else {
                        inst.receivePacket(actionId, json)
                    }
                }
            }
        }
    }
}
