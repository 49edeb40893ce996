// Stand-in for the app's backend (a game's server that can't be had here), written for this project.
// Sign-up and login by mobile, OTP and MPIN, plus the per-user common calls (idea, push token).
package standin;

import static standin.StandInServer.map;

import standin.StandInServer.Call;
import standin.StandInServer.Refusal;

final class Accounts {
    private Accounts() {
    }

    /** Makes an OTP and "sends" it: the SMS line goes to the stand-in's log. */
    static Object sendOtp(StandInServer s, Call c) {
        String mobile = c.text("mobile");
        if (!mobile.matches("\\d{10}")) throw new Refusal(400, "Please enter a valid mobile number");
        String otp = String.format("%04d", s.random.nextInt(10_000)); // the app sends exactly four digits
        s.otps.put(mobile, otp);
        System.out.println("OTP for " + mobile + ": " + otp);
        User user = s.users.get(mobile);
        if (user != null && !c.text("firebase_token").isEmpty()) user.fcmToken = c.text("firebase_token");
        return map("blocked", false, "registered", user != null, "message", "OTP sent to " + mobile, "error", false);
    }

    /** Checks the OTP once; the token it returns stands for the mobile in registration and mpin/set. */
    static Object verifyOtp(StandInServer s, Call c) {
        String mobile = c.text("mobile"), otp = c.text("otp");
        if (otp.isEmpty() || !otp.equals(s.otps.get(mobile))) throw new Refusal(400, "Invalid OTP");
        s.otps.remove(mobile);
        String token = s.secret();
        s.verifiedTokens.put(token, mobile);
        boolean exists = s.users.containsKey(mobile);
        return map("error", false, "message", "OTP verified", "token", token, "redirect", exists ? "Login" : "Registration");
    }

    static Object register(StandInServer s, Call c) {
        String mobile = verifiedMobile(s, c);
        if (s.users.containsKey(mobile)) throw new Refusal(400, "User already registered");
        if (c.text("name").isEmpty()) throw new Refusal(400, "Please enter your name");
        User user = new User(s.nextUserId++, mobile);
        user.name = c.text("name");
        user.language = c.text("language");
        user.ip = c.text("ip");
        s.users.put(mobile, user);
        s.notify(user, "Welcome", "Welcome " + user.name + ", your account is ready");
        return map("error", false, "message", "Registered successfully");
    }

    static Object setMpin(StandInServer s, Call c) {
        User user = s.users.get(verifiedMobile(s, c));
        if (user == null) throw new Refusal(400, "Please register first");
        if (!c.text("mpin").matches("\\d{4,6}")) throw new Refusal(400, "MPIN must be 4 to 6 digits");
        user.mpin = c.text("mpin");
        user.deviceName = c.text("device_name");
        if (!c.text("firebase_token").isEmpty()) user.fcmToken = c.text("firebase_token");
        return map("error", false, "message", "MPIN set successfully");
    }

    /** Starts a new login, which ends the user's previous one. */
    static Object login(StandInServer s, Call c) {
        User user = s.users.get(c.text("mobile"));
        if (user == null) throw new Refusal(400, "User not registered");
        if (user.mpin == null) throw new Refusal(400, "Please set your MPIN");
        if (!user.mpin.equals(c.text("mpin"))) throw new Refusal(400, "Invalid MPIN");
        user.token = s.secret();
        user.apiKey = s.secret();
        user.device = c.header("DEVICE");
        return map("error", false, "token", user.token, "apikey", user.apiKey, "user_id", user.id,
                "name", user.name, "balance", (double) user.balance, "message", "Login successful");
    }

    static Object idea(User user, Call c) {
        if (c.text("idea").isEmpty()) throw new Refusal(400, "Please enter your idea");
        user.ideas.add(c.text("idea"));
        return map("error", false, "message", "Thank you for sharing your idea");
    }

    static Object updateFcmToken(User user, Call c) {
        if (c.text("firebase_token").isEmpty()) throw new Refusal(400, "Invalid firebase_token");
        user.fcmToken = c.text("firebase_token");
        user.deviceName = c.text("device_name");
        return map("error", false, "message", "Token updated");
    }

    private static String verifiedMobile(StandInServer s, Call c) {
        String mobile = s.verifiedTokens.get(c.text("token"));
        // A logged-in user's session token stands for the mobile too (the change-PIN screen sends it).
        for (User user : s.users.values()) if (mobile == null && c.text("token").equals(user.token)) mobile = user.mobile;
        if (mobile == null) throw new Refusal(400, "Please verify your mobile number first");
        return mobile;
    }
}
