/*
 * Holds a protection value and a certificate array, and gives them value equality. equals and
 * hashCode pack their arguments into an array and call dispatch, whose selector picks
 * computeEquals or computeHashCode. Each worker reaches an ordinary result through long chains of
 * bitwise and arithmetic identities. Along the way both write the static flowState, which every
 * instance shares, and computeEquals also advances flowSeed when an object is compared with
 * itself. Whether the workers return or throw depends on the parity of that shared seed.
 */
package app.tango.security;

import com.welrorel.protection.functional.isSubclassErrorHandlingOn;

import java.security.cert.Certificate;
import java.util.Arrays;

/**
 * Pairs a protection value with its certificate chain. Equality and hashing are
 * routed through an obfuscated dispatcher.
 */
public final class ProtectionKey {
   // Control-flow counters mutated by the obfuscated arithmetic below.
   private static int flowSeed = 1;
   /**
    * Holds only values reduced modulo 128 from flowSeed; each worker overwrites it and nothing
    * reads it back.
    */
   private static int flowState;
   public final isSubclassErrorHandlingOn<String> protection;
   public final Certificate[] certificates;

   // The selector evaluates to first + second: 1 routes to equality, anything else to hashing.
   public static Object dispatch(Object[] args, int first, int second, int identity) {
      // The identity argument cancels out. The expression expands to 283(a&b) + 283(~a&b) - 283a -
      // 282b + 284a, which is a + b.
      int notFirst = ~first;
      int notSecond = ~second;
      return ~(notSecond | notFirst | identity) * 283 + (~(first | notSecond) * 283 + ((~(notFirst | second) | ~(notFirst | identity)) * -283 + (second * -282 + first * 284)))
              != 1 ? computeHashCode(args) : computeEquals(args);
   }

