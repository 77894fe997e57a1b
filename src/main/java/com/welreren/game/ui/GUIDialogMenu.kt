/*
 * The HUD menu dialog (UI id 2) over the menu_action_dialog layout, attached and removed by
 * NativeGui; it takes no packets of its own.
 */
package com.welreren.game.ui

import com.welreren.game.databinding.MenuActionDialogBinding

class GUIDialogMenu : NativeGui<MenuActionDialogBinding>(MenuActionDialogBinding::class) {
    override fun receivePacket(actionId: Int, json: String) {}
}
