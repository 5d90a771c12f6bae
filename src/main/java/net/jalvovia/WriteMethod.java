/*
 * Three distinct singletons, DELETE, PATCH and POST; HttpMethod.toString tells them apart by
 * identity.
 */
package net.jalvovia;

public final class WriteMethod extends HttpMethod {
    public static final WriteMethod DELETE = new WriteMethod();
    public static final WriteMethod PATCH = new WriteMethod();
    public static final WriteMethod POST = new WriteMethod();
}
