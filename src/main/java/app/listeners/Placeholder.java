/*
 * Declares an empty interface that only inherits TriplePanaBulkComponent's members.
 */
package app.listeners;

public interface Placeholder extends TriplePanaBulkComponent {
}
