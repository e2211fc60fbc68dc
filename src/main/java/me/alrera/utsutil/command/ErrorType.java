/*
 * Outcomes of argument checks, where NONE means the check passed.
 */
package me.alrera.utsutil.command;

public enum ErrorType {

    WRONG_USAGE,
    PLAYER_NOT_FOUND,
    IN_GAME_COMMAND,
    PERMISSION,
    NONE,
    DENY

}
