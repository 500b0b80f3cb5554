/*
 * Four alignment positions: start, center, end, and NONE for no alignment.
 */
package app.pdf.layout;

public enum Alignment {
    START,
    CENTER,
    END,
    NONE;
}
