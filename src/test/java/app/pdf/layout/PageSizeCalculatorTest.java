/*
 * Builds PageSizeCalculator for an 800x400 page and a 400x800 thumb under each fit mode, then
 * checks the fitted sizes, the scales and calculateSize for other pages. In each case the expected
 * numbers come from one scale applied to both sizes, so a change in how that scale is chosen shows
 * up here as wrong sizes.
 */
package app.pdf.layout;

import static org.junit.Assert.assertEquals;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import org.junit.Test;

/** The page and thumb sizes that the PDF screen lays out, for each fit mode. */
public class PageSizeCalculatorTest {

    private static final Size PAGE = new Size(800, 400);
    private static final Size THUMB = new Size(400, 800);

    /**
     * A delta of 0 asks for exact floats; the expected values here, such as 1.25 and 0.75, are
     * exact in binary, so no rounding slack is needed.
     */
    private static void assertSize(float width, float height, SizeF size) {
        assertEquals(width, size.getWidth(), 0f);
        assertEquals(height, size.getHeight(), 0f);
    }

    @Test
    public void widthFitsThePageToTheBoundWidth() {
        // Width fit: 1000 / 800 gives a scale of 1.25, so the page becomes 1000x500 and the thumb,
        // scaled the same way, 500x1000.
        PageSizeCalculator calculator = new PageSizeCalculator(FitMode.WIDTH, PAGE, THUMB, new Size(1000, 1000), false);
        assertSize(1000, 500, calculator.getPageSize());
        assertSize(500, 1000, calculator.getThumbSize());
        assertEquals(1.25f, calculator.widthScale, 0f);
        assertSize(1000, 500, calculator.calculateSize(PAGE));
    }

    @Test
    public void heightFitsTheThumbToTheBoundHeight() {
        PageSizeCalculator calculator = new PageSizeCalculator(FitMode.HEIGHT, PAGE, THUMB, new Size(1000, 1000), false);
        assertSize(500, 1000, calculator.getThumbSize());
        assertSize(1000, 500, calculator.getPageSize());
        assertEquals(1.25f, calculator.heightScale, 0f);
        assertSize(500, 1000, calculator.calculateSize(THUMB));
    }

    @Test
    public void bothPinsTheHeightWhenItOverflows() {
        // Fitting the thumb's height of 800 into 600 gives 0.75, which also keeps the page's width
        // of 600 inside 1000; a 400x400 page then comes out 300x300.
        PageSizeCalculator calculator = new PageSizeCalculator(FitMode.BOTH, PAGE, THUMB, new Size(1000, 600), false);
        assertSize(300, 600, calculator.getThumbSize());
        assertSize(600, 300, calculator.getPageSize());
        assertEquals(0.75f, calculator.widthScale, 0f);
        assertEquals(0.75f, calculator.heightScale, 0f);
        assertSize(300, 300, calculator.calculateSize(new Size(400, 400)));
    }

    @Test
    public void fixedSizeBoundsEveryPageByTheMaxSize() {
        PageSizeCalculator calculator = new PageSizeCalculator(FitMode.BOTH, PAGE, THUMB, new Size(1000, 600), true);
        assertSize(600, 600, calculator.calculateSize(new Size(400, 400)));
    }

    @Test
    public void emptyPageGivesZeroSize() {
        PageSizeCalculator calculator = new PageSizeCalculator(FitMode.WIDTH, PAGE, THUMB, new Size(1000, 1000), false);
        assertSize(0, 0, calculator.calculateSize(new Size(0, 400)));
    }
}
