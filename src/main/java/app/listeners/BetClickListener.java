/*
 * Handles a tap for one of ten digit groups: it reads a JSON array of number strings stored under
 * that digit's key, checks the entered points against the wallet balance, and merges one entry per
 * number into one of the activity's two pending maps. The map is chosen per number by whether the
 * session text matches "Open". After merging, it rebuilds the static SharedState.pending list from
 * both maps, shows the bet-list views, gives the list to the activity's adapter and then refreshes
 * the summary. The listener keeps no bet state of its own. All bets build up in the activity's
 * maps, so clicks on different groups add up. A JSONException from the lookup leaves onClick
 * unchecked and unwrapped.
 */
package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilalor.R;
import com.brilalor.app_data.app_model.GameModel;
import com.brilalor.app_ui.game_ui.DoublePanaBulkActivity;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.BetEntry;
import app.di.SharedState;
import app.input.StringUtils;
import app.util.SnackbarUtils;

public final class BetClickListener implements View.OnClickListener {
    /**
     * Source of the binding, balance, adapter and both pending maps that every group method reads
     * and writes; the listener never copies them, so changes made here are seen by the activity at
     * once.
     */
    public final DoublePanaBulkActivity activity;
    /**
     * Maps the keys "0" through "9" to arrays of number strings; a group method whose key is
     * absent or not an array fails in getJSONArray with JSONException, as org.json does.
     */
    public final JSONObject jsonData;
    /**
     * An ordinal chosen at construction, not the digit itself: 0 selects group 8, 1 selects 9, 2
     * through 8 select 0 through 6, and any other value selects 7.
     */
    public final int index;

    /**
     * Stores the three values as given and checks none of them, so a bad index or a missing key
     * only shows up on the first click.
     */
    public BetClickListener(DoublePanaBulkActivity activity,JSONObject jsonData, int index) {
        this.activity = activity;
        this.jsonData = jsonData;
        this.index = index;
    }

