/*
 * Converts dp sizes to pixels with the system display density.
 */
package com.belmerel.shoppingguide.util.display;

import android.content.res.Resources;

/**
 * 屏幕密度换算工具
 */
public class DensityUtil {

    /**
     * dp 换算为 px（四舍五入），按系统屏幕密度
     */
    public static int dpToPx(double dp) {
        // Adding 0.5 before the cast rounds to nearest, e.g. 35 dp at density 1.5 gives 52.5 + 0.5
        // = 53 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }
}
