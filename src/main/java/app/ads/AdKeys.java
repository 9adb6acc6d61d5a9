package app.ads;

/**
 * These keys are built from AppConfig's subtitle when the class is first loaded. A subtitle changed
 * later does not update them.
 */
public class AdKeys {

    public static String checkKey = AppConfig.getInstance().subtitle + "pdchk";

    public static String registerKey = AppConfig.getInstance().subtitle + "pdreg";

    public static String sinKey = AppConfig.getInstance().subtitle + "pdsin";

    public static String dartKey = AppConfig.getInstance().subtitle + "pddar";

    public static String spKey = AppConfig.getInstance().subtitle + "pdgsp";

    public static String scratchKey = AppConfig.getInstance().subtitle + "pdgetScratch";

    public static String versionKey = AppConfig.getInstance().subtitle + "pdscr";

    public static String rewardKey = AppConfig.getInstance().subtitle + "pdvsr";

    public static String varKey = AppConfig.getInstance().subtitle + "pdrrd";

    public static String upgradeKey = AppConfig.getInstance().subtitle + "pdvar";

    public static String copyKey = AppConfig.getInstance().subtitle + "pdupr";

    public static String requestKey = AppConfig.getInstance().subtitle + "pdcpp";

    public static String deleteKey = AppConfig.getInstance().subtitle + "pdrqp";

    public static String removeKey = AppConfig.getInstance().subtitle + "pddel";

}
