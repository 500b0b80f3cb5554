package ui.picker;

/**
 * Gets the entry picked on a wheel dialog: its text and its index in the dialog's list.
 */
public interface SelectionListener {
    void onSelected(String selectedValue, int position);
}
