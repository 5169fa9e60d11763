// Stand-in for JD Kepler (com.kepler.jd.Listener.AsyncInitListener): the answer of initialisation.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
