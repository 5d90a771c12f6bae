/*
 * A single shared AccountView value with no fields, reached through instance.
 */
package account.miles;

public final class DismissManagement extends AccountView {

    public static final DismissManagement instance = new DismissManagement();
}
