/*
 * Checks the layout and arithmetic of the points-page texts by pulling numbers and markers out of
 * them with regular expressions. The number helper serves every test, and the tests share no
 * state. Each assertion depends on the exact wording and full-width punctuation of the texts.
 */
package com.soldaro.shoppingguide.page.point.text;

import static com.soldaro.shoppingguide.page.point.text.PointTextHolder.*;
import static org.junit.Assert.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class PointTextHolderTest {

    /**
     * Returns the first capture group of the first match; if nothing matches, the test fails with
     * the regex as its message, and a non-numeric group makes parseInt throw.
     */
    private static int number(String regex, String text) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        assertTrue(regex, matcher.find());
        return Integer.parseInt(matcher.group(1));
    }

    @Test
    public void pointFaqEntriesAreSeparatedByBlankLinesAndEachQuestionHasItsAnswer() {
        // Expects six blank-line-separated entries, four of them starting with Q：, so two entries
        // are not question blocks.
        String[] entries = pointFaqText.split("\n\n");
        assertEquals(6, entries.length);
        int questions = 0;
        for (String entry : entries) {
            if (entry.startsWith("Q：")) {
                questions++;
                // A question entry with no second line throws an index exception instead of
                // failing the assertion.
                assertTrue(entry, entry.split("\n")[1].startsWith("A："));
            }
        }
        assertEquals(4, questions);
    }

    @Test
    public void withdrawFaqExampleMatchesItsRates() {
        int points = number("(\\d+)积分=", withdrawFaqText);
        int yuan = number("积分=(\\d+)元", withdrawFaqText);
        int threshold = number("(\\d+)积分起兑", withdrawFaqText);
        int minimum = number("最低提现额度为(\\d+)元", withdrawFaqText);
        int balance = number("有(\\d+)积分时", withdrawFaqText);
        int exchanged = number("可以兑换(\\d+)元", withdrawFaqText);
        int withdrawable = number("最高可提现(\\d+)元", withdrawFaqText);

        // Cross-multiplying avoids integer-division truncation; for example, with 100 points to 1
        // yuan and a balance of 500, exchanged must be 5.
        assertEquals(balance * yuan, exchanged * points);
        assertEquals(exchanged, withdrawable);
        assertTrue(balance >= threshold);
        assertTrue(exchanged >= minimum);
    }

    @Test
    public void shareRewardIsTheOnlyTextWithAFormatArgument() {
        assertTrue(String.format(shareRewardText, 50).contains("您可获得 50 积分"));
        // The first % must belong to %s and no later % may appear, so String.format sees exactly
        // one specifier.
        assertEquals(shareRewardText.indexOf("%s"), shareRewardText.lastIndexOf('%'));
        String[] others = {pointFaqText, withdrawFaqText, totalShareCountTip, monthShareCountTip,
                totalPointsTip, inviteCodeTip, fansCountTip};
        for (String text : others) {
            assertEquals(text, -1, text.indexOf('%'));
        }
    }

    @Test
    public void tipsHaveTheirHeadingsAndEntries() {
        for (String tip : new String[]{totalShareCountTip, monthShareCountTip, totalPointsTip}) {
            // Limit 2 keeps the heading and the whole remainder; a tip with no newline makes
            // lines[1] throw.
            String[] lines = tip.split("\n", 2);
            assertTrue(tip, lines[0].endsWith("："));
            assertFalse(tip, lines[1].trim().isEmpty());
        }
        assertTrue(inviteCodeTip.contains("1. ") && inviteCodeTip.contains("\n2. "));
        // Trim drops outer newlines and "\n+" collapses blank lines, so no empty entries are
        // counted.
        String[] fans = fansCountTip.trim().split("\n+");
        assertEquals(3, fans.length);
        for (String entry : fans) {
            assertTrue(entry, entry.contains("："));
        }
    }
}
