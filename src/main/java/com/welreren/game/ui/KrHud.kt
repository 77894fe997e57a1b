/*
 * The old in-game HUD (chosen with the oldhud ini flag): the shared HUD of KrHudBase over the
 * kr_hud layout, with nothing of its own.
 */
package com.welreren.game.ui

import com.welreren.game.databinding.KrHudBinding

class KrHud : KrHudBase<KrHudBinding>(KrHudBinding::class)
