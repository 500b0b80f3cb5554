package listener;

/**
 * Told the position of the item picked in a selection dialog or list.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
