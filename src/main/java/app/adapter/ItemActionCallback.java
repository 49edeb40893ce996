/*
 * Receives row clicks from GameAdapter: an item click carries no position, while a delete click
 * carries the bound position.
 */
package app.adapter;

public interface ItemActionCallback {
    void onDeleteClick(int position);

    void onItemClick();
}
