// Stand-in for Firebase's component container under its renamed name (handed to factories; nothing is read from it here).
package components;

public interface SafeTask {
}
