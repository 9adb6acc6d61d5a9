package app.ads;

/**
 * These keys are built from AdManager2's subtitle when the class is first loaded. A subtitle changed
 * later does not update them.
 */
public class AdKeys {

    public static String checkKey = AdManager2.getInstance().subtitle + "pdchk";

    public static String registerKey = AdManager2.getInstance().subtitle + "pdreg";

    public static String sinKey = AdManager2.getInstance().subtitle + "pdsin";

    public static String dartKey = AdManager2.getInstance().subtitle + "pddar";

    public static String spKey = AdManager2.getInstance().subtitle + "pdgsp";

    public static String scratchKey = AdManager2.getInstance().subtitle + "pdgetScratch";

    public static String versionKey = AdManager2.getInstance().subtitle + "pdscr";

    public static String rewardKey = AdManager2.getInstance().subtitle + "pdvsr";

    public static String varKey = AdManager2.getInstance().subtitle + "pdrrd";

    public static String upgradeKey = AdManager2.getInstance().subtitle + "pdvar";

    public static String copyKey = AdManager2.getInstance().subtitle + "pdupr";

    public static String requestKey = AdManager2.getInstance().subtitle + "pdcpp";

    public static String deleteKey = AdManager2.getInstance().subtitle + "pdrqp";

    public static String removeKey = AdManager2.getInstance().subtitle + "pddel";

}
