package typed

import typeinfo.TypeInfo

/** Gives the type it stands for (missing from the tree). */
interface TypeHolder {
    fun getType(): TypeInfo
}
