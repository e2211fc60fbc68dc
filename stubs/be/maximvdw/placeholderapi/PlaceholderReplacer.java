/* Stand-in for MVdWPlaceholderAPI's PlaceholderReplacer, not the real API. */
package be.maximvdw.placeholderapi;

public interface PlaceholderReplacer {
    String onPlaceholderReplace(PlaceholderReplaceEvent event);
}
