package app.auction.popup;

/**
 * Where a drop-down popup is placed against its anchor view. The auction search popups open
 * right under the anchor whatever is passed, and the search screen passes null.
 */
public interface DropDownAnchor {
}
