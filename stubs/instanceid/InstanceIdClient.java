// Stand-in for a renamed Firebase instance-id client (a type only: app.ui.actions.ResultHandler checks its target against it).
package instanceid;

public final class InstanceIdClient {
}
