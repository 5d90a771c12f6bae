package com.welrorel.protection.model;

import app.tango.common.ProtectionSetting;

import com.welrorel.protection.functional.Optional;

import java.util.Arrays;
import java.util.Locale;

import unnamed.Utils;

public final class BuildConfig {
    /**
     * Counters driving the arithmetic guards in {@link #compare(Object[])} and {@link #computeHash(Object[])}.
     */
    private static int flowCounter;
    private static int flowState = 1;

    public final boolean protection;
    public final boolean protectedEnabled;
    public final boolean protectedInitialized;
    public final boolean developerMode;
    public final boolean protectionEnabled;
    public final boolean device;
    public final boolean buildTypeProduction;
    public final boolean defaultErrorHandlers;
    public final Optional<Iterable<Asset>> assets;
    public final Optional<String> connectionFailureToken;
    public final int connectionFailureErrorCode;
    public final Optional<String> errorHandlerMap;
    public final GrantedToken[] grantedTokens;
    public final Optional<Integer> pluginVersion;
    public final Optional<String> errorTokenHeader;
    public final Optional<Long> hashingTimeout;
    public final Optional<Long> userAgentHost;
    public final Optional<String> userAgentVersion;
    public final Locale productionMode;
    public final Optional<ProtectionSetting> protectionSetting;

