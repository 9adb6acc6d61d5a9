package app.ads;

/**
 * These keys are built from AdConfig's subtitle when the class is first loaded. A subtitle changed
 * later does not update them.
 */
public class AdKeys {

    public static String checkKey = AdConfig.getInstance().subtitle + "pdchk";

    public static String registerKey = AdConfig.getInstance().subtitle + "pdreg";

    public static String sinKey = AdConfig.getInstance().subtitle + "pdsin";

    public static String dartKey = AdConfig.getInstance().subtitle + "pddar";

    public static String spKey = AdConfig.getInstance().subtitle + "pdgsp";

    static {
        // This value is local to the static block and is never stored.
        String scratchKey = AdConfig.getInstance().subtitle + "pdgetScratch";
    }

    public static String versionKey = AdConfig.getInstance().subtitle + "pdscr";

    public static String rewardKey = AdConfig.getInstance().subtitle + "pdvsr";

    public static String varKey = AdConfig.getInstance().subtitle + "pdrrd";

    public static String upgradeKey = AdConfig.getInstance().subtitle + "pdvar";

    public static String copyKey = AdConfig.getInstance().subtitle + "pdupr";

    public static String requestKey = AdConfig.getInstance().subtitle + "pdcpp";

    public static String deleteKey = AdConfig.getInstance().subtitle + "pdrqp";

    public static String removeKey = AdConfig.getInstance().subtitle + "pddel";

}
