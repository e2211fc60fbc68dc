package me.alrera.utsutil.hook;

/**
 * A hook into another plugin, set up by init.
 */
public interface PluginIntegration {

    /**
     * Returns an integration, so making and setting one up can be one expression.
     */
    PluginIntegration init();

}
