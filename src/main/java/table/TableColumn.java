package table;

/**
 * One header column of a transport table: its title and whether it must be filled.
 */
public class TableColumn {
    private String title;
    private boolean notNull;

    public TableColumn(String title, boolean notNull) {
        this.title = title;
        this.notNull = notNull;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNotNull() {
        return notNull;
    }
}
