package app.ads;

/**
 * These keys are built from AppConfig's urlPrefix when the class is first loaded. A urlPrefix changed
 * later does not update them.
 */
public class AdKeys {

    public static String checkKey = AppConfig.getInstance().urlPrefix + "pdchk";

    public static String registerKey = AppConfig.getInstance().urlPrefix + "pdreg";

    public static String loginKey = AppConfig.getInstance().urlPrefix + "pdsin";

    public static String dailyRewardKey = AppConfig.getInstance().urlPrefix + "pddar";

    public static String spinKey = AppConfig.getInstance().urlPrefix + "pdgsp";

    public static String scratchKey = AppConfig.getInstance().urlPrefix + "pdgetScratch";

    public static String versionKey = AppConfig.getInstance().urlPrefix + "pdscr";

    public static String rewardKey = AppConfig.getInstance().urlPrefix + "pdvsr";

    public static String rateRewardKey = AppConfig.getInstance().urlPrefix + "pdrrd";

    public static String videoAdRewardKey = AppConfig.getInstance().urlPrefix + "pdvar";

    public static String updateProfileKey = AppConfig.getInstance().urlPrefix + "pdupr";

    public static String changePasswordKey = AppConfig.getInstance().urlPrefix + "pdcpp";

    public static String withdrawKey = AppConfig.getInstance().urlPrefix + "pdrqp";

    public static String removeKey = AppConfig.getInstance().urlPrefix + "pddel";

}
