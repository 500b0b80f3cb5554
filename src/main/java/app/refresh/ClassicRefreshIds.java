/*
 * Holds five fixed int constants named srl_classics_progress, center, title, update and arrow.
 */
package app.refresh;

public final class ClassicRefreshIds {

    public static final int srl_classics_progress = 2131233256;

    public static final int srl_classics_center = 2131233255;

    public static final int srl_classics_title = 2131233257;

    public static final int srl_classics_update = 2131233258;

    public static final int srl_classics_arrow = 2131233254;
}
