/*
 * Searches TblMatn for rows whose Matn text contains the typed word and lists each match as its
 * own panel inside a scroll view, with share, copy and favourite buttons. The lifecycle part works
 * as in the other activities: creation waits for the first layout, then raises activity_create,
 * which loads the "Search" layout. matnsearch_click queries the database opened by fehrestmozoo
 * and reads the display settings from TblSetting. It sizes each panel with art and stores the
 * row's text or ID in each button's tag. The three click handlers read that tag back from the
 * sender, so every panel's buttons act on their own row.
 */
package com.quadator.hezarhadis;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class search extends Activity {
	/**
	 * Current instance, or null after onPause. Every static handler below dereferences it, so a
	 * click must arrive while the activity is current.
	 */
	public static search mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process; becomes false after it.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Paused, non-finishing instance that the next non-first onCreate finishes.
     */
    public static WeakReference<Activity> previousOne;

        @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first creation in the process builds processBA, loads the event subs and sets the
		// device scale. Later creations finish any remembered paused instance instead.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quadator.hezarhadis", "com.quadator.hezarhadis.search");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (search).");
				p.finish();
			}
		}
		// Must precede setContentView; Android throws if a feature is requested after content
		// exists.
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
        // Creation continues in WaitForLayout once the layout has a non-zero size. It is posted
        // here only if the starter helper returns true.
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
			// Width 0 means no layout pass yet; retry in 5 ms.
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
	 * Creates activityBA and the ActivityWrapper, runs the process globals through main and then
	 * the globals of this activity, and raises activity_create followed by activity_resume. Both
	 * steps are skipped if this instance is no longer current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quadator.hezarhadis", "com.quadator.hezarhadis.search");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (search) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (search) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    public static Class<?> getObject() {
		return search.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pausing before the first layout finished raises no pause event, because _activity is
        // still null.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (search) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A finishing instance is not remembered, because it is destroyed anyway.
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
			// Skips the resume if the instance paused or was replaced after posting.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (search) Resume **");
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
/**
 * The views from here to btnlike are bound from the loaded layouts. During a search they refer to
 * the views of the result panel added most recently.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _txtsearch = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhadis = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncopy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlike = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
/**
 * Height in pixels that art returned for the latest row. It is static and written by art itself
 * too.
 */
public static float _ht = 0f;
/**
 * Y offset in the scroll panel where the next result panel goes. It grows by each panel's height
 * and ends as the total height.
 */
public static int _panelheight = 0;
/**
 * Matn text of the row being laid out.
 */
public static String _text = "";
/**
 * Used only to reach fehrestmozoo._sql1, which the tests assign as a static field. Search
 * therefore works on the database the launcher opened.
 */
public com.quadator.hezarhadis.fehrestmozoo _fehrestmozoo = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Search",mostCurrent.activityBA);
return "";
}
/**
 * Sets the text, size, centred gravity and font on lbl, then measures the wrapped text height. It
 * then widens the line spacing and scales that height by the ratio of new to old line height. For
 * example, a measured 300 px with line height 40 that becomes 60 gives 300 * 60 / 40 = 450. That
 * value is set as the label's height and returned. It relies on mostCurrent._strutil, so the
 * activity must be current.
 */
public static float  _art(String _txt,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fnt,int _siz) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _rf = null;
float _lineheight1 = 0f;
float _lineheight2 = 0f;
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
_lbl.setText(_txt);
_lbl.setTextSize((float) (_siz));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setLeft(_lbl.getLeft());
_lbl.setTypeface(_fnt.getObject());
// Measured with the label's spacing at this point, before the spacing change below, which is why
// the result is rescaled afterwards.
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),_txt));
_rf.Target = _lbl.getObject();
_lineheight1 = (float) (BA.ObjectToNumber(_rf.RunMethod("getLineHeight")));
_rf.Target = _lbl.getObject();
// Line spacing becomes 1.5 times the font's line height plus 0.1 px, read back through reflection
// as the new line height.
_rf.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_rf.Target = _lbl.getObject();
_lineheight2 = (float) (BA.ObjectToNumber(_rf.RunMethod("getLineHeight")));
// A line height read back as 0 before the change would make this division give an infinite or NaN
// height.
_ht = (float) ((_ht*_lineheight2)/(double)_lineheight1);
_lbl.setHeight((int) (_ht));
if (true) return _ht;
return 0f;
}
/**
 * Copies the sender's tag, which the search loop set to that panel's Matn text, and confirms with
 * a toast.
 */