   // Equivalent to 31 * protection.hashCode() + Arrays.hashCode(certificates).
   private static Object computeHashCode(Object[] args) {
      ProtectionKey key = (ProtectionKey) args[0];
      int seed = flowSeed;
      int seedLow = seed & 0x4f;
      // (s & 0x4f) + (s | 0x4f) equals s + 0x4f, so with flowSeed 1 this is 80.
      int entryState = seedLow + (seed ^ 0x4f | seedLow);
      flowState = entryState % 128;
      int entryParity = entryState % 2;
      int protectionPart = key.protection.hashCode() * 31;
      int certificatesHash = Arrays.hashCode(key.certificates);
      int identityHash = System.identityHashCode(key);
      int certWeighted = certificatesHash * 141;
      int protectionWeighted = protectionPart * -139;
      // (x ^ y) + ((x & y) << 1) is addition, so this is 141 * certificatesHash - 139 *
      // protectionPart. The later terms correct the weights back to 1 and 1.
      int weightedSum = (~protectionWeighted & certWeighted | ~certWeighted & protectionWeighted) - ~((certWeighted & protectionWeighted) << 1) - 1;
      int certCopy = certificatesHash & ~0;
      int notCert = ~certificatesHash;
      int notCertMasked = ~(certCopy & ~0) & (certCopy | 0xffffffff) & (notCert | certCopy);
      int notCertXorProtection = notCertMasked ^ protectionPart;
      int notProtection = ~protectionPart;
      int notCertAndProtection = notCertMasked & protectionPart;
      int certAndNotProtection = ~(notCertAndProtection & notCertXorProtection | notCertXorProtection ^ notCertAndProtection);
      int notCertCopy = ~certCopy & (certificatesHash | 0xffffffff);
      int notIdentity = ~identityHash;
      int notCertOrIdentity = notCertCopy & identityHash | (notCertCopy & notIdentity | ~notCertCopy & identityHash);
      int notCertOrIdentityCopy = notCertOrIdentity & ~0;
      int certAndNotIdentity = (~notCertOrIdentity | notCertOrIdentityCopy) & (notCertOrIdentityCopy & 0 | ~notCertOrIdentityCopy & ~0);
      // The doubled negation leaves a plain product of -280 with an OR of the complement-based
      // terms built just above; it is added to weightedSum on the next two lines.
      int firstCorrection = -(-((certAndNotIdentity & certAndNotProtection | certAndNotProtection ^ certAndNotIdentity) * -280));
      int partialAnd = weightedSum & firstCorrection;
      int partialSum = partialAnd + (firstCorrection ^ weightedSum | partialAnd);
      int zeroMask = certificatesHash & 0;
      int zeroMaskCopy = certificatesHash & 0;
      int invertedCert = notCert & ~0;
      int invertedCertCopy = (zeroMaskCopy | invertedCert) & ~0;
      int invertedCertMerged = zeroMask ^ invertedCertCopy | zeroMask & invertedCertCopy;
      int invertedCertAndIdentity = invertedCertMerged & identityHash;
      int invertedCertXorIdentity = (invertedCertMerged | identityHash) & ~invertedCertAndIdentity;
      int invertedCertOrIdentity = invertedCertXorIdentity & invertedCertAndIdentity | invertedCertXorIdentity ^ invertedCertAndIdentity;
      int invertedCertOrIdentityCopy = invertedCertOrIdentity & ~0;
      int certWithoutIdentity = (invertedCertOrIdentity | 0xffffffff) & ((invertedCertOrIdentityCopy | 0xffffffff) & ~(invertedCertOrIdentityCopy & ~0));
      int invertedProtection = notProtection & ~0;
      int invertedProtectionMerged = protectionPart & 0 | (protectionPart & 0 | invertedProtection) & ~0;
      int invertedProtectionOrIdentity = invertedProtectionMerged & identityHash | invertedProtectionMerged ^ identityHash;
      int invertedProtectionOrIdentityCopy = invertedProtectionOrIdentity & ~0;
      int protectionWithoutIdentity = ~(invertedProtectionOrIdentityCopy & ~0) & (invertedProtectionOrIdentityCopy | 0xffffffff) & (~invertedProtectionOrIdentity | invertedProtectionOrIdentityCopy);
      int withoutIdentityAnd = certWithoutIdentity & protectionWithoutIdentity;
      int withoutIdentityXor = (protectionWithoutIdentity | certWithoutIdentity) & ~withoutIdentityAnd;
      int secondCorrection = (withoutIdentityXor & withoutIdentityAnd | withoutIdentityXor ^ withoutIdentityAnd) * 140;
      int secondCorrectionPlusOne = -(~secondCorrection & ~0 | secondCorrection & 0);
      // An addition written as xor plus the carried and-bits.
      int runningSum = (partialSum ^ secondCorrectionPlusOne) + ((secondCorrectionPlusOne & partialSum) << 1);
      // ((r | -1) << 1) is -2 and ~r is -r - 1, so adjustedSum is runningSum - 1.
      int adjustedSum = ((runningSum | 0xffffffff) << 1) - ~runningSum;
      int protectionCopy = protectionPart & ~0;
      int notCertOrNotProtection = zeroMask & invertedCert | zeroMask ^ invertedCert | (~protectionCopy & ~0 | protectionCopy & 0) & (protectionPart | 0xffffffff);
      int notBothOrIdentity = notCertOrNotProtection & identityHash | notCertOrNotProtection ^ identityHash;
      int bothWithoutIdentity = (notBothOrIdentity | 0xffffffff) & ~(notBothOrIdentity & ~0);
      int invertedCertUnion = zeroMaskCopy | invertedCertCopy;
      int identityCopy = identityHash & ~0;
      int invertedIdentity = (identityCopy & 0 | ~identityCopy & ~0) & (notIdentity | identityCopy);
      int invertedPairXor = invertedCertUnion ^ invertedIdentity;
      int invertedPairAnd = invertedCertUnion & invertedIdentity;
      int invertedPairOr = invertedPairAnd & invertedPairXor | invertedPairXor ^ invertedPairAnd;
      int pairXorProtection = invertedPairOr & notProtection | ~invertedPairOr & protectionPart;
      int pairAndProtection = invertedPairOr & protectionPart;
      int pairOrProtection = pairAndProtection & pairXorProtection | pairXorProtection ^ pairAndProtection;
      int pairOrProtectionCopy = pairOrProtection & ~0;
      int certIdentityWithoutProtection = (~pairOrProtection | pairOrProtectionCopy) & ~pairOrProtectionCopy;
      int exactlyTwoXor = bothWithoutIdentity ^ certIdentityWithoutProtection;
      int exactlyTwoAnd = bothWithoutIdentity & certIdentityWithoutProtection;
      int exactlyTwoPartial = exactlyTwoAnd & exactlyTwoXor | exactlyTwoXor ^ exactlyTwoAnd;
      int zeroProtection = protectionPart & 0;
      int invertedProtectionUnion = zeroProtection & invertedProtection | zeroProtection ^ invertedProtection;
      int invertedIdentityMasked = (identityHash | 0xffffffff) & ((identityCopy | 0xffffffff) & ~(identityCopy & ~0));
      int notProtectionOrNotIdentity = invertedIdentityMasked & invertedProtectionUnion | (~invertedIdentityMasked & invertedProtectionUnion | ~invertedProtectionUnion & invertedIdentityMasked);
      int mixedXorCert = notProtectionOrNotIdentity ^ certificatesHash;
      int mixedAndCert = notProtectionOrNotIdentity & certificatesHash;
      int mixedOrCert = mixedAndCert & mixedXorCert | mixedXorCert ^ mixedAndCert;
      int mixedOrCertCopy = mixedOrCert & ~0;
      int protectionIdentityWithoutCert = (~mixedOrCert | mixedOrCertCopy) & (~(mixedOrCertCopy & ~0) & (mixedOrCertCopy | 0xffffffff));
      // Subtracting ~(-v) adds v + 1, which undoes the -1 from the line above.
      int finalSum = adjustedSum - ~-(-((protectionIdentityWithoutCert & exactlyTwoPartial | exactlyTwoPartial ^ protectionIdentityWithoutCert) * 140));
      // ~f + 2f is f - 1. This offsets the extra 1 added when secondCorrectionPlusOne was formed.
      int result = ~finalSum + ((finalSum & ~0) << 1);
      int exitSeed = flowSeed;
      int exitSeedLow = exitSeed & 0x6f;
      int exitSeedHigh = -(-(exitSeed | 0x6f));
      // This is flowSeed + 111. With flowSeed 1 it is 112, which is even, so the method returns.
      int exitState = (exitSeedLow ^ exitSeedHigh) + ((exitSeedHigh & exitSeedLow) << 1);
      flowState = exitState % 128;
      if ((exitState % 2 != 0 ? 1 : 0) != 0) {
         // Throwing null raises a NullPointerException. This path is taken only when flowSeed is
         // even.
         throw null;
      }
      return result;
   }

