package app.model;

/**
 * One bid held by number on a screen that keeps its bids in maps: its points and its session ("Open" or "Close").
 * The screens and listeners know the session as label, session or gameType, and read the pair as first and second.
 */
public final class BetEntry {

    public final int points;
    public final String label;

    public BetEntry(int points, String label) {
        this.points = points;
        this.label = label;
    }

    public String getSession() {
        return label;
    }

    public String getGameType() {
        return label;
    }

    public int getFirst() {
        return points;
    }

    public String getSecond() {
        return label;
    }
}
