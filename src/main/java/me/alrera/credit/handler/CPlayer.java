package me.alrera.credit.handler;

/**
 * Interface for differentiate real specific player classes.
 */
public interface CPlayer {

    /**
     * Method for giving credit to player.
     * @param amount amount of credit that will be added.
     */
    void give(int amount);

    /**
     * Method for removing credit from player.
     * @param amount amount of credit that will be removed.
     */
    void remove(int amount);

    /**
     * Method for setting player's credit.
     * @param amount amount of credit that will be set.
     */
    void set(int amount);

    /**
     * Method for retrieving player's credit.
     * @return amount of player's credit.
     */
    int credit();

    /**
     * Method for checking does player has used given command or not.
     * @param command one-time command.
     * @return is used or not.
     */
    boolean check(CCommand command);

    /**
     * Method for registering player's used command as "used"
     * to allow checking of player.
     * @param command one-time command.
     */
    void addUsed(CCommand command);

    /**
     * Method for updating player's data file.
     */
    void update();
}
