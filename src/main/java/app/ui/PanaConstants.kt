package app.ui

/**
 * Every valid pana (panna): three digits that never decrease when 0 is counted as 10, e.g. "128", "190", "550",
 * "000". That makes 120 single panas (three different digits), 90 double panas (two the same) and 10 triple panas.
 * Callers know the one list under four names.
 */
object PanaConstants {

    @JvmField
    val validPanas: List<String> = (0..999).map { "%03d".format(it) }.filter { pana ->
        val digits = pana.map { if (it == '0') 10 else it - '0' }
        digits[0] <= digits[1] && digits[1] <= digits[2]
    }

    @JvmField
    val validPannas: List<String> = validPanas

    @JvmField
    val panaList: List<String> = validPanas

    @JvmField
    val pannaList: List<String> = validPanas
}
