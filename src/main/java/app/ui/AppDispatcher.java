/*
 * Concrete dispatcher for the UI package that adds nothing to BaseDispatcher.
 */
package app.ui;

import dispatch.BaseDispatcher;

public final class AppDispatcher extends BaseDispatcher {
}
