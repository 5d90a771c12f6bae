package textlayout // Maps offsets between original and shown text in both directions (identity for the app's plain text)

interface IndexMapping {
    fun mapKey(i: Int): Int

    fun trimLevel(i: Int): Int
}
