// Stand-in for XDanmuku's Model (com.orzangleli.xdanmuku, not served): the base of one danmu item.
package com.orzangleli.xdanmuku;

public class Model {
}
