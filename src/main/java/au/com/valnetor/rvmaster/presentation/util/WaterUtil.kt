/*
 * Turns water tank readings into display states and draws the tank images those states carry. Each
 * tank becomes a WaterTankState with a color resource, a fill level and a warning visibility.
 * updateWaterTanksList then copies each state and adds two bitmaps: an empty container, and the
 * container merged with a fill shape sized to the level. Both bitmaps are painted by
 * waterLevelPath. A separate observable reports whether the water screen has anything to show.
 */
package au.com.valnetor.rvmaster.presentation.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.WaterTankLevel
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.WaterTankType
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank
import au.com.valnetor.rvmaster.domain.model.NullableWrapper
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump
import au.com.valnetor.rvmaster.presentation.water.tanks.model.WaterTankState

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import unsigned.Ushort

/**
 * One state per tank, in input order.
 */
fun updateAllTankStates(waterTanks: List<WaterTank>): List<WaterTankState> {
    return ArrayList<WaterTankState>().apply {
        for (waterTank in waterTanks) {
            add(mapTankToTankState(waterTank))
        }}
}

/**
 * combineLatest waits until all five sources have emitted. The result is true when any tank exists
 * or any pump or heater wrapper holds a value, and repeated values are dropped.
 */
fun waterFragmentHasDisplayableContentObservable(
    waterTanksObservable: Observable<List<WaterTank>>,
    waterPumpObservable: Observable<NullableWrapper<WaterPump>>,
    electricWaterHeaterObservable: Observable<NullableWrapper<ElectricWaterHeater>>,
    gasWaterHeaterObservable: Observable<NullableWrapper<GasWaterHeater>>,
    lineWaterHeatersObservable: Observable<NullableWrapper<LineWaterHeaters>>
): Observable<Boolean> = Observables.combineLatest(
    waterTanksObservable,
    waterPumpObservable,
    electricWaterHeaterObservable,
    gasWaterHeaterObservable,
    lineWaterHeatersObservable
) { waterTanks: List<WaterTank>, pump: NullableWrapper<WaterPump>, electricHeater: NullableWrapper<ElectricWaterHeater>, gasHeater: NullableWrapper<GasWaterHeater>, lineHeater: NullableWrapper<LineWaterHeaters> ->
    !waterTanks.isEmpty() || pump.isNotNull || electricHeater.isNotNull || gasHeater.isNotNull || lineHeater.isNotNull
}.distinctUntilChanged()

private fun mapTankToTankState(waterTank: WaterTank): WaterTankState {
    // The value must be a Ushort or null, because any other type makes the cast throw; a null
    // value counts as 0 for the warning, and the level falls back to EMPTY when WaterTankLevel.get
    // returns null.
    val currentTankState = (waterTank.state.value as Ushort?)
    val currentWaterTankContents = (waterTank.state.value as Ushort?)
    return WaterTankState(
        name = waterTank.name,
        waterTankType = waterTank.waterTankType,
        showWarning = getWarningVisibility(waterTank.waterTankType, (currentTankState?.intValue() ?: 0)),
        waterLevel = WaterTankLevel.get(currentWaterTankContents?.intValue()) ?: WaterTankLevel.EMPTY,
        waterTankColor = getWaterTankColor(waterTank.waterTankType),
        analogIndex = waterTank.analogIndex
    )
}

/**
 * The when has no else, so a new WaterTankType needs a branch here; the result is a View
 * visibility constant, not a boolean.
 */
private fun getWarningVisibility(waterTank: WaterTankType, waterTankLevelPercentage: Int): Int {
    return when(waterTank) {
        WaterTankType.FRESH_WATER_TANK -> showWarningForFreshTanks(waterTankLevelPercentage)
        WaterTankType.GREY_WATER_TANK, WaterTankType.BLACK_WATER_TANK -> showWarningForGreyAndBlackWaterTanks(waterTankLevelPercentage)
    }
}

/**
 * Returns a color resource id, which waterLevelPath resolves later.
 */
private fun getWaterTankColor(waterTankType: WaterTankType): Int {
    return when (waterTankType) {
        WaterTankType.FRESH_WATER_TANK -> R.color.colorTankFreshContent
        WaterTankType.GREY_WATER_TANK -> R.color.colorTankGreyContent
        WaterTankType.BLACK_WATER_TANK -> R.color.colorTankBlackContent
    }
}

/**
 * The test is strictly above THREE_QUARTERS, so a tank at exactly that percentage shows no
 * warning.
 */
