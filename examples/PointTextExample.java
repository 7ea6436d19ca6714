/*
 * Prints every points-page text from PointTextHolder under its own heading, in a fixed order. It
 * then fills the share reward text once for each command-line argument, used as the points value.
 */
import com.soldaro.shoppingguide.page.point.text.PointTextHolder;

/** Prints the texts of the points pages, and the share reward filled with each points value given. */
public class PointTextExample {

    private static void show(String name, String text) {
        // The extra trailing newline leaves a blank line between printed blocks.
        System.out.println("== " + name + " ==\n" + text + "\n");
    }

    public static void main(String[] args) {
        show("pointFaqText", PointTextHolder.pointFaqText);
        show("withdrawFaqText", PointTextHolder.withdrawFaqText);
        show("shareRewardText", PointTextHolder.shareRewardText);
        show("totalShareCountTip", PointTextHolder.totalShareCountTip);
        show("monthShareCountTip", PointTextHolder.monthShareCountTip);
        show("totalPointsTip", PointTextHolder.totalPointsTip);
        show("inviteCodeTip", PointTextHolder.inviteCodeTip);
        show("fansCountTip", PointTextHolder.fansCountTip);
        // Arguments go to String.format as unparsed strings, so any text is accepted as a points
        // value; with no arguments nothing is filled.
        for (String points : args) {
            show("shareRewardText, " + points + " points", String.format(PointTextHolder.shareRewardText, points));
        }
    }
}
