package media

/** Reads and writes bits, most significant first, in a byte array starting at byte [startByte]. */
class ParsableBitArray(data: ByteArray, startByte: Int) {
    var data: ByteArray = data
        private set
    private var byteOffset = startByte
    private var bitOffset = 0
    private var byteLimit = data.size

    fun reset(data: ByteArray) {
        this.data = data
        byteOffset = 0
        bitOffset = 0
        byteLimit = data.size
    }

    fun bitsLeft(): Int = (byteLimit - byteOffset) * 8 - bitOffset

    fun readBit(): Boolean {
        val bit = (data[byteOffset].toInt() and (0x80 shr bitOffset)) != 0
        skipBits(1)
        return bit
    }

    fun readBits(numBits: Int): Int {
        var value = 0
        for (i in 0 until numBits) {
            value = (value shl 1) or (if (readBit()) 1 else 0)
        }
        return value
    }

    fun skipBits(numBits: Int) {
        val total = bitOffset + numBits
        byteOffset += total / 8
        bitOffset = total % 8
        check(byteOffset < byteLimit || (byteOffset == byteLimit && bitOffset == 0)) { "read past the end" }
    }

    /** Writes the low [numBits] bits of [value] at the current position and moves past them (14 bits when not given). */
    fun putBits(value: Int, numBits: Int = 14) {
        for (i in numBits - 1 downTo 0) {
            val mask = 0x80 shr bitOffset
            val current = data[byteOffset].toInt()
            data[byteOffset] = (if ((value shr i) and 1 != 0) current or mask else current and mask.inv()).toByte()
            skipBits(1)
        }
    }
}