private fun showWarningForGreyAndBlackWaterTanks(waterTankLevelPercentage: Int): Int {
    return if (waterTankLevelPercentage > WaterTankLevel.THREE_QUARTERS.waterTankLevelPercentage) View.VISIBLE else View.INVISIBLE // warning is shown if tank fill level is above three quarters
}

/**
 * The test is strictly below QUARTER, so a tank at exactly that percentage shows no warning.
 */
private fun showWarningForFreshTanks(waterTankLevelPercentage: Int): Int {
    return if (waterTankLevelPercentage < WaterTankLevel.QUARTER.waterTankLevelPercentage) View.VISIBLE else View.INVISIBLE // warning is shown if tank fill level is below a quarter
}

fun getBackgroundImageForWaterLevel(waterLevel: Int, color: Int, context: Context, isTablet: Boolean): Bitmap {
    val emptyWaterTankIconBitmap = getEmptyBitmap(context, isTablet)
    val xAxisWidthOfBitmap = emptyWaterTankIconBitmap.width
    val yAxisHeightOfBitmap = emptyWaterTankIconBitmap.height
    // The fill keeps the container width and takes waterLevel percent of its height, so 50 on a
    // 100×200 container gives a 100×100 fill. Level 0 instead uses width / 1.6 (62 for width 100)
    // with only the first two corners rounded, which avoids the zero height that
    // Bitmap.createBitmap rejects.
    return mergeTwoBitmaps(
        emptyWaterTankIconBitmap,
        waterLevelPath(
            xAxisWidthOfBitmap, if (waterLevel == 0) (xAxisWidthOfBitmap / 1.6).toInt() else (waterLevel / 100f * yAxisHeightOfBitmap).toInt(),
            color, waterLevel == 0, context
        )
    )
}

/**
 * Returns the empty water tank image as a Bitmap
 */
fun getEmptyBitmap(context: Context, isTablet: Boolean): Bitmap {
    val emptyBitmap = drawableToBitmap(ResourcesCompat.getDrawable(context.resources, R.drawable.empty_water, null)!!)
    // The drawable only sets the size: tablets keep its width and other devices divide it by 1.6,
    // so 160 px becomes 100 px.
    return waterLevelPath(if (isTablet) emptyBitmap.width else (emptyBitmap.width / 1.6).toInt(), emptyBitmap.height,
        R.color.colorContainerBackground, false, context
    )
}

fun waterLevelPath(width: Int, height: Int, color: Int, onlyRoundBottomCorners: Boolean = false, context: Context): Bitmap {
    val outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val outputCanvas = Canvas(outputBitmap)
    // Every rounded corner uses the full bitmap width as its radius.
    val radius = outputCanvas.width.toFloat()
    // Corner radii come in (x, y) pairs; the first four values cover the first two corners
    val arrRadius = FloatArray(8) { i ->
        if (onlyRoundBottomCorners) if (i < 4) radius else 0f else radius
    }
    GradientDrawable()
        .apply {
            shape = GradientDrawable.RECTANGLE
            setSize(width, height)
            // color must be a color resource id, since ContextCompat.getColor throws
            // Resources.NotFoundException for an unknown id.
            setColor(ContextCompat.getColor(context, color))
            cornerRadii = arrRadius
            // Drawable.draw paints within these bounds, and without them nothing is drawn; setSize
            // only sets the intrinsic size.
            setBounds(0, 0, outputCanvas.width, outputCanvas.height)
        }.draw(outputCanvas)

    return outputBitmap
}

/**
 * Rebuilds each item in the WaterTankState list with a background image for its water level and an empty tank bitmap.
 */
fun updateWaterTanksList(waterTanksList: List<WaterTankState>, context: Context, isTablet: Boolean = true): List<WaterTankState> {
    // New states keep every other field unchanged. Each tank calls getEmptyBitmap twice, once
    // inside getBackgroundImageForWaterLevel and once for the background.
    return arrayListOf<WaterTankState>().apply {
        waterTanksList.forEach {
            add(
                WaterTankState(
                    name = it.name,
                    waterTankType = it.waterTankType,
                    showWarning = it.showWarning,
                    waterLevel = it.waterLevel,
                    waterTankColor = it.waterTankColor,
                    analogIndex = it.analogIndex,
                    waterTankIcon = getBackgroundImageForWaterLevel(
                        it.waterLevel.waterTankLevelPercentage,
                        it.waterTankColor,
                        context,
                        isTablet
                    ),
                    waterTankBackground = getEmptyBitmap(context, isTablet)
                )
            )
        }
    }
}
