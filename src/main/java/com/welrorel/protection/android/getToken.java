/*
 * Builds a digest string from the accounts on the device. An instance backed by an AccountManager
 * fetches every account, and each account is mapped to a two-element list of its name and type.
 * The results then go through set building, encoding with SetFormat.DEFAULT and digesting. Every
 * static entry point routes through the Protection(Object[], int, int, int) selector, whose case
 * is the sum of its first two int arguments: 1 creates an instance, 2 maps one account, 3 computes
 * the digest, and any other sum delegates to the digest path. The static counters ErrorHandler and
 * protection are shared by all these paths.
 */
package com.welrorel.protection.android;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;

import app.tango.util.Defaults;
import app.tango.util.Digests;
import app.tango.util.Encoder;
import app.tango.util.SetFormat;
import app.tango.util.Sets;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import unnamed.Utils;

final class getToken implements com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 {
    private static int ErrorHandler = 1;
    private static int protection;
    /**
     * The account source for the digest, set once by the private constructor, which only the key-1
     * path calls.
     */
    private final AccountManager Protection;

    /**
     * Key 2 path: takes an Account in objArr[0] and returns a fixed-size List backed by a two-slot
     * array, with the name at index 0 and the type at index 1. Each value is first passed through
     * Defaults.dispatch, and the String it returns is what gets stored.
     */
    private static Object BuildConfig(Object[] objArr) {
        String[] nameAndType = new String[2];
        Object[] typeArgs = new Object[2];
        Object[] nameArgs = new Object[2];
        Account account = (Account) objArr[0];
        int i = ErrorHandler;
        int i1 = i & 0x65;
        int i2 = i ^ 0x65 | i1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        protection = i3 % 128;
        int i4 = i3 % 2;
        nameArgs[0] = account.name;
        nameArgs[1] = "";
        String name = (String) Defaults.dispatch(nameArgs, 1882588268, -1882588268, (int) System.currentTimeMillis());
        typeArgs[0] = account.type;
        typeArgs[1] = "";
        nameAndType[0] = name;
        nameAndType[1] = (String) Defaults.dispatch(typeArgs, 1882588268, -1882588268, (int) System.currentTimeMillis());
        List list = Arrays.asList(nameAndType);
        int i5 = ErrorHandler;
        int i6 = (i5 ^ 0x55 | i5 & 0x55) << 1;
        int i7 = -(~i5 & 0x55 | i5 & ~0x55);
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        protection = i8 % 128;
        if ((i8 % 2 != 0 ? 67 : 44) != 44) {
            int i9 = 40 / 0;
        }
        return list;
    }

    // Selects the implementation from the key arguments.
    public static Object Protection(Object[] objArr, int i, int i1, int i2) {
        int i3 = ~i1;
        // The expression reduces to i + i1 whatever i2 holds, so the time or identity hash passed
        // third never changes the case. For example, BuildConfig() passes 1369385317 and
        // -1369385317, which sum to 0 and reach the default branch.
        switch ((~(i | i3) | ~(~i2 | i3)) * -964 + ((~i | ~(i3 | i2)) * -964 + (i1 * 965 + (i * -963 - 964)))) {
            case 1:
                return Protection(objArr);
            case 2:
                return BuildConfig(objArr);
            case 3:
                return getToken(objArr);
            default:
                return ErrorHandler(objArr);
        }
    }

