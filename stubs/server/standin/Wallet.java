// Stand-in for the app's backend (a game's server that can't be had here), written for this project.
// Deposits through a payment page it serves, withdrawals, limits, bank accounts and the IFSC table.
package standin;

import static standin.StandInServer.iso;
import static standin.StandInServer.map;

import java.util.HashMap;
import java.util.Map;

import standin.StandInServer.Call;
import standin.StandInServer.Raw;
import standin.StandInServer.Refusal;

final class Wallet {
    private static final Map<String, Map<String, Object>> IFSC = new HashMap<>();

    static {
        branch("SBIN0000001", "State Bank of India", "KOLKATA MAIN", "KOLKATA", "WEST BENGAL", "IN-WB");
        branch("HDFC0000001", "HDFC Bank", "MUMBAI WORLI", "MUMBAI", "MAHARASHTRA", "IN-MH");
        branch("ICIC0000001", "ICICI Bank", "MUMBAI NARIMAN POINT", "MUMBAI", "MAHARASHTRA", "IN-MH");
        branch("UTIB0000001", "Axis Bank", "AHMEDABAD MAIN", "AHMEDABAD", "GUJARAT", "IN-GJ");
    }

    private static void branch(String ifsc, String bank, String branch, String city, String state, String iso) {
        IFSC.put(ifsc, map("MICR", "", "BRANCH", branch, "ADDRESS", branch + ", " + city, "STATE", state,
                "CONTACT", "", "UPI", true, "RTGS", true, "CITY", city, "CENTRE", city, "DISTRICT", city, "NEFT", true,
                "IMPS", true, "ISO3166", iso, "BANK", bank, "IFSC", ifsc));
    }

    long minDeposit = 100, maxDeposit = 50000, minWithdraw = 500, maxWithdraw = 50000;
    private final StandInServer s;
    private final Map<String, User> payers = new HashMap<>();

    Wallet(StandInServer s) {
        this.s = s;
    }

    /** A payment intent: its page is served here and stays unpaid until markPaid. */
    Object deposit(User user, long amount) {
        if (amount < minDeposit || amount > maxDeposit) {
            throw new Refusal(400, "Please enter min " + minDeposit + " or max " + maxDeposit);
        }
        String id = "pay_" + s.secret().substring(0, 16);
        user.deposits.add(map("transaction_id", id, "transaction_amount", amount, "created_at", iso(),
                "transaction_type", "DEPOSIT", "order_id", "ORD" + s.sequence++, "status", "PENDING"));
        payers.put(id, user);
        return map("error", false, "data", map("intent", s.baseUrl() + "pg/pay/" + id), "message", "Pay ₹" + amount);
    }

    private Map<String, Object> payment(String id) {
        User user = payers.get(id);
        if (user != null) {
            for (Map<String, Object> row : user.deposits) {
                if (row.get("transaction_id").equals(id)) return row;
            }
        }
        return null;
    }

    void markPaid(String id) {
        Map<String, Object> row = payment(id);
        if (row == null) throw new IllegalArgumentException("no payment " + id);
        if (!row.get("status").equals("PENDING")) return;
        row.put("status", "SUCCESS");
        long amount = (Long) row.get("transaction_amount");
        s.move(payers.get(id), amount, true, "Deposit " + row.get("order_id"));
        s.notify(payers.get(id), "Deposit successful", "₹" + amount + " added to your wallet");
    }

    /** pg/pay/{id}, and its return links .../payment-pending and .../payment-failure (which cancels it). */
    Object paymentPage(String param) {
        String[] parts = param.split("/");
        Map<String, Object> row = payment(parts[0]);
        if (row == null) throw new Refusal(404, "Data Not Found");
        if (param.endsWith("/payment-failure") && row.get("status").equals("PENDING")) row.put("status", "FAILED");
        String link = s.baseUrl() + "pg/pay/" + parts[0];
        return new Raw("text/html; charset=utf-8", "<html><body><h3>Stand-in payment page</h3><p>Order "
                + row.get("order_id") + ": ₹" + row.get("transaction_amount") + "</p><p>Status: " + row.get("status")
                + "</p><p><a href=\"" + link + "/payment-pending\">Done</a> <a href=\"" + link
                + "/payment-failure\">Cancel</a></p></body></html>");
    }

