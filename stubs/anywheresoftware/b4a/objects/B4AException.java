// Stand-in for the B4A runtime's Exception wrapper (own code, written from its callers).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Empty in this stub; B4A's Exception also has a Message property.
 */
public class B4AException extends AbsObjectWrapper<Exception> {
}
