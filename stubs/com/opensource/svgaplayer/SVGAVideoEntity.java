// Stand-in for SVGAPlayer's SVGAVideoEntity (not served): a decoded animation; this stand-in decodes none.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
