package com.welrorel.protection.android;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

final class NetworkInfo {
    private static int counter;
    private static int shadowCounter = 1;

    public NetworkInfo() {
    }

    // Collects display name, addresses and MTU of every network interface.
    private static Object collect(Object[] args) {
        try {
            ArrayList list = new ArrayList<>();
            Enumeration<NetworkInterface> networkInterfaces;
            try {
                networkInterfaces = NetworkInterface.getNetworkInterfaces();
            } catch (NullPointerException e) {
                return list;
            }
            int i = counter;
            int i1 = (i ^ 7) - ~-(-((i & 7) << 1)) - 1;
            shadowCounter = i1 % 128;
            int i2 = i1 % 2;
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                com.welrorel.protection.functional.Optional displayName =
                        com.welrorel.protection.functional.Optional.ofNullable(networkInterface.getDisplayName());
                ArrayList<String> addresses = new ArrayList<>();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                int i3 = counter;
                int i4 = (i3 ^ 1 | i3 & 1) << 1;
                int i5 = -(~i3 & 1 | i3 & ~1);
                int i6 = (i4 & i5) + (i5 | i4);
                shadowCounter = i6 % 128;
                int i7 = i6 % 2;
                while ((inetAddresses.hasMoreElements() ? 0 : 1) != 1) {
                    int i8 = counter + 37;
                    shadowCounter = i8 % 128;
                    int i9 = i8 % 2;
                    addresses.add(String.valueOf(inetAddresses.nextElement()));
                    int i10 = counter + 89 - 1 - 0 - 1;
                    shadowCounter = i10 % 128;
                    int i11 = i10 % 2;
                }
                int mtu = networkInterface.getMTU();
                list.add(new com.welrorel.protection.model.NetworkInterfaceInfo(displayName, addresses, mtu));
                int current = shadowCounter;
                int i8 = current & ~0x29 | ~current & 0x29;
                int i9 = (current & 0x29) << 1;
                int i10 = (i8 & i9) + (i9 | i8);
                counter = i10 % 128;
                int i11 = i10 % 2;
            }
            int current = shadowCounter;
            int i3 = (current & ~0x33 | ~current & 0x33) + ((current & 0x33) << 1);
            counter = i3 % 128;
            int i4 = i3 % 2;
            return list;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Collection<com.welrorel.protection.model.NetworkInterfaceInfo> interfaces() throws SocketException {
        return (Collection) dispatch(new Object[0], -1308380107, 1308380107, (int) System.currentTimeMillis());
    }

    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        return collect(args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
