/*
 * A single static list of video URL strings, reachable from any class.
 */
package com.calvavo.saxviceoc;

import java.util.ArrayList;

public class Common {
    public static ArrayList<String> videoUrls;
}