    /**
     * Routes to {@link #compare(Object[])} or {@link #computeHash(Object[])}; the arithmetic on the keys selects the
     * branch.
     */
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        int notFirst = ~first;
        return ~(second | notFirst) * 381
                + ((~(first | second) | (~(~seed | second) | ~(~second | notFirst))) * 381
                        + ((second | seed | notFirst) * -381 + (second * 382 + first * -380)))
                != 1 ? computeHash(args) : compare(args);
    }

    private static Object compare(Object[] args) {
        boolean falseFlag = false;
        Boolean falseResult = false;
        BuildConfig config = (BuildConfig) args[0];
        Object candidate = args[1];
        int current = flowState;
        int i = current & 0x45;
        int i1 = i + (current ^ 0x45 | i);
        int i2 = i1 % 128;
        flowCounter = i2;
        if ((i1 % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        if ((config == candidate ? 1 : 0) != 1) {
            if ((candidate != null ? 67 : 62) == 67) {
                i2 += 84;
                int i3 = i2 - 1;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                if ((config.getClass() != candidate.getClass() ? 1 : 0) == 0) {
                    BuildConfig other = (BuildConfig) candidate;
                    int i5 = config.protection != other.protection ? 1 : 0;
                    int i6 = 41;
                    if (i5 != 0) {
                        int snapshot = flowState;
                        int i7 = snapshot & ~0x19 | ~snapshot & 0x19;
                        int i8 = -(-((snapshot & 0x19) << 1));
                        int i9 = (i7 & i8) + (i7 | i8);
                        flowCounter = i9 % 128;
                        int i10 = i9 % 2;
                        int i11 = snapshot & 0x29;
                        int i12 = (snapshot | 0x29) & ~i11;
                        int i13 = -(-(i11 << 1));
                        int i14 = ((i12 | i13) << 1) - (i12 ^ i13);
                        flowCounter = i14 % 128;
                        if ((i14 % 2 != 0 ? 49 : 3) != 3) {
                            throw null;
                        }
                        return Boolean.FALSE;
                    }
                    if ((config.protectedEnabled != other.protectedEnabled ? 1 : 0) != 1) {
                        if ((config.protectedInitialized != other.protectedInitialized ? 44 : 9) != 44) {
                            if ((config.developerMode != other.developerMode ? 14 : 93) != 14) {
                                if ((config.protectionEnabled != other.protectionEnabled ? 1 : 0) != 1) {
                                    int i7 = config.device != other.device ? 52 : 65;
                                    int i8 = 21;
                                    if (i7 != 52) {
                                        if ((config.buildTypeProduction != other.buildTypeProduction ? 1 : 0) != 1) {
                                            if ((config.connectionFailureErrorCode
                                                    != other.connectionFailureErrorCode ? 0 : 1) != 1) {
                                                int snapshot = flowState;
                                                int i9 = snapshot & 0x37;
                                                int i10 = ~i9 & (snapshot | 0x37);
                                                int i11 = -(-(i9 << 1));
                                                int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
                                                flowCounter = i12 % 128;
                                                int i13 = i12 % 2;
                                                int i14 = ((snapshot | 0x61) << 1) - (~snapshot & 0x61 | snapshot & ~0x61);
                                                flowCounter = i14 % 128;
                                                if ((i14 % 2 != 0 ? 13 : 55) == 13) {
                                                    throw null;
                                                }
                                                return Boolean.FALSE;
                                            }
                                            if ((!config.assets.equals(other.assets) ? 1 : 84) != 1) {
                                                if (!!config.connectionFailureToken.equals(other.connectionFailureToken)) {
                                                    boolean errorHandlerMapEqual = config.errorHandlerMap.equals(other.errorHandlerMap);
                                                    int i9 = 85;
                                                    if ((!errorHandlerMapEqual ? 51 : 85) != 85) {
                                                        int i10 = flowCounter;
                                                        int i11 = i10 + 105 - 1;
                                                        int i12 = (i11 & ~0) + (i11 | 0xffffffff);
                                                        flowState = i12 % 128;
                                                        int i13 = i12 % 2;
                                                        int i14 = i10 & 0x69;
                                                        int i15 = ((i10 | 0x69) & ~i14) - ~(i14 << 1) - 1;
                                                        flowState = i15 % 128;
                                                        if ((i15 % 2 == 0 ? 23 : 94) == 23) {
                                                            throw null;
                                                        }
                                                        return Boolean.FALSE;
                                                    }
                                                    if (!Arrays.equals(config.grantedTokens,
                                                            other.grantedTokens)) {
                                                        int i10 = flowCounter;
                                                        int i11 = i10 & 0x17;
                                                        int i12 = (~i11 & (i10 | 0x17)) - ~(i11 << 1) - 1;
                                                        flowState = i12 % 128;
                                                        int i13 = i12 % 2;
                                                        int i14 = ((i10 | 0x2e) << 1) - (i10 ^ 0x2e);
                                                        int i15 = ((i14 | 0xffffffff) << 1) - ~i14;
                                                        flowState = i15 % 128;
                                                        int i16 = i15 % 2;
                                                        return Boolean.FALSE;
                                                    }
                                                    if ((config.pluginVersion.equals(other.pluginVersion)
                                                            ? 71 : i9) != 71) {
                                                        int i10 = flowCounter;
                                                        int i11 = i10 & 1;
                                                        int i12 = i11 + (i10 ^ 1 | i11);
                                                        flowState = i12 % 128;
                                                        int i13 = i12 % 2;
                                                        int i14 = ((i10 | 0x1a) << 1) - (i10 ^ 0x1a);
                                                        int i15 = (i14 & ~0) + (i14 | 0xffffffff);
                                                        flowState = i15 % 128;
                                                        if (i15 % 2 != 0 ? false : !falseFlag) {
                                                            throw null;
                                                        }
                                                        return Boolean.FALSE;
                                                    }
                                                    if (!config.errorTokenHeader.equals(other.errorTokenHeader)) {
                                                        int i10 = flowState + 99;
                                                        int i11 = i10 % 128;
                                                        flowCounter = i11;
                                                        int i12 = i10 % 2;
                                                        int i13 = ((i11 ^ 0x15 | i11 & 0x15) << 1)
                                                                - (~i11 & 0x15 | i11 & ~0x15);
                                                        flowState = i13 % 128;
                                                        if (i13 % 2 != 0 ? false : !falseFlag) {
                                                            throw null;
                                                        }
                                                        return Boolean.FALSE;
                                                    }
                                                    if ((!config.hashingTimeout.equals(other.hashingTimeout)
                                                            ? 76 : 75) != 75) {
                                                        int i10 = flowCounter;
                                                        int i11 = (i10 & 0x68) + (i10 | 0x68) - 1;
                                                        flowState = i11 % 128;
                                                        int i12 = i11 % 2;
                                                        return Boolean.FALSE;
                                                    }
                                                    if ((config.userAgentHost.equals(other.userAgentHost) ? 59
                                                            : i6) != 59) {
                                                        int snapshot = flowState;
                                                        int i10 = snapshot ^ 0x3b;
                                                        int i11 = ((snapshot & 0x3b | i10) << 1) - ~-i10 - 1;
                                                        flowCounter = i11 % 128;
                                                        int i12 = i11 % 2;
                                                        int i13 = snapshot & 0x63;
                                                        int i14 = i13 + (snapshot ^ 0x63 | i13);
                                                        flowCounter = i14 % 128;
                                                        int i15 = i14 % 2;
                                                        return Boolean.FALSE;
                                                    }
                                                    if ((!config.userAgentVersion.equals(other.userAgentVersion) ? 8
                                                            : 63) != 8) {
                                                        if ((!config.productionMode.equals(other.productionMode)
                                                                ? 16 : 82) != 16) {
                                                            boolean protectionSettingEqual = config.protectionSetting.equals(other.protectionSetting);
                                                            int snapshot = flowState;
                                                            int i10 = snapshot & 5;
                                                            int i11 = snapshot | 5;
                                                            int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
                                                            flowCounter = i12 % 128;
                                                            int i13 = i12 % 2;
                                                            return protectionSettingEqual;
                                                        }
                                                        int i10 = flowCounter;
                                                        int mixed = Utils.combine(i10 & 0x1a, i10 | 0x1a, 0, 1);
                                                        int i11 = mixed % 128;
                                                        flowState = i11;
                                                        int i12 = mixed % 2;
                                                        int i13 = ((i11 | 0x11) << 1) - (i11 ^ 0x11);
                                                        flowCounter = i13 % 128;
                                                        if ((i13 % 2 != 0 ? 10 : 91) == 10) {
                                                            throw null;
                                                        }
                                                        return Boolean.FALSE;
                                                    }
                                                    int snapshot = flowState;
                                                    int i10 = snapshot & 0x19;
                                                    int i11 = ((snapshot ^ 0x19 | i10) << 1) - (~i10 & (snapshot | 0x19));
                                                    flowCounter = i11 % 128;
                                                    int i12 = i11 % 2;
                                                    int i13 = snapshot & 0x7b;
                                                    int i14 = (snapshot | 0x7b) & ~i13;
                                                    int i15 = -(-(i13 << 1));
                                                    int i16 = (i14 ^ i15) + ((i14 & i15) << 1);
                                                    flowCounter = i16 % 128;
                                                    int i17 = i16 % 2;
                                                    return falseResult;
                                                }
                                                int i9 = flowCounter;
                                                int i10 = (i9 ^ 0x15) - ~((i9 & 0x15) << 1) - 1;
                                                flowState = i10 % 128;
                                                boolean result = (i10 % 2 == 0 ? 31 : 48) != 48 ? true : falseFlag;
                                                int i11 = i9 & 0x25;
                                                int i12 = ((i9 | 0x25) & ~i11) + (i11 << 1);
                                                flowState = i12 % 128;
                                                int i13 = i12 % 2;
                                                return result;
                                            }
                                            int snapshot = flowState;
                                            int i9 = (snapshot & 0x55) + (snapshot | 0x55);
                                            flowCounter = i9 % 128;
                                            int i10 = i9 % 2;
                                            int i11 = snapshot + 111 - 1 - 0 - 1;
                                            flowCounter = i11 % 128;
                                            if ((i11 % 2 != 0 ? 12 : 48) != 48) {
                                                int i12 = 84 / 0;
                                                return Boolean.FALSE;
                                            }
                                            return Boolean.FALSE;
                                        }
                                        int snapshot = flowState;
                                        int i9 = snapshot ^ 0x5d;
                                        int i10 = (snapshot & 0x5d | i9) << 1;
                                        int i11 = -i9;
                                        int i12 = (i10 & i11) + (i10 | i11);
                                        flowCounter = i12 % 128;
                                        int i13 = i12 % 2;
                                        return falseResult;
                                    }
                                    int i9 = flowState + 112 - 1;
                                    int i10 = i9 % 128;
                                    flowCounter = i10;
                                    int i11 = i9 % 2;
                                    int i12 = (i10 & ~0x23 | ~i10 & 0x23) + ((i10 & 0x23) << 1);
                                    flowState = i12 % 128;
                                    if ((i12 % 2 == 0 ? 60 : i8) == 60) {
                                        throw null;
                                    }
                                    return Boolean.FALSE;
                                }
                                int i7 = flowCounter + 112 - 1;
                                int i8 = i7 % 128;
                                flowState = i8;
                                int i9 = i7 % 2;
                                int i10 = (i8 & 0x3c) + (i8 | 0x3c);
                                int i11 = ~i10 + ((i10 & ~0) << 1);
                                flowCounter = i11 % 128;
                                int i12 = i11 % 2;
                                return Boolean.FALSE;
                            }
                            System.identityHashCode(config);
                            System.identityHashCode(config);
                            int i7 = flowCounter + 43;
                            flowState = i7 % 128;
                            if ((i7 % 2 == 0 ? 95 : 42) == 95) {
                                throw null;
                            }
                            return Boolean.FALSE;
                        }
                        int i7 = flowCounter;
                        int i8 = (i7 ^ 0x5f | i7 & 0x5f) << 1;
                        int i9 = -(~i7 & 0x5f | i7 & ~0x5f);
                        int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
                        int i11 = i10 % 128;
                        flowState = i11;
                        int i12 = i10 % 2;
                        int i13 = (i11 ^ 0x45 | i11 & 0x45) << 1;
                        int i14 = -(~i11 & 0x45 | i11 & ~0x45);
                        int i15 = (i13 & i14) + (i14 | i13);
                        flowCounter = i15 % 128;
                        int i16 = i15 % 2;
                        return falseResult;
                    }
                    int identityHashCode = System.identityHashCode(config);
                    int i7 = identityHashCode ^ 0x93de4aac;
                    int i8 = identityHashCode & 0x93de4aac;
                    int i9 = i7 & i8 | i7 ^ i8;
                    int i10 = -(-(((~i9 & ~0 | i9 & 0) & ~0 | i9 & 0) * 420));
                    int i11 = ~i10 & 0x13a19c3f | 0xec5e63c0 & i10;
                    int i12 = -(-((i10 & 0x13a19c3f) << 1));
                    int i13 = (i11 & i12) + (i12 | i11);
                    int i14 = i13 & 0x472aa0d0;
                    int i15 = i14 - ~-(-(0x472aa0d0 ^ i13 | i14)) - 1;
                    int i16 = (identityHashCode | 0xffffffff) & ~(identityHashCode & ~0) | 0x93de4aac;
                    int i17 = i16 & 0;
                    int i18 = (i16 | 0xffffffff) & ~(i16 & ~0) & ~0;
                    int i19 = i18 & i17 | i17 ^ i18;
                    int i20 = (i19 & 0x804808ac | i19 ^ 0x804808ac) * 420;
                    int i21 = i15 & i20;
                    int i22 = ((i15 ^ i20 | i21) << 1) - ((i20 | i15) & ~i21);
                    int identityHashCode1 = System.identityHashCode(config);
                    int i23 = ~(identityHashCode1 & ~0) & (identityHashCode1 | 0xffffffff) & ~0;
                    int i24 = identityHashCode1 & 0 | i23 | 0xe148ea24;
                    int i25 = ~i24 & ~0 | i24 & 0;
                    int i26 = ~identityHashCode1;
                    int i27 = i26 & 0x9da67690 | identityHashCode1 & 0x6259896f;
                    int i28 = identityHashCode1 & 0x9da67690;
                    int i29 = i27 & i28 | i27 ^ i28;
                    int i30 = ~i29 & ~0 | i29 & 0;
                    int i31 = ~i30 & i25 | ~i25 & i30;
                    int i32 = i25 & i30;
                    int i33 = -(-((i32 & i31 | i31 ^ i32) * 1150));
                    int i34 = (~i33 & 0x9cbad814 | 0x634527eb & i33) - ~-(-((i33 & 0x9cbad814) << 1)) - 1;
                    int i35 = identityHashCode1 ^ 0x9da67690 | 0x9da67690 & identityHashCode1;
                    int i36 = i35 & 0;
                    int i37 = (~i35 & ~0 | i36) & ~0;
                    int i38 = i37 & i36 | i36 ^ i37;
                    int i39 = identityHashCode1 & 0;
                    int i40 = i23 & i39 | i39 ^ i23 | 0x6259896f;
                    int i41 = i40 & ~0;
                    int i42 = (~i40 | i41) & (~(i41 & ~0) & (i41 | 0xffffffff));
                    int i43 = ~i42 & i38 | ~i38 & i42;
                    int i44 = i38 & i42;
                    int i45 = -(-((i44 & i43 | i43 ^ i44) * -575));
                    int i46 = i34 & i45;
                    int i47 = i46 + (i45 ^ i34 | i46);
                    int i48 = identityHashCode1 ^ 0xe148ea24;
                    int i49 = identityHashCode1 & 0xe148ea24;
                    int i50 = i49 & i48 | i48 ^ i49;
                    int i51 = ~i50 & ~0 | i50 & 0;
                    int i52 = 0x1eb715db & i26 | i26 ^ 0x1eb715db;
                    int i53 = i52 & ~0;
                    int i54 = (~i52 | i53) & ~i53;
                    int i55 = i51 & i54;
                    int i56 = ((i51 | i54) & ~i55 | i55) * 575;
                    int i57 = ~i56 & i47 | ~i47 & i56;
                    int i58 = (i56 & i47) << 1;
                    return (i22 <= ((i57 | i58) << 1) - (i58 ^ i57) ? 90 : 31) == 90 ? true : falseFlag;
                }
            }
            return Boolean.FALSE;
        }
        int i3 = (current ^ 0x59 | current & 0x59) << 1;
        int i4 = -(current & ~0x59 | ~current & 0x59);
        int i5 = (i3 & i4) + (i3 | i4);
        flowCounter = i5 % 128;
        if ((i5 % 2 != 0 ? 4 : 25) != 25) {
            throw null;
        }
        return Boolean.TRUE;
    }

    public BuildConfig(boolean protection, boolean protectedEnabled, boolean protectedInitialized,
            boolean developerMode, boolean protectionEnabled, boolean device, boolean buildTypeProduction,
            boolean defaultErrorHandlers, Optional<Iterable<Asset>> assets, Optional<String> connectionFailureToken,
            int connectionFailureErrorCode, Optional<String> errorHandlerMap, GrantedToken[] grantedTokens,
            Optional<Integer> pluginVersion, Optional<String> errorTokenHeader, Optional<Long> hashingTimeout,
            Optional<Long> userAgentHost, Optional<String> userAgentVersion, Locale productionMode,
            Optional<ProtectionSetting> protectionSetting) {
        this.protection = protection;
        this.protectedEnabled = protectedEnabled;
        this.protectedInitialized = protectedInitialized;
        this.developerMode = developerMode;
        this.protectionEnabled = protectionEnabled;
        this.device = device;
        this.buildTypeProduction = buildTypeProduction;
        this.defaultErrorHandlers = defaultErrorHandlers;
        this.assets = assets;
        this.connectionFailureToken = connectionFailureToken;
        this.connectionFailureErrorCode = connectionFailureErrorCode;
        this.errorHandlerMap = errorHandlerMap;
        this.grantedTokens = grantedTokens;
        this.pluginVersion = pluginVersion;
        this.errorTokenHeader = errorTokenHeader;
        this.hashingTimeout = hashingTimeout;
        this.userAgentHost = userAgentHost;
        this.userAgentVersion = userAgentVersion;
        this.productionMode = productionMode;
        this.protectionSetting = protectionSetting;
    }

    private static Object computeHash(Object[] args) {
        int i = 0;
        BuildConfig config = (BuildConfig) args[0];
        int current = flowState;
        int i1 = (current & 0x65) + (current | 0x65);
        flowCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 1) {
            boolean protectionValue = config.protection;
            throw null;
        }
        int i2;
        if (config.protection) {
            current += 126;
            int i3 = ~current + ((current & ~0) << 1);
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            i2 = 1;
        } else {
            int i3 = current & 0x6f;
            int i4 = i3 - ~-(-(current ^ 0x6f | i3)) - 1;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            i2 = 0;
        }
        int i3 = i2 * 31;
        int i4;
        if (!!config.protectedEnabled) {
            int i5 = flowCounter;
            int i6 = (i5 & 3) + (i5 | 3);
            int i7 = i6 % 128;
            flowState = i7;
            int i8 = i6 % 2;
            int i9 = i7 & 0x31;
            int i10 = ((i7 ^ 0x31 | i9) << 1) - ~-((i7 | 0x31) & ~i9) - 1;
            flowCounter = i10 % 128;
            int i11 = i10 % 2;
            i4 = 1;
        } else {
            int i5 = flowCounter;
            int i6 = i5 & 0x1b;
            int i7 = i5 | 0x1b;
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            flowState = i8 % 128;
            int i9 = i8 % 2;
            i4 = 0;
        }
        int i5 = (i3 + i4) * 31;
        int i6;
        if (!config.protectedInitialized) {
            int snapshot = flowState;
            int i7 = snapshot & 0x6d;
            int i8 = snapshot | 0x6d;
            int i9 = (i7 & i8) + (i8 | i7);
            flowCounter = i9 % 128;
            int i10 = i9 % 2;
            i6 = 0;
        } else {
            int i7 = flowCounter;
            int i8 = i7 + 93 - 1;
            int i9 = ((i8 | 0xffffffff) << 1) - ~i8;
            flowState = i9 % 128;
            int i10 = i9 % 2;
            int i11 = ((i7 | 0x1a) << 1) - (i7 ^ 0x1a) - 0 - 1;
            flowState = i11 % 128;
            int i12 = i11 % 2;
            i6 = 1;
        }
        int i7 = -(-i6);
        int i8 = (((i5 ^ i7 | i5 & i7) << 1) - (~i5 & i7 | ~i7 & i5)) * 31;
        if (config.developerMode) {
            int snapshot = flowState;
            int i9 = (snapshot & 0x7c) + (snapshot | 0x7c);
            int i10 = ((i9 | 0xffffffff) << 1) - ~i9;
            flowCounter = i10 % 128;
            int i11 = i10 % 2;
            int i12 = ((snapshot ^ 0x4d | snapshot & 0x4d) << 1) - (~snapshot & 0x4d | snapshot & ~0x4d);
            flowCounter = i12 % 128;
            int i13 = i12 % 2;
            i = 1;
        } else {
            int i9 = flowState + 82 - 1;
            flowCounter = i9 % 128;
            int i10 = i9 % 2;
        }
        int identityHashCode = System.identityHashCode(config);
        int i9 = i8 * -1527;
        int i10 = i * 765 - ((i9 | 0xffffffff) & ~(i9 & ~0));
        int i11 = ((i10 | 0xffffffff) << 1) - ~i10;
        int i12 = identityHashCode & ~0;
        int i13 = ~i12;
        int i14 = i12 & 0 | i13 & ~0;
        int i15 = identityHashCode | 0xffffffff;
        int i16 = i14 & i15;
        int i17 = ~i;
        int i18 = i16 & i17 | ~i16 & i;
        int i19 = i16 & i;
        int i20 = i19 & i18 | i18 ^ i19;
        int i21 = i20 & 0;
        int i22 = ~i20 & ~0;
        int i23 = i22 & i21 | i21 ^ i22;
        int i24 = ~i8;
        int i25 = ~i23 & i8 | i23 & i24;
        int i26 = i23 & i8;
        int i27 = (i26 & i25 | i25 ^ i26) * 764;
        int i28 = i11 & i27;
        int i29 = -(-(i11 ^ i27 | i28));
        int i30 = (i28 ^ i29) + ((i29 & i28) << 1);
        int i31 = i & ~0;
        int i32 = ~(i31 & ~0) & (i31 | 0xffffffff) & (i17 | i31);
        int i33 = i32 & i8;
        int i34 = (i32 | i8) & ~i33;
        int i35 = i34 & i33 | i34 ^ i33;
        int i36 = i35 & 0;
        int i37 = ~i35 & ~0;
        int i38 = i37 & i36 | i36 ^ i37;
        int i39 = (~identityHashCode | i12) & i14;
        int i40 = i39 & i24 | ~i39 & i8;
        int i41 = i39 & i8;
        int i42 = i41 & i40 | i40 ^ i41;
        int i43 = ~i42 & ~0 | i42 & 0;
        int i44 = i38 ^ i43;
        int i45 = i43 & i38;
        int i46 = -~((i45 & i44 | i44 ^ i45) * -1528);
        int i47 = ((i30 | i46) << 1) - (i46 ^ i30);
        int i48 = ((i47 | 0xffffffff) << 1) - ~i47;
        int i49 = ~i31 & (i | 0xffffffff);
        int i50 = i49 & i8 | i49 ^ i8;
        int i51 = i50 & 0;
        int i52 = (i50 | 0xffffffff) & ~(i50 & ~0) & ~0;
        int i53 = i52 & i51 | i51 ^ i52;
        int i54 = i8 & ~0;
        int i55 = (i54 | i24) & (i54 & 0 | ~i54 & ~0);
        int i56 = i55 & i;
        int i57 = (i55 | i) & ~i56;
        int i58 = i57 & i56 | i57 ^ i56;
        int i59 = i58 & ~0;
        int i60 = (~i58 | i59) & ~i59;
        int i61 = i53 & i60;
        int i62 = (i53 | i60) & ~i61 | i61;
        int i63 = i13 & i15;
        int i64 = i63 & i17 | ~i63 & i;
        int i65 = i & i63;
        int i66 = i65 & i64 | i64 ^ i65;
        int i67 = i66 & ~0;
        int i68 = (~i66 | i67) & ~i67;
        int i69 = ~i68 & i62 | ~i62 & i68;
        int i70 = i68 & i62;
        int i71 = ((i70 & i69 | i69 ^ i70) * 764 + i48) * 31;
        int i72;
        if (!!config.protectionEnabled) {
            int i73 = flowCounter;
            int i74 = (i73 & 0x3b) + (i73 | 0x3b);
            int i75 = i74 % 128;
            flowState = i75;
            int i76 = i74 % 2;
            int i77 = (i75 & ~1 | ~i75 & 1) - ~((i75 & 1) << 1) - 1;
            flowCounter = i77 % 128;
            int i78 = i77 % 2;
            i72 = 1;
        } else {
            int i73 = flowCounter;
            int i74 = i73 & 0x2b;
            int i75 = i73 | 0x2b;
            int i76 = ((i74 | i75) << 1) - (i75 ^ i74);
            flowState = i76 % 128;
            int i77 = i76 % 2;
            i72 = 0;
        }
        int identityHashCode1 = System.identityHashCode(config);
        int i73 = i72 * 905;
        int i74 = i71 * -903;
        int i75 = ~i74 & i73 | ~i73 & i74;
        int i76 = (i73 & i74) << 1;
        int i77 = ((i75 | i76) << 1) - (i76 ^ i75);
        int i78 = i72 & 0;
        int i79 = ~i72;
        int i80 = i79 & ~0;
        int i81 = i80 & i78 | i78 ^ i80;
        int i82 = i81 & identityHashCode1 | i81 ^ identityHashCode1;
        int i83 = i82 & ~0;
        int i84 = (~i82 | i83) & (i83 & 0 | ~i83 & ~0);
        int i85 = identityHashCode1 & ~0;
        int i86 = ~identityHashCode1;
        int i87 = i86 | i85;
        int i88 = ~(i85 & ~0) & (i85 | 0xffffffff) & i87;
        int i89 = i88 & i71 | i88 ^ i71;
        int i90 = ~i89 & ~0 | i89 & 0;
        int i91 = i84 ^ i90;
        int i92 = i84 & i90;
        int i93 = (i92 & i91 | i91 ^ i92) * -1808 + i77;
        int i94 = i72 & ~0;
        int i95 = ~i94;
        int i96 = (i94 | i79) & i95;
        int i97 = ~i71;
        int i98 = i71 & 0 | i97 & ~0;
        int i99 = i96 & i98;
        int i100 = (i96 | i98) & ~i99;
        int i101 = i100 & i99 | i100 ^ i99;
        int i102 = i101 & i86 | ~i101 & identityHashCode1;
        int i103 = i101 & identityHashCode1;
        int i104 = i103 & i102 | i102 ^ i103;
        int i105 = i104 & 0;
        int i106 = ~i104 & ~0;
        int i107 = i106 & i105 | i105 ^ i106;
        int i108 = ~i85;
        int i109 = i108 & i87;
        int i110 = i109 ^ i72;
        int i111 = i109 & i72;
        int i112 = i111 & i110 | i110 ^ i111;
        int i113 = i112 & i71;
        int i114 = (i112 | i71) & ~i113 | i113;
        int i115 = i114 & ~0;
        int i116 = (~i114 | i115) & (~(i115 & ~0) & (i115 | 0xffffffff));
        int i117 = i107 ^ i116;
        int i118 = i107 & i116;
        int i119 = i93 - ~((i118 & i117 | i117 ^ i118) * 904) - 1;
        int i120 = (i72 | 0xffffffff) & i95 & ~0;
        int i121 = i78 & i120 | i78 ^ i120;
        int i122 = i121 & i71;
        int i123 = (i121 | i71) & ~i122;
        int i124 = i123 & i122 | i123 ^ i122;
        int i125 = i124 & 0;
        int i126 = (~i124 & ~0 | i124 & 0) & ~0;
        int i127 = i126 & i125 | i125 ^ i126;
        int i128 = i71 & ~0;
        int i129 = (i128 | i97) & (i128 & 0 | ~i128 & ~0);
        int i130 = i129 & i86 | ~i129 & identityHashCode1;
        int i131 = i129 & identityHashCode1;
        int i132 = i131 & i130 | i130 ^ i131;
        int i133 = i132 & 0;
        int i134 = ~i132 & ~0;
        int i135 = i134 & i133 | i133 ^ i134;
        int i136 = ~i135 & i127 | ~i127 & i135;
        int i137 = i135 & i127;
        int i138 = i137 & i136 | i136 ^ i137;
        int i139 = (identityHashCode1 | 0xffffffff) & i108 & ~0 | identityHashCode1 & 0;
        int i140 = i139 & i72;
        int i141 = (i72 | i139) & ~i140 | i140;
        int i142 = ~i141 & ~0 | i141 & 0;
        int i143 = (i138 & i142 | i138 ^ i142) * 904;
        int i144 = i119 | i143;
        int i145 = ((i144 << 1) - ~-(~(i143 & i119) & i144) - 1) * 31;
        int i146;
        if ((config.device ? 0 : 55) != 55) {
            int i147 = flowCounter;
            int i148 = (i147 ^ 0x5d | i147 & 0x5d) << 1;
            int i149 = -(~i147 & 0x5d | i147 & ~0x5d);
            int i150 = (i148 ^ i149) + ((i149 & i148) << 1);
            int i151 = i150 % 128;
            flowState = i151;
            int i152 = i150 % 2;
            int i153 = (i151 & 0x4f) - ~-(-(i151 | 0x4f)) - 1;
            flowCounter = i153 % 128;
            int i154 = i153 % 2;
            i146 = 1;
        } else {
            int i147 = flowCounter;
            int i148 = (i147 ^ 0x4b) + ((i147 & 0x4b) << 1);
            flowState = i148 % 128;
            int i149 = i148 % 2;
            i146 = 0;
        }
        int i147 = i145 & i146;
        int i148 = (((i145 ^ i146 | i147) << 1) - ((i146 | i145) & ~i147)) * 31;
        int i149;
        if ((config.buildTypeProduction ? 31 : 5) != 31) {
            int snapshot = flowState;
            int i150 = snapshot & 0x57;
            int i151 = -(-(snapshot | 0x57));
            int i152 = (i150 & i151) + (i151 | i150);
            flowCounter = i152 % 128;
            int i153 = i152 % 2;
            i149 = 0;
        } else {
            int snapshot = flowState;
            int i150 = (snapshot ^ 0x4f | snapshot & 0x4f) << 1;
            int i151 = -(snapshot & ~0x4f | ~snapshot & 0x4f);
            int i152 = (i150 ^ i151) + ((i150 & i151) << 1);
            flowCounter = i152 % 128;
            int i153 = i152 % 2;
            int i154 = snapshot & 0x1f;
            int i155 = i154 - ~(snapshot ^ 0x1f | i154) - 1;
            flowCounter = i155 % 128;
            int i156 = i155 % 2;
            i149 = 1;
        }
        int identityHashCode2 = System.identityHashCode(config);
        int i150 = i149 * 905;
        int i151 = -(-(i148 * -903));
        int i152 = (i150 ^ i151 | i150 & i151) << 1;
        int i153 = -(~i150 & i151 | ~i151 & i150);
        int i154 = ((i152 | i153) << 1) - (i153 ^ i152);
        int i155 = ~i149;
        int i156 = i155 & ~0;
        int i157 = i149 & 0 | i156;
        int i158 = i157 & identityHashCode2 | i157 ^ identityHashCode2;
        int i159 = i158 & ~0;
        int i160 = (~i158 | i159) & (i159 & 0 | ~i159 & ~0);
        int i161 = identityHashCode2 & ~0;
        int i162 = ~identityHashCode2;
        int i163 = i162 | i161;
        int i164 = ~(i161 & ~0) & (i161 | 0xffffffff) & i163;
        int i165 = ~i148;
        int i166 = i164 & i165 | ~i164 & i148;
        int i167 = i164 & i148;
        int i168 = i167 & i166 | i166 ^ i167;
        int i169 = ~i168 & ~0 | i168 & 0;
        int i170 = i160 & i169;
        int i171 = ((i160 | i169) & ~i170 | i170) * -1808;
        int i172 = (i154 & i171) + (i171 | i154);
        int i173 = i149 & 0;
        int i174 = (i173 | i156) & ~0;
        int i175 = i173 & i174 | i173 ^ i174;
        int i176 = i148 & 0 | i165 & ~0;
        int i177 = i175 & i176;
        int i178 = (i175 | i176) & ~i177 | i177;
        int i179 = i178 & i162 | ~i178 & identityHashCode2;
        int i180 = i178 & identityHashCode2;
        int i181 = i180 & i179 | i179 ^ i180;
        int i182 = i181 & 0;
        int i183 = (i181 | 0xffffffff) & ~(i181 & ~0) & ~0;
        int i184 = i183 & i182 | i182 ^ i183;
        int i185 = (i161 & 0 | ~i161 & ~0) & i163;
        int i186 = i185 & i155 | ~i185 & i149;
        int i187 = i185 & i149;
        int i188 = i187 & i186 | i186 ^ i187;
        int i189 = i188 & i165 | ~i188 & i148;
        int i190 = i188 & i148;
        int i191 = i190 & i189 | i189 ^ i190;
        int i192 = i191 & 0;
        int i193 = (i191 | 0xffffffff) & ~(i191 & ~0) & ~0;
        int i194 = i193 & i192 | i192 ^ i193;
        int i195 = i184 ^ i194;
        int i196 = i184 & i194;
        int i197 = -(-((i196 & i195 | i195 ^ i196) * 904));
        int i198 = (i172 & i197) + (i197 | i172);
        int i199 = i149 & ~0;
        int i200 = (i199 | i155) & (i199 & 0 | ~i199 & ~0);
        int i201 = i200 & i148 | i200 ^ i148;
        int i202 = i201 & 0;
        int i203 = (i201 | 0xffffffff) & ~(i201 & ~0) & ~0;
        int i204 = i203 & i202 | i202 ^ i203;
        int i205 = i148 & 0;
        int i206 = (i148 | 0xffffffff) & ~(i148 & ~0) & ~0;
        int i207 = i206 & i205 | i205 ^ i206;
        int i208 = i207 & identityHashCode2;
        int i209 = (i207 | identityHashCode2) & ~i208;
        int i210 = i209 & i208 | i209 ^ i208;
        int i211 = (i210 | 0xffffffff) & ~(i210 & ~0);
        int i212 = ~i211 & i204 | ~i204 & i211;
        int i213 = i211 & i204;
        int i214 = i213 & i212 | i212 ^ i213;
        int i215 = identityHashCode2 & 0;
        int i216 = i162 & ~0;
        int i217 = i215 & i216 | i215 ^ i216;
        int i218 = i149 & i217 | (i217 & i155 | ~i217 & i149);
        int i219 = i218 & 0;
        int i220 = ~i218 & ~0;
        int i221 = i220 & i219 | i219 ^ i220;
        int i222 = i214 & i221;
        int i223 = (i221 | i214) & ~i222;
        int i224 = -(-((i223 & i222 | i223 ^ i222) * 904));
        int i225 = (((i198 ^ i224 | i198 & i224) << 1) - (i224 & ~i198 | ~i224 & i198)) * 31;
        int hashCode = config.assets.hashCode();
        int i226 = i225 & hashCode;
        int i227 = -(-(hashCode ^ i225 | i226));
        int i228 = (((i226 | i227) << 1) - (i227 ^ i226)) * 31;
        int i229 = -(-config.connectionFailureToken.hashCode());
        int i230 = i228 & i229;
        int i231 = -(-(i229 ^ i228 | i230));
        int i232 = ((i230 & i231) + (i231 | i230)) * 31;
        int failureErrorCode = config.connectionFailureErrorCode;
        int i233 = i232 & failureErrorCode;
        int i234 = failureErrorCode | i232;
        int i235 = (((i233 | i234) << 1) - (i234 ^ i233)) * 31;
        int hashCode1 = config.errorHandlerMap.hashCode();
        int i236 = (((i235 | hashCode1) << 1) - (hashCode1 & ~i235 | ~hashCode1 & i235)) * 31;
        int hashCode2 = Arrays.hashCode(config.grantedTokens);
        int i237 = i236 & hashCode2;
        int i238 = hashCode2 ^ i236 | i237;
        int i239 = ((i237 ^ i238) + ((i238 & i237) << 1)) * 31;
        int hashCode3 = config.pluginVersion.hashCode();
        int identityHashCode3 = System.identityHashCode(config);
        int i240 = hashCode3 * 141;
        int i241 = i239 * -279;
        int i242 = (i240 & i241) + (i240 | i241);
        int i243 = i239 & identityHashCode3;
        int i244 = ~i243 & (i239 | identityHashCode3);
        int i245 = -(-((i243 & i244 | i244 ^ i243) * 140));
        int i246 = i242 & i245;
        int i247 = ((i245 | i242) & ~i246) - ~(i246 << 1) - 1;
        int i248 = hashCode3 & 0;
        int i249 = ~(hashCode3 & ~0) & (hashCode3 | 0xffffffff) & ~0;
        int i250 = i248 & i249 | i248 ^ i249;
        int i251 = i250 & i239 | i250 ^ i239;
        int i252 = i251 & 0;
        int i253 = (i251 | 0xffffffff) & ~(i251 & ~0) & ~0;
        int i254 = i253 & i252 | i252 ^ i253;
        int i255 = identityHashCode3 & ~0;
        int i256 = ~(i255 & ~0) & (i255 | 0xffffffff) & (~identityHashCode3 | i255);
        int i257 = ~i239;
        int i258 = i256 & i257 | ~i256 & i239;
        int i259 = i256 & i239;
        int i260 = i259 & i258 | i258 ^ i259;
        int i261 = i260 & 0;
        int i262 = ~i260 & ~0;
        int i263 = i262 & i261 | i261 ^ i262;
        int i264 = ~i263 & i254 | ~i254 & i263;
        int i265 = i254 & i263;
        int i266 = i247 - ~-(-((i265 & i264 | i264 ^ i265) * -280)) - 1;
        int i267 = i239 & 0 | i257 & ~0;
        int i268 = i267 & hashCode3;
        int i269 = (i267 | hashCode3) & ~i268;
        int i270 = ~hashCode3;
        int i271 = i269 & i268 | i269 ^ i268;
        int i272 = (~i271 & ~0 | i271 & 0) & ~0 | i271 & 0;
        int i273 = ~i255 & (identityHashCode3 | 0xffffffff);
        int i274 = i273 ^ hashCode3;
        int i275 = i273 & hashCode3;
        int i276 = i275 & i274 | i274 ^ i275;
        int i277 = i276 & ~0;
        int i278 = (~i276 | i277) & (i277 & 0 | ~i277 & ~0);
        int i279 = i272 ^ i278;
        int i280 = i272 & i278;
        int i281 = i280 & i279 | i279 ^ i280;
        int i282 = hashCode3 & 0;
        int i283 = (hashCode3 & 0 | i270 & ~0) & ~0;
        int i284 = i283 & i282 | i282 ^ i283;
        int i285 = i284 & i239;
        int i286 = (i284 | i239) & ~i285;
        int i287 = i286 & i285 | i286 ^ i285;
        int i288 = i287 & identityHashCode3 | i287 ^ identityHashCode3;
        int i289 = i288 & ~0;
        int i290 = (~i288 | i289) & (~(i289 & ~0) & (i289 | 0xffffffff));
        int i291 = ~i290 & i281 | ~i281 & i290;
        int i292 = i290 & i281;
        int i293 = ((i292 & i291 | i291 ^ i292) * 140 + i266) * 31;
        int i294 = -(-config.errorTokenHeader.hashCode());
        int i295 = i293 & i294;
        int i296 = (((i293 ^ i294 | i295) << 1) - ((i293 | i294) & ~i295)) * 31;
        int hashCode4 = config.hashingTimeout.hashCode();
        int identityHashCode4 = System.identityHashCode(config);
        int i297 = i296 & ~0;
        int i298 = ~i296;
        int i299 = i298 | i297;
        int i300 = (i297 & 0 | ~i297 & ~0) & i299;
        int i301 = identityHashCode4 & ~0;
        int i302 = ~i301 & (identityHashCode4 | 0xffffffff);
        int i303 = i300 & i302;
        int i304 = (i300 | i302) & ~i303;
        int i305 = i304 & i303 | i304 ^ i303;
        int i306 = hashCode4 * -112 - ~(i296 * -112) - 1 - ~(((i305 | 0xffffffff) & ~(i305 & ~0) | hashCode4) * 226);
        int i307 = (i306 & ~0) + (i306 | 0xffffffff);
        int i308 = hashCode4 & ~0;
        int i309 = ~i308;
        int i310 = (i308 | ~hashCode4) & (i308 & 0 | i309 & ~0);
        int i311 = i310 & i298 | ~i310 & i296;
        int i312 = i310 & i296;
        int i313 = i312 & i311 | i311 ^ i312;
        int i314 = (i313 | 0xffffffff) & ~(i313 & ~0);
        int i315 = hashCode4 & 0 | i309 & (hashCode4 | 0xffffffff) & ~0;
        int i316 = i315 & identityHashCode4;
        int i317 = (i315 | identityHashCode4) & ~i316;
        int i318 = i317 & i316 | i317 ^ i316;
        int i319 = i318 & ~0;
        int i320 = (~i318 | i319) & (i319 & 0 | ~i319 & ~0);
        int i321 = i314 & i320;
        int i322 = (i314 | i320) & ~i321;
        int i323 = i322 & i321 | i322 ^ i321;
        int i324 = (i296 & 0 | i298 & ~0) & ~0 | i296 & 0;
        int i325 = ~(i301 & ~0) & (i301 | 0xffffffff) & (i301 | ~identityHashCode4);
        int i326 = i324 & i325;
        int i327 = (i324 | i325) & ~i326;
        int i328 = i327 & i326 | i327 ^ i326;
        int i329 = i328 & hashCode4;
        int i330 = (hashCode4 | i328) & ~i329;
        int i331 = i330 & i329 | i330 ^ i329;
        int i332 = (i331 | 0xffffffff) & ~(i331 & ~0);
        int i333 = i323 ^ i332;
        int i334 = i332 & i323;
        int i335 = (i334 & i333 | i333 ^ i334) * -113;
        int i336 = i307 & i335;
        int i337 = ((i307 ^ i335 | i336) << 1) - ((i335 | i307) & ~i336);
        int i338 = ~(i297 & ~0) & (i297 | 0xffffffff) & i299;
        int i339 = i338 & identityHashCode4 | i338 ^ identityHashCode4;
        int i340 = i339 & ~0;
        int i341 = -(-(((~i339 | i340) & (~(i340 & ~0) & (i340 | 0xffffffff))) * 113));
        int i342 = ((i337 ^ i341) - ~-(-((i341 & i337) << 1)) - 1) * 31;
        int hashCode5 = config.userAgentHost.hashCode();
        int identityHashCode5 = System.identityHashCode(config);
        int i343 = hashCode5 * -464;
        int i344 = i342 * -929;
        int i345 = i343 & i344;
        int i346 = i343 ^ i344 | i345;
        int i347 = ((i345 | i346) << 1) - (i346 ^ i345);
        int i348 = hashCode5 & 0;
        int i349 = ~hashCode5 & ~0;
        int i350 = (hashCode5 & 0 | i349) & ~0;
        int i351 = i350 & i348 | i348 ^ i350;
        int i352 = i342 & identityHashCode5;
        int i353 = ~i352 & (i342 | identityHashCode5);
        int i354 = i353 & i352 | i353 ^ i352;
        int i355 = i354 & ~0;
        int i356 = (~i354 | i355) & (i355 & 0 | ~i355 & ~0);
        int i357 = ~i356 & i351 | ~i351 & i356;
        int i358 = i351 & i356;
        int i359 = -(-((i358 & i357 | i357 ^ i358) * -465));
        int i360 = i347 - ((i359 | 0xffffffff) & ~(i359 & ~0));
        int i361 = (i360 & ~0) + (i360 | 0xffffffff);
        int i362 = i348 & i349 | i348 ^ i349;
        int i363 = i362 & identityHashCode5 | (i362 & ~identityHashCode5 | ~i362 & identityHashCode5);
        int i364 = (i363 | 0xffffffff) & ~(i363 & ~0);
        int i365 = ~i364 & i342 | ~i342 & i364;
        int i366 = i364 & i342;
        int i367 = (i366 & i365 | i365 ^ i366) * 930;
        int i368 = -(~i367 & ~0 | i367 & 0);
        int i369 = ((i361 | i368) << 1) - (i368 ^ i361);
        int i370 = ((i369 | 0xffffffff) << 1) - ~i369;
        int i371 = i342 ^ identityHashCode5 | i352;
        int i372 = (hashCode5 | 0xffffffff) & ~(hashCode5 & ~0);
        int i373 = -(-((i372 & i371 | i371 ^ i372) * 465));
        int i374 = i370 ^ i373;
        int i375 = (i373 & i370) << 1;
        int i376 = (((i374 | i375) << 1) - (i375 ^ i374)) * 31;
        int hashCode6 = config.userAgentVersion.hashCode();
        int identityHashCode6 = System.identityHashCode(config);
        int i377 = hashCode6 * 615;
        int i378 = -(-(i376 * -613));
        int i379 = (i377 & i378) + (i377 | i378);
        int i380 = hashCode6 & ~0;
        int i381 = ~hashCode6;
        int i382 = (i380 | i381) & (i380 & 0 | ~i380 & ~0);
        int i383 = ~i376;
        int i384 = i382 & i383 | ~i382 & i376;
        int i385 = i382 & i376;
        int i386 = i385 & i384 | i384 ^ i385;
        int i387 = i386 & ~0;
        int i388 = (~i386 | i387) & (~(i387 & ~0) & (i387 | 0xffffffff));
        int i389 = i388 & identityHashCode6 | identityHashCode6 ^ i388;
        int i390 = i376 & ~0;
        int i391 = (i390 | i383) & (i390 & 0 | ~i390 & ~0);
        int i392 = i391 & hashCode6;
        int i393 = (i391 | hashCode6) & ~i392;
        int i394 = i393 & i392 | i393 ^ i392;
        int i395 = i394 & ~0;
        int i396 = (~i394 | i395) & ~i395;
        int i397 = ~i396 & i389 | ~i389 & i396;
        int i398 = i389 & i396;
        int i399 = -(-((i398 & i397 | i397 ^ i398) * 614));
        int i400 = (i379 ^ i399 | i379 & i399) << 1;
        int i401 = -(i399 & ~i379 | ~i399 & i379);
        int i402 = (i400 ^ i401) + ((i401 & i400) << 1);
        int i403 = identityHashCode6 & ~0;
        int i404 = ~i403;
        int i405 = (i403 | ~identityHashCode6) & (i403 & 0 | i404 & ~0);
        int i406 = i381 ^ i405;
        int i407 = i381 & i405;
        int i408 = i406 & i407 | i406 ^ i407;
        int i409 = i408 & ~0;
        int i410 = (i408 | 0xffffffff) & (~i409 & ~0 | i409 & 0);
        int i411 = hashCode6 & 0;
        int i412 = (hashCode6 & 0 | i381 & ~0) & ~0;
        int i413 = i411 | i412;
        int i414 = i413 & i376;
        int i415 = (i413 | i376) & ~i414;
        int i416 = i415 & i414 | i415 ^ i414;
        int i417 = i416 & ~0;
        int i418 = (~i416 | i417) & (~(i417 & ~0) & (i417 | 0xffffffff));
        int i419 = i410 & i418;
        int i420 = (i410 | i418) & ~i419 | i419;
        int i421 = i405 & i376;
        int i422 = (i405 | i376) & ~i421 | i421;
        int i423 = i422 & ~0;
        int i424 = (~i422 | i423) & ~i423;
        int i425 = ~i424 & i420 | ~i420 & i424;
        int i426 = i424 & i420;
        int i427 = i402 - ~-(-((i426 & i425 | i425 ^ i426) * -1228)) - 1;
        int i428 = i411 ^ i412 | i411 & i412;
        int i429 = i376 & 0;
        int i430 = (i376 & 0 | i383 & ~0) & ~0;
        int i431 = i429 & i430 | i429 ^ i430;
        int i432 = i428 & i431;
        int i433 = (i428 | i431) & ~i432;
        int i434 = i433 & i432 | i433 ^ i432;
        int i435 = identityHashCode6 & 0;
        int i436 = (identityHashCode6 | 0xffffffff) & i404;
        int i437 = i436 & ~0;
        int i438 = i435 & i437 | i435 ^ i437;
        int i439 = i434 & i438 | i434 ^ i438;
        int i440 = i439 & ~0;
        int i441 = (~i439 | i440) & (i440 & 0 | ~i440 & ~0);
        int i442 = i381 & i436 | ~i436 & hashCode6;
        int i443 = hashCode6 & i436;
        int i444 = i443 & i442 | i442 ^ i443;
        int i445 = i444 & i383 | ~i444 & i376;
        int i446 = i444 & i376;
        int i447 = i446 & i445 | i445 ^ i446;
        int i448 = i447 & 0;
        int i449 = (~i447 & ~0 | i448) & ~0 | i448;
        int i450 = ~i449 & i441 | ~i441 & i449;
        int i451 = i449 & i441;
        int i452 = -(-((i451 & i450 | i450 ^ i451) * 614));
        int i453 = i427 & i452;
        int i454 = (((i427 ^ i452 | i453) << 1) - ~-((i452 | i427) & ~i453) - 1) * 31;
        int hashCode7 = config.productionMode.hashCode();
        int identityHashCode7 = System.identityHashCode(config);
        int i455 = hashCode7 * -574;
        int i456 = -(-(i454 * -574));
        int i457 = (i455 ^ i456) + ((i455 & i456) << 1);
        int i458 = hashCode7 & ~0;
        int i459 = ~(i458 & ~0) & (i458 | 0xffffffff) & (~hashCode7 | i458);
        int i460 = identityHashCode7 & 0;
        int i461 = ~(identityHashCode7 & ~0) & (identityHashCode7 | 0xffffffff);
        int i462 = ~i461;
        int i463 = i461 & ~0;
        int i464 = i460 & i463 | i460 ^ i463;
        int i465 = i459 & i464;
        int i466 = (i459 | i464) & ~i465 | i465;
        int i467 = i466 & ~0;
        int i468 = (~i466 | i467) & (~(i467 & ~0) & (i467 | 0xffffffff));
        int i469 = i454 & 0;
        int i470 = ~i454;
        int i471 = i470 & ~0;
        int i472 = i469 ^ i471 | i469 & i471;
        int i473 = ~identityHashCode7;
        int i474 = i472 & i473 | ~i472 & identityHashCode7;
        int i475 = i472 & identityHashCode7;
        int i476 = i475 & i474 | i474 ^ i475;
        int i477 = (i476 | 0xffffffff) & ~(i476 & ~0);
        int i478 = (i468 & i477 | i468 ^ i477) * 1150;
        int i479 = i457 & i478;
        int i480 = -(-(i478 ^ i457 | i479));
        int i481 = (i479 & i480) + (i480 | i479);
        int i482 = i469 | i471;
        int i483 = i482 & i473 | ~i482 & identityHashCode7;
        int i484 = i482 & identityHashCode7;
        int i485 = i484 & i483 | i483 ^ i484;
        int i486 = i485 & ~0;
        int i487 = (~i485 | i486) & (~(i486 & ~0) & (i486 | 0xffffffff));
        int i488 = i454 & i461 | (i461 & i470 | i462 & i454);
        int i489 = i488 & 0;
        int i490 = (~i488 & ~0 | i488 & 0) & ~0;
        int i491 = i490 & i489 | i489 ^ i490;
        int i492 = -(-((i491 & i487 | (~i491 & i487 | ~i487 & i491)) * -575));
        int i493 = hashCode7 & 0;
        int i494 = ~i458 & (hashCode7 | 0xffffffff) & ~0;
        int i495 = i493 & i494 | i493 ^ i494;
        int i496 = i495 & identityHashCode7;
        int i497 = (i495 | identityHashCode7) & ~i496 | i496;
        int i498 = i497 & 0;
        int i499 = (~i497 & ~0 | i497 & 0) & ~0;
        int i500 = i499 & i498 | i498 ^ i499;
        int i501 = hashCode7 & i473 | i473 ^ hashCode7;
        int i502 = (i501 | 0xffffffff) & ~(i501 & ~0);
        int i503 = -(-((i502 & i500 | i500 ^ i502) * 575));
        int i504 = (((i481 | i492) << 1) - (i492 & ~i481 | ~i492 & i481) - ((i503 | 0xffffffff) & ~(i503 & ~0)) - 0 - 1)
                * 31;
        int i505 = -(-config.protectionSetting.hashCode());
        int i506 = i504 & i505;
        int i507 = i505 ^ i504 | i506;
        int i508 = (i506 ^ i507) + ((i507 & i506) << 1);
        int snapshot = flowState;
        int i509 = (snapshot ^ 0xa) + ((snapshot & 0xa) << 1);
        int i510 = (i509 & ~0) + (i509 | 0xffffffff);
        flowCounter = i510 % 128;
        if ((i510 % 2 == 0 ? 1 : 0) == 0) {
            throw null;
        }
        return i508;
    }

    @Override
    public final boolean equals(Object o) {
        return (Boolean) dispatch(new Object[]{this, o}, -480368984, 480368985, System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        return ((Integer) dispatch(new Object[]{this}, -1135090555, 1135090555, System.identityHashCode(this)))
                .intValue();
    }
}
