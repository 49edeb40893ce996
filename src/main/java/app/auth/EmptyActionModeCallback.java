/*
 * Holds no state; onCreateActionMode returning false is the step that aborts the mode, while the
 * prepare and click callbacks report no change and no handling, and destroy does nothing.
 */
package app.auth;

// Refuses to start an action mode, so no selection menu appears.
public final class EmptyActionModeCallback implements android.view.ActionMode.Callback {
    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(android.view.ActionMode actionMode) {
    }

    /**
     * Because creation is refused, the platform does not go on to the prepare or click callbacks
     * for that mode.
     */
    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(android.view.ActionMode actionMode, android.view.Menu menu) {
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(android.view.ActionMode actionMode, android.view.Menu menu) {
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(android.view.ActionMode actionMode, android.view.MenuItem menuItem) {
        return false;
    }
}
