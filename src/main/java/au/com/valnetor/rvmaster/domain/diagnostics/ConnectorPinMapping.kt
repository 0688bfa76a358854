/*
 * Fixed tables pair node output indices with connector labels for diagnostics, one table for the
 * maxi node and one for the mini node. Each table lists H-bridge channels first, then single
 * outputs. The mini table reuses a subset of the maxi pairs unchanged. Two getters hand out the
 * shared read-only lists.
 */
package au.com.valnetor.rvmaster.domain.diagnostics

import au.com.valnetor.rvmaster.domain.diagnostics.model.Pin
import au.com.valnetor.rvmaster.domain.diagnostics.model.Pin.FaultyHBridgePin
import au.com.valnetor.rvmaster.domain.diagnostics.model.Pin.FaultySingleOutputPin

/**
 * Maxi node: 8 H-bridge pins with bit indices 0 to 7, and 38 single outputs with fault indices 0
 * to 39 except 20 and 21, for 46 pins in total. Entries follow label order rather than index
 * order, so fault index 11 is label 1. Bit index 0 and fault index 0 can both appear because they
 * belong to different pin types.
 */
private val maxiNodePinList: List<Pin> = listOf(
    FaultyHBridgePin(0, "CH 7"),
    FaultyHBridgePin(1, "CH 8"),
    FaultyHBridgePin(2, "CH 6"),
    FaultyHBridgePin(3, "CH 1"),
    FaultyHBridgePin(4, "CH 2"),
    FaultyHBridgePin(5, "CH 3"),
    FaultyHBridgePin(6, "CH 4"),
    FaultyHBridgePin(7, "CH 5"),
    FaultySingleOutputPin(11, "1"),
    FaultySingleOutputPin(10, "2"),
    FaultySingleOutputPin(9, "3"),
    FaultySingleOutputPin(8, "4"),
    FaultySingleOutputPin(0, "6"),
    FaultySingleOutputPin(1, "7"),
    FaultySingleOutputPin(2, "8"),
    FaultySingleOutputPin(5, "9"),
    FaultySingleOutputPin(15, "11"),
    FaultySingleOutputPin(16, "12"),
    FaultySingleOutputPin(17, "13"),
    FaultySingleOutputPin(6, "14"),
    FaultySingleOutputPin(7, "16"),
    FaultySingleOutputPin(3, "17"),
    FaultySingleOutputPin(4, "18"),
    FaultySingleOutputPin(14, "19"),
    FaultySingleOutputPin(13, "20"),
    FaultySingleOutputPin(12, "21"),
    FaultySingleOutputPin(19, "23"),
    FaultySingleOutputPin(18, "24"),
    FaultySingleOutputPin(35, "25"),
    FaultySingleOutputPin(34, "26"),
    FaultySingleOutputPin(33, "27"),
    FaultySingleOutputPin(32, "28"),
    FaultySingleOutputPin(31, "29"),
    FaultySingleOutputPin(30, "30"),
    FaultySingleOutputPin(29, "31"),
    FaultySingleOutputPin(28, "32"),
    FaultySingleOutputPin(27, "33"),
    FaultySingleOutputPin(26, "34"),
    FaultySingleOutputPin(25, "35"),
    FaultySingleOutputPin(24, "36"),
    FaultySingleOutputPin(23, "37"),
    FaultySingleOutputPin(22, "38"),
    FaultySingleOutputPin(36, "41"),
    FaultySingleOutputPin(37, "42"),
    FaultySingleOutputPin(38, "43"),
    FaultySingleOutputPin(39, "44")
)

/**
 * Mini node: 6 H-bridge pins, lacking bit indices 2 and 7, plus 19 single outputs, for 25 pins.
 * Every entry equals a maxi entry, so an index keeps its label on both nodes.
 */
private val miniNodePinList: List<Pin> = listOf(
    FaultyHBridgePin(0, "CH 7"),
    FaultyHBridgePin(1, "CH 8"),
    FaultyHBridgePin(3, "CH 1"),
    FaultyHBridgePin(4, "CH 2"),
    FaultyHBridgePin(5, "CH 3"),
    FaultyHBridgePin(6, "CH 4"),
    FaultySingleOutputPin(11, "1"),
    FaultySingleOutputPin(10, "2"),
    FaultySingleOutputPin(9, "3"),
    FaultySingleOutputPin(8, "4"),
    FaultySingleOutputPin(0, "6"),
    FaultySingleOutputPin(1, "7"),
    FaultySingleOutputPin(2, "8"),
    FaultySingleOutputPin(5, "9"),
    FaultySingleOutputPin(7, "16"),
    FaultySingleOutputPin(3, "17"),
    FaultySingleOutputPin(4, "18"),
    FaultySingleOutputPin(19, "23"),
    FaultySingleOutputPin(18, "24"),
    FaultySingleOutputPin(35, "25"),
    FaultySingleOutputPin(34, "26"),
    FaultySingleOutputPin(33, "27"),
    FaultySingleOutputPin(32, "28"),
    FaultySingleOutputPin(31, "29"),
    FaultySingleOutputPin(36, "41")
)

/**
 * Each call returns the same list instance.
 */
fun getMaxiNodePinList() = maxiNodePinList

fun getMiniNodePinList() = miniNodePinList