    private static Map<String, Object> currentBank(User user) {
        for (Map<String, Object> bank : user.banks) {
            if (bank.get("active").equals(1)) return bank;
        }
        return null;
    }

    private String withdrawProblem(User user, long amount) {
        if (currentBank(user) == null) return "Please add a bank account first";
        if (amount < minWithdraw || amount > maxWithdraw) return "Please enter min " + minWithdraw + " or max " + maxWithdraw;
        return amount > user.balance ? "Insufficient wallet balance" : null;
    }

    /** number and requestedAmount count the user's withdrawal requests still pending. */
    Object canWithdraw(User user, long amount) {
        int pending = 0;
        long requested = 0;
        for (Map<String, Object> row : user.withdrawals) {
            if (row.get("status").equals("PENDING")) {
                pending++;
                requested += (Long) row.get("requested_amount");
            }
        }
        String problem = withdrawProblem(user, amount);
        return map("data", map("number", pending, "available", problem == null, "requestedAmount", requested),
                "error", false, "message", problem == null ? "You can withdraw ₹" + amount : problem);
    }

    /** Debits the wallet at once; the payout is the amount less 5 for each full 100. */
    Object withdraw(User user, long amount) {
        String problem = withdrawProblem(user, amount);
        if (problem != null) throw new Refusal(400, problem);
        Map<String, Object> bank = currentBank(user);
        s.move(user, amount, false, "Withdrawal request");
        user.withdrawals.add(map("transaction_id", "WD" + s.sequence++, "transaction_amount", amount - amount / 100 * 5,
                "account_details", map("account_number", bank.get("account_number"), "account_holder_name",
                        bank.get("account_holder_name"), "bank_name", bank.get("bank_name"), "ifsc", bank.get("ifsc"),
                        "branch", bank.get("branch")),
                "created_at", iso(), "transaction_type", "WITHDRAW", "requested_amount", amount, "status", "PENDING"));
        s.notify(user, "Withdrawal requested", "₹" + amount + " will be sent to " + bank.get("bank_name"));
        return map("error", false, "message", "Withdrawal request of ₹" + amount + " submitted");
    }

    Object limits(User user) {
        return map("error", false, "message", "", "data", map("message", "Withdraw from ₹" + minWithdraw + " to ₹"
                + maxWithdraw + "; add from ₹" + minDeposit + " to ₹" + maxDeposit + ".", "minimum_withdraw", minWithdraw,
                "maximum_withdraw", maxWithdraw, "minimum_deposit", minDeposit, "maximum_deposit", maxDeposit));
    }

    Object addBank(User user, Call c) {
        String ifsc = c.text("ifsc").toUpperCase();
        if (c.text("bank_name").isEmpty() || c.text("account_holder_name").isEmpty() || ifsc.isEmpty()
                || !c.text("account_number").matches("\\d{6,20}")) {
            throw new Refusal(400, "Please fill in valid bank details");
        }
        for (Map<String, Object> bank : user.banks) {
            if (bank.get("account_number").equals(c.text("account_number"))) {
                throw new Refusal(400, "This bank account is already added");
            }
        }
        boolean current = c.text("current").equals("1") || user.banks.isEmpty();
        if (current) user.banks.forEach(bank -> bank.put("active", 0));
        user.banks.add(map("id", (int) s.sequence++, "bank_name", c.text("bank_name"), "ifsc", ifsc,
                "active", current ? 1 : 0, "is_verified", IFSC.containsKey(ifsc) ? 1 : 0,
                "account_number", c.text("account_number"), "branch", c.text("branch"),
                "account_holder_name", c.text("account_holder_name"), "created_at", iso()));
        return map("error", false, "message", "Bank account added");
    }

    Object setCurrentBank(User user, int id) {
        Map<String, Object> chosen = null;
        for (Map<String, Object> bank : user.banks) {
            if (bank.get("id").equals(id)) chosen = bank;
        }
        if (chosen == null) throw new Refusal(404, "Bank account not found");
        user.banks.forEach(bank -> bank.put("active", 0));
        chosen.put("active", 1);
        return map("error", false, "message", "Current bank account changed");
    }

    Object ifsc(String code) {
        Map<String, Object> branch = IFSC.get(code.toUpperCase());
        if (branch == null) throw new Refusal(404, "Not Found");
        return branch;
    }
}
