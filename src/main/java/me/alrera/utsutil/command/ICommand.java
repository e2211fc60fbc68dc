/*
 * Top-level command type, adding nothing beyond IArgument.
 */
package me.alrera.utsutil.command;

public interface ICommand extends IArgument {

}
