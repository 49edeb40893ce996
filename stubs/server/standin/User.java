// Stand-in for the app's backend (a game's server that can't be had here), written for this project.
// One registered user and everything the stand-in holds for them, in memory.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class User {
    final int id;
    final String mobile;
    String name, language, ip, mpin, deviceName, fcmToken;
    long balance;
    // the current login: Authorization is "Bearer " + token, APIKEY is apiKey, DEVICE is device
    String token, apiKey, device;
    // each row is kept in the JSON shape that its history endpoint sends, oldest first
    final List<Map<String, Object>> passbook = new ArrayList<>(), bids = new ArrayList<>(),
            deposits = new ArrayList<>(), withdrawals = new ArrayList<>(), banks = new ArrayList<>(),
            notices = new ArrayList<>();
    final List<String> ideas = new ArrayList<>();

    User(int id, String mobile) {
        this.id = id;
        this.mobile = mobile;
    }
}
