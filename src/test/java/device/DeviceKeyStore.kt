/*
 * Registers a JCA provider named "AndroidKeyStore" that offers a KeyStore and an RSA
 * KeyPairGenerator, both backed by one static in-memory map from alias to key pair. Generator
 * reads the alias and key size from the parameter spec, delegates the actual RSA generation to
 * another installed provider, and files the pair under that alias. Store serves the private key
 * and a one-certificate chain wrapping the public key from that map. install must run before any
 * code asks for the "AndroidKeyStore" type, and entries persist across tests because the map is
 * static.
 */
package device

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap

/**
 * The phone's key store ("AndroidKeyStore"), which a phone has and Robolectric's device lacks: RSA key pairs
 * generated under an alias and kept in memory, as the credentials manager that stores the signed-in session uses them.
 */
class DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "device key store") {
    init {
        // Providers map service type names to implementation class names, which JCA instantiates
        // by reflection when the service is requested.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyPairGenerator.RSA", Generator::class.java.name)
    }

    /**
     * Wraps only a public key: getEncoded returns the key's encoding, and verify never throws, so
     * any chain built from it is accepted.
     */
    class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) = Unit
        override fun verify(key: PublicKey, sigProvider: String) = Unit
        override fun toString() = "certificate of ${key.algorithm} key"
        override fun getPublicKey(): PublicKey = key
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = pairs[alias]?.private
        /**
         * The chain always has exactly one certificate, built anew on each call from the stored
         * public key, or is null when the alias is absent.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = pairs[alias]?.let { PublicKeyCertificate(it.public) }
        /**
         * No creation time is stored; each call reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (pairs.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Requires a non-null chain with at least one certificate; its first certificate
            // supplies the public half of the stored pair.
            pairs[alias] = KeyPair(chain!![0].publicKey, key as PrivateKey)
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { pairs.remove(alias) }
        /**
         * Copies the keys first, so the enumeration is unaffected by later changes to the map.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(pairs.keys.toList())
        override fun engineContainsAlias(alias: String) = pairs.containsKey(alias)
        override fun engineSize() = pairs.size
        override fun engineIsKeyEntry(alias: String) = pairs.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        /**
         * Matches by public key equality; with several aliases holding the same key, the first one
         * the map iterates is returned.
         */
        override fun engineGetCertificateAlias(cert: Certificate): String? = pairs.entries.firstOrNull { it.value.public == cert.publicKey }?.key
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class Generator : KeyPairGeneratorSpi() {
        private var alias = ""
        /**
         * Used when neither initialize overload gives a size.
         */
        private var keySize = 2048

        override fun initialize(keysize: Int, random: SecureRandom?) {
            keySize = keysize
        }

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // KeyGenParameterSpec or KeyPairGeneratorSpec, read by name: the provider stays installed for later test
            // sandboxes, whose Android classes are loaded anew.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            (params.javaClass.getMethod("getKeySize").invoke(params) as Int).let { if (it > 0) keySize = it }
        }

        override fun generateKeyPair(): KeyPair {
            // Excludes this provider so getInstance does not pick Generator again; generation then
            // falls to the first other installed provider offering RSA.
            val generator = KeyPairGenerator.getInstance("RSA", Security.getProviders("KeyPairGenerator.RSA").first { it.name != "AndroidKeyStore" })
            generator.initialize(keySize)
            return generator.generateKeyPair().also { pairs[alias] = it }
        }
    }

    companion object {
        /**
         * Static, so every Store and Generator instance sees the same entries for the life of the
         * JVM.
         */
        private val pairs = ConcurrentHashMap<String, KeyPair>()

        /** Puts the key store on this device, once. */
        fun install() {
            // The name check keeps repeated calls from adding a second instance.
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(DeviceKeyStore())
        }
    }
}
