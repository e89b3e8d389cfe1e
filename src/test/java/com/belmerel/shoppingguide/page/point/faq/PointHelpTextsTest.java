/*
 * Checks that the share reward tip is a format string that puts its argument into the
 * points-per-share sentence.
 */
package com.belmerel.shoppingguide.page.point.faq;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PointHelpTextsTest {

    @Test
    public void shareRewardTipShowsThePointsPerShare() {
        String tip = String.format(PointHelpTexts.shareRewardTip, 50);
        assertTrue(tip.contains("每成功分享一次，您可获得 50 积分"));
    }
}
