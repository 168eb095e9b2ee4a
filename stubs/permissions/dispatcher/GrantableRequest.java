// Stand-in for PermissionsDispatcher's GrantableRequest (library not served): a pending permission
// request that can be asked again, dropped, or run once granted.
package permissions.dispatcher;

public interface GrantableRequest {
    void proceed();

    void cancel();

    void grant();
}