    /**
     * Key 3 path: reads an instance from objArr[0], fetches all accounts from its AccountManager
     * and turns them into one digest string. The accounts go, with internalFailureToken.protection
     * as the per-account mapper, to handleToken.BuildConfig, and the resulting Iterable goes to
     * addErrorHandler.ErrorHandler. Sets.dispatch then yields a Set, Encoder.dispatch encodes it
     * with SetFormat.DEFAULT into bytes, and Digests.dispatch returns the String.
     */
    private static Object getToken(Object[] objArr) {
        getToken token = (getToken) objArr[0];
        int i = ErrorHandler;
        int mixed = Utils.mix(i & 0x46, i | 0x46, 0, 1);
        protection = mixed % 128;
        Object o;
        // Both branches run the same chain and differ only in the length of the Account array
        // passed beside getAccounts().
        if ((mixed % 2 != 0 ? 52 : 16) != 16) {
            Object[] digestArgs = new Object[1];
            Object[] encodeArgs = new Object[2];
            Object[] setArgs = {(Iterable) com.welrorel.protection.functional.addErrorHandler.ErrorHandler(new Object[]{(Iterable) com.welrorel.protection.functional.handleToken.BuildConfig(new Object[]{internalFailureToken.protection,
                    (Account[]) Defaults.dispatch(new Object[]{token.Protection.getAccounts(), new Account[1]},
                    1882588268, -1882588268, (int) System.currentTimeMillis())}, 1389428971, -1389428970,
                    (int) System.currentTimeMillis())}, -208189814, 208189816, (int) System.currentTimeMillis())};
            encodeArgs[0] = SetFormat.DEFAULT;
            encodeArgs[1] = (Set) Sets.dispatch(setArgs, 2001446229, -2001446229,
                    (int) System.currentTimeMillis());
            digestArgs[0] = (byte[]) Encoder.dispatch(encodeArgs, -132274881, 132274881,
                    (int) System.currentTimeMillis());
            o = Digests.dispatch(digestArgs, 338736344, -338736343, (int) System.currentTimeMillis());
        } else {
            Object[] digestArgs = new Object[1];
            Object[] encodeArgs = new Object[2];
            Object[] setArgs = {(Iterable) com.welrorel.protection.functional.addErrorHandler.ErrorHandler(new Object[]{(Iterable) com.welrorel.protection.functional.handleToken.BuildConfig(new Object[]{internalFailureToken.protection,
                    (Account[]) Defaults.dispatch(new Object[]{token.Protection.getAccounts(), new Account[0]},
                    1882588268, -1882588268, (int) System.currentTimeMillis())}, 1389428971, -1389428970,
                    (int) System.currentTimeMillis())}, -208189814, 208189816, (int) System.currentTimeMillis())};
            encodeArgs[0] = SetFormat.DEFAULT;
            encodeArgs[1] = (Set) Sets.dispatch(setArgs, 2001446229, -2001446229,
                    (int) System.currentTimeMillis());
            digestArgs[0] = (byte[]) Encoder.dispatch(encodeArgs, -132274881, 132274881,
                    (int) System.currentTimeMillis());
            o = Digests.dispatch(digestArgs, 338736344, -338736343, (int) System.currentTimeMillis());
        }
        String s = (String) o;
        int i1 = ErrorHandler + 86 - 1;
        protection = i1 % 128;
        if ((i1 % 2 != 0 ? 64 : 97) == 64) {
            throw null;
        }
        return s;
    }

    /**
     * Key 1 path: wraps the AccountManager from objArr[0] in a new instance; a_ is the public way
     * to reach it.
     */
    private static Object Protection(Object[] objArr) {
        AccountManager manager = (AccountManager) objArr[0];
        getToken token = new getToken(manager);
        int i = ErrorHandler + 59;
        protection = i % 128;
        if ((i % 2 == 0 ? 60 : 59) != 60) {
            int i1 = 52 / 0;
        }
        return token;
    }

    @Override
    @SuppressLint("MissingPermission")
    public final Object BuildConfig() {
        // The key pair sums to 0, so this runs the default ErrorHandler path, which itself calls
        // the key-3 digest path.
        return Protection(new Object[]{this}, 1369385317, -1369385317, System.identityHashCode(this));
    }

    @SuppressLint("MissingPermission")
    private String getToken() {
        // The key pair sums to 3 and goes straight to the digest path.
        return (String) Protection(new Object[]{this}, 1137469744, -1137469741, System.identityHashCode(this));
    }

    private getToken(AccountManager manager) {
        Protection = manager;
    }

    /**
     * Default path: forwards the instance in objArr[0] to the key-3 path and returns its string.
     */
    private static Object ErrorHandler(Object[] objArr) {
        getToken token = (getToken) objArr[0];
        int i = ErrorHandler;
        int i1 = (i & 0x79) + (i | 0x79);
        protection = i1 % 128;
        if ((i1 % 2 != 0 ? 59 : 11) == 59) {
            String s = (String) Protection(new Object[]{token}, 1137469744, -1137469741, System.identityHashCode(token));
            throw null;
        }
        return (String) Protection(new Object[]{token}, 1137469744, -1137469741, System.identityHashCode(token));
    }

    /**
     * The key pair sums to 1, creating an instance over the given AccountManager.
     */
    public static com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6<String> a_(AccountManager manager) {
        return (com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6) Protection(new Object[]{manager},
                1004039404, -1004039403, (int) System.currentTimeMillis());
    }

    /**
     * The key pair sums to 2 and returns the name-and-type list for one account. c_ makes the same
     * call publicly, and internalFailureToken uses it as the per-account mapper.
     */
    private static Iterable b_(Account account) {
        return (Iterable) Protection(new Object[]{account}, -526129472, 526129474, (int) System.currentTimeMillis());
    }

    public static Iterable c_(Account account) {
        return (Iterable) Protection(new Object[]{account}, -526129472, 526129474, (int) System.currentTimeMillis());
    }
}
