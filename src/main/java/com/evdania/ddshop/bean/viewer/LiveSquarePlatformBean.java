/*
 * One selectable platform tab: a display label, its platform key and a selection flag. All three
 * are set by the constructor, and the setters let the selection be toggled in place without
 * rebuilding the list.
 */
package com.evdania.ddshop.bean.viewer;

public class LiveSquarePlatformBean {

    private String label;
    private String plate;
    private boolean isSelected;

    public LiveSquarePlatformBean(String label, String plate, boolean isSelected) {
        this.label = label;
        this.plate = plate;
        this.isSelected = isSelected;
    }

    public String getLabel() {
        return label;
    }

    public String getPlate() {
        return plate;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
