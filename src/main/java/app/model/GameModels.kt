package app.model

import com.brilalor.app_data.app_model.GameModel

/**
 * Builds a GameModel with its parameter names, as the Choice Pana screen and the Double Pana listener write it (a Java
 * constructor takes no named arguments).
 */
fun gameModel(singleDigit: String?, enterPoint: Int, gameType: String?) = GameModel(singleDigit, enterPoint, gameType)
