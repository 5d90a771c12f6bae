/*
 * Maps rebooking type codes to enum constants and groups them into capability checks; an unknown
 * or null code falls back to NONE, which every check rejects.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

enum class TypeModify(val value: String) {
    MAJ02_OVS("MAJ02_OVS"),
    MAJ02_ADHOC("MAJ02_ADHOC"),
    NR_MAJ02("NR_MAJ02"),
    MAJ02("MAJ02"),
    MAJ01_OVS("MAJ01_OVS"),
    MAJ01_ADHOC("MAJ01_ADHOC"),
    NR_MAJ01("NR_MAJ01"),
    MAJ01("MAJ01"),
    MIN02_RDP("MIN02_RDP"),
    MIN02_OVS("MIN02_OVS"),
    ADHOC_MIN02("ADHOC_MIN02"),
    NR_MIN02("NR_MIN02"),
    MIN02("MIN02"),
    MIN01_RDP_OVS("MIN01_RDP_OVS"),
    MIN01_RDP_ADHOC("MIN01_RDP_ADHOC"),
    RDP_MIN01("RDP_MIN01"),
    MIN01_OVS("MIN01_OVS"),
    ADHOC_MIN01("ADHOC_MIN01"),
    NR_MIN01("NR_MIN01"),
    MIN01("MIN01"),
    ADHOC_OVS("ADHOC_OVS"),
    NR_OVS("NR_OVS"),
    RDP_OVS ("RDP_OVS"),
    RDP_ADHOC("RDP_ADHOC"),
    OVS ("OVS"),
    NR_ADHOC("NR_ADHOC"),
    ADHOC ("ADHOC"),
    RDP ("RDP"),
    NR ("NR"),
    NONE("");

    companion object {
        /**
         * Exact, case-sensitive match on value; for example "maj01" or null gives NONE, not MAJ01.
         */
        fun from(value: String?): TypeModify = values().firstOrNull { it.value == value } ?: NONE
    }

    /**
     * Accepts only MAJ01 and MAJ02 variants; every RDP code returns false.
     */
    fun isAbleToRebookMajor() = when(this) {
        MAJ01,
        MAJ02,
        NR_MAJ01,
        NR_MAJ02,
        MAJ01_OVS,
        MAJ02_OVS,
        MAJ01_ADHOC,
        MAJ02_ADHOC -> true
        else -> false
    }

    fun isAbleToRebookMin01() = when(this) {
        MIN01,
        RDP_MIN01,
        MIN01_OVS,
        NR_MIN01,
        MIN01_RDP_OVS,
        ADHOC_MIN01 -> true
        else -> false
    }

    fun isAbleToRebookMin02() = when(this) {
        MIN02,
        NR_MIN02,
        MIN02_RDP,
        MIN02_OVS,
        ADHOC_MIN02 -> true
        else -> false
    }

    /**
     * RDP_MIN01 and MIN01_RDP_OVS also pass isAbleToRebookMin01, so one code can satisfy both
     * checks; MIN02_RDP does not count here.
     */
    fun isAbleToRebookRedemption() = when(this) {
        RDP_MIN01,
        MIN01_RDP_OVS,
        RDP,
        RDP_OVS,
        RDP_ADHOC -> true
        else -> false
    }

    /**
     * Only four NR codes count; NR_MIN02, NR_MAJ01 and NR_MAJ02 return false here.
     */
    fun isNonRevenue() = when(this) {
        NR_MIN01,
        NR,
        NR_OVS,
        NR_ADHOC -> true
        else -> false
    }
}
