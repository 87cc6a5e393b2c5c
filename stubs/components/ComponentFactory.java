// Stand-in for Firebase's component factory (com.google.firebase.components.ComponentFactory) under its renamed name.
package components;

public interface ComponentFactory {
    Object create(SafeTask container);
}
