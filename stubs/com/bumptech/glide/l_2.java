// Stand-in for Glide (RequestManager): registers itself with its lifecycle.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public static final class Lifecycle {
        public final List<l_2> listeners = new ArrayList<>();

        public void c(l_2 listener) {
            listeners.add(listener);
        }
    }

    public final Lifecycle y = new Lifecycle();
}
