/*
 * Turns a click on one of ten set buttons into bets. The choice picks a key of spJsonObject, and
 * each number in that key's JSONArray is written into one of the activity's two TreeMaps:
 * bidsByNumber when tvOpenClose matches "Open", amountsByNumber otherwise. A click first checks
 * the points field, highlights the button, and tests a total built from the field and the array
 * length against the wallet balance. When that passes, existing numbers have their amounts merged
 * and new ones are stored with the current label. SharedState.pending is then rebuilt from both
 * maps for the adapter before updateTotals runs.
 */
package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilalor.R;
import com.brilalor.app_data.app_model.GameModel;
import com.brilalor.app_ui.game_ui.SinglePanaBulkActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Pair;
import app.di.SharedState;
import app.input.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.util.SnackbarUtils;

/**
 * Each instance is bound to one choice and holds only final references, so all state a click
 * changes lives in the activity's maps and views and in SharedState.pending; two listeners on the
 * same activity therefore add into the same two maps.
 */
public final class PanaBetClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick: 0 to 8 use keys "7", "8", "9", "0", "1", "2", "3", "4" and
     * "5" with the matching btnSet buttons, and any other value, negative ones included, reaches
     * the default branch with key "6" and btnSet6.
     */
    public final int choice;
    /**
     * Source of every input and target of every change: the points field, the tvOpenClose label,
     * the set buttons, bidsByNumber and amountsByNumber, the balance, the adapter and updateTotals
     * are all reached through it.
     */
    public final SinglePanaBulkActivity activity;
    /**
     * Read only by getJSONArray with the chosen key, on each click that passes the points checks;
     * the reference itself is kept, so changes made to this object between clicks are seen by
     * later clicks.
     */
    public final JSONObject spJsonObject;

    /**
     * Stores the three arguments unchecked; a null activity fails with a NullPointerException only
     * at the first getBinding call in onClick, and a null spJsonObject only once a click passes
     * the points checks.
     */
    public PanaBetClickListener(SinglePanaBulkActivity activity, JSONObject spJsonObject, int choice) {
        this.choice = choice;
        this.activity = activity;
        this.spJsonObject = spJsonObject;
    }

    /**
     * The clicked view is never read; which set is used depends on choice alone, so attaching this
     * listener to a different button does not change the set it enters.
     */
    @Override
    public final void onClick(View view) {
        // Only JSONException is caught here; a NumberFormatException from parsing the balance, a
        // ClassCastException from map values of other types, or any other runtime exception passes
        // out of onClick as it is.
        try {
            // Local copies of the final fields; they keep the same references for the whole call.
            int set = choice;
            JSONObject spJsonObject = this.spJsonObject;
            SinglePanaBulkActivity activity = this.activity;
            // Each choice adds the numbers of one set in spJsonObject as bets for the entered points.
            switch (set) {
                // Choice 0 reads key "7" and highlights btnSet7. The nine branches after it repeat
                // these same steps with only the key and button changed, so any change to the
                // rules here has to be made in all ten branches or the sets will start to behave
                // differently.
                case 0: {
                    // The two checks run in order: a zero from pointCount gives "Please Enter
                    // Points" and pointValue is not consulted; only a non-zero count reaches the
                    // second check, where a value of zero or less gives "Invalid Points". Both
                    // failure paths leave the highlight, maps, list and views untouched.
                    if (StringUtils.pointCount(activity.getBinding().points) == 0) {
                        activity.getBinding().points.setError("Please Enter Points");
                    } else if (StringUtils.pointValue(activity.getBinding().points) <= 0) {
                        activity.getBinding().points.setError("Invalid Points");
                    } else {
                        // Set on every click that passes the points checks, before the balance is
                        // known, and never cleared by this listener, so after clicking two sets
                        // both buttons show the clicked background.
                        activity.getBinding().btnSet7.setBackgroundResource(R.drawable.background_rounded_when_clicked);
                        // getJSONArray throws JSONException for a missing or non-array key. The
                        // exception leaves through sneakyThrow before either map is touched, but
                        // after the button highlight.
                        JSONArray optJSONArray = spJsonObject.getJSONArray("7");
                        // The same array object serves both the total below and the update loop,
                        // so the number of entries charged and the number written always match.
                        int length = optJSONArray.length();
                        // Starting at 0 means an empty array keeps the total at 0, which passes
                        // the balance check for any balance parsed as 0 or more; the maps then
                        // stay as they were, yet the list is still rebuilt from them and the views
                        // are refreshed.
                        int totalPoints = 0;
                        // sumPoints receives the points field and the running total once per entry
                        // and never reads the entry itself, so the total depends only on the field
                        // and the entry count; with 10 entries it is applied 10 times, starting
                        // from 0.
                        for (int arrayIndex = 0; arrayIndex < length; arrayIndex++) {
                            totalPoints = StringUtils.sumPoints(activity.getBinding().points, totalPoints);
                        }
                        // totalPoints is widened to double for the comparison, and equality
                        // passes: with a balance text of "500.0" a total of 500 goes through while
                        // 501 shows the low-balance message. A balance text that is not a number
                        // throws NumberFormatException, which is not caught here.
                        if (totalPoints <= Double.parseDouble(activity.getTotalBalance())) {
                            // The list is replaced, not cleared, so anything still holding the
                            // previous list keeps its old contents. This runs once the balance
                            // check passes, so a low balance leaves the list and both maps as
                            // they were.
                            SharedState.pending = new ArrayList<>();
                            // Same array as above, so numMax equals length; every entry is
                            // written, in array order.
                            int numMax = optJSONArray.length();
                            for (int arrayIndex2 = 0; arrayIndex2 < numMax; arrayIndex2++) {
                                // The label is read again for each entry rather than once per
                                // click. Any text for which isTextEqual with "Open" is false,
                                // including an empty label, sends the entry to amountsByNumber
                                // instead of bidsByNumber.
                                if (StringUtils.isTextEqual(activity.getBinding().tvOpenClose, "Open")) {
                                    // A number already present, whether from an earlier click or
                                    // from an earlier entry of this same array, is merged rather
                                    // than replaced. With an array ["123", "123"], the first entry
                                    // stores the parsePoints result and the second finds it and
                                    // passes that stored amount to mergePoints.
                                    if (activity.bidsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                        Pair existingBid = (Pair) activity.bidsByNumber.get(optJSONArray.getString(arrayIndex2));
                                        // Both maps must hold kotlin Pair values whose first part
                                        // is a Number and whose second is a String; anything else
                                        // throws ClassCastException here or in the rebuild loops
                                        // below, outside the JSONException catch.
                                        int existingAmount = ((Number) existingBid.getFirst()).intValue();
                                        TreeMap treeMap = activity.bidsByNumber;
                                        // The new amount comes from mergePoints given the field
                                        // and the stored amount; it replaces the stored amount
                                        // under the same key.
                                        Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, existingAmount);
                                        // The stored label is kept instead of the current
                                        // tvOpenClose text, so a merged number keeps the label it
                                        // was first entered with.
                                        Object openClose = existingBid.getSecond();
                                        treeMap.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                    } else {
                                        TreeMap treeMap2 = activity.bidsByNumber;
                                        // First entry for this number: the amount is taken from
                                        // the field alone through parsePoints.
                                        Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                        // The label stored is the full current text of
                                        // tvOpenClose, which on this branch passed the "Open"
                                        // test; it becomes the third GameModel argument when the
                                        // list is rebuilt.
                                        String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                        treeMap2.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                    }
                                } else if (activity.amountsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                    Pair existingBid = (Pair) activity.amountsByNumber.get(optJSONArray.getString(arrayIndex2));
                                    // Stored amount of the existing entry, taken from its Number
                                    // first part.
                                    int intValue = ((Number) existingBid.getFirst()).intValue();
                                    TreeMap treeMap3 = activity.amountsByNumber;
                                    // Merged amount as in the bidsByNumber branch; the key keeps
                                    // its place in the sorted map, since only the value changes.
                                    Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, intValue);
                                    // Label kept from the first time this number entered
                                    // amountsByNumber.
                                    Object openClose = existingBid.getSecond();
                                    treeMap3.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                } else {
                                    TreeMap treeMap4 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                    // Here the stored label is whatever text failed the "Open"
                                    // test, so it can be any string, the empty one included.
                                    String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                    treeMap4.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                }
                            }
                            // The list is built from the full contents of both maps, not just this
                            // click's numbers, so it holds every bet entered so far. TreeMap
                            // iterates in ascending String order, which is textual: "100" comes
                            // before "99".
                            for (Map.Entry entry : (Set<Map.Entry>) ((TreeMap) activity.bidsByNumber).entrySet()) {
                                String key = (String) entry.getKey();
                                Pair bid = (Pair) entry.getValue();
                                // Read on each pass, this is the list created after the balance
                                // check, so every row lands in that new list.
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                // intValue truncates a fractional Number stored as the amount;
                                // Integer values pass unchanged.
                                int amount = ((Number) bid.getFirst()).intValue();
                                // The cast needs every stored label to be a String; the inserts
                                // above store either getText().toString() or the label already in
                                // the map, so they keep that rule.
                                String openClose = (String) bid.getSecond();
                                // One GameModel per map entry: number, amount and label, in that
                                // argument order.
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            // Appended after all bidsByNumber rows, so the list shows the
                            // bidsByNumber rows first and the amountsByNumber rows second, each
                            // part sorted by number.
                            for (Map.Entry entry2 : (Set<Map.Entry>) ((TreeMap) activity.amountsByNumber).entrySet()) {
                                String key = (String) entry2.getKey();
                                Pair bid = (Pair) entry2.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            ((ConstraintLayout) activity.getBinding().summary.summaryLayout).setVisibility(View.VISIBLE);
                            activity.getBinding().resultView1.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView2.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView3.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView4.setVisibility(View.VISIBLE);
                            // Handed the rebuilt SharedState.pending only after both loops finish,
                            // so the adapter never receives a half-filled list from this click.
                            activity.getAdapter().setItems(SharedState.pending);
                            // Runs last, after the maps, SharedState.pending and the adapter all
                            // reflect this click, so anything it reads from them is current.
                            activity.updateTotals();
                        } else {
                            // The binding's root view anchors the low-balance snackbar.
                            ConstraintLayout root = activity.getBinding().root;
                            // Apart from the button highlight, nothing else changes on this path.
                            SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
                    // Every branch ends in return, so no case falls through into the next one; the
                    // same holds for the validation failures and the low-balance path.
                    return;
                }
                // Choice 1: key "8" with btnSet8, otherwise the same steps and rules as choice 0.
                case 1: {
                    if (StringUtils.pointCount(activity.getBinding().points) == 0) {
                        activity.getBinding().points.setError("Please Enter Points");
                    } else if (StringUtils.pointValue(activity.getBinding().points) <= 0) {
                        activity.getBinding().points.setError("Invalid Points");
                    } else {
                        activity.getBinding().btnSet8.setBackgroundResource(R.drawable.background_rounded_when_clicked);
                        JSONArray optJSONArray = spJsonObject.getJSONArray("8");
                        int length = optJSONArray.length();
                        int totalPoints = 0;
                        for (int arrayIndex = 0; arrayIndex < length; arrayIndex++) {
                            totalPoints = StringUtils.sumPoints(activity.getBinding().points, totalPoints);
                        }
                        // The balance text is parsed anew on every click, so a balance changed
                        // between clicks is used. Parsing follows Double.parseDouble, so a text
                        // such as "1e3" is accepted as 1000.
                        if (totalPoints <= Double.parseDouble(activity.getTotalBalance())) {
                            // The new list exists before any map changes, but it stays empty until
                            // both maps are fully updated.
                            SharedState.pending = new ArrayList<>();
                            // Numbers are written in array order, with the same duplicate merging
                            // as choice 0.
                            int numMax = optJSONArray.length();
                            for (int arrayIndex2 = 0; arrayIndex2 < numMax; arrayIndex2++) {
                                if (StringUtils.isTextEqual(activity.getBinding().tvOpenClose, "Open")) {
                                    if (activity.bidsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                        Pair existingBid = (Pair) activity.bidsByNumber.get(optJSONArray.getString(arrayIndex2));
                                        int existingAmount = ((Number) existingBid.getFirst()).intValue();
                                        TreeMap treeMap = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, existingAmount);
                                        Object openClose = existingBid.getSecond();
                                        treeMap.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                    } else {
                                        TreeMap treeMap2 = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                        String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                        treeMap2.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                    }
                                } else if (activity.amountsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                    Pair existingBid = (Pair) activity.amountsByNumber.get(optJSONArray.getString(arrayIndex2));
                                    int intValue = ((Number) existingBid.getFirst()).intValue();
                                    TreeMap treeMap3 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, intValue);
                                    Object openClose = existingBid.getSecond();
                                    treeMap3.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                } else {
                                    TreeMap treeMap4 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                    String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                    treeMap4.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                }
                            }
                            // The two loops run the same code on different maps; keeping them
                            // separate is what puts all bidsByNumber rows ahead of the
                            // amountsByNumber rows.
                            for (Map.Entry entry : (Set<Map.Entry>) ((TreeMap) activity.bidsByNumber).entrySet()) {
                                String key = (String) entry.getKey();
                                Pair bid = (Pair) entry.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            for (Map.Entry entry2 : (Set<Map.Entry>) ((TreeMap) activity.amountsByNumber).entrySet()) {
                                String key = (String) entry2.getKey();
                                Pair bid = (Pair) entry2.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            ((ConstraintLayout) activity.getBinding().summary.summaryLayout).setVisibility(View.VISIBLE);
                            activity.getBinding().resultView1.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView2.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView3.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView4.setVisibility(View.VISIBLE);
                            activity.getAdapter().setItems(SharedState.pending);
                            activity.updateTotals();
                        } else {
                            ConstraintLayout root = activity.getBinding().root;
                            // Shown instead of any change to the bets; the points field gets no
                            // error on this path, so the snackbar is the only feedback.
                            SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
                    return;
                }
                // Choice 2: key "9" with btnSet9, otherwise the same steps as choice 0.
                case 2: {
                    if (StringUtils.pointCount(activity.getBinding().points) == 0) {
                        activity.getBinding().points.setError("Please Enter Points");
                    } else if (StringUtils.pointValue(activity.getBinding().points) <= 0) {
                        activity.getBinding().points.setError("Invalid Points");
                    } else {
                        activity.getBinding().btnSet9.setBackgroundResource(R.drawable.background_rounded_when_clicked);
                        JSONArray optJSONArray = spJsonObject.getJSONArray("9");
                        int length = optJSONArray.length();
                        int totalPoints = 0;
                        for (int arrayIndex = 0; arrayIndex < length; arrayIndex++) {
                            totalPoints = StringUtils.sumPoints(activity.getBinding().points, totalPoints);
                        }
                        // A low balance rejects the whole set, not just the entries that do not
                        // fit: no number of the "9" array is written when the total exceeds the
                        // balance.
                        if (totalPoints <= Double.parseDouble(activity.getTotalBalance())) {
                            SharedState.pending = new ArrayList<>();
                            int numMax = optJSONArray.length();
                            for (int arrayIndex2 = 0; arrayIndex2 < numMax; arrayIndex2++) {
                                // Switching the label between clicks sends later clicks to the
                                // other map, while numbers already stored keep their own labels
                                // and amounts.
                                if (StringUtils.isTextEqual(activity.getBinding().tvOpenClose, "Open")) {
                                    if (activity.bidsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                        Pair existingBid = (Pair) activity.bidsByNumber.get(optJSONArray.getString(arrayIndex2));
                                        int existingAmount = ((Number) existingBid.getFirst()).intValue();
                                        TreeMap treeMap = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, existingAmount);
                                        Object openClose = existingBid.getSecond();
                                        treeMap.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                    } else {
                                        TreeMap treeMap2 = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                        String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                        treeMap2.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                    }
                                } else if (activity.amountsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                    Pair existingBid = (Pair) activity.amountsByNumber.get(optJSONArray.getString(arrayIndex2));
                                    int intValue = ((Number) existingBid.getFirst()).intValue();
                                    TreeMap treeMap3 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, intValue);
                                    Object openClose = existingBid.getSecond();
                                    treeMap3.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                } else {
                                    TreeMap treeMap4 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                    String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                    treeMap4.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                }
                            }
                            // Rows already entered under other sets are listed again here, because
                            // the list is rebuilt from both maps on each successful click.
                            for (Map.Entry entry : (Set<Map.Entry>) ((TreeMap) activity.bidsByNumber).entrySet()) {
                                String key = (String) entry.getKey();
                                Pair bid = (Pair) entry.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            for (Map.Entry entry2 : (Set<Map.Entry>) ((TreeMap) activity.amountsByNumber).entrySet()) {
                                String key = (String) entry2.getKey();
                                Pair bid = (Pair) entry2.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            ((ConstraintLayout) activity.getBinding().summary.summaryLayout).setVisibility(View.VISIBLE);
                            activity.getBinding().resultView1.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView2.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView3.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView4.setVisibility(View.VISIBLE);
                            // SharedState.pending was replaced earlier in this branch, so this
                            // passes the new list, not the one from the previous click.
                            activity.getAdapter().setItems(SharedState.pending);
                            activity.updateTotals();
                        } else {
                            ConstraintLayout root = activity.getBinding().root;
                            SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
                    return;
                }
                // Choice 3: key "0" with btnSet0; from here on the choice number and the key
                // differ, so the mapping has to be read from each branch rather than from the
                // choice value.
                case 3: {
                    if (StringUtils.pointCount(activity.getBinding().points) == 0) {
                        activity.getBinding().points.setError("Please Enter Points");
                    } else if (StringUtils.pointValue(activity.getBinding().points) <= 0) {
                        activity.getBinding().points.setError("Invalid Points");
                    } else {
                        activity.getBinding().btnSet0.setBackgroundResource(R.drawable.background_rounded_when_clicked);
                        JSONArray optJSONArray = spJsonObject.getJSONArray("0");
                        int length = optJSONArray.length();
                        int totalPoints = 0;
                        for (int arrayIndex = 0; arrayIndex < length; arrayIndex++) {
                            totalPoints = StringUtils.sumPoints(activity.getBinding().points, totalPoints);
                        }
                        if (totalPoints <= Double.parseDouble(activity.getTotalBalance())) {
                            SharedState.pending = new ArrayList<>();
                            int numMax = optJSONArray.length();
                            for (int arrayIndex2 = 0; arrayIndex2 < numMax; arrayIndex2++) {
                                if (StringUtils.isTextEqual(activity.getBinding().tvOpenClose, "Open")) {
                                    // Each number is fetched with getString at every use; the same
                                    // index gives the same string, so containsKey, get and put all
                                    // agree on the key.
                                    if (activity.bidsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                        Pair existingBid = (Pair) activity.bidsByNumber.get(optJSONArray.getString(arrayIndex2));
                                        int existingAmount = ((Number) existingBid.getFirst()).intValue();
                                        TreeMap treeMap = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, existingAmount);
                                        Object openClose = existingBid.getSecond();
                                        // Replacing a value with put leaves the TreeMap's size and
                                        // ordering unchanged; only numbers not yet present grow
                                        // the map.
                                        treeMap.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                    } else {
                                        TreeMap treeMap2 = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                        String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                        treeMap2.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                    }
                                } else if (activity.amountsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                    Pair existingBid = (Pair) activity.amountsByNumber.get(optJSONArray.getString(arrayIndex2));
                                    int intValue = ((Number) existingBid.getFirst()).intValue();
                                    TreeMap treeMap3 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, intValue);
                                    Object openClose = existingBid.getSecond();
                                    treeMap3.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                } else {
                                    TreeMap treeMap4 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                    String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                    treeMap4.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                }
                            }
                            for (Map.Entry entry : (Set<Map.Entry>) ((TreeMap) activity.bidsByNumber).entrySet()) {
                                String key = (String) entry.getKey();
                                Pair bid = (Pair) entry.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            for (Map.Entry entry2 : (Set<Map.Entry>) ((TreeMap) activity.amountsByNumber).entrySet()) {
                                String key = (String) entry2.getKey();
                                Pair bid = (Pair) entry2.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            ((ConstraintLayout) activity.getBinding().summary.summaryLayout).setVisibility(View.VISIBLE);
                            activity.getBinding().resultView1.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView2.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView3.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView4.setVisibility(View.VISIBLE);
                            activity.getAdapter().setItems(SharedState.pending);
                            activity.updateTotals();
                        } else {
                            ConstraintLayout root = activity.getBinding().root;
                            SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
                    return;
                }
                // Choice 4: key "1" with btnSet1, otherwise the same steps as choice 0.
                case 4: {
                    if (StringUtils.pointCount(activity.getBinding().points) == 0) {
                        activity.getBinding().points.setError("Please Enter Points");
                    } else if (StringUtils.pointValue(activity.getBinding().points) <= 0) {
                        activity.getBinding().points.setError("Invalid Points");
                    } else {
                        activity.getBinding().btnSet1.setBackgroundResource(R.drawable.background_rounded_when_clicked);
                        JSONArray optJSONArray = spJsonObject.getJSONArray("1");
                        int length = optJSONArray.length();
                        int totalPoints = 0;
                        for (int arrayIndex = 0; arrayIndex < length; arrayIndex++) {
                            totalPoints = StringUtils.sumPoints(activity.getBinding().points, totalPoints);
                        }
                        // The balance is compared against this click's total only; amounts already
                        // in the maps from earlier clicks are not added to it.
                        if (totalPoints <= Double.parseDouble(activity.getTotalBalance())) {
                            SharedState.pending = new ArrayList<>();
                            int numMax = optJSONArray.length();
                            for (int arrayIndex2 = 0; arrayIndex2 < numMax; arrayIndex2++) {
                                if (StringUtils.isTextEqual(activity.getBinding().tvOpenClose, "Open")) {
                                    if (activity.bidsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                        Pair existingBid = (Pair) activity.bidsByNumber.get(optJSONArray.getString(arrayIndex2));
                                        int existingAmount = ((Number) existingBid.getFirst()).intValue();
                                        TreeMap treeMap = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, existingAmount);
                                        Object openClose = existingBid.getSecond();
                                        treeMap.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                    } else {
                                        TreeMap treeMap2 = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                        String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                        treeMap2.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                    }
                                } else if (activity.amountsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                    Pair existingBid = (Pair) activity.amountsByNumber.get(optJSONArray.getString(arrayIndex2));
                                    int intValue = ((Number) existingBid.getFirst()).intValue();
                                    TreeMap treeMap3 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, intValue);
                                    Object openClose = existingBid.getSecond();
                                    treeMap3.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                } else {
                                    TreeMap treeMap4 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                    String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                    treeMap4.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                }
                            }
                            // bidsByNumber is listed in full each time, so with n entries there
                            // and m in amountsByNumber the rebuilt list has exactly n + m rows.
                            for (Map.Entry entry : (Set<Map.Entry>) ((TreeMap) activity.bidsByNumber).entrySet()) {
                                String key = (String) entry.getKey();
                                Pair bid = (Pair) entry.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            for (Map.Entry entry2 : (Set<Map.Entry>) ((TreeMap) activity.amountsByNumber).entrySet()) {
                                String key = (String) entry2.getKey();
                                Pair bid = (Pair) entry2.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            ((ConstraintLayout) activity.getBinding().summary.summaryLayout).setVisibility(View.VISIBLE);
                            activity.getBinding().resultView1.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView2.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView3.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView4.setVisibility(View.VISIBLE);
                            activity.getAdapter().setItems(SharedState.pending);
                            activity.updateTotals();
                        } else {
                            ConstraintLayout root = activity.getBinding().root;
                            SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
                    return;
                }
                // Choice 5: key "2" with btnSet2, otherwise the same steps as choice 0.
                case 5: {
                    if (StringUtils.pointCount(activity.getBinding().points) == 0) {
                        activity.getBinding().points.setError("Please Enter Points");
                    } else if (StringUtils.pointValue(activity.getBinding().points) <= 0) {
                        activity.getBinding().points.setError("Invalid Points");
                    } else {
                        activity.getBinding().btnSet2.setBackgroundResource(R.drawable.background_rounded_when_clicked);
                        JSONArray optJSONArray = spJsonObject.getJSONArray("2");
                        int length = optJSONArray.length();
                        int totalPoints = 0;
                        for (int arrayIndex = 0; arrayIndex < length; arrayIndex++) {
                            totalPoints = StringUtils.sumPoints(activity.getBinding().points, totalPoints);
                        }
                        if (totalPoints <= Double.parseDouble(activity.getTotalBalance())) {
                            SharedState.pending = new ArrayList<>();
                            int numMax = optJSONArray.length();
                            for (int arrayIndex2 = 0; arrayIndex2 < numMax; arrayIndex2++) {
                                if (StringUtils.isTextEqual(activity.getBinding().tvOpenClose, "Open")) {
                                    if (activity.bidsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                        Pair existingBid = (Pair) activity.bidsByNumber.get(optJSONArray.getString(arrayIndex2));
                                        int existingAmount = ((Number) existingBid.getFirst()).intValue();
                                        TreeMap treeMap = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, existingAmount);
                                        Object openClose = existingBid.getSecond();
                                        treeMap.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                    } else {
                                        TreeMap treeMap2 = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                        String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                        treeMap2.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                    }
                                } else if (activity.amountsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                    // The existing amountsByNumber entry for this number, read
                                    // before its amount is merged.
                                    Pair existingBid = (Pair) activity.amountsByNumber.get(optJSONArray.getString(arrayIndex2));
                                    int intValue = ((Number) existingBid.getFirst()).intValue();
                                    TreeMap treeMap3 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, intValue);
                                    Object openClose = existingBid.getSecond();
                                    treeMap3.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                } else {
                                    TreeMap treeMap4 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                    String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                    // New amountsByNumber entries carry the label text as it is at
                                    // click time; later label changes do not alter them.
                                    treeMap4.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                }
                            }
                            for (Map.Entry entry : (Set<Map.Entry>) ((TreeMap) activity.bidsByNumber).entrySet()) {
                                String key = (String) entry.getKey();
                                Pair bid = (Pair) entry.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            for (Map.Entry entry2 : (Set<Map.Entry>) ((TreeMap) activity.amountsByNumber).entrySet()) {
                                String key = (String) entry2.getKey();
                                Pair bid = (Pair) entry2.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            ((ConstraintLayout) activity.getBinding().summary.summaryLayout).setVisibility(View.VISIBLE);
                            activity.getBinding().resultView1.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView2.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView3.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView4.setVisibility(View.VISIBLE);
                            // setItems receives the whole combined list, so the adapter's rows
                            // follow the order built by the two loops above.
                            activity.getAdapter().setItems(SharedState.pending);
                            activity.updateTotals();
                        } else {
                            ConstraintLayout root = activity.getBinding().root;
                            SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
                    return;
                }
                // Choice 6: key "3" with btnSet3, otherwise the same steps as choice 0.
                case 6: {
                    if (StringUtils.pointCount(activity.getBinding().points) == 0) {
                        activity.getBinding().points.setError("Please Enter Points");
                    } else if (StringUtils.pointValue(activity.getBinding().points) <= 0) {
                        activity.getBinding().points.setError("Invalid Points");
                    } else {
                        activity.getBinding().btnSet3.setBackgroundResource(R.drawable.background_rounded_when_clicked);
                        JSONArray optJSONArray = spJsonObject.getJSONArray("3");
                        int length = optJSONArray.length();
                        int totalPoints = 0;
                        // Nothing is written to the maps or SharedState.pending before this loop
                        // ends and the balance check passes, so an exception from sumPoints leaves
                        // them as they were.
                        for (int arrayIndex = 0; arrayIndex < length; arrayIndex++) {
                            totalPoints = StringUtils.sumPoints(activity.getBinding().points, totalPoints);
                        }
                        if (totalPoints <= Double.parseDouble(activity.getTotalBalance())) {
                            SharedState.pending = new ArrayList<>();
                            int numMax = optJSONArray.length();
                            for (int arrayIndex2 = 0; arrayIndex2 < numMax; arrayIndex2++) {
                                if (StringUtils.isTextEqual(activity.getBinding().tvOpenClose, "Open")) {
                                    if (activity.bidsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                        Pair existingBid = (Pair) activity.bidsByNumber.get(optJSONArray.getString(arrayIndex2));
                                        int existingAmount = ((Number) existingBid.getFirst()).intValue();
                                        TreeMap treeMap = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, existingAmount);
                                        Object openClose = existingBid.getSecond();
                                        treeMap.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                    } else {
                                        TreeMap treeMap2 = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                        String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                        treeMap2.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                    }
                                } else if (activity.amountsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                    Pair existingBid = (Pair) activity.amountsByNumber.get(optJSONArray.getString(arrayIndex2));
                                    int intValue = ((Number) existingBid.getFirst()).intValue();
                                    TreeMap treeMap3 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, intValue);
                                    Object openClose = existingBid.getSecond();
                                    treeMap3.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                } else {
                                    TreeMap treeMap4 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                    String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                    treeMap4.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                }
                            }
                            // Rows are keyed by number, so a number found in this set and in an
                            // earlier one appears once in bidsByNumber with its merged amount, not
                            // once per set.
                            for (Map.Entry entry : (Set<Map.Entry>) ((TreeMap) activity.bidsByNumber).entrySet()) {
                                String key = (String) entry.getKey();
                                Pair bid = (Pair) entry.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            for (Map.Entry entry2 : (Set<Map.Entry>) ((TreeMap) activity.amountsByNumber).entrySet()) {
                                String key = (String) entry2.getKey();
                                Pair bid = (Pair) entry2.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            ((ConstraintLayout) activity.getBinding().summary.summaryLayout).setVisibility(View.VISIBLE);
                            activity.getBinding().resultView1.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView2.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView3.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView4.setVisibility(View.VISIBLE);
                            activity.getAdapter().setItems(SharedState.pending);
                            activity.updateTotals();
                        } else {
                            ConstraintLayout root = activity.getBinding().root;
                            SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
                    return;
                }
                // Choice 7: key "4" with btnSet4, otherwise the same steps as choice 0.
                case 7: {
                    if (StringUtils.pointCount(activity.getBinding().points) == 0) {
                        activity.getBinding().points.setError("Please Enter Points");
                    } else if (StringUtils.pointValue(activity.getBinding().points) <= 0) {
                        activity.getBinding().points.setError("Invalid Points");
                    } else {
                        activity.getBinding().btnSet4.setBackgroundResource(R.drawable.background_rounded_when_clicked);
                        JSONArray optJSONArray = spJsonObject.getJSONArray("4");
                        int length = optJSONArray.length();
                        int totalPoints = 0;
                        for (int arrayIndex = 0; arrayIndex < length; arrayIndex++) {
                            totalPoints = StringUtils.sumPoints(activity.getBinding().points, totalPoints);
                        }
                        if (totalPoints <= Double.parseDouble(activity.getTotalBalance())) {
                            SharedState.pending = new ArrayList<>();
                            int numMax = optJSONArray.length();
                            // Entries are handled in array order, which only matters for
                            // duplicates: the first occurrence inserts, and each later one merges
                            // into the amount stored so far.
                            for (int arrayIndex2 = 0; arrayIndex2 < numMax; arrayIndex2++) {
                                if (StringUtils.isTextEqual(activity.getBinding().tvOpenClose, "Open")) {
                                    if (activity.bidsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                        Pair existingBid = (Pair) activity.bidsByNumber.get(optJSONArray.getString(arrayIndex2));
                                        int existingAmount = ((Number) existingBid.getFirst()).intValue();
                                        TreeMap treeMap = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, existingAmount);
                                        Object openClose = existingBid.getSecond();
                                        treeMap.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                    } else {
                                        TreeMap treeMap2 = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                        String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                        treeMap2.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                    }
                                } else if (activity.amountsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                    Pair existingBid = (Pair) activity.amountsByNumber.get(optJSONArray.getString(arrayIndex2));
                                    int intValue = ((Number) existingBid.getFirst()).intValue();
                                    TreeMap treeMap3 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, intValue);
                                    Object openClose = existingBid.getSecond();
                                    treeMap3.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                } else {
                                    TreeMap treeMap4 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                    String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                    treeMap4.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                }
                            }
                            for (Map.Entry entry : (Set<Map.Entry>) ((TreeMap) activity.bidsByNumber).entrySet()) {
                                String key = (String) entry.getKey();
                                Pair bid = (Pair) entry.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            // Rows from amountsByNumber always follow the bidsByNumber rows,
                            // whatever order the sets were clicked in.
                            for (Map.Entry entry2 : (Set<Map.Entry>) ((TreeMap) activity.amountsByNumber).entrySet()) {
                                String key = (String) entry2.getKey();
                                Pair bid = (Pair) entry2.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            ((ConstraintLayout) activity.getBinding().summary.summaryLayout).setVisibility(View.VISIBLE);
                            activity.getBinding().resultView1.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView2.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView3.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView4.setVisibility(View.VISIBLE);
                            activity.getAdapter().setItems(SharedState.pending);
                            activity.updateTotals();
                        } else {
                            ConstraintLayout root = activity.getBinding().root;
                            SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
                    return;
                }
                // Choice 8: key "5" with btnSet5; it is the last explicit case before default.
                case 8: {
                    if (StringUtils.pointCount(activity.getBinding().points) == 0) {
                        activity.getBinding().points.setError("Please Enter Points");
                    } else if (StringUtils.pointValue(activity.getBinding().points) <= 0) {
                        activity.getBinding().points.setError("Invalid Points");
                    } else {
                        activity.getBinding().btnSet5.setBackgroundResource(R.drawable.background_rounded_when_clicked);
                        JSONArray optJSONArray = spJsonObject.getJSONArray("5");
                        int length = optJSONArray.length();
                        int totalPoints = 0;
                        for (int arrayIndex = 0; arrayIndex < length; arrayIndex++) {
                            totalPoints = StringUtils.sumPoints(activity.getBinding().points, totalPoints);
                        }
                        // On the low-balance path neither map nor SharedState.pending changes, so
                        // the rows the adapter was last given stay the ones from the last
                        // successful click.
                        if (totalPoints <= Double.parseDouble(activity.getTotalBalance())) {
                            SharedState.pending = new ArrayList<>();
                            int numMax = optJSONArray.length();
                            for (int arrayIndex2 = 0; arrayIndex2 < numMax; arrayIndex2++) {
                                if (StringUtils.isTextEqual(activity.getBinding().tvOpenClose, "Open")) {
                                    if (activity.bidsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                        Pair existingBid = (Pair) activity.bidsByNumber.get(optJSONArray.getString(arrayIndex2));
                                        int existingAmount = ((Number) existingBid.getFirst()).intValue();
                                        TreeMap treeMap = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, existingAmount);
                                        Object openClose = existingBid.getSecond();
                                        treeMap.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                    } else {
                                        TreeMap treeMap2 = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                        String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                        treeMap2.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                    }
                                } else if (activity.amountsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                    Pair existingBid = (Pair) activity.amountsByNumber.get(optJSONArray.getString(arrayIndex2));
                                    int intValue = ((Number) existingBid.getFirst()).intValue();
                                    TreeMap treeMap3 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, intValue);
                                    Object openClose = existingBid.getSecond();
                                    treeMap3.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                } else {
                                    TreeMap treeMap4 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                    String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                    treeMap4.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                }
                            }
                            for (Map.Entry entry : (Set<Map.Entry>) ((TreeMap) activity.bidsByNumber).entrySet()) {
                                String key = (String) entry.getKey();
                                Pair bid = (Pair) entry.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            for (Map.Entry entry2 : (Set<Map.Entry>) ((TreeMap) activity.amountsByNumber).entrySet()) {
                                String key = (String) entry2.getKey();
                                Pair bid = (Pair) entry2.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            ((ConstraintLayout) activity.getBinding().summary.summaryLayout).setVisibility(View.VISIBLE);
                            activity.getBinding().resultView1.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView2.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView3.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView4.setVisibility(View.VISIBLE);
                            // The adapter gets the combined list even when this click only merged
                            // amounts into numbers already present, so changed amounts show
                            // without any new rows.
                            activity.getAdapter().setItems(SharedState.pending);
                            activity.updateTotals();
                        } else {
                            ConstraintLayout root = activity.getBinding().root;
                            SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
                    return;
                }
                // Reached for choice 9 and for any value outside 0 to 8, negative ones included;
                // it uses key "6" with btnSet6.
                default: {
                    if (StringUtils.pointCount(activity.getBinding().points) == 0) {
                        activity.getBinding().points.setError("Please Enter Points");
                    } else if (StringUtils.pointValue(activity.getBinding().points) <= 0) {
                        activity.getBinding().points.setError("Invalid Points");
                    } else {
                        activity.getBinding().btnSet6.setBackgroundResource(R.drawable.background_rounded_when_clicked);
                        JSONArray optJSONArray = spJsonObject.getJSONArray("6");
                        int length = optJSONArray.length();
                        int totalPoints = 0;
                        for (int arrayIndex = 0; arrayIndex < length; arrayIndex++) {
                            totalPoints = StringUtils.sumPoints(activity.getBinding().points, totalPoints);
                        }
                        // Double.parseDouble trims leading and trailing whitespace, so a padded
                        // balance text still parses; a null balance throws NullPointerException
                        // instead.
                        if (totalPoints <= Double.parseDouble(activity.getTotalBalance())) {
                            SharedState.pending = new ArrayList<>();
                            int numMax = optJSONArray.length();
                            for (int arrayIndex2 = 0; arrayIndex2 < numMax; arrayIndex2++) {
                                if (StringUtils.isTextEqual(activity.getBinding().tvOpenClose, "Open")) {
                                    if (activity.bidsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                        Pair existingBid = (Pair) activity.bidsByNumber.get(optJSONArray.getString(arrayIndex2));
                                        int existingAmount = ((Number) existingBid.getFirst()).intValue();
                                        TreeMap treeMap = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, existingAmount);
                                        Object openClose = existingBid.getSecond();
                                        treeMap.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                    } else {
                                        TreeMap treeMap2 = activity.bidsByNumber;
                                        Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                        String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                        treeMap2.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                    }
                                } else if (activity.amountsByNumber.containsKey(optJSONArray.getString(arrayIndex2))) {
                                    Pair existingBid = (Pair) activity.amountsByNumber.get(optJSONArray.getString(arrayIndex2));
                                    int intValue = ((Number) existingBid.getFirst()).intValue();
                                    TreeMap treeMap3 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.mergePoints(activity.getBinding().points, intValue);
                                    Object openClose = existingBid.getSecond();
                                    treeMap3.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openClose));
                                } else {
                                    TreeMap treeMap4 = activity.amountsByNumber;
                                    Integer pointValue = StringUtils.parsePoints(activity.getBinding().points);
                                    String openCloseText = activity.getBinding().tvOpenClose.getText().toString();
                                    treeMap4.put(optJSONArray.getString(arrayIndex2), new Pair(pointValue, openCloseText));
                                }
                            }
                            // From this branch too, the list is rebuilt from both maps in full, so
                            // choosing set "6" lists every earlier set's bets as well.
                            for (Map.Entry entry : (Set<Map.Entry>) ((TreeMap) activity.bidsByNumber).entrySet()) {
                                String key = (String) entry.getKey();
                                Pair bid = (Pair) entry.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            for (Map.Entry entry2 : (Set<Map.Entry>) ((TreeMap) activity.amountsByNumber).entrySet()) {
                                String key = (String) entry2.getKey();
                                Pair bid = (Pair) entry2.getValue();
                                ArrayList<GameModel> pendingModels = SharedState.pending;
                                int amount = ((Number) bid.getFirst()).intValue();
                                String openClose = (String) bid.getSecond();
                                pendingModels.add(new GameModel(key, amount, openClose));
                            }
                            ((ConstraintLayout) activity.getBinding().summary.summaryLayout).setVisibility(View.VISIBLE);
                            activity.getBinding().resultView1.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView2.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView3.setVisibility(View.VISIBLE);
                            activity.getBinding().resultView4.setVisibility(View.VISIBLE);
                            activity.getAdapter().setItems(SharedState.pending);
                            // As in every branch, totals are updated only after the adapter has
                            // the rebuilt list.
                            activity.updateTotals();
                        } else {
                            ConstraintLayout root = activity.getBinding().root;
                            SnackbarUtils.show(root, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
                    // Last return of the switch; every path of onClick ends either here, at one of
                    // the other returns, or with an exception.
                    return;
                }
            }
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw here only tells the compiler the path ends, and
            // the JSONException itself, not a wrapper, reaches whoever dispatched the click.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged, since onClick cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no cast happens and the original
        // object is thrown; the RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
