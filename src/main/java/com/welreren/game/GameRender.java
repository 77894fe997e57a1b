/*
 * Renderer of model snapshots for the web overlay; its render requests are natives of the game
 * library. Filled by the web overlay issue (issue 11).
 */
package com.welreren.game;

public class GameRender {
}
