package me.alrera.credit.handler;

import java.util.ArrayList;
import java.util.List;

import me.alrera.credit.Credit;
import me.alrera.utsutil.configuration.ConfigurationFile;

/**
 * Credit instance for every player, keeps credit and used one-time commands,
 * manages their data files.
 */
public class BaseCreditPlayer implements CPlayer {

    private final String uuid;
    private int credit;
    private final List<CCommand> used = new ArrayList<>();
    // Used ids with no command in Credit.COMMANDS, written back as they were.
    private final List<String> unknown = new ArrayList<>();

    private final ConfigurationFile file;

    /**
     * Constructor for BaseCreditPlayer.
     * @param uuid uuid of player.
     * @param file configuration file of player.
     */
    public BaseCreditPlayer(String uuid, ConfigurationFile file) {
        this.uuid = uuid;
        this.file = file;
        // Credit stays at 0 when the file has no "credit" key, and the commands list stays empty
        // when there is no "commands" key.
        if (file.get("credit") != null) {
            credit = file.get("credit");
        }
        if (file.get("commands") != null) {
            // Each stored id is resolved through Credit.COMMANDS; ids absent from that map are kept
            // as text.
            file.getStringList("commands").forEach(command -> {
                if (Credit.COMMANDS.containsKey(command)) used.add(Credit.COMMANDS.get(command));
                else unknown.add(command);
            });
        }
    }

    @Override
    public void give(int amount) {
        if (amount < 0) {
            throw new IllegalStateException("Credit amount cannot be less than 0!");
        }
        set(this.credit + amount);
    }

    @Override
    public void remove(int amount) {
        if (amount < 0) {
            throw new IllegalStateException("Credit amount cannot be less than 0!");
        }
        set(this.credit - amount);
    }

    @Override
    public void set(int amount) {
        // Every change to the balance passes through this check, so the stored credit is never
        // negative.
        if (amount < 0) {
            throw new IllegalStateException("Credit amount cannot be less than 0!");
        }
        this.credit = amount;
        update();
    }

    @Override
    public int credit() {
        return this.credit;
    }

    @Override
    public boolean check(CCommand command) {
        // The check uses equals on the command objects, so it depends on the same instances being
        // kept in Credit.COMMANDS.
        return this.used.contains(command);
    }

    @Override
    public void addUsed(CCommand command) {
        this.used.add(command);
        update();
    }

    /**
     * update writes used command ids and the credit to the file object; this class never saves
     * that file to disk.
     */
    @Override
    public void update() {
        List<String> used = new ArrayList<>(this.unknown);
        for (CCommand command : this.used) used.add(command.id());
        this.file.set("commands", used);
        this.file.set("credit", this.credit);
    }
}
