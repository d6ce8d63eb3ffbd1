/*
 * Lets the user change the font size, text colour, back colour and back alpha stored in the
 * single-row TblSetting, and shows the result on a sample label. The lifecycle part works as in
 * the other activities. activity_create loads "Setting", sets both seek bars from the stored
 * values and draws the sample. Every colour click and seek change goes through savesetting, which
 * writes one column and then redraws the sample through showsample. The label therefore always
 * shows what is stored, and search reads the same row for its panels.
 */
package com.quadator.hezarhadis;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class setting extends Activity {
	/**
	 * Current instance, or null after onPause. The static handlers below reach the seek bars and
	 * label through it.
	 */
	public static setting mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only before the first activity_create of the process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Paused instance that the next non-first onCreate finishes.
     */
    public static WeakReference<Activity> previousOne;

        @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first creation builds processBA and the event-sub table. Later ones finish the
		// remembered paused instance instead.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quadator.hezarhadis", "com.quadator.hezarhadis.setting");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (setting).");
				p.finish();
			}
		}
		// Must come before setContentView; Android throws for features requested afterwards.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen)
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The rest of creation waits in WaitForLayout for a laid-out view with non-zero width.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
	        BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {

		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Re-posts every 5 ms until the first layout pass has happened.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA, runs the globals and raises activity_create, then activity_resume if this
	 * instance is still current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quadator.hezarhadis", "com.quadator.hezarhadis.setting");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (setting) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (setting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    public static Class<?> getObject() {
		return setting.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // No pause event if the first layout never completed.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (setting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A finishing instance is not kept for a later onCreate to finish.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// A resume posted for an instance that paused or was replaced is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (setting) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seeksize = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekalpha = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsample = null;
public com.quadator.hezarhadis.fehrestmozoo _fehrestmozoo = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _s = null;
mostCurrent._activity.LoadLayout("Setting",mostCurrent.activityBA);
_s = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The one row of TblSetting that fehrestmozoo reads for every text panel.
_s.setObject(mostCurrent._fehrestmozoo._sql1.ExecQuery("select * from TblSetting"));
_s.setPosition((int) (0));
// Stored values are parsed as doubles and truncated, so a stored 18 or 18.5 both set the bar to
// 18.
mostCurrent._seeksize.setValue((int)(Double.parseDouble(_s.GetString("FontSize"))));
mostCurrent._seekalpha.setValue((int)(Double.parseDouble(_s.GetString("BackAlpha"))));
// The sample is drawn from the stored row, not from the bar values.
_showsample();
return "";
}
/**
 * Each colour click stores the name that the switches in showsample and in search map to a colour.
 * "Blue" selects the second case.
 */
public static String  _backcolorblue_click() throws Exception{
_savesetting("BackColor",(Object)("Blue"));
return "";
}
public static String  _backcolorred_click() throws Exception{
_savesetting("BackColor",(Object)("Red"));
return "";
}
public static String  _backcolorwhite_click() throws Exception{
_savesetting("BackColor",(Object)("White"));
return "";
}
/**
 * Fresh wrappers on every creation; the layout loaded in activity_create binds them to its views.
 */
public static String  _globals() throws Exception{
mostCurrent._seeksize = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._seekalpha = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._lblsample = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Saves one column of TblSetting and shows the sample again. The column name comes from this module
 * only; the value is a parameter.
 */
public static String  _savesetting(String _column,Object _value) throws Exception{
// The UPDATE has no WHERE clause, so it writes every row of TblSetting, while readers use only the
// first. Example: moving the size bar to 22 stores 22 in FontSize, and the redraw sets the
// sample's text size to 22.
mostCurrent._fehrestmozoo._sql1.ExecNonQuery2("UPDATE TblSetting SET "+_column+"=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_value}));
_showsample();
return "";
}
/**
 * The userchanged flag is ignored, so any value change reaches savesetting, including one set from
 * code.
 */
public static String  _seekalpha_valuechanged(int _value,boolean _userchanged) throws Exception{
_savesetting("BackAlpha",(Object)(_value));
return "";
}
public static String  _seeksize_valuechanged(int _value,boolean _userchanged) throws Exception{
_savesetting("FontSize",(Object)(_value));
return "";
}
/**
 * lblsample takes the stored size, text colour and back colour with alpha, mapped as fehrestmozoo maps
 * them on its text panels.
 */
public static String  _showsample() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _s = null;
_s = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_s.setObject(mostCurrent._fehrestmozoo._sql1.ExecQuery("select * from TblSetting"));
_s.setPosition((int) (0));
mostCurrent._lblsample.setTextSize((float)(Double.parseDouble(_s.GetString("FontSize"))));
// The name's position in the list picks the case. An unmatched name selects no case and leaves the
// layout's colour.
switch (BA.switchObjectToInt(_s.GetString("TextColor"),"Black","Blue","White")) {
case 0: {
mostCurrent._lblsample.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 break; }
case 1: {
mostCurrent._lblsample.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
 break; }
case 2: {
mostCurrent._lblsample.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 break; }
}
;
// Back colour is combined with the stored alpha. For example, "Red" with BackAlpha 128 gives
// ARGB(128, 220, 75, 75).
switch (BA.switchObjectToInt(_s.GetString("BackColor"),"White","Blue","Red")) {
case 0: {
mostCurrent._lblsample.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(Double.parseDouble(_s.GetString("BackAlpha"))),(int) (255),(int) (255),(int) (255)));
 break; }
case 1: {
mostCurrent._lblsample.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(Double.parseDouble(_s.GetString("BackAlpha"))),(int) (81),(int) (250),(int) (255)));
 break; }
case 2: {
mostCurrent._lblsample.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(Double.parseDouble(_s.GetString("BackAlpha"))),(int) (220),(int) (75),(int) (75)));
 break; }
}
;
return "";
}
public static String  _textcolorblack_click() throws Exception{
_savesetting("TextColor",(Object)("Black"));
return "";
}
public static String  _textcolorblue_click() throws Exception{
_savesetting("TextColor",(Object)("Blue"));
return "";
}
public static String  _textcolorwhite_click() throws Exception{
_savesetting("TextColor",(Object)("White"));
return "";
}
}
