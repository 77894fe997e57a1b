/*
 * Base for UI elements that inflate their own ViewBinding into a shared container and exchange
 * JSON packets with the core through JNI. Construction queues, on the UI thread, the attachment of
 * the view and registration of any HUD or chat hiding in the static counters. destroy undoes all
 * of that in the reverse role. Subclasses implement receivePacket and send through sendPacket,
 * which tags each packet with the instance id from GUIManager.
 */
package com.welreren.game.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.welreren.game.GUIManager
import com.welreren.game.Multiplayer
import com.welreren.game.R
import com.welreren.game.ui.util.UiVisibility
import kotlin.reflect.KClass

/**
 * Базовый класс для ui-элементов, которые обмениваются json-пакетами с ядром.
 *
 * Конструктор инфлейтит свой `ViewBinding` и добавляет его корневой вью в [rootView].
 * [destroy] убирает вью, шлёт пакет `-5` и удаляет инстанс из `GUIManager`.
 *
 * `hud = false` / `chat = false` увеличивают счётчики [hiddenHud] / [hiddenChat], пока инстанс жив;
 * HUD и чат показываются ядром, только когда соответствующий счётчик не больше нуля.
 *
 * Параметры конструктора:
 *  - [bindingClass] — сгенерированный ViewBinding (`XxxBinding::class`).
 *  - [hud] — `false` значит скрыть игровой HUD, пока инстанс существует.
 *  - [chat] — `false` значит скрыть чат, пока инстанс существует.
 *  - [inUiView] — true значит инфлейтит в `uiLayout`, false значит в `mainRenderScreen`.
 */
abstract class NativeGui<T : ViewBinding>(
    /**
     * Сгенерированный ViewBinding. Используется только для вызова `inflate`.
     */
    private var bindingClass: KClass<T>,
    private val hud: Boolean = true,
    private val chat: Boolean = true,
    inUiView: Boolean = true
) {

    /**
     * These fields are shared by every instance and are resolved once, when the companion is first
     * touched. Multiplayer must already have its layout with both containers set by then.
     */
    companion object {
        /** Число живых инстансов, скрывающих HUD. */
        var hiddenHud = 0

        /** Число живых инстансов, скрывающих чат. */
        var hiddenChat = 0

        /** Контейнер `ui_layout`. */
        private val uiLayout: FrameLayout =
            Multiplayer.getInstance().findViewById(R.id.ui_layout)

        /** Корневой FrameLayout основного рендер-экрана (`main_fl_root`), нужен для `inUiView = false`. */
        private val mainRenderScreen: FrameLayout =
            Multiplayer.getInstance().findViewById(R.id.main_fl_root)

        /**
         * Uses Multiplayer as the context, so inflated views take its theme.
         */
        private val inflater = LayoutInflater.from(Multiplayer.getInstance())

        /** JNI: отправляет пакет ядру от имени ui-элемента. */
        external fun nativeSendPacket(uiId: Int, actionId: Int, data: String)

        /** JNI: сообщает ядру, показывать ли HUD и чат. */
        external fun nativeUpdateHudState(hud: Boolean, chat: Boolean)
    }

    /**
     * Куда в итоге попадает [viewToAdd]. Определяется [inUiView] при построении.
     */
    private val rootView = if (inUiView) uiLayout else mainRenderScreen

    /**
     * Готовый ViewBinding этого инстанса.
     */
    protected val binding by lazy {
        // Reflection calls the generated static inflate(LayoutInflater, ViewGroup, boolean) with a
        // null receiver. Passing rootView as the parent gives correct layout params, and false
        // leaves the attaching to init. Inflation happens on first access of binding.
        bindingClass.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, rootView, false) as T
    }

    /**
     * Корневой [View] биндинга. Кладётся в [rootView] при создании, удаляется при [destroy].
     */
    private val viewToAdd: View by lazy { binding.root }

    /**
     * Id инстанса в `GUIManager`.
     */
    private val uiId: Int by lazy {
        // Looked up once on first use and then cached, so later changes in GUIManager do not
        // affect it.
        GUIManager.getUiId(this)
    }

    init {
        // The counters are changed only inside UI-thread runnables, which keeps increments and
        // decrements of different instances from interleaving.
        Multiplayer.getInstance().runOnUiThread {
            rootView.addView(viewToAdd)
            // For example, two live instances with hud=false make hiddenHud 2. Destroying one
            // leaves 1, so the HUD stays hidden until both are gone.
            if (!hud) hiddenHud++
            if (!chat) hiddenChat++
            nativeUpdateHudState(hud = hiddenHud <= 0, chat = hiddenChat <= 0)
        }
    }

    /**
     * Пакет от ядра для этого ui-элемента.
     */
    abstract fun receivePacket(actionId: Int, json: String)

    /**
     * Посылаем json-пакет ядру через JNI-обёртку [nativeSendPacket].
     */
    fun sendPacket(actionId: Int, json: String = "") {
        // The default empty string sends a packet with no JSON body.
        nativeSendPacket(uiId, actionId, json)
    }

    /**
     * Переключает [viewToAdd] между `VISIBLE` (при `toggle(true)`) и `GONE` (при `toggle(false)`).
     */
    open fun toggle(show: Boolean) {
        // All view changes are posted to the UI thread, so toggle may be called from any thread.
        Multiplayer.getInstance().runOnUiThread {
            if (show) {
                // Any visibility animation still running on the view is stopped, and alpha is
                // reset to 1, so the view shows fully however an earlier hide left it.
                UiVisibility.cancelAnimation(viewToAdd)
                viewToAdd.alpha = 1f
                viewToAdd.visibility = View.VISIBLE
            } else {
                // Hiding goes through UiVisibility with GONE, so the view takes no layout space
                // while hidden.
                UiVisibility.hide(viewToAdd, View.GONE)
            }
        }
    }

    /**
     * Убирает вью, шлёт пакет `-5`, возвращает счётчики HUD/чата и удаляет инстанс из `GUIManager`.
     */
    open fun destroy() {
        // The steps run in order on the UI thread. The view is hidden and detached, the core gets
        // -5 under this instance's id, and the shared counters are released. The instance is
        // removed from GUIManager last, after uiId has been used.
        val runUi = Runnable {
            UiVisibility.hide(viewToAdd, View.GONE)
            rootView.removeView(viewToAdd)
            sendPacket(-5, "")

            // Only instances that incremented a counter decrement it, so the counts stay balanced
            // per instance.
            if (!hud) hiddenHud--
            if (!chat) hiddenChat--
            nativeUpdateHudState(hud = hiddenHud <= 0, chat = hiddenChat <= 0)

            GUIManager.deleteFromList(uiId)
        }
        // Nothing guards against a second call, so each call repeats the decrement and the -5
        // packet.
        Multiplayer.getInstance().runOnUiThread(runUi)
    }
}
