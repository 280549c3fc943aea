// Stand-in for FullStory's ready listener: called when a session starts recording.
package com.fullstory;

public interface FSOnReadyListener {
    void onReady(FSSessionData sessionData);
}
