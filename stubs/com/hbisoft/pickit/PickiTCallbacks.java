// Stand-in for com.github.HBiSoft:PickiT (JitPack only), which the registry doesn't serve.
package com.hbisoft.pickit;

/** What PickiT reports while it turns a picked Uri into a file path (called on the main thread). */
public interface PickiTCallbacks {
    /** The Uri has to be copied (no direct path); the copy is about to start. */
    void PickiTonUriReturned();

    /** The copy started. */
    void PickiTonStartListener();

    /** Copy progress in percent. */
    void PickiTonProgressUpdate(int progress);

    /** The result: the path (null on failure), where it came from, and why it failed. */
    void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider,
                                  boolean wasSuccessful, String reason);
}
