/*
 * Lets each list screen receive row events by position; every method does nothing by default, so a
 * screen that overrides none ignores all clicks.
 */
package app.handlers;

/** Row clicks of the app's lists; each screen overrides only the ones its rows send. */
public interface ItemClickHandler {
    default void onItemClick(int position) {
    }

    default void onItemAction(int position) {
    }

    default void onItemLongClick(int position) {
    }

    default void onEditClick(int position) {
    }

    default void onDeleteClick(int position) {
    }
}
