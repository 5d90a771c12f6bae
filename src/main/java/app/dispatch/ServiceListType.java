/*
 * Lists four kinds of service list: preparation, upgrade, standby and special services.
 */
package app.dispatch;

public enum ServiceListType {
    PreparationList,
    UpgradeList,
    StandByList,
    SpecialServices
}
