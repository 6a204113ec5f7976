// Stand-in for Glide (RequestManager): registers itself with its lifecycle.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public class RequestManager {
    public static final class Lifecycle {
        public final List<RequestManager> listeners = new ArrayList<>();

        public void addListener(RequestManager listener) {
            listeners.add(listener);
        }
    }

    /**
     * Glide's constructor registers it; nothing here does.
     */
    public final Lifecycle lifecycle = new Lifecycle();
}
