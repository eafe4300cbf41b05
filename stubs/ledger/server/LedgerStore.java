// Stand-in for the app's own HTTP server (its ledger API), written for local runs and tests.
// This file holds the server's in-memory data; LedgerServer guards every access with a lock on
// the store instance.
package ledger.server;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** In-memory data of the stand-in server: currencies, users, their clients and ledger entries. */
final class LedgerStore {

    static final class Currency {
        final String id;
        final String name;
        final String symbol;

        Currency(String id, String name, String symbol) {
            this.id = id;
            this.name = name;
            this.symbol = symbol;
        }
    }

    static final class User {
        final String authKey;
        String phone = "";
        String socialId = "";
        String firstName = "";
        String lastName = "";
        String currencyId = "";
        boolean profileSet;

        User(String authKey) {
            this.authKey = authKey;
        }
    }

    static final class Client {
        final String clientAuth;
        final String ownerKey;
        String fullname;
        String phone;
        String gender;

        Client(String clientAuth, String ownerKey) {
            this.clientAuth = clientAuth;
            this.ownerKey = ownerKey;
        }
    }

    static final class Entry {
        final long id;
        final String ownerKey;
        String clientAuth;
        BigDecimal amount;
        String type;      // "Give" or "Take"
        String date;      // yyyy-MM-dd
        String message = "";
        String reminder = "";

        Entry(long id, String ownerKey) {
            this.id = id;
            this.ownerKey = ownerKey;
        }
    }

    final Map<String, Currency> currencies = new LinkedHashMap<String, Currency>();
    final Map<String, User> users = new LinkedHashMap<String, User>();       // by auth_key
    final Map<String, Client> clients = new LinkedHashMap<String, Client>(); // by client_auth
    final Map<Long, Entry> entries = new LinkedHashMap<Long, Entry>();       // by id
    private long nextEntryId = 1;
    private final SecureRandom random = new SecureRandom();

    LedgerStore() {
        addCurrency("1", "Indian Rupee", "\u20B9");
        addCurrency("2", "US Dollar", "$");
        addCurrency("3", "Euro", "\u20AC");
        addCurrency("4", "British Pound", "\u00A3");
        addCurrency("5", "Japanese Yen", "\u00A5");
    }

    void addCurrency(String id, String name, String symbol) {
        currencies.put(id, new Currency(id, name, symbol));
    }

    /** A random hex token of the given number of bytes. */
    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder(bytes * 2);
        for (byte x : b) {
            sb.append(Character.forDigit((x >> 4) & 0xF, 16)).append(Character.forDigit(x & 0xF, 16));
        }
        return sb.toString();
    }

    User newUser() {
        String key;
        do {
            key = token(24);
        } while (users.containsKey(key));
        User u = new User(key);
        users.put(key, u);
        return u;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User userBySocialId(String socialId) {
        for (User u : users.values()) {
            if (u.socialId.equals(socialId)) {
                return u;
            }
        }
        return null;
    }

    Client newClient(User owner) {
        String auth;
        do {
            auth = token(12);
        } while (clients.containsKey(auth));
        Client c = new Client(auth, owner.authKey);
        clients.put(auth, c);
        return c;
    }

    Entry newEntry(User owner) {
        Entry e = new Entry(nextEntryId++, owner.authKey);
        entries.put(e.id, e);
        return e;
    }

    List<Client> clientsOf(User owner) {
        List<Client> out = new ArrayList<Client>();
        for (Client c : clients.values()) {
            if (c.ownerKey.equals(owner.authKey)) {
                out.add(c);
            }
        }
        return out;
    }

    /** The client's entries, newest date first (then newest id first). */
    List<Entry> entriesOf(Client client) {
        List<Entry> out = new ArrayList<Entry>();
        for (Entry e : entries.values()) {
            if (e.clientAuth.equals(client.clientAuth)) {
                out.add(e);
            }
        }
        Collections.sort(out, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                int byDate = b.date.compareTo(a.date);
                return byDate != 0 ? byDate : Long.compare(b.id, a.id);
            }
        });
        return out;
    }

    /** Sum of the client's entries of the given type ("Give" or "Take"). */
    BigDecimal sum(Client client, String type) {
        BigDecimal total = BigDecimal.ZERO;
        for (Entry e : entries.values()) {
            if (e.clientAuth.equals(client.clientAuth) && e.type.equals(type)) {
                total = total.add(e.amount);
            }
        }
        return total;
    }

    /** Removes the user together with its clients and entries. */
    void deleteUser(User u) {
        users.remove(u.authKey);
        for (Iterator<Client> it = clients.values().iterator(); it.hasNext(); ) {
            if (it.next().ownerKey.equals(u.authKey)) {
                it.remove();
            }
        }
        for (Iterator<Entry> it = entries.values().iterator(); it.hasNext(); ) {
            if (it.next().ownerKey.equals(u.authKey)) {
                it.remove();
            }
        }
    }
}
