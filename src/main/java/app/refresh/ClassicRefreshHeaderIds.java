/*
 * Holds two fixed int constants, srl_classics_header and srl_classics_footer.
 */
package app.refresh;

public final class ClassicRefreshHeaderIds {

    public static final int srl_classics_header = 2131428498;
    public static final int srl_classics_footer = 2131428497;
}
