// Stand-in for a measurement event under a renamed name: its parameters.
package events;

import android.os.Bundle;

public final class EventParams {
    public final Bundle payload;

    public EventParams(Bundle payload) {
        this.payload = payload;
    }
}
