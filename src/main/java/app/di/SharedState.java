/*
 * Holds process-wide static state, set when the class loads: a pending GameModel list that starts
 * empty and an initialized flag that starts false.
 */
package app.di;

import com.brilalor.app_data.app_model.GameModel;

import java.util.ArrayList;

public abstract class SharedState {
    public static ArrayList<GameModel> pending;
    public static boolean initialized;
    static {
        pending = new ArrayList<>();
        initialized = false;
    }
}
