package listener;

/**
 * Told which row of a bottom selection list was picked.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