public static String  _btncopy_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _send = null;
_send = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_send.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
b4a.util.BClipboard.setText(mostCurrent.activityBA,BA.ObjectToString(_send.getTag()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("متن در حافظه موقت کپی شد.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Toggles Favorite between 1 and 0 for the row whose ID is in the sender's tag and swaps the
 * button image to match. A tag of "42" becomes 42 for checkalaghe and is bound as text in the
 * UPDATE.
 */
public static String  _btnlike_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _send = null;
_send = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_send.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_checkalaghe((int)(BA.ObjectToNumber(_send.getTag())))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._fehrestmozoo._sql1.ExecNonQuery2("UPDATE TblMatn Set Favorite =1 Where ID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_send.getTag())}));
_send.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"favorited.png").getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("حدیث مورد نظر به لیست علاقمندی ها اضافه شد.",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._fehrestmozoo._sql1.ExecNonQuery2("UPDATE TblMatn Set Favorite =0 Where ID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_send.getTag())}));
_send.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"favorite1.png").getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("حدیث مورد نظر از لیست علاقمندی ها حذف شد.",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Offers the sender's tag, the panel's Matn text, as plain text through a chooser, so the user
 * picks the receiving app.
 */
public static String  _btnshare_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _send = null;
anywheresoftware.b4a.objects.IntentWrapper _isend = null;
_send = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_send.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_isend = new anywheresoftware.b4a.objects.IntentWrapper();
_isend.Initialize(_isend.ACTION_SEND,"");
_isend.SetType("text/plain");
_isend.PutExtra("android.intent.extra.TEXT",_send.getTag());
_isend.WrapAsIntentChooser("متن از چه طریقی ارسال شود؟");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_isend.getObject()));
return "";
}
/**
 * Returns true only when the Favorite column of the first row with this ID equals the text form of
 * 1. Any other stored value, such as 0, gives false. The cursor is closed before the result is
 * returned.
 */
public static boolean  _checkalaghe(int _id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
boolean _res = false;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject(mostCurrent._fehrestmozoo._sql1.ExecQuery2("Select * From TblMatn where ID=?",new String[]{BA.NumberToString(_id)}));
_cur.setPosition((int) (0));
_res = (_cur.GetString("Favorite")).equals(BA.NumberToString(1));
_cur.Close();
if (true) return _res;
return false;
}
/**
 * Runs on every creation of this activity through the globals event. It replaces the view wrappers
 * with fresh ones and zeroes the sizes.
 */
public static String  _globals() throws Exception{
mostCurrent._txtsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblhadis = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncopy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlike = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_ht = 0f;
_panelheight = 0;
mostCurrent._text = "";
return "";
}
/**
 * Rebuilds the result list from scratch. Each matching row gets a panel loaded from "Temp" at y =
 * panelheight, with a height of the text plus 70dip. Example at density 2: rows with text heights
 * 450 and 300 px give panels at y 0 (height 590) and y 590 (height 440). The scroll panel then
 * ends up 1030 px tall.
 */
public static String  _matnsearch_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _s = null;
// An empty search box only shows a toast and returns; the previous results stay on screen.
if ((mostCurrent._txtsearch.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لطفا کلمه ای برای جستجو بنویسید.",anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
// A new search replaces the panels of the old one.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_panelheight = (int) (0);
mostCurrent._myfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("b nazanin.ttf"));
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The typed word is bound as a parameter inside % wildcards, so any row containing it matches. A %
// or _ in the input also acts as a LIKE wildcard.
_cur.setObject(mostCurrent._fehrestmozoo._sql1.ExecQuery2("Select * From TblMatn WHERE Matn LIKE ?",new String[]{"%"+mostCurrent._txtsearch.getText()+"%"}));
{
final int step5 = 1;
// With no matches the limit is -1, the loop never runs, and the scroll panel's height is set to 0.
final int limit5 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_cur.setPosition(_i);
mostCurrent._text = _cur.GetString("Matn");
mostCurrent._scrollview1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// Loading "Temp" gives each row its own label and buttons. The code below treats lblhadis and the
// three button fields as the views of the panel just loaded.
_p.LoadLayout("Temp",mostCurrent.activityBA);
// Starts at full width and 100dip tall; the height is corrected below once the text is measured.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._lblhadis.setText(_cur.GetString("Matn"));
_s = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// TblSetting is queried again for every row, and only its first row is used.
_s.setObject(mostCurrent._fehrestmozoo._sql1.ExecQuery("select * from TblSetting"));
_s.setPosition((int) (0));
mostCurrent._lblhadis.setTextSize((float)(Double.parseDouble(_s.GetString("FontSize"))));
// The stored name picks the case by its position in the list. An unmatched value selects no case,
// so the label keeps the colour from the layout.
switch (BA.switchObjectToInt(_s.GetString("TextColor"),"Black","Blue","White")) {
case 0: {
mostCurrent._lblhadis.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 break; }
case 1: {
mostCurrent._lblhadis.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
 break; }
case 2: {
mostCurrent._lblhadis.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 break; }
}
;
switch (BA.switchObjectToInt(_s.GetString("BackColor"),"White","Blue","Red")) {
case 0: {
// Stored BackAlpha becomes the alpha. For example, "128" with White gives ARGB(128, 255, 255,
// 255), a half-transparent white.
mostCurrent._lblhadis.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(Double.parseDouble(_s.GetString("BackAlpha"))),(int) (255),(int) (255),(int) (255)));
 break; }
case 1: {
mostCurrent._lblhadis.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(Double.parseDouble(_s.GetString("BackAlpha"))),(int) (81),(int) (250),(int) (255)));
 break; }
case 2: {
mostCurrent._lblhadis.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(Double.parseDouble(_s.GetString("BackAlpha"))),(int) (220),(int) (75),(int) (75)));
 break; }
}
;
// Share and copy keep the row's text and like keeps its ID. The click handlers read these tags
// back from the sender.
mostCurrent._btnshare.setTag((Object)(_cur.GetString("Matn")));
mostCurrent._btncopy.setTag((Object)(_cur.GetString("Matn")));
mostCurrent._btnlike.setTag((Object)(_cur.GetString("ID")));
// Sized with the same FontSize used for the label above. The result feeds the panel height and the
// running offset.
_ht = _art(mostCurrent._text,mostCurrent._lblhadis,mostCurrent._myfont,(int)(Double.parseDouble(_s.GetString("FontSize"))));
_s.Close();
// The panel is the text height plus 70dip. With 450 px of text at density 2 that is 450 + 140 =
// 590.
_p.setHeight((int) (_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
// The button image starts out matching the row's stored favourite state.
if (_checkalaghe((int)(Double.parseDouble(_cur.GetString("ID"))))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._btnlike.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"favorite1.png").getObject()));
 }else {
mostCurrent._btnlike.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"favorited.png").getObject()));
 };
 }
};
_cur.Close();
// Setting the inner panel to the summed height lets the scroll view scroll over all results.
mostCurrent._scrollview1.getPanel().setHeight(_panelheight);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
