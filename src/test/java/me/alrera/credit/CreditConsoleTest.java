/*
 * Runs the server in a new process in the folder for each call to run, types console lines into
 * it, and checks the output in order. Lines such as "op", "join", "<player> /cmd", "click",
 * "drag", "rename" and "placeholders" act in the game, and a leading "console" sends a command as
 * the console. Some tests write data or config files before running. Others run twice in one
 * folder to check what is kept.
 */
package me.alrera.credit;

import static me.alrera.credit.Console.assertPrints;
import static me.alrera.credit.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs, typed into the stand-in server's console.
 */
class CreditConsoleTest {

    /**
     * The vip command costs 5 and works once per player. The tag command costs 2, can be used
     * again, and runs two commands with %player% filled in.
     */
    private static final String COMMANDS = "Commands:\n"
            + "  vip: {credit: 5, oneUse: true, command: ['say %player% is vip']}\n"
            + "  tag: {credit: 2, oneUse: false, command: ['say tag %player%', 'me waves']}\n";

    /**
     * JUnit makes a new empty folder for each test, so no data carries over from one test to
     * another.
     */
    @TempDir
    Path dir;

    @Test
    void enableCreatesTheFilesAndPrintsTheBanner() throws Exception {
        assertPrints(run(dir, "quit"), "|____/");
        // "data" is a folder; the two message files are the en and tr copies.
        for (String file : new String[]{"config.yml", "language/messages_en.yml", "language/messages_tr.yml", "data"})
            assertTrue(Files.exists(dir.resolve("plugins/Credit/" + file)), file);
    }

    @Test
    void kredi() throws Exception {
        assertPrints(run(dir, "op Steve", "Steve /kredi"), "[Steve] /kredi give <player> <credit> - gives credit\n/kredi take");
    }

    @Test
    void giveThenShow() throws Exception {
        // Alex once used a credit command that is gone now.
        String alex = "data/players/" + UUID.nameUUIDFromBytes("OfflinePlayer:Alex".getBytes(StandardCharsets.UTF_8)) + ".yml";
        // A UUID made from "OfflinePlayer:" and the name is the offline-mode id, so this file is
        // the player's existing data.
        Console.write(dir, alex, "commands: [gone]\n");
        assertPrints(run(dir, "op Steve", "join Alex", "Steve /kredi give Alex 10", "Steve /kredi show Alex"),
                "[Steve] 10 credit given.", "[Alex] You got 10 credit.", "[Steve] Credit: 10");
        // Giving credit must rewrite the file and keep the recorded command that no longer exists.
        assertTrue(new String(Files.readAllBytes(dir.resolve("plugins/Credit/" + alex)), StandardCharsets.UTF_8).contains("- gone"));
    }

    @Test
    void take() throws Exception {
        // 10 given and then 3 taken leaves 7, and both players get a message.
        assertPrints(run(dir, "op Steve", "join Alex", "Steve /kredi give Alex 10", "Steve /kredi take Alex 3", "Steve /kredi show Alex"),
                "[Steve] 3 credit taken.", "[Alex] 3 credit was taken from you.", "[Steve] Credit: 7");
    }

    @Test
    void set() throws Exception {
        // Set replaces the balance and does not add to it: 10 and then set 20 shows 20.
        assertPrints(run(dir, "op Steve", "join Alex", "Steve /kredi give Alex 10", "Steve /kredi set Alex 20", "Steve /kredi show Alex"),
                "[Steve] Credit set to 20.", "[Alex] Your credit is now 20.", "[Steve] Credit: 20");
    }

    @Test
    void kredim() throws Exception {
        assertPrints(run(dir, "op Steve", "Steve /kredi give Steve 4", "Steve /kredim"), "[Steve] Credit: 4");
    }

    @Test
    void errorMessages() throws Exception {
        // The error types in order: a player without op gets the permission text, the console gets
        // the in-game text, a missing amount is wrong usage, and an unknown name is player not
        // found.
        assertPrints(run(dir, "op Steve", "join Alex", "Alex /kredim", "console kredim", "Steve /kredi give Alex", "Steve /kredi give Nobody 5"),
                "[Alex] You have no permission for this!", "[console] This command can only be used in game!",
                "[Steve] Wrong usage!", "[Steve] Player not found!");
    }

