package app.di;

/**
 * Hilt's injector of the Application, implemented by the singleton component. Nothing is injected
 * into GamaXApplication.
 */
public interface GamaXApplication_GeneratedInjector {
}
