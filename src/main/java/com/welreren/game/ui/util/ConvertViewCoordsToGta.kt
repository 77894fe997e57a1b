/*
 * Turns a view's pixel rectangle on the real screen into a 640x480 space by taking an anchor
 * point, dividing it by the screen size and scaling it up. Width and height are shrunk by fixed
 * divisors before the same scaling.
 */
package com.welreren.game.ui.util

object ConvertViewCoordsToGta {
    fun convertCoordsToGta(
        data: Data,
        screenWidth: Float = KUtils.screenSize.first.toFloat(),
        screenHeight: Float = KUtils.screenSize.second.toFloat()
    ): Data {
        val result = Data()

        val viewCenterX = data.x + data.width / 2.0f
        val viewCenterY = data.y + data.height / 2.25f

        val normalizedX = viewCenterX / screenWidth
        val normalizedY = viewCenterY / screenHeight

        // Map to the 640x480 GTA screen space
        result.x = normalizedX * 640.0f
        result.y = normalizedY * 480.0f

        // For example, a view 200 px wide on a 1000 px wide screen gives (200/2)/1000*640 = 64. If
        // only width is passed to Data, height defaults to that same value.
        val spriteWidthNormalized = (data.width / 2) / screenWidth
        val spriteHeightNormalized = (data.height / 3.333f) / screenHeight

        result.width = spriteWidthNormalized * 640.0f
        result.height = spriteHeightNormalized * 480.0f

        return result
    }

    class Data(
        var x: Float = 0.0f,
        var y: Float = 0.0f,
        var width: Float = 0.0f,
        var height: Float = width
    )
}