    @Test
    void payAgreeMovesTheCredit() throws Exception {
        // Agreeing at slot 11 moves 5 of 20, so the payer shows 15 and the payee 5. The page
        // closes, and the click itself is still cancelled.
        assertPrints(run(dir, "op Alex", "op Steve", "Steve /kredi give Alex 20", "Alex /kredi pay Steve 5", "Alex click 11",
                        "Steve /kredi show Alex", "Steve /kredi show Steve"),
                "[Alex] opens \"Confirm payment\" (27 slots)", "11: EMERALD_BLOCK \"Agree\"",
                "13: PAPER \"Payment\" To: Steve | Credit: 5 | Remaining: 15", "15: REDSTONE_BLOCK \"Decline\"",
                "[Alex] closes", "[Alex] 5 credit given.", "[Steve] You got 5 credit.", "[Alex] click 11: cancelled",
                "[Steve] Credit: 15", "[Steve] Credit: 5");
    }

    @Test
    void payMovesNothingUntilAgreed() throws Exception {
        // Clicking the summary, dragging and declining move nothing. A second page for 15 is
        // opened, then 10 is taken, so agreeing finds only 10 and is refused. The payer keeps 10
        // and the payee 0.
        String output = run(dir, "op Alex", "op Steve", "Steve /kredi give Alex 20", "Alex /kredi pay Steve 5",
                "Alex click 13", "Alex drag 11 12", "Alex click 15", "Alex /kredi pay Steve 1000", "Alex /kredi pay Alex 1",
                "console kredi pay Steve 1", "Alex /kredi pay Steve 15", "Steve /kredi take Alex 10", "Alex click 11",
                "Steve /kredi show Alex", "Steve /kredi show Steve");
        assertPrints(output, "[Alex] click 13: cancelled", "[Alex] drag 11 12: cancelled", "[Alex] closes", "[Alex] click 15: cancelled",
                "[Alex] You do not have enough credit!", "[Alex] You cannot pay yourself!",
                "[console] This command can only be used in game!", "[Alex] 10 credit was taken from you.",
                "[Alex] You do not have enough credit!", "[Steve] Credit: 10", "[Steve] Credit: 0");
        // Counting "opens" shows that the refused payments opened no page.
        assertEquals(2, output.split("opens").length - 1, output);
    }

    @Test
    void newBuildsACreditCommandInTheAnvil() throws Exception {
        // Each rename answers one anvil prompt in turn: id, credit, oneUse, then the command. The
        // new command must work at once.
        assertPrints(run(dir, "op Steve", "Steve /kredi new", "Steve rename vip", "Steve rename 5", "Steve rename true",
                        "Steve rename say %player% is vip", "join Alex", "Steve /kredi give Alex 5", "Alex /vip"),
                "0: PAPER \"Id...\"", "0: PAPER \"Credit...\"", "0: PAPER \"OneUse\"", "0: PAPER \"Command...\"", "[Steve] closes",
                "[Steve] Credit command vip made: say %player% is vip", "[Alex] runs /say Alex is vip");
        assertTrue(new String(Files.readAllBytes(dir.resolve("plugins/Credit/data/commands.yml")), "UTF-8")
                .contains("  vip:\n    credit: 5\n    oneUse: true\n    command:\n    - say %player% is vip"));
    }

    @Test
    void newRefusesATakenIdAndACreditThatIsNoNumber() throws Exception {
        Console.write(dir, "data/commands.yml", COMMANDS);
        // The first run of new stops at the taken id. The second gets past gold, but abc is not a
        // number.
        String output = run(dir, "op Steve", "Steve /kredi new", "Steve rename vip", "Steve /kredi new", "Steve rename gold", "Steve rename abc");
        assertPrints(output, "[Steve] closes", "[Steve] A credit command with this id already exists!",
                "\"Credit...\"", "[Steve] anvil item: abc");
        // The OneUse prompt never shows, so neither run reached its third step.
        assertFalse(output.contains("OneUse"), output);
    }