    /**
     * Runs exactly one group method per click; the view argument is not read, so the listener acts
     * the same whichever view it is attached to.
     */
    @Override
    public void onClick(View view) {
        // Only JSONException is caught here; other runtime exceptions, such as a parse failure on
        // the balance string, pass straight out of onClick.
        try {
            // For n in 0..8 the group digit is (n + 8) % 10; for example index 3 gives (3 + 8) %
            // 10 = 1, so placeBetGroup1 runs, reads key "1" and marks digit1.
            switch (index){
                case 0:
                    placeBetGroup8();
                    break;
                case 1:
                    placeBetGroup9();
                    break;
                case 2:
                    placeBetGroup0();
                    break;
                case 3:
                    placeBetGroup1();
                    break;
                case 4:
                    placeBetGroup2();
                    break;
                case 5:
                    placeBetGroup3();
                    break;
                case 6:
                    placeBetGroup4();
                    break;
                case 7:
                    placeBetGroup5();
                    break;
                case 8:
                    placeBetGroup6();
                    break;
                // Index 9 lands here and gets group 7, which matches (9 + 8) % 10 = 7, but
                // negative and larger indexes land here too, so no index value ever fails the
                // dispatch.
                default:
                    placeBetGroup7();
                    break;
            }
        } catch (JSONException th) {
            // onClick cannot declare a checked exception, so the JSONException goes through
            // rethrowUnchecked; the throw keyword in front is never reached at runtime and only
            // tells the compiler that control ends here.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is erased and unchecked, so the same exception object is
        // thrown as is; at the call site T is inferred as RuntimeException, which is why onClick
        // needs no throws clause, and no return value is ever produced.
        throw (T) thrown;
    }

    /**
     * Reached when index is 0. It validates the points field, marks digit8, costs group "8"
     * against the balance, merges each number into a pending map, then rebuilds and shows the full
     * bet list. Any failed check stops the method before the maps are touched.
     */
    private void placeBetGroup8() throws JSONException {
                    // The emptiness test comes first so an empty field gets its own message
                    // instead of reaching parsePoints; each click sets at most one of the two
                    // field errors.
                    if (StringUtils.getTextLength(activity.getBinding().pointsInput) == 0) {
                        activity.getBinding().pointsInput.setError("Please Enter Points");
                    } else if (StringUtils.parsePoints(activity.getBinding().pointsInput) <= 0) {
                        // A parse result of zero or less, for example 0 or -5, is refused here,
                        // before the balance is read or any view is changed.
                        activity.getBinding().pointsInput.setError("Invalid Points");
                    }else {
                            // The button is marked before the balance check, so it stays marked
                            // even when the low-balance snackbar is shown and no bet is added.
                            activity.getBinding().digit8.setBackgroundResource(R.drawable.background_rounded_when_clicked);
                        // Key "8" belongs to index 0; the array's elements become the map keys, so
                        // its contents decide which numbers are bet on.
                        JSONArray sp0THAKALAjsonArray =
                                jsonData.getJSONArray("8");
                        // make0 starts at zero and is passed through addPoints once per number in
                        // the group, so the cost grows with the group size; if addPoints adds the
                        // entered amount, 10 numbers at 5 points give 50, and an empty array
                        // leaves 0.
                        int make0 = 0;
                        for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                            make0 = StringUtils.addPoints(activity.getBinding().pointsInput, make0);
                        }
                        // The int cost is widened to double and compared with the parsed balance;
                        // equality passes, so a cost of 50 against a balance of "50" is accepted,
                        // while "49.5" is refused. A null or non-numeric balance throws from
                        // Double.parseDouble.
                        if (make0 <= Double.parseDouble(activity.getTotalBalance())) {
                            // The list is started fresh, not appended to, because the loops below
                            // rebuild it in full from both maps; keeping the old one would list
                            // earlier bets twice.
                            SharedState.pending = new ArrayList<>();
                            // Each element is processed on its own, so a number that appears twice
                            // in the array is merged twice into the same key.
                            for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                                // The session text is read again for every number; only text that
                                // isEqualText matches with "Open" goes to pendingNumbers, and
                                // every other text goes to pendingAmounts.
                                if (StringUtils.isEqualText(activity.getBinding().sessionText, "Open")) {
                                    // Keys are the number strings themselves, so the same number
                                    // reached from another group, or from a second click, lands on
                                    // the same entry.
                                    if (activity.pendingNumbers.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingNumbers.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        // This assert runs only when assertions are enabled;
                                        // otherwise a null value stored under the key fails on the
                                        // next line with NullPointerException.
                                        assert pending != null;
                                        // points is cast to Number, so a value of another type
                                        // throws ClassCastException; intValue drops any fractional
                                        // part, so 7.9 becomes 7.
                                        int existingPoints = ((Number) pending.points).intValue();
                                        // The new amount comes from updatePoints, given the field
                                        // and the old amount. The entry keeps its original label
                                        // even if the session text has changed since.
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        // A new BetEntry replaces the stored one instead of
                                        // changing it in place, so any other holder of the old
                                        // entry still sees the old amount.
                                        activity.pendingNumbers.put(thakalakey, new BetEntry(newPoints,pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        // A number seen for the first time takes its amount from
                                        // getPointsValue and its label from the current session
                                        // text.
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        activity.pendingNumbers.put(key, new BetEntry(points,betNumber));
                                    }
                                } else {
                                    // The second map is kept apart from the first, so one number
                                    // can sit in both maps at once with different labels and
                                    // amounts.
                                    if (activity.pendingAmounts.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingAmounts.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        // Same merge rule as the "Open" branch, applied to
                                        // pendingAmounts; the stored label is kept, not replaced
                                        // by the current session text.
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        activity.pendingAmounts.put(thakalakey,new BetEntry(newPoints, pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        // The label written here is whatever the session text
                                        // shows, which by this branch is text other than "Open".
                                        activity.pendingAmounts.put(key, new BetEntry(points,betNumber));
                                    }
                                }

                            }
                            // Every entry in both maps is copied, not just this group's numbers,
                            // so the list shows all bets made so far; pendingNumbers rows come
                            // before pendingAmounts rows.
                            for (Map.Entry<String, BetEntry> entry : activity.pendingNumbers.entrySet()) {
                                // Each row takes the key, the points as an int and the label; the
                                // label is cast to String, so a label of another type throws
                                // ClassCastException.
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            for (Map.Entry<String, BetEntry> entry : activity.pendingAmounts.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            ((ConstraintLayout) activity.getBinding().includedLayout.container).setVisibility(View.VISIBLE);
                            // The container and these four views are set visible on every accepted
                            // click; after the first one this changes nothing.
                            activity.getBinding().betsHeader.setVisibility(View.VISIBLE);
                            activity.getBinding().betsRecycler.setVisibility(View.VISIBLE);
                            activity.getBinding().betsSummary.setVisibility(View.VISIBLE);
                            activity.getBinding().submitButton.setVisibility(View.VISIBLE);
                            // Update RecyclerView
                            (activity.getAdapter()).setItems(SharedState.pending);
                            // Update totals
                            activity.updateSummary();
                        } else {
                            // On refusal the maps and SharedState.pending are left as they were,
                            // so the list and summary keep showing the earlier bets.
                            SnackbarUtils.showSnackbar(activity.getBinding().rootLayout, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
    }

    /**
     * Reached when index is 1; the same validation, costing, merge and rebuild as placeBetGroup8,
     * applied to key "9" and digit9.
     */
    private void placeBetGroup9() throws JSONException {

                    // An empty field ends the click here with an error, with no change to the
                    // button, the maps or the list.
                    if (StringUtils.getTextLength(activity.getBinding().pointsInput) == 0) {
                        activity.getBinding().pointsInput.setError("Please Enter Points");

                    } else if (StringUtils.parsePoints(activity.getBinding().pointsInput) <= 0) {
                        // Zero or negative amounts are refused before the group is read, so a
                        // missing key "9" goes unnoticed until valid points are entered.
                        activity.getBinding().pointsInput.setError("Invalid Points");
                    }else {
                            // Marked before the affordability check, so a refused click still
                            // leaves digit9 highlighted.
                            activity.getBinding().digit9.setBackgroundResource(R.drawable.background_rounded_when_clicked);

                        JSONArray sp0THAKALAjsonArray =
                                jsonData.getJSONArray("9");
                        // With g numbers in group "9", addPoints is called g times in a row, each
                        // time given the running value; if it adds the entered amount, 12 numbers
                        // at 10 points give 120.
                        int make0 = 0;
                        for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                            make0 = StringUtils.addPoints(activity.getBinding().pointsInput, make0);
                        }
                        // A cost of 120 passes against a balance of "120" or "120.0" and is
                        // refused against "119.99".
                        if (make0 <= Double.parseDouble(activity.getTotalBalance())) {
                            // The old list object is dropped, not cleared, so code still holding
                            // it keeps its previous contents.
                            SharedState.pending = new ArrayList<>();
                            for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                                // Routing is decided per number, so the target map depends on the
                                // session text at the moment of the click.
                                if (StringUtils.isEqualText(activity.getBinding().sessionText, "Open")) {
                                    if (activity.pendingNumbers.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingNumbers.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        // No assert precedes this line in this branch; a null
                                        // value stored under the key throws NullPointerException
                                        // at the cast.
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        // The updated entry keeps pending.label, so earlier bets
                                        // on this number keep the label they were first stored
                                        // with.
                                        activity.pendingNumbers.put(thakalakey, new BetEntry(newPoints,pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        activity.pendingNumbers.put(key, new BetEntry(points,betNumber));
                                    }
                                } else {
                                    // Same existing-key test as above, made against
                                    // pendingAmounts, so the two maps never merge with each other.
                                    if (activity.pendingAmounts.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingAmounts.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        activity.pendingAmounts.put(thakalakey,new BetEntry(newPoints, pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        activity.pendingAmounts.put(key, new BetEntry(points,betNumber));
                                    }
                                }
                            }
                            // Rebuilt from the whole of both maps, so clicking group "9" after
                            // group "8" lists both groups' numbers together.
                            for (Map.Entry<String, BetEntry> entry : activity.pendingNumbers.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            for (Map.Entry<String, BetEntry> entry : activity.pendingAmounts.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            ((ConstraintLayout) activity.getBinding().includedLayout.container).setVisibility(View.VISIBLE);
                            activity.getBinding().betsHeader.setVisibility(View.VISIBLE);
                            activity.getBinding().betsRecycler.setVisibility(View.VISIBLE);
                            activity.getBinding().betsSummary.setVisibility(View.VISIBLE);
                            activity.getBinding().submitButton.setVisibility(View.VISIBLE);
                            // Update RecyclerView
                            (activity.getAdapter()).setItems(SharedState.pending);
                            // Update totals
                            activity.updateSummary();
                        } else {
                            // The balance here is read once per click, so a balance that changes
                            // between clicks is picked up on the next one.
                            SnackbarUtils.showSnackbar(activity.getBinding().rootLayout, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
    }
    /**
     * Reached when index is 2; costs and merges the numbers under key "0" and marks digit0,
     * following the same order of checks as the other groups.
     */
    private void placeBetGroup0() throws JSONException {

                    if (StringUtils.getTextLength(activity.getBinding().pointsInput) == 0) {
                        // Setting the error is the only effect of an empty field; no earlier
                        // highlight is undone.
                        activity.getBinding().pointsInput.setError("Please Enter Points");

                    } else if (StringUtils.parsePoints(activity.getBinding().pointsInput) <= 0) {
                        activity.getBinding().pointsInput.setError("Invalid Points");
                    }else {
                            // The highlight is set but never cleared by this listener, so it
                            // builds up across clicks on different digits.
                            activity.getBinding().digit0.setBackgroundResource(R.drawable.background_rounded_when_clicked);

                        // getJSONArray throws JSONException if "0" is missing or not an array, and
                        // onClick passes it on unchecked.
                        JSONArray sp0THAKALAjsonArray =
                                jsonData.getJSONArray("0");
                        // The cost depends only on how many entries the array has and on the
                        // field, not on the number strings themselves.
                        int make0 = 0;
                        for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                            make0 = StringUtils.addPoints(activity.getBinding().pointsInput, make0);
                        }
                        // Both the balance check and the merge use the same array, so the cost
                        // checked covers exactly the numbers merged below.
                        if (make0 <= Double.parseDouble(activity.getTotalBalance())) {
                            SharedState.pending = new ArrayList<>();
                            for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                                // A session text other than "Open" still produces bets, routed to
                                // pendingAmounts rather than refused.
                                if (StringUtils.isEqualText(activity.getBinding().sessionText, "Open")) {
                                    if (activity.pendingNumbers.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingNumbers.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        // With assertions off this line has no effect, and the
                                        // cast below is what fails on a null entry.
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        activity.pendingNumbers.put(thakalakey, new BetEntry(newPoints,pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        // A fresh entry starts from getPointsValue alone and
                                        // ignores make0, which was only used for the balance
                                        // check.
                                        activity.pendingNumbers.put(key, new BetEntry(points,betNumber));
                                    }
                                } else {
                                    if (activity.pendingAmounts.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingAmounts.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        // The merged entry replaces the old one under the same
                                        // key, so the map's size does not grow for repeat numbers.
                                        activity.pendingAmounts.put(thakalakey,new BetEntry(newPoints, pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        activity.pendingAmounts.put(key, new BetEntry(points,betNumber));
                                    }
                                }
                            }
                            // The list's row count equals the combined sizes of both maps, not the
                            // size of group "0".
                            for (Map.Entry<String, BetEntry> entry : activity.pendingNumbers.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            for (Map.Entry<String, BetEntry> entry : activity.pendingAmounts.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            ((ConstraintLayout) activity.getBinding().includedLayout.container).setVisibility(View.VISIBLE);
                            activity.getBinding().betsHeader.setVisibility(View.VISIBLE);
                            activity.getBinding().betsRecycler.setVisibility(View.VISIBLE);
                            activity.getBinding().betsSummary.setVisibility(View.VISIBLE);
                            activity.getBinding().submitButton.setVisibility(View.VISIBLE);
                            // Update RecyclerView
                            (activity.getAdapter()).setItems(SharedState.pending);
                            // Update totals
                            activity.updateSummary();
                        } else {
                            // No view is hidden on refusal; bet views shown by an earlier click
                            // stay visible.
                            SnackbarUtils.showSnackbar(activity.getBinding().rootLayout, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
    }
    /**
     * Reached when index is 3; handles key "1" and digit1, reading the group once for the cost and
     * again for the merge.
     */
    private void placeBetGroup1() throws JSONException {

                    if (StringUtils.getTextLength(activity.getBinding().pointsInput) == 0) {
                        // Empty text stops the click before any JSON is read, so a missing key "1"
                        // raises no exception on this path.
                        activity.getBinding().pointsInput.setError("Please Enter Points");

                    } else if (StringUtils.parsePoints(activity.getBinding().pointsInput) <= 0) {
                        // A non-positive amount is refused with a field error only; the wallet
                        // balance is never parsed on this path.
                        activity.getBinding().pointsInput.setError("Invalid Points");
                    }else {
                            // digit1 is marked before the balance check, so a refused click still
                            // leaves it highlighted.
                            activity.getBinding().digit1.setBackgroundResource(R.drawable.background_rounded_when_clicked);
                        // The balance check uses the size of group "1"
                        JSONArray arrayA =
                                jsonData.getJSONArray("1");
                        int make0 = 0;
                        // Only arrayA's length is used in this loop; its elements are never read.
                        for (int d = 0; d < arrayA.length(); d++) {
                            make0 = StringUtils.addPoints(activity.getBinding().pointsInput, make0);
                        }
                        // The comparison includes equality, so a cost equal to the parsed balance
                        // is accepted.
                        if (make0 <= Double.parseDouble(activity.getTotalBalance())) {
                            // The shared list is replaced only once the balance check passes, so
                            // a refused click keeps the previous list.
                            SharedState.pending = new ArrayList<>();
                            // Group "1" is read again here, once the balance check passes.
                            JSONArray sp0THAKALAjsonArray =
                                    jsonData.getJSONArray("1");
                            // The loop bound comes from the second read of key "1", so the cost
                            // checked above and the numbers merged here come from the same key.
                            for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                                // Text is matched per number against "Open", choosing between the
                                // two pending maps.
                                if (StringUtils.isEqualText(activity.getBinding().sessionText, "Open")) {
                                    if (activity.pendingNumbers.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingNumbers.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        // The key is taken from the array, so a repeat click on
                                        // group "1" raises every number's amount instead of adding
                                        // new rows.
                                        activity.pendingNumbers.put(thakalakey, new BetEntry(newPoints,pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        // The label stored is the session text at this moment and
                                        // is kept through later merges of the same number.
                                        activity.pendingNumbers.put(key, new BetEntry(points,betNumber));
                                    }
                                } else {
                                    if (activity.pendingAmounts.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingAmounts.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        // Same merge for pendingAmounts; the entry's earlier label
                                        // wins over the current session text.
                                        activity.pendingAmounts.put(thakalakey,new BetEntry(newPoints, pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        // A new key is added only to pendingAmounts here;
                                        // pendingNumbers is not touched for this number.
                                        activity.pendingAmounts.put(key, new BetEntry(points,betNumber));
                                    }
                                }
                            }
                            // Both maps are read in full, so bets from other groups appear in the
                            // list built after a group "1" click.
                            for (Map.Entry<String, BetEntry> entry : activity.pendingNumbers.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            for (Map.Entry<String, BetEntry> entry : activity.pendingAmounts.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            ((ConstraintLayout) activity.getBinding().includedLayout.container).setVisibility(View.VISIBLE);
                            activity.getBinding().betsHeader.setVisibility(View.VISIBLE);
                            activity.getBinding().betsRecycler.setVisibility(View.VISIBLE);
                            activity.getBinding().betsSummary.setVisibility(View.VISIBLE);
                            activity.getBinding().submitButton.setVisibility(View.VISIBLE);
                            // Update RecyclerView
                            (activity.getAdapter()).setItems(SharedState.pending);
                            // Update totals
                            activity.updateSummary();
                        } else {
                            // A refused click still leaves digit1 marked, because the highlight
                            // was set before the check.
                            SnackbarUtils.showSnackbar(activity.getBinding().rootLayout, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
    }
    /**
     * Reached when index is 4; processes key "2" and marks digit2, with the same order of checks
     * and updates as the other groups.
     */
    private void placeBetGroup2() throws JSONException {

                    if (StringUtils.getTextLength(activity.getBinding().pointsInput) == 0) {
                        // This branch and the next each end the click with just a field error.
                        activity.getBinding().pointsInput.setError("Please Enter Points");

                    } else if (StringUtils.parsePoints(activity.getBinding().pointsInput) <= 0) {
                        activity.getBinding().pointsInput.setError("Invalid Points");
                    }else {
                            // The drawable is set directly on digit2; this listener never resets
                            // it.
                            activity.getBinding().digit2.setBackgroundResource(R.drawable.background_rounded_when_clicked);

                        JSONArray sp0THAKALAjsonArray =
                                jsonData.getJSONArray("2");
                        // If addPoints adds the entered amount, 3 numbers at 20 points give 60
                        // before the comparison.
                        int make0 = 0;
                        for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                            make0 = StringUtils.addPoints(activity.getBinding().pointsInput, make0);
                        }
                        // A balance string such as "59" refuses that 60-point example; "60"
                        // accepts it.
                        if (make0 <= Double.parseDouble(activity.getTotalBalance())) {
                            SharedState.pending = new ArrayList<>();
                            for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                                // Sessions other than "Open" are still accepted and go to the
                                // second map.
                                if (StringUtils.isEqualText(activity.getBinding().sessionText, "Open")) {
                                    if (activity.pendingNumbers.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingNumbers.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        // The existing label is carried into the new entry; only
                                        // the amount changes.
                                        activity.pendingNumbers.put(thakalakey, new BetEntry(newPoints,pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        // New keys in pendingNumbers take the session text as
                                        // their label.
                                        activity.pendingNumbers.put(key, new BetEntry(points,betNumber));
                                    }
                                } else {
                                    // Lookups in pendingAmounts use the same number strings as
                                    // keys as pendingNumbers does.
                                    if (activity.pendingAmounts.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingAmounts.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        // Replacing the entry means the old BetEntry object is no
                                        // longer in the map after this line.
                                        activity.pendingAmounts.put(thakalakey,new BetEntry(newPoints, pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        activity.pendingAmounts.put(key, new BetEntry(points,betNumber));
                                    }
                                }
                            }
                            // Adding rows from pendingNumbers first fixes that block's place ahead
                            // of the pendingAmounts rows.
                            for (Map.Entry<String, BetEntry> entry : activity.pendingNumbers.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            for (Map.Entry<String, BetEntry> entry : activity.pendingAmounts.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            ((ConstraintLayout) activity.getBinding().includedLayout.container).setVisibility(View.VISIBLE);
                            // Making views visible again after earlier clicks has no effect beyond
                            // the first time.
                            activity.getBinding().betsHeader.setVisibility(View.VISIBLE);
                            activity.getBinding().betsRecycler.setVisibility(View.VISIBLE);
                            activity.getBinding().betsSummary.setVisibility(View.VISIBLE);
                            activity.getBinding().submitButton.setVisibility(View.VISIBLE);
                            // Update RecyclerView
                            (activity.getAdapter()).setItems(SharedState.pending);
                            // Update totals
                            activity.updateSummary();
                        } else {
                            // A refusal here leaves earlier bets untouched; only this click is
                            // dropped.
                            SnackbarUtils.showSnackbar(activity.getBinding().rootLayout, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
    }
    /**
     * Reached when index is 5; handles key "3" and digit3.
     */
    private void placeBetGroup3() throws JSONException {

                    if (StringUtils.getTextLength(activity.getBinding().pointsInput) == 0) {
                        // No JSON or balance is read when the field is empty.
                        activity.getBinding().pointsInput.setError("Please Enter Points");

                    } else if (StringUtils.parsePoints(activity.getBinding().pointsInput) <= 0) {
                        activity.getBinding().pointsInput.setError("Invalid Points");
                    }else {
                            // The highlight is the first visible change after validation, set even
                            // if the balance check later fails.
                            activity.getBinding().digit3.setBackgroundResource(R.drawable.background_rounded_when_clicked);

                        JSONArray sp0THAKALAjsonArray =
                                jsonData.getJSONArray("3");
                        // make0 is an int; the running value comes back from addPoints on each
                        // pass and is compared with the balance only after the loop ends.
                        int make0 = 0;
                        for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                            make0 = StringUtils.addPoints(activity.getBinding().pointsInput, make0);
                        }
                        // The balance is parsed again on each click, not cached by this listener.
                        if (make0 <= Double.parseDouble(activity.getTotalBalance())) {
                            SharedState.pending = new ArrayList<>();
                            for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                                // Each number's routing depends on the session text, read anew
                                // inside the loop.
                                if (StringUtils.isEqualText(activity.getBinding().sessionText, "Open")) {
                                    if (activity.pendingNumbers.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingNumbers.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        // Merged amounts for group "3" numbers come from
                                        // updatePoints with the previous amount, so repeat clicks
                                        // build on earlier ones.
                                        activity.pendingNumbers.put(thakalakey, new BetEntry(newPoints,pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        // A first bet on a number stores getPointsValue's result
                                        // with the session text as label.
                                        activity.pendingNumbers.put(key, new BetEntry(points,betNumber));

                                    }
                                } else {
                                    // The existing-key check in pendingAmounts is independent of
                                    // any entry for the same number in pendingNumbers.
                                    if (activity.pendingAmounts.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingAmounts.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        // The stored label is reused, so a number first bet under
                                        // one session text keeps that text.
                                        activity.pendingAmounts.put(thakalakey, new BetEntry(newPoints, pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        activity.pendingAmounts.put(key, new BetEntry(points,betNumber));

                                    }
                                }
                            }
                            // The adapter receives all pending bets, rebuilt in full on this
                            // click.
                            for (Map.Entry<String, BetEntry> entry : activity.pendingNumbers.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            for (Map.Entry<String, BetEntry> entry : activity.pendingAmounts.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            ((ConstraintLayout) activity.getBinding().includedLayout.container).setVisibility(View.VISIBLE);
                            activity.getBinding().betsHeader.setVisibility(View.VISIBLE);
                            activity.getBinding().betsRecycler.setVisibility(View.VISIBLE);
                            activity.getBinding().betsSummary.setVisibility(View.VISIBLE);
                            activity.getBinding().submitButton.setVisibility(View.VISIBLE);
                            // Update RecyclerView
                            (activity.getAdapter()).setItems(SharedState.pending);
                            // Update totals
                            activity.updateSummary();
                        } else {
                            // On refusal no adapter or summary update happens, so the screen keeps
                            // showing the previous totals.
                            SnackbarUtils.showSnackbar(activity.getBinding().rootLayout, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
    }
    /**
     * Reached when index is 6; covers key "4" and digit4, with the same checks and updates as the
     * other groups.
     */
    private void placeBetGroup4() throws JSONException {

                    if (StringUtils.getTextLength(activity.getBinding().pointsInput) == 0) {
                        // Empty input sets an error and nothing else.
                        activity.getBinding().pointsInput.setError("Please Enter Points");

                    } else if (StringUtils.parsePoints(activity.getBinding().pointsInput) <= 0) {
                        activity.getBinding().pointsInput.setError("Invalid Points");
                    }else {
                            // Only digit4 is changed; other digits keep whatever background they
                            // already had.
                            activity.getBinding().digit4.setBackgroundResource(R.drawable.background_rounded_when_clicked);

                        JSONArray sp0THAKALAjsonArray =
                                jsonData.getJSONArray("4");
                        // An empty group "4" array makes make0 zero, so the click passes against
                        // any balance of zero or more and adds no bets.
                        int make0 = 0;
                        for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                            make0 = StringUtils.addPoints(activity.getBinding().pointsInput, make0);
                        }
                        // Passing here commits the click: the list is replaced and every number in
                        // group "4" is merged.
                        if (make0 <= Double.parseDouble(activity.getTotalBalance())) {
                            SharedState.pending = new ArrayList<>();
                            for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                                // The text check is repeated per element even though the text
                                // cannot change between passes of this loop.
                                if (StringUtils.isEqualText(activity.getBinding().sessionText, "Open")) {
                                    if (activity.pendingNumbers.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingNumbers.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        activity.pendingNumbers.put(thakalakey, new BetEntry(newPoints,pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        // New keys in pendingNumbers are labelled with the session
                                        // text shown at this click.
                                        activity.pendingNumbers.put(key, new BetEntry(points,betNumber));
                                    }
                                } else {
                                    // Non-"Open" sessions route here; a number can therefore have
                                    // a row under each label.
                                    if (activity.pendingAmounts.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingAmounts.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        activity.pendingAmounts.put(thakalakey, new BetEntry(newPoints, pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        // pendingAmounts grows by one key for each number not yet
                                        // in it.
                                        activity.pendingAmounts.put(key, new BetEntry(points,betNumber));
                                    }
                                }

                            }
                            // The list keeps one row per key per map, so duplicates inside the
                            // group array do not produce duplicate rows.
                            for (Map.Entry<String, BetEntry> entry : activity.pendingNumbers.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            for (Map.Entry<String, BetEntry> entry : activity.pendingAmounts.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            ((ConstraintLayout) activity.getBinding().includedLayout.container).setVisibility(View.VISIBLE);
                            activity.getBinding().betsHeader.setVisibility(View.VISIBLE);
                            activity.getBinding().betsRecycler.setVisibility(View.VISIBLE);
                            activity.getBinding().betsSummary.setVisibility(View.VISIBLE);
                            activity.getBinding().submitButton.setVisibility(View.VISIBLE);
                            // Update RecyclerView
                            (activity.getAdapter()).setItems(SharedState.pending);
                            // Update totals
                            activity.updateSummary();
                        } else {
                            // A refusal changes nothing but the snackbar and the digit4 highlight
                            // set earlier.
                            SnackbarUtils.showSnackbar(activity.getBinding().rootLayout, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
    }
    /**
     * Reached when index is 7; covers key "5" and digit5.
     */
    private void placeBetGroup5() throws JSONException {

                    if (StringUtils.getTextLength(activity.getBinding().pointsInput) == 0) {
                        // The empty check leaves the other views untouched.
                        activity.getBinding().pointsInput.setError("Please Enter Points");

                    } else if (StringUtils.parsePoints(activity.getBinding().pointsInput) <= 0) {
                        activity.getBinding().pointsInput.setError("Invalid Points");
                    }else {
                            // digit5 stays highlighted until something outside this listener
                            // changes it.
                            activity.getBinding().digit5.setBackgroundResource(R.drawable.background_rounded_when_clicked);

                        JSONArray sp0THAKALAjsonArray =
                                jsonData.getJSONArray("5");
                        // The loop runs once per element of group "5" and never reads the elements
                        // themselves.
                        int make0 = 0;
                        for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                            make0 = StringUtils.addPoints(activity.getBinding().pointsInput, make0);
                        }
                        // Passing the check leads to the merge; failing it leads only to the
                        // snackbar.
                        if (make0 <= Double.parseDouble(activity.getTotalBalance())) {
                            SharedState.pending = new ArrayList<>();
                            for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                                // Text matching "Open" selects pendingNumbers; anything else
                                // selects pendingAmounts.
                                if (StringUtils.isEqualText(activity.getBinding().sessionText, "Open")) {
                                    if (activity.pendingNumbers.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingNumbers.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        // The merged entry keeps its first label and takes the
                                        // amount from updatePoints.
                                        activity.pendingNumbers.put(thakalakey, new BetEntry(newPoints,pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        activity.pendingNumbers.put(key, new BetEntry(points,betNumber));
                                    }
                                } else {
                                    // The existence check here uses pendingAmounts only.
                                    if (activity.pendingAmounts.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingAmounts.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        activity.pendingAmounts.put(thakalakey, new BetEntry(newPoints, pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        // A first-time number gets the current points value and
                                        // the session text as its label.
                                        activity.pendingAmounts.put(key, new BetEntry(points,betNumber));
                                    }
                                }

                            }
                            // Numbers from all earlier clicks are copied again along with group
                            // "5".
                            for (Map.Entry<String, BetEntry> entry : activity.pendingNumbers.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            for (Map.Entry<String, BetEntry> entry : activity.pendingAmounts.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            ((ConstraintLayout) activity.getBinding().includedLayout.container).setVisibility(View.VISIBLE);
                            activity.getBinding().betsHeader.setVisibility(View.VISIBLE);
                            activity.getBinding().betsRecycler.setVisibility(View.VISIBLE);
                            activity.getBinding().betsSummary.setVisibility(View.VISIBLE);
                            activity.getBinding().submitButton.setVisibility(View.VISIBLE);
                            // Update RecyclerView
                            (activity.getAdapter()).setItems(SharedState.pending);
                            // Update totals
                            activity.updateSummary();
                        } else {
                            // The snackbar is the only feedback on refusal; the field shows no
                            // error.
                            SnackbarUtils.showSnackbar(activity.getBinding().rootLayout, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
    }
    /**
     * Reached when index is 8; covers key "6" and digit6, the last index handled by an explicit
     * case.
     */
    private void placeBetGroup6() throws JSONException {

                    if (StringUtils.getTextLength(activity.getBinding().pointsInput) == 0) {
                        // An empty field is reported before parsePoints is called.
                        activity.getBinding().pointsInput.setError("Please Enter Points");

                    } else if (StringUtils.parsePoints(activity.getBinding().pointsInput) <= 0) {
                        activity.getBinding().pointsInput.setError("Invalid Points");
                    }else {
                            // digit6 is marked even if the cost later proves too high.
                            activity.getBinding().digit6.setBackgroundResource(R.drawable.background_rounded_when_clicked);

                        JSONArray sp0THAKALAjsonArray =
                                jsonData.getJSONArray("6");
                        // The cost grows with group "6"'s length, one addPoints pass per number.
                        int make0 = 0;
                        for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                            make0 = StringUtils.addPoints(activity.getBinding().pointsInput, make0);
                        }
                        // Exact equality with the parsed balance still passes.
                        if (make0 <= Double.parseDouble(activity.getTotalBalance())) {
                            SharedState.pending = new ArrayList<>();
                            for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                                if (StringUtils.isEqualText(activity.getBinding().sessionText, "Open")) {
                                    if (activity.pendingNumbers.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingNumbers.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        activity.pendingNumbers.put(thakalakey, new BetEntry(newPoints,pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        // The new entry in pendingNumbers has this click's amount
                                        // and session text.
                                        activity.pendingNumbers.put(key, new BetEntry(points,betNumber));
                                    }
                                } else {
                                    // The map is chosen per number, but within one click every
                                    // number goes to the same map, because the session text is
                                    // read in a tight loop.
                                    if (activity.pendingAmounts.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingAmounts.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        activity.pendingAmounts.put(thakalakey, new BetEntry(newPoints, pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        activity.pendingAmounts.put(key, new BetEntry(points,betNumber));
                                    }
                                }
                            }
                            // pendingNumbers rows are added first, then pendingAmounts rows, on
                            // every accepted click.
                            for (Map.Entry<String, BetEntry> entry : activity.pendingNumbers.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            for (Map.Entry<String, BetEntry> entry : activity.pendingAmounts.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            ((ConstraintLayout) activity.getBinding().includedLayout.container).setVisibility(View.VISIBLE);
                            activity.getBinding().betsHeader.setVisibility(View.VISIBLE);
                            activity.getBinding().betsRecycler.setVisibility(View.VISIBLE);
                            activity.getBinding().betsSummary.setVisibility(View.VISIBLE);
                            activity.getBinding().submitButton.setVisibility(View.VISIBLE);
                            // Update RecyclerView
                            (activity.getAdapter()).setItems(SharedState.pending);
                            // Update totals
                            activity.updateSummary();
                        } else {
                            // Nothing is rolled back on refusal, because nothing in the maps or
                            // list was changed before this point.
                            SnackbarUtils.showSnackbar(activity.getBinding().rootLayout, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
    }
    /**
     * Reached when index is 9 or any value outside 0..8, so every unmatched index ends up placing
     * bets on group "7".
     */
    private void placeBetGroup7() throws JSONException {

                    if (StringUtils.getTextLength(activity.getBinding().pointsInput) == 0) {
                        // An empty field stops the method before any group is read.
                        activity.getBinding().pointsInput.setError("Please Enter Points");

                    } else if (StringUtils.parsePoints(activity.getBinding().pointsInput) <= 0) {
                        activity.getBinding().pointsInput.setError("Invalid Points");
                    }else {
                            // digit7 is marked for any unmatched index, not only for index 9.
                            activity.getBinding().digit7.setBackgroundResource(R.drawable.background_rounded_when_clicked);

                        JSONArray sp0THAKALAjsonArray =
                                jsonData.getJSONArray("7");
                        // The loop counts group "7"'s numbers through addPoints to get the cost.
                        int make0 = 0;
                        for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                            make0 = StringUtils.addPoints(activity.getBinding().pointsInput, make0);
                        }
                        // Group "7" bets are added only if the whole group's cost fits the
                        // balance; no partial merge happens.
                        if (make0 <= Double.parseDouble(activity.getTotalBalance())) {
                            SharedState.pending = new ArrayList<>();
                            for (int d = 0; d < sp0THAKALAjsonArray.length(); d++) {
                                // The session text decides the target map for each number in turn.
                                if (StringUtils.isEqualText(activity.getBinding().sessionText, "Open")) {
                                    if (activity.pendingNumbers.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingNumbers.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        // A repeat number keeps its first label and takes its
                                        // amount from updatePoints.
                                        activity.pendingNumbers.put(thakalakey, new BetEntry(newPoints,pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        activity.pendingNumbers.put(key, new BetEntry(points,betNumber));

                                    }
                                } else {
                                    // pendingAmounts is checked separately, so a number in
                                    // pendingNumbers counts as new here.
                                    if (activity.pendingAmounts.containsKey(sp0THAKALAjsonArray.getString(d))) {
                                        BetEntry pending = activity.pendingAmounts.get(sp0THAKALAjsonArray.getString(d));
                                        // If the number exists, add points to existing value
                                        String thakalakey = sp0THAKALAjsonArray.getString(d);
                                        assert pending != null;
                                        int existingPoints = ((Number) pending.points).intValue();
                                        Integer newPoints = StringUtils.updatePoints(activity.getBinding().pointsInput, existingPoints);
                                        activity.pendingAmounts.put(thakalakey, new BetEntry(newPoints, pending.label));
                                    } else {
                                        String key = sp0THAKALAjsonArray.getString(d);
                                        Integer points = StringUtils.getPointsValue(activity.getBinding().pointsInput);
                                        String betNumber = activity.getBinding().sessionText.getText().toString();
                                        // The new entry's label is the session text at the time of
                                        // this click.
                                        activity.pendingAmounts.put(key, new BetEntry(points, betNumber));
                                    }
                                }

                            }
                            // The final list again covers every pending bet from both maps, not
                            // only group "7".
                            for (Map.Entry<String, BetEntry> entry : activity.pendingNumbers.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            for (Map.Entry<String, BetEntry> entry : activity.pendingAmounts.entrySet()) {
                                SharedState.pending.add(new GameModel(entry.getKey(), ((Number) entry.getValue().points).intValue(),(String) entry.getValue().label));
                            }
                            ((ConstraintLayout) activity.getBinding().includedLayout.container).setVisibility(View.VISIBLE);
                            // The header, recycler, summary and submit button are all shown once
                            // any click succeeds.
                            activity.getBinding().betsHeader.setVisibility(View.VISIBLE);
                            activity.getBinding().betsRecycler.setVisibility(View.VISIBLE);
                            activity.getBinding().betsSummary.setVisibility(View.VISIBLE);
                            activity.getBinding().submitButton.setVisibility(View.VISIBLE);
                            // Update RecyclerView
                            (activity.getAdapter()).setItems(SharedState.pending);
                            // Update totals
                            activity.updateSummary();
                        } else {
                            // After a refusal the earlier list, maps and summary stay as they
                            // were.
                            SnackbarUtils.showSnackbar(activity.getBinding().rootLayout, "Your wallet balance is Low, Please add fund", 2000);
                        }
                    }
    }




}
