/*
 * Gathers the keys for the app's server requests as static strings, one per action named by its
 * field. Each key joins AdManager2's urlPrefix to a fixed suffix, so urlPrefix must hold its final
 * value before any key is first read.
 */
package app.ads;

/**
 * These keys are built from AdManager2's urlPrefix when the class is first loaded. A urlPrefix changed
 * later does not update them.
 */
public class AdKeys {

    /**
     * A null urlPrefix would yield a key that starts with the text "null", because string
     * concatenation turns null into that word.
     */
    public static String checkKey = AdManager2.getInstance().urlPrefix + "pdchk";

    public static String registerKey = AdManager2.getInstance().urlPrefix + "pdreg";

    public static String loginKey = AdManager2.getInstance().urlPrefix + "pdsin";

    public static String dailyRewardKey = AdManager2.getInstance().urlPrefix + "pddar";

    public static String spinKey = AdManager2.getInstance().urlPrefix + "pdgsp";

    public static String scratchKey = AdManager2.getInstance().urlPrefix + "pdgetScratch";

    public static String versionKey = AdManager2.getInstance().urlPrefix + "pdscr";

    public static String rewardKey = AdManager2.getInstance().urlPrefix + "pdvsr";

    public static String rateRewardKey = AdManager2.getInstance().urlPrefix + "pdrrd";

    public static String videoAdRewardKey = AdManager2.getInstance().urlPrefix + "pdvar";

    public static String updateProfileKey = AdManager2.getInstance().urlPrefix + "pdupr";

    public static String changePasswordKey = AdManager2.getInstance().urlPrefix + "pdcpp";

    public static String withdrawKey = AdManager2.getInstance().urlPrefix + "pdrqp";

    public static String removeKey = AdManager2.getInstance().urlPrefix + "pddel";

}
