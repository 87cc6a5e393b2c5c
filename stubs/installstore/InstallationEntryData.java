// Stand-in for Firebase Installations' entry value under a renamed name: registration status and installation id.
package installstore;

public final class InstallationEntryData extends InstallationEntry {
    public final int status;
    public final String installationId;

    public InstallationEntryData(int status, String installationId) {
        this.status = status;
        this.installationId = installationId;
    }

    @Override
    public int getStatus() {
        return status;
    }
}
