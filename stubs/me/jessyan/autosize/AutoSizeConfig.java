// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize, not served): the design size and
// the switches the app sets.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private int designWidthInDp = 360;
    private int designHeightInDp = 640;
    private boolean excludeFontScale;
    /**
     * Stored but read nowhere in this stub; the library uses it to choose which screen size it
     * adapts to.
     */
    private boolean useDeviceSize;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        this.excludeFontScale = exclude;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }
}
