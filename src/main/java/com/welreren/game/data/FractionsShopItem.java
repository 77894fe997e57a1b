/*
 * Gson model of one item of FractionsShopList; the project reads none of its fields.
 */
package com.welreren.game.data;

public final class FractionsShopItem {
}
