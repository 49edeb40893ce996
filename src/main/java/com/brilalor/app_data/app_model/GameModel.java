/*
 * A mutable holder for one entry, made of a digit string, the points entered for it and a game
 * type. All three are set in the constructor and each can be replaced through its own setter.
 */
package com.brilalor.app_data.app_model;

public final class GameModel {

    /**
     * Kept as a String, so leading zeros such as "05" are preserved.
     */
    private String singleDigit;
    /**
     * A plain int with no bounds check, so zero or negative points are stored as given.
     */
    private int enterPoint;
    private String gameType;

    public GameModel(String singleDigit, int enterPoint, String gameType) {
        this.singleDigit = singleDigit;
        this.enterPoint = enterPoint;
        this.gameType = gameType;
    }

    public final int getEnterPoint() {
        return this.enterPoint;
    }

    public final String getGameType() {
        return this.gameType;
    }

    public final String getSingleDigit() {
        return this.singleDigit;
    }

    public final void setEnterPoint(int enterPoint) {
        this.enterPoint = enterPoint;
    }

    public final void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public final void setSingleDigit(String singleDigit) {
        this.singleDigit = singleDigit;
    }
}
