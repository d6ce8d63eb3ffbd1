/*
 * Runs each listed module's process-globals setup once per process, guarded by a static flag.
 * Every activity reaches it by reflection; a module's exception is rethrown unchecked.
 */
package com.quadator.hezarhadis;

/** B4A's start module: here it only runs every module's process globals, once per process. */
public class main {
    private static boolean processGlobalsRun = false;

    public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
            processGlobalsRun = true;
            try {
                fehrestmozoo._process_globals();
                about._process_globals();
                search._process_globals();
                setting._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
