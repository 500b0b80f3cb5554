package badge;

/** What a tag shows. */
public enum BadgeType {
    TEXT
}
