/*
 * Chooses which bounds PageSizeCalculator fits to: width, height, or both.
 */
package app.pdf.layout;

public enum FitMode {
    WIDTH,
    HEIGHT,
    BOTH;
}
