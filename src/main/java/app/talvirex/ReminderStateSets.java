package app.talvirex;

import composition.ComponentToken;

import app.modals.ExpiryModalSlots;

/**
 * One token per ExpiryModalSlots entry, built once when the class loads; each pairs its slot with
 * false and its own fixed integer.
 */
public abstract class ReminderStateSets {
    public static final ComponentToken stateA = new ComponentToken(ExpiryModalSlots.emptyTalviRexList, false, -571580257);
    public static final ComponentToken stateB = new ComponentToken(ExpiryModalSlots.dashedBoxPlaceholder, false, -1122825528);
    public static final ComponentToken stateC = new ComponentToken(ExpiryModalSlots.createRemindersListButton, false, 1757142007);
    public static final ComponentToken stateD = new ComponentToken(ExpiryModalSlots.deleteRemindersListButton, false, 1067747424);
    public static final ComponentToken stateE = new ComponentToken(ExpiryModalSlots.cancelDeleteRemindersButton, false, -337444254);
}
