/*
 * Checks the pana rules and the JSON assets the games read, on the plain JVM with no Android
 * runner. PanaConstants.validPanas is counted by kind, using the number of distinct digits. Each
 * asset list is compared with the matching subset of it. The helpers read asset files by a path
 * relative to the working directory, so the tests must run from the module root. They turn a JSON
 * array into strings, and classify a pana by its distinct digits and by its digit sum modulo 10.
 */
package com.brilalor.games

import app.ui.PanaConstants
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** The pana rules: which numbers are panas, and the asset lists the games read follow them. */
class PanaRulesTest {
    private fun asset(name: String) = JSONObject(File("src/main/assets/$name").readText())
    private fun list(json: JSONObject, key: String) = json.getJSONArray(key).let { a -> (0 until a.length()).map { a.getString(it) } }
    private fun kind(pana: String) = pana.toSet().size   // 3 single, 2 double, 1 triple
    /**
     * For example, 128 gives 1 + 2 + 8 = 11, and 11 % 10 is 1.
     */
    private fun ank(pana: String) = pana.sumOf { it - '0' } % 10

    @Test
    fun panasRiseWithZeroCountedAsTen() {
        val panas = PanaConstants.validPanas
        // The 220 panas split into 120 single, 90 double and 10 triple.
        assertEquals(220, panas.size)
        assertEquals(listOf(120, 90, 10), listOf(3, 2, 1).map { k -> panas.count { kind(it) == k } })
        assertTrue(panas.containsAll(listOf("128", "190", "550", "100", "000", "999")))
        // Zero counts as ten, so it may only stand last; that rules out 019, 210, 055 and 012. 121
        // does not rise.
        assertFalse(panas.any { it in listOf("019", "210", "121", "055", "012") })
    }

    @Test
    fun assetListsHoldTheirKindOfPana() {
        val single = asset("single_pana.json")
        assertEquals(PanaConstants.validPanas.filter { kind(it) == 3 }.toSet(), list(single, "single_pana").toSet())
        assertEquals(PanaConstants.validPanas.filter { kind(it) == 2 }.toSet(), list(single, "double_pana").toSet())
        assertEquals(PanaConstants.validPanas.filter { kind(it) == 1 }.toSet(), list(asset("triple_pana.json"), "triple_pana").toSet())
        // The bulk groups: every pana under the last digit of its digits' sum.
        for (type in listOf("sp", "dp")) {
            val bulk = single.getJSONObject("bulk").getJSONObject(type)
            for (digit in 0..9) assertTrue(list(bulk, "$digit").all { ank(it) == digit && kind(it) == (if (type == "sp") 3 else 2) })
            // Each bulk type must hold every pana of its kind exactly once across its ten digit
            // groups.
            assertEquals(if (type == "sp") 120 else 90, (0..9).sumOf { list(bulk, "$it").size })
        }
    }

    @Test
    fun jodiBracketAndPanelLists() {
        assertEquals(100, list(asset("jodi_digit.json"), "jodi_digit").size)
        // Red brackets: both digits the same, or the second the first's cut (digit + 5).
        assertEquals(listOf("00", "05", "11", "16", "22", "27", "33", "38", "44", "49", "50", "55", "61", "66", "72", "77", "83", "88", "94", "99"),
            list(asset("red_bracket.json"), "red_bracket"))
        val twoDigit = asset("two_digit_panel.json")
        assertTrue(list(twoDigit, "12").all { it in PanaConstants.validPanas && '1' in it && '2' in it })
        val panel = asset("panel_group.json")
        // This is a list comparison, so the panel_group key must hold the panas in validPanas' own
        // order.
        assertEquals(PanaConstants.validPanas, list(panel, "panel_group"))
        // 128's group holds the eight panas also expected in the Panel Group game.
        assertEquals(listOf("123", "128", "137", "178", "236", "268", "367", "678"), list(panel, "128"))
    }
}
