/*
 * Holds a stored password and a login flag that starts false, so a new User counts as logged out
 * until setLoggedIn(true).
 */
package me.lannelio.authenticator.user;

import java.util.UUID;

public class User {

    private String password;
    private boolean loggedIn;

    public User (UUID uuid, String password ) {
        this.password = password;
    }

    public String getPassword () {
        return password;
    }

    public boolean isLoggedIn () {
        return loggedIn;
    }

    public void setLoggedIn (boolean loggedIn ) {
        this.loggedIn = loggedIn;
    }
}
