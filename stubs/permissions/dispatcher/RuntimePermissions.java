// Stand-in for PermissionsDispatcher's @RuntimePermissions (library not served): marks a class
// whose dispatcher the annotation processor would write; processing is off in this build.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
