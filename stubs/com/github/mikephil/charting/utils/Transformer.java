// Stand-in for MPAndroidChart's Transformer (not served); it maps nothing, since nothing is drawn.
package com.github.mikephil.charting.utils;

public class Transformer {
}
