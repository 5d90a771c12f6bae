/*
 * The single GET instance; HttpMethod.toString recognises it by identity.
 */
package net.jalvovia;

public final class GetMethod extends HttpMethod {
    public static final GetMethod GET = new GetMethod();
}
