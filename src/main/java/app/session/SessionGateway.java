// The session manager as the repositories hold it (SessionManager2 implements it).
package app.session;

public interface SessionGateway {
}
