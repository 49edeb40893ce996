// Stand-in for the app's backend (a game's server that can't be had here), written for this project.
// Markets of the three game types (1 main, 2 starline, 3 jackpot), their rates, bids and results.
package standin;

import static standin.StandInServer.map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Call;
import standin.StandInServer.Refusal;

final class Markets {
    /** One market; open and close say whether each session still takes bids. */
    static final class Market {
        final int id, type;
        final String name, openTime, closeTime;
        boolean open = true, close = true;
        final Map<LocalDate, String[]> results = new HashMap<>();

        Market(int id, int type, String name, String openTime, String closeTime) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.openTime = openTime;
            this.closeTime = closeTime;
        }
    }

    private static final DateTimeFormatter QUERY_DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private final StandInServer s;
    private final Map<Integer, Market> markets = new LinkedHashMap<>();
    private final Map<Integer, List<Map<String, Object>>> rates = new HashMap<>();

    Markets(StandInServer s) {
        this.s = s;
        add(new Market(1, 1, "SUNRISE", "10:00 AM", "11:00 AM"));
        add(new Market(2, 1, "MIDDAY", "01:00 PM", "03:00 PM"));
        add(new Market(3, 1, "NIGHT", "09:00 PM", "11:00 PM"));
        String[] starline = {"10:00 AM", "12:00 PM", "02:00 PM", "04:00 PM"};
        for (int i = 0; i < starline.length; i++) {
            add(new Market(101 + i, 2, "STARLINE " + starline[i], starline[i], starline[i]));
        }
        String[] jackpot = {"11:30 AM", "03:30 PM", "07:30 PM"};
        for (int i = 0; i < jackpot.length; i++) {
            add(new Market(201 + i, 3, "JACKPOT " + jackpot[i], jackpot[i], jackpot[i]));
        }
        rates.put(1, rates("Single Digit", 9.5, "Jodi Digit", 95.0, "Single Pana", 150.0, "Double Pana", 300.0,
                "Triple Pana", 1000.0, "Half Sangam", 1500.0, "Full Sangam", 15000.0));
        rates.put(2, rates("Single Digit", 10.0, "Single Pana", 160.0, "Double Pana", 320.0, "Triple Pana", 1000.0));
        rates.put(3, rates("Jodi Digit", 100.0));
    }

    private void add(Market market) {
        markets.put(market.id, market);
    }

    private static List<Map<String, Object>> rates(Object... namesAndRates) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < namesAndRates.length; i += 2) {
            rows.add(map("game_name", namesAndRates[i], "game_rate", namesAndRates[i + 1]));
        }
        return rows;
    }

    Market get(int id) {
        Market market = markets.get(id);
        if (market == null) throw new IllegalArgumentException("no market " + id);
        return market;
    }

    Object list(User user, String type) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Market m : markets.values()) {
            if (!String.valueOf(m.type).equals(type)) continue;
            String status = m.open && m.close ? "Betting is Running Now" : m.close ? "Betting is Running for Close"
                    : m.open ? "Betting is Running for Open" : "Betting is Closed for Today";
            rows.add(map("obt", m.openTime, "cbt", m.closeTime, "ort", m.openTime, "crt", m.closeTime,
                    "market_name", m.name, "market_id", String.valueOf(m.id), "result", resultText(m),
                    "market_status", status, "open", m.open, "close", m.close,
                    "market_status_color", m.open || m.close ? "#2E7D32" : "#C62828"));
        }
        return map("error", false, "msg", "", "data", rows);
    }

    Object rates(User user, int type) {
        if (!rates.containsKey(type)) throw new Refusal(404, "Data Not Found");
        return map("data", rates.get(type), "error", false);
    }

    /** Checks every bid against its session and the whole total against the wallet, then records and debits. */
    Object place(User user, Call c) {
        Market m = markets.get((int) c.number("market_id"));
        if (m == null) throw new Refusal(400, "Invalid market");
        JsonElement list = c.body.get("bids");
        JsonArray bids = list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
        if (bids.isEmpty()) throw new Refusal(400, "Please add at least one bid");
        long total = 0;
        for (JsonElement element : bids) {
            JsonObject bid = element.getAsJsonObject();
            String digit = Call.text(bid, "digit");
            boolean closeSession = Call.text(bid, "session").equalsIgnoreCase("close");
            if (!digit.matches("\\d{1,3}(-\\d{1,3})?") || amount(bid) <= 0) {
                throw new Refusal(400, "Invalid bid " + digit);
            }
            if (!(closeSession ? m.close : m.open)) {
                return map("error", false, "bidTimeElapsed", true,
                        "message", "Bid time is over for " + m.name + (closeSession ? " close" : " open"));
            }
            total += amount(bid);
        }
        if (total > user.balance) throw new Refusal(400, "Insufficient wallet balance");
        for (JsonElement element : bids) {
            JsonObject bid = element.getAsJsonObject();
            String digit = Call.text(bid, "digit"), session = Call.text(bid, "session");
            user.bids.add(map("bid_digit", digit, "bid_win_points", 0, "bid_amount", amount(bid), "user_id", user.id,
                    "bid_status", 0, "bid_created_at", StandInServer.iso(), "game_type_title", title(digit),
                    "bid_id", "BID" + s.sequence++, "market_name", m.name, "bid_date", LocalDate.now().toString(),
                    "game_session", session.isEmpty() ? "Open" : session, "market_id", m.id, "market_type", m.type));
        }
        s.move(user, total, false, "Bids on " + m.name + " (" + bids.size() + ")");
        return map("error", false, "bidTimeElapsed", false, "message", bids.size() + " bids placed on " + m.name);
    }

    private static long amount(JsonObject bid) {
        try {
            double value = Double.parseDouble(Call.text(bid, "amount"));
            return value == Math.floor(value) ? (long) value : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String title(String digit) {
        if (digit.contains("-")) return digit.length() == 7 ? "Full Sangam" : "Half Sangam";
        if (digit.length() < 3) return digit.length() == 1 ? "Single Digit" : "Jodi Digit";
        char a = digit.charAt(0), b = digit.charAt(1), c = digit.charAt(2);
        if (a == b && b == c) return "Triple Pana";
        return a == b || b == c || a == c ? "Double Pana" : "Single Pana";
    }

    Object history(User user, Call c, int type) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> bid : user.bids) {
            if (bid.get("market_type").equals(type)) rows.add(bid);
        }
        return map("data", StandInServer.page(c, rows), "error", false, "message", "");
    }

    Object results(User user, int type, String date) {
        LocalDate day = date == null || date.isEmpty() ? LocalDate.now() : LocalDate.parse(date, QUERY_DATE);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Market m : markets.values()) {
            if (m.type != type) continue;
            String[] r = m.results.getOrDefault(day, new String[2]);
            Map<String, Object> row = map("market_id", m.id, "market_name", m.name, "gameType", type,
                    "o_winning_digit", r[0], "o_winning_family", type == 3 ? null : family(r[0]));
            if (type == 1) {
                row.put("c_winning_digit", r[1]);
                row.put("c_winning_family", family(r[1]));
            }
            rows.add(row);
        }
        return map("data", map("rows", rows), "error", false, "message", "");
    }

    /** Records today's result; a declared session takes no more bids. */
    void declare(int marketId, String openPanna, String closePanna) {
        Market m = get(marketId);
        String[] r = m.results.computeIfAbsent(LocalDate.now(), d -> new String[2]);
        if (openPanna != null) {
            if (!openPanna.matches(m.type == 3 ? "\\d{2}" : "\\d{3}")) throw new IllegalArgumentException(openPanna);
            r[0] = openPanna;
            m.open = false;
            m.close &= m.type == 1;
        }
        if (closePanna != null) {
            if (!closePanna.matches("\\d{3}") || m.type != 1) throw new IllegalArgumentException(closePanna);
            r[1] = closePanna;
            m.close = false;
        }
    }

    private static String family(String panna) {
        if (panna == null) return null;
        int sum = 0;
        for (char ch : panna.toCharArray()) sum += ch - '0';
        return String.valueOf(sum % 10);
    }

    /** The market's result for today as the home list shows it, e.g. "123-67-456", "123-6" or "67". */
    private static String resultText(Market m) {
        String[] r = m.results.getOrDefault(LocalDate.now(), new String[2]);
        String open = r[0] == null ? (m.type == 3 ? "**" : "***") : r[0];
        if (m.type == 3) return open;
        String openFamily = r[0] == null ? "*" : family(r[0]);
        if (m.type == 2) return open + "-" + openFamily;
        return open + "-" + openFamily + (r[1] == null ? "*" : family(r[1])) + "-" + (r[1] == null ? "***" : r[1]);
    }

    String news() {
        List<String> running = new ArrayList<>();
        for (Market m : markets.values()) {
            if (m.open || m.close) running.add(m.name);
        }
        return running.isEmpty() ? "All markets are closed for today" : "Betting is open for " + String.join(", ", running);
    }
}