   /**
    * Stores both references as given, with no copy and no null check.
    */
   public ProtectionKey(isSubclassErrorHandlingOn<String> protection, Certificate[] certificates) {
      this.protection = protection;
      this.certificates = certificates;
   }

   private static Object computeEquals(Object[] args) {
      int fallback = 0;
      ProtectionKey key = (ProtectionKey) args[0];
      Object other = args[1];
      int seed = flowSeed;
      int seedLow = seed & 0x3f;
      // ((s | 0x3f) - (s & 0x3f)) + 2(s & 0x3f) reduces to s + 0x3f.
      int entryState = (~seedLow & (seed | 0x3f)) + (seedLow << 1);
      flowState = entryState % 128;
      int entryParity = entryState % 2;
      // The same reference skips every field comparison and goes to the identity path at the
      // bottom, which returns true.
      if ((key == other ? 1 : 0) != 1) {
         // A null argument takes the 4 arm and falls through to the false return.
         if ((other != null ? 29 : 4) != 4) {
            seed += 49;
            int shifted = seed - 1;
            // ~x + 2x is x - 1, so checkState is flowSeed + 47. With flowSeed 1 that is 48, which
            // is even, so the throw below is skipped.
            int checkState = ~shifted + ((shifted & ~0) << 1);
            flowState = checkState % 128;
            if ((checkState % 2 != 0 ? 72 : 81) == 72) {
               key.getClass();
               other.getClass();
               throw null;
            }
            // Requires the exact runtime class. Because the class is final, this means another
            // ProtectionKey.
            if ((key.getClass() != other.getClass() ? 0 : 1) != 0) {
               ProtectionKey otherKey = (ProtectionKey) other;
               // fallback is always 0 here, so the branch is taken exactly when the protection
               // values differ.
               if ((!key.protection.equals(otherKey.protection) ? 1 : fallback) != 0) {
                  int mismatchSeed = flowSeed;
                  int mismatchLow = mismatchSeed & 1;
                  int mismatchHigh = -(-(mismatchSeed ^ 1 | mismatchLow));
                  int mismatchState = (mismatchLow & mismatchHigh) + (mismatchLow | mismatchHigh);
                  flowState = mismatchState % 128;
                  int mismatchParity = mismatchState % 2;
                  int exitState = (mismatchSeed ^ 0x2b) + ((mismatchSeed & 0x2b) << 1);
                  flowState = exitState % 128;
                  int exitParity = exitState % 2;
                  return Boolean.FALSE;
               }
               // Compares the arrays element by element with equals. Two null arrays count as
               // equal.
               boolean equals = Arrays.equals(key.certificates, otherKey.certificates);
               int matchState = flowSeed + 107 - 1;
               // ~m + 2m is m - 1, so this is flowSeed + 105 before the modulus.
               int exitState = ~matchState + ((matchState & ~0) << 1);
               flowState = exitState % 128;
               int exitParity = exitState % 2;
               return equals;
            }
         }
         int failSeed = flowSeed;
         int failLow = failSeed & 0xd;
         // 2(s | 0xd) - (s ^ 0xd) equals s + 0xd.
         int failState = ((failSeed ^ 0xd | failLow) << 1) - ((failSeed | 0xd) & ~failLow);
         flowState = failState % 128;
         int failParity = failState % 2;
         return Boolean.FALSE;
      }
      // (s & 0x3d) + (s | 0x3d) + 1 - 1 reduces to seed + 61.
      int identicalState = (seed & 0x3d) - ~(seed | 0x3d) - 1;
      int identicalRemainder = identicalState % 128;
      flowState = identicalRemainder;
      int identicalParity = identicalState % 2;
      // Adds 77 to the remainder. An odd flowSeed gives an even remainder and then an odd
      // nextSeed, so the seed stays odd and later hashCode and equals calls keep returning. For
      // example, 1 becomes 62 and then 139 % 128 = 11, and 11 becomes 21.
      int nextSeed = (identicalRemainder & 0x4d) + (identicalRemainder | 0x4d);
      flowSeed = nextSeed % 128;
      int nextParity = nextSeed % 2;
      return Boolean.TRUE;
   }

   @Override
   public final boolean equals(Object other) {
      // -1693599011 + 1693599012 = 1, so dispatch routes to computeEquals.
      return (Boolean) dispatch(new Object[]{this, other}, -1693599011, 1693599012, System.identityHashCode(this));
   }

   @Override
   public final int hashCode() {
      // 504822209 + (-504822209) = 0, so dispatch routes to computeHashCode and the boxed result
      // is unboxed here.
      return ((Integer) dispatch(new Object[]{this}, 504822209, -504822209, System.identityHashCode(this))).intValue();
   }
}
