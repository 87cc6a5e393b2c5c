// Stand-in for a Google Mobile Ads event listener under a renamed name.
package media.pipeline;

import java.util.Map;

public interface EventListener {
    void onEvent(String name, Map params);
}
