package table;

/**
 * One cell of a transport table row: desc is the column title shown as the hint, type the field
 * key (carNo, name, phone, idCardNo, trainNumber, boatName, boatNumber, airName), value the text.
 */
public class TableCell {
    private String desc;
    private String type;
    private boolean notNull;
    private String value;

    public TableCell(String desc, String type, boolean notNull, String value) {
        this.desc = desc;
        this.type = type;
        this.notNull = notNull;
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
