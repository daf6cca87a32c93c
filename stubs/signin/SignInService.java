package signin;

import com.lormeno.nexx4.android.mobile.exceptions.LoginException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the sign-in service, which is not rebuilt here: it holds the accounts it is given,
 * per tenant, and lets guests in only when it offers guest access.
 */
public class SignInService {
    private final Map<String, String> passwords = new HashMap<>();
    public boolean guestAccess;

    public void addAccount(String tenant, String username, String password) {
        passwords.put(tenant + "/" + username, password);
    }

    /** Signs in; a null username asks for guest access. */
    public void signIn(String tenant, String username, String password) throws LoginException {
        if (username == null) {
            if (!guestAccess) {
                throw new LoginException("0x05000014", "Guest access is not offered");
            }
            return;
        }
        String held = passwords.get(tenant + "/" + username);
        if (held == null || !held.equals(password)) {
            throw new LoginException("0x05000001", "Wrong username or password");
        }
    }
}
