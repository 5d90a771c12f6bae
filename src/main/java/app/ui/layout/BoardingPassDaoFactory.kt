/*
 * Creates a new BoardingPassDao each time this no-argument function is called.
 */
package app.ui.layout

object BoardingPassDaoFactory : () -> BoardingPassDao {
    override fun invoke(): BoardingPassDao {
        return BoardingPassDao()
    }
}
