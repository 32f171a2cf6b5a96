/*
 * Drives the plugin end to end through Bukkit.main, feeding scripted join and command lines as
 * standard input and comparing the captured chat output. Two runs share one temporary folder, so
 * the second run's login prompt for Alice proves the first run's registration was saved.
 */
package me.lannelio.authenticator;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AuthenticatorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each call starts a fresh server and plugin over the same folder and returns all printed text
     * decoded as UTF-8.
     */
    private String run (String input) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        Bukkit.main(new String[] {folder.getRoot().getPath()});
        return bytes.toString("UTF-8");
    }

    @Test
    public void registersLogsInAndKeepsUsersAcrossRuns () throws Exception {
        // In the first run registering also logs Alice in, a rejoin logs her out again, Bob lacks
        // the staff permission, and the console is refused as a non-player.
        assertEquals("""
        [Alice] \u00a7cYou must register, /register <password>
        [Alice] \u00a7cYou must register, /register <password>
        [Alice] \u00a7cUsage: /register <password>
        [Alice] \u00a7aYou have registered your account.
        [Alice] \u00a7cYou are already registered.
        [Alice] \u00a7cYou are already logged in.
        [Alice] \u00a7cYou must login, /login <password>
        [Alice] \u00a7aYou have logged in.
        [Bob] \u00a7cNo permission.
        \u00a7cOnly a player can execute this command.
        [Alice] \u00a7cYou must login, /login <password>
        [Alice] \u00a7cInvalid password.
        [Alice] \u00a7aYou have logged in.
        """, run("""
        join Alice authenticator.staff
        Alice /login secret
        Alice /register
        Alice /register secret
        Alice /register secret
        Alice /login secret
        join Alice authenticator.staff
        Alice /login secret
        join Bob
        Bob /login secret
        console /register secret
        """) + run("""
        join Alice authenticator.staff
        Alice /login wrong
        Alice /login secret
        """));
    }
}
