// Stand-in for XBanner's AbstractUrlLoader (not served).
package com.app.abby.xbanner;

public abstract class AbstractUrlLoader implements ImageLoader {
}
