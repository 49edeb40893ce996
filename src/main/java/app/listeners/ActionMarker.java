/*
 * Marker interface adding no members beyond those of SinglePanaBulkComponent.
 */
package app.listeners;

public interface ActionMarker extends SinglePanaBulkComponent {
}
