package bid;

/**
 * Hilt's injector of the bid fragments, as the fragment component (app.di.ActivityComponentImpl) lists it.
 */
public interface BidFragmentInjector {
}
