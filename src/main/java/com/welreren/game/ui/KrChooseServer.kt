/*
 * The server choice screen (UI id 1) over the kr_serverselect layout, attached and removed by
 * NativeGui; it takes no packets of its own.
 */
package com.welreren.game.ui

import com.welreren.game.databinding.KrServerselectBinding

class KrChooseServer : NativeGui<KrServerselectBinding>(KrServerselectBinding::class) {
    override fun receivePacket(actionId: Int, json: String) {}
}