    @Test
    void buyingACreditCommand() throws Exception {
        Console.write(dir, "data/commands.yml", COMMANDS);
        // 6 credit buys one vip at 5, which leaves 1, and the second try is refused.
        String output = run(dir, "op Steve", "join Alex", "Alex /vip", "Steve /kredi give Alex 6", "Alex /vip", "Alex /vip", "Steve /kredi show Alex");
        assertPrints(output, "[Alex] You do not have enough credit!", "[Alex] runs /say Alex is vip",
                "[Alex] You have already used this command!", "[Steve] Credit: 1");
        assertEquals(1, output.split("runs /say").length - 1, output);
        // The credit command must be handled by the plugin and not reported as unknown.
        assertFalse(output.contains("Unknown command"), output);
    }

    @Test
    void dataIsKeptAcrossARestart() throws Exception {
        Console.write(dir, "data/commands.yml", COMMANDS);
        // The first run leaves 9 - 5 = 4 and vip used, and the second run in the same folder must
        // read both back.
        run(dir, "op Steve", "join Alex", "Steve /kredi give Alex 9", "Alex /vip");
        assertPrints(run(dir, "op Steve", "join Alex", "Steve /kredi show Alex", "Alex /vip"),
                "[Steve] Credit: 4", "[Alex] You have already used this command!");
    }

    @Test
    void reloadChargesACreditCommandOnce() throws Exception {
        Console.write(dir, "data/commands.yml", COMMANDS);
        // Two reloads must still charge tag only once: 10 - 2 = 8, with each of its two commands
        // run once.
        assertPrints(run(dir, "op Steve", "join Alex", "Steve /kredi give Alex 10", "Steve /kredi reload", "Steve /kredi reload", "Alex /tag", "Steve /kredi show Alex"),
                "[Steve] Reload complete.", "[Steve] Reload complete.", "[Alex] runs /say tag Alex", "[Alex] runs /me waves", "[Steve] Credit: 8");
    }

    @Test
    void languageSwitchesAndStays() throws Exception {
        assertPrints(run(dir, "op Steve", "Steve /kredi language tr", "Steve /kredim", "Steve /kredi language de"),
                "[Steve] Dil tr olarak", "[Steve] Kredi: 0", "[Steve] Hatal");
        // The second run starts in tr, so the choice was kept; switching back to en takes effect
        // at once.
        assertPrints(run(dir, "op Steve", "Steve /kredim", "Steve /kredi language en", "Steve /kredim"),
                "[Steve] Kredi: 0", "[Steve] Language changed to en.", "[Steve] Credit: 0");
    }

    @Test
    void placeholderApi() throws Exception {
        Console.file(dir, "config.yml", "PlaceholderAPI: false", "PlaceholderAPI: true");
        // The placeholder is read again after the take, so it must follow the balance: 4, then 3.
        assertPrints(run(dir, "op Steve", "join Alex", "Steve /kredi give Alex 4", "placeholders Alex balance %kredi_miktar%",
                "Steve /kredi take Alex 1", "placeholders Alex balance %kredi_miktar%"), "balance 4", "balance 3");
    }

    @Test
    void mvdwPlaceholderApi() throws Exception {
        Console.file(dir, "config.yml", "MWPlaceholder: false", "MWPlaceholder: true");
        assertPrints(run(dir, "op Steve", "join Alex", "Steve /kredi give Alex 4", "placeholders Alex balance {kredi_miktar}"), "balance 4");
    }

    /**
     * Needs the MySQL server and user that config.yml names by default (.ci/run makes them).
     */
    @Test
    void mysqlConnectionKeepsTheFileDataUnloaded() throws Exception {
        Console.write(dir, "data/commands.yml", COMMANDS);
        Console.file(dir, "config.yml", "mysql-enable: false", "mysql-enable: true");
        // With the database switched on, tag is unknown, so the commands in the file were not
        // loaded.
        assertPrints(run(dir, "join Alex", "Alex /tag"), "|____/", "[Alex] Unknown command");

        // With a wrong password the connection is refused, and tag then runs from the file data.
        Console.file(dir, "config.yml", "mysql-enable: false", "mysql-enable: true", "password: credit", "password: wrong");
        assertPrints(run(dir, "op Steve", "join Alex", "Steve /kredi give Alex 2", "Alex /tag"), "Access denied", "[Alex] runs /say tag Alex");
    }
}
