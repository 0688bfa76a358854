/*
 * Turns raw water tank readings into display state and draws the bitmaps that show each tank's
 * level. updateAllTankStates maps each WaterTank to a WaterTankState with its level, colour
 * resource and warning visibility. updateWaterTanksList then attaches two bitmaps to each state:
 * an empty tank outline from getEmptyBitmap, and the level image from
 * getBackgroundImageForWaterLevel, which merges that outline with a coloured fill from
 * waterLevelPath.
 */
package au.com.valnetor.rvmaster.presentation.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.WaterTankLevel
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.WaterTankType
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank
import au.com.valnetor.rvmaster.presentation.water.tanks.model.WaterTankState

fun updateAllTankStates(waterTanks: List<WaterTank>): List<WaterTankState> {
    return waterTanks.map { waterTank ->
        mapTankToTankState(waterTank)
    }
}

/**
 * A missing reading counts as 0 for the warning check, and a level that WaterTankLevel's lookup
 * cannot resolve falls back to EMPTY.
 */
private fun mapTankToTankState(waterTank: WaterTank) = WaterTankState(
    name = waterTank.name,
    waterTankType = waterTank.waterTankType,
    showWarning = getWarningVisibility(waterTank.waterTankType,
        waterTankLevelPercentage = waterTank.state.value?.toInt() ?: 0
    ),
    waterLevel = WaterTankLevel[waterTank.state.value?.toInt()] ?: WaterTankLevel.EMPTY,
    waterTankColor = getWaterTankColor(waterTank.waterTankType),
    analogIndex = waterTank.analogIndex
)

/**
 * This when has no else branch, so adding a WaterTankType needs a new case here and in
 * getWaterTankColor.
 */
private fun getWarningVisibility(
    waterTank: WaterTankType,
    waterTankLevelPercentage: Int
) = when (waterTank) {
    WaterTankType.FRESH_WATER_TANK -> showWarningForFreshTanks(waterTankLevelPercentage)
    WaterTankType.GREY_WATER_TANK, WaterTankType.BLACK_WATER_TANK -> showWarningForGreyAndBlackWaterTanks(
        waterTankLevelPercentage
    )
}

private fun getWaterTankColor(waterTankType: WaterTankType) = when (waterTankType) {
    WaterTankType.FRESH_WATER_TANK -> R.color.fresh_water_tank_level
    WaterTankType.GREY_WATER_TANK -> R.color.gray_water_tank_level
    WaterTankType.BLACK_WATER_TANK -> R.color.black_water_tank_level
}

/**
 * Grey and black tanks warn when they are nearly full, strictly above the THREE_QUARTERS
 * percentage, so a reading equal to it shows no warning.
 */
private fun showWarningForGreyAndBlackWaterTanks(waterTankLevelPercentage: Int) =
    if (waterTankLevelPercentage > WaterTankLevel.THREE_QUARTERS.waterTankLevelPercentage)
        View.VISIBLE
    else View.INVISIBLE

/**
 * Fresh tanks warn when they are nearly empty, strictly below the QUARTER percentage; INVISIBLE
 * keeps the warning's layout space.
 */
private fun showWarningForFreshTanks(waterTankLevelPercentage: Int) =
    if (waterTankLevelPercentage < WaterTankLevel.QUARTER.waterTankLevelPercentage)  View.VISIBLE
    else View.INVISIBLE

/**
 * Creates water drawings with colour and corners
 *
 * @param waterLevel - percentage of water level
 * @param color - colour of water
 * @param context - context
 * @param isTablet - flag to identify water levels on tablets and mobiles
 */
fun getBackgroundImageForWaterLevel(
    waterLevel: Int,
    color: Int,
    context: Context,
    isTablet: Boolean
): Bitmap {
    val emptyImage = getEmptyBitmap(context, isTablet)
    // A zero level still gets a sliver sized from the width (width 100 gives 62). Any other level
    // fills that percentage of the height (50 on height 200 gives 100).
    val waterLevelHeight = if (waterLevel == 0) (emptyImage.width / 1.6).toInt()
    else (waterLevel / 100f * emptyImage.height).toInt()
    val waterLevelImage = waterLevelPath(
        width = emptyImage.width,
        height = waterLevelHeight,
        color = color,
        onlyRoundBottomCorners = waterLevel == 0,
        context = context
    )
    return mergeTwoBitmaps(emptyImage, waterLevelImage)
}

/**
 * Creates empty water bitmap image
 *
 * @param context - context
 * @param isTablet - flag to identify water levels on tablets and mobiles
 */
fun getEmptyBitmap(context: Context, isTablet: Boolean): Bitmap {
    // The !! throws if the empty_water drawable cannot be loaded; the drawable only supplies the
    // size.
    val emptyTankLevel = drawableToBitmap(
        ResourcesCompat.getDrawable(context.resources, R.drawable.empty_water, null)!!
    )
    // Phones narrow the tank by 1.6 and keep its height, so 160 wide becomes 100.
    val width = if (isTablet) {
        emptyTankLevel.width
    } else (emptyTankLevel.width / 1.6).toInt()
    return waterLevelPath(
        width = width,
        height = emptyTankLevel.height,
        color = R.color.water_tank_level,
        context = context
    )
}

/**
 * The color parameter is a colour resource id that is resolved through the context, not a colour
 * value.
 */
fun waterLevelPath(
    width: Int,
    height: Int,
    @ColorRes color: Int,
    onlyRoundBottomCorners: Boolean = false,
    context: Context
): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // The radius is the whole canvas width, so it scales with the tank, giving 100 for a 100-wide
    // bitmap.
    val cornerRadius = canvas.width.toFloat()
    val outerRadii = if (onlyRoundBottomCorners)
        // GradientDrawable takes eight values, an x and a y radius for each corner; here the first
        // four get the radius and the last four get zero.
        FloatArray(8) { radiusIndex ->
            if (radiusIndex < 4) cornerRadius else 0f
        }
     else FloatArray(8) { cornerRadius }
    val outerRect = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setSize(width, height)
        setColor(ContextCompat.getColor(context, color))
        cornerRadii = outerRadii
        // A new drawable has empty bounds and would paint nothing, so the bounds must be set
        // before draw.
        setBounds(0, 0, canvas.width, canvas.height)
    }.also { it.draw(canvas) }
    return bitmap
}

/**
 * Copies each state's fields unchanged and adds freshly drawn bitmaps; isTablet defaults to true.
 */
fun updateWaterTanksList(
    waterTanksList: List<WaterTankState>,
    context: Context,
    isTablet: Boolean = true
): List<WaterTankState> {
    return waterTanksList.map { waterTank ->
        WaterTankState(
            name = waterTank.name,
            waterTankType = waterTank.waterTankType,
            waterTankColor = waterTank.waterTankColor,
            waterLevel = waterTank.waterLevel,
            showWarning = waterTank.showWarning,
            analogIndex = waterTank.analogIndex,
            wrappedInImage = getBackgroundImageForWaterLevel(
                waterTank.waterLevel.waterTankLevelPercentage,
                waterTank.waterTankColor, context, isTablet
            ),
            emptyImage = getEmptyBitmap(context, isTablet)
        )
    }
}
