// Stand-in for FullStory's session data, handed to FSOnReadyListener.
package com.fullstory;

public class FSSessionData {
}
