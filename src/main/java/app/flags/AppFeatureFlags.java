package app.flags;

/**
 * The casino's feature switches and the app values it shows (app name, minimum verified age).
 */
public interface AppFeatureFlags {
    boolean isCasinoComplianceMenuEnabled();
    boolean isCasinoDfgEnabled();
    boolean isCasinoValdaRelEnabled();
    boolean isCasinoLoggedOutComplianceEnabled();
    String getConfigString();
    String getMinimumVerifiedAge();
    boolean isLastPlayedGameBarEnabled();
}
