package picker;

/**
 * An option shown in a bottom picker list: its label and whether it is the selected one.
 */
public interface PickerItem {
    String getPickerViewText();

    boolean isPickerSelected();
}
