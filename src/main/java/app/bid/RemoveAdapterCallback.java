package app.bid;

/**
 * What the bid sheet keeps as its selection listener: the game screen's own row-removal listener, told when a row is
 * removed from the sheet so that the screen drops the bid from its list and totals too.
 */
public interface RemoveAdapterCallback {
    void onDeleteClick(int position);
}
