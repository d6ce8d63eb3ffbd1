/*
 * Runs an Android activity that hosts the B4A event runtime and serves browsing screens over a
 * bundled SQLite database of texts (TblMatn), grouped under subject rows (TblFehrest) and styled
 * from a settings row (TblSetting). On the first creation in a process, onCreate builds a
 * process-wide BA; each creation then waits until the root layout has a nonzero size, builds the
 * per-activity BA, runs the globals initializers and raises activity_create followed by
 * activity_resume. Later pauses, resumes, keys and menu clicks are forwarded as events through
 * processBA to the static underscore handlers. Those handlers swap layouts in place on the one
 * activity and share the static _sql1 connection. They also share _pagenum, which records the
 * visible screen so _activity_keypress can step back one level, and _panelheight, the running
 * vertical offset of stacked text panels.
 */
package com.quadator.hezarhadis;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class fehrestmozoo extends Activity implements B4AActivity{
	/**
	 * The foreground instance: set in onCreate and onResume and cleared in onPause. WaitForLayout
	 * and ResumeMessage compare against it so that a stale instance does nothing, and every static
	 * handler reaches views through it.
	 */
	public static fehrestmozoo mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout is measured, so the
	 * deferred creation runs once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It decides whether
	 * onCreate builds processBA and is passed to activity_create as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both window constants are read in onCreate before setContentView, because Android accepts
	 * window feature requests only before content is added.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weakly holds an instance that was paused without finishing. A later onCreate finishes it if
     * it is a different object, so an older paused copy does not linger beside the new one.
     */
    public static WeakReference<Activity> previousOne;

        @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The process BA is built on the application context, so it outlives this instance; every
		// later creation in the process reuses it.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quadator.hezarhadis", "com.quadator.hezarhadis.fehrestmozoo");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared, and the identity check keeps the instance
			// being created from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fehrestmozoo).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature must precede setContentView, otherwise Android throws; this is why the
		// window setup sits above the layout creation.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen)
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This instance becomes current before the layout is built, so the WaitForLayout poll can
        // reach it through the static field.
        mostCurrent = this;
		// The shared activity BA is cleared until afterFirstLayout builds one for this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is cleared so that the new poll is not stopped by a value left from an earlier
		// creation.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. When that call returns true, the first poll is
        // posted here 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
	        BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a width, then pins the layout params to the
	 * measured size and finishes creation. For example, if the first two polls see width 0 and the
	 * third sees 720, afterFirstLayout runs on the third poll, about 15 ms after the first post.
	 */
	static class WaitForLayout implements Runnable {

		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null after onPause, so a poll still pending past a pause stops
			// instead of re-posting.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are copied into the layout params, so layouts loaded
			// later are sized against these fixed numbers.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; only the
        // current one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quadator.hezarhadis", "com.quadator.hezarhadis.fehrestmozoo");
		// The activity BA is shared through a weak reference, so the process-wide state does not
		// keep this activity alive.
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quadator.hezarhadis.fehrestmozoo", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals go first, through the main class's initializeProcessGlobals found by
        // reflection. Then the "globals" event reaches _globals, which creates this instance's
        // view wrappers before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (fehrestmozoo) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as the first-time flag and cleared right after, so every later
        // creation in the same process reports false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can change the current instance, so resume is raised only if this one
		// is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fehrestmozoo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so items added
        // during activity_create are turned into menu entries.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Items are only collected here. They become real menu entries in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for it exists. The ActionBar is
            // reached by reflection, and any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false with no collected items tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // This is set by reflection because the method exists only on API 11+.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul, so a click raises "<name>_click". For
			// example, an item whose event name is "Menu" raises menu_click, which _menu_click
			// handles.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection; other items
    // fall through to Android's default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The method returns true whatever the hook does, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Listener holding the precomputed event name; on a click it raises that event with the item
	 * title as the sender and consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return fehrestmozoo.class;
	}
	/**
	 * Tri-state caches: null until the first key event, then whether the handler exists, so each
	 * lookup runs once per instance.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the back key is posted to the handler and consumed at once, and
            // the keypress handler runs after onKeyDown has returned. Other keys, and back on
            // older APIs, run the handler inline and let its result decide.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null or true result from the keypress handler consumes the key; _activity_keypress
            // returns false only for paths that leave the key unhandled.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result means the key was consumed. Only an explicit false lets back
            // finish the activity.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            // Any other key with an explicit false falls back to onKeyDown's default handling.
            return false;
        }
		
    }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
        	// Same rule as for key presses: null or true consumes the key, and only false reaches
        	// the default handling.
        	Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        	if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls see the newest intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until the deferred creation has run, so activity_pause is never raised
        // for an instance whose activity_create never ran.
        if (_activity == null)
            return;
		// Any open message box is dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (fehrestmozoo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is the UserClosed argument: it is true when the activity is finishing, and
        // false when it only goes to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops any pending WaitForLayout or ResumeMessage for this instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised inline, and ResumeMessage checks when it runs
        	// that this instance is still current.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Results go to processBA first. The hook then receives only the request and result codes,
        // not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message is skipped if the activity was paused again before it ran, or if another
			// instance is now current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (fehrestmozoo) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Looks up "<package>.main" by reflection and runs its initializeProcessGlobals. Any failure
     * is rethrown as a RuntimeException, which aborts the deferred creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsearch = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgexit = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsetting = null;
/**
 * Static connection shared by every handler: _process_globals creates it and _activity_create
 * opens it, so it stays open across activity instances.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfav = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfehrest = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgabout = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listfeh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _favorite = null;
/**
 * Height in pixels last computed by _art, read by the screen builders to size each panel.
 */
public static float _ht = 0f;
public b4a.util.BClipboard _cb = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Running y offset, in pixels, where the next text panel is placed in the scroll view. Navigation
 * handlers reset it to 0 before a new list is built.
 */
public static int _panelheight = 0;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
public static String _text = "";
public anywheresoftware.b4a.ariagplib.ARIAlib _sh = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncopy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlike = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhadis = null;
/**
 * Current screen: 1 is the main menu, 2 the subject list or favorites, and 3 the texts of one
 * subject. _activity_keypress switches on it.
 */
public static int _pagenum = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblmozoo = null;
public com.quadator.hezarhadis.main _main = null;
public com.quadator.hezarhadis.starter _starter = null;
public com.quadator.hezarhadis.mainmenu _mainmenu = null;
public com.quadator.hezarhadis.setting _setting = null;
public com.quadator.hezarhadis.about _about = null;
public com.quadator.hezarhadis.search _search = null;
public com.quadator.hezarhadis.listalaghe _listalaghe = null;
/**
 * Loads the main menu layout, makes sure the database file exists in internal storage and is open,
 * marks page 1, then adds the banner.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _refadblib = null;
mostCurrent._activity.LoadLayout("MainMenu",mostCurrent.activityBA);
// The database is copied from assets only when the internal copy is missing, so favorite flags and
// settings written later survive restarts.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hezarhadis.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hezarhadis.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hezarhadis.db");
 };
// The connection is opened only if it is not already open; the static _sql1 keeps it open for
// later instances. The last argument, False, does not create a new file.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hezarhadis.db",anywheresoftware.b4a.keywords.Common.False);
 };
_pagenum = (int) (1);
// Shows the ad banner at the bottom of the screen.
_refadblib = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The parameter type names must match createAdView's signature, because RunStaticMethod looks the
// method up by them.
_refadblib.RunStaticMethod("ir.adad.AdadB4APlugin","createAdView",new Object[]{_refadblib.GetActivity(processBA),"bottom","center"},new String[]{"android.app.Activity","java.lang.String","java.lang.String"});
return "";
}
/**
 * Called for every key, not only back, and decides by the current page. A true result consumes the
 * key; false lets back finish the activity through runDirectly.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _res = 0;
anywheresoftware.b4a.objects.IntentWrapper _ideye = null;
switch (_pagenum) {
case 1: {
// On the main menu a three-button dialog is shown. Positive exits the application and then falls
// to the final return false. Negative opens a details page for this package with an ACTION_EDIT
// intent. Any other response only consumes the key.
_res = anywheresoftware.b4a.keywords.Common.Msgbox2("آیا از خروج اطمینان دارید؟","خروج","بله","خیر","نظر دادن به برنامه",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else if(_res==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_ideye = new anywheresoftware.b4a.objects.IntentWrapper();
_ideye.Initialize(_ideye.ACTION_EDIT,"bazaar://details?id=com.quadator.hezarhadis");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_ideye.getObject()));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
case 2: {
// From page 2 the view tree is cleared and the main menu is rebuilt with the panel offset reset.
mostCurrent._activity.RemoveAllViews();
_panelheight = (int) (0);
mostCurrent._activity.LoadLayout("MainMenu",mostCurrent.activityBA);
_pagenum = (int) (1);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 3: {
// From page 3 the view returns to the subject list by rerunning _imgfehrest_click, which itself
// sets page 2.
mostCurrent._activity.RemoveAllViews();
_panelheight = (int) (0);
_imgfehrest_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
// Any other page value returns false, so the back key finishes the activity.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sets the label's text, size, typeface and centering, measures the text height, then rescales it
 * for the new line spacing and applies it as the label height. The result is also stored in _ht.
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
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),_txt));
_rf.Target = _lbl.getObject();
// The line height is read before the spacing changes, so that the ratio of old to new line height
// can rescale the measured height.
_lineheight1 = (float) (BA.ObjectToNumber(_rf.RunMethod("getLineHeight")));
_rf.Target = _lbl.getObject();
// setLineSpacing takes add then multiplier, here 0.1 and 1.5. A 40 px line height thus becomes
// about 60 px.
_rf.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_rf.Target = _lbl.getObject();
// Scale the measured height by the line height after the new line spacing.
_lineheight2 = (float) (BA.ObjectToNumber(_rf.RunMethod("getLineHeight")));
// Worked example: a measured height of 300 px with line heights of 40 and then 60 gives 300 × 60 /
// 40 = 450 px.
_ht = (float) ((_ht*_lineheight2)/(double)_lineheight1);
_lbl.setHeight((int) (_ht));
if (true) return _ht;
return 0f;
}
/**
 * The sender is the tapped copy button; its tag holds the full text, set when its panel was built.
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
 * The sender's tag holds the row ID. The Favorite column is toggled between 1 and 0 according to
 * _checkalaghe, and the button image is swapped to match.
 */
public static String  _btnlike_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _send = null;
_send = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_send.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_checkalaghe((int)(BA.ObjectToNumber(_send.getTag())))==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.ExecNonQuery2("UPDATE TblMatn Set Favorite =1 Where ID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_send.getTag())}));
_send.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"favorited.png").getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("حدیث مورد نظر به لیست علاقمندی ها اضافه شد.",anywheresoftware.b4a.keywords.Common.False);
 }else {
_sql1.ExecNonQuery2("UPDATE TblMatn Set Favorite =0 Where ID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_send.getTag())}));
_send.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"favorite1.png").getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("حدیث مورد نظر از لیست علاقمندی ها حذف شد.",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Sends the tagged text as text/plain through a chooser, so the user picks the receiving app.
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
 * Reads the first TblMatn row with the given ID and compares its Favorite column, as text, to "1".
 * For example, a stored 1 reads as "1" and yields true, while 0 yields false.
 */
public static boolean  _checkalaghe(int _id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
boolean _res = false;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject(_sql1.ExecQuery2("Select * From TblMatn where ID=?",new String[]{BA.NumberToString(_id)}));
_cur.setPosition((int) (0));
_res = (_cur.GetString("Favorite")).equals(BA.NumberToString(1));
_cur.Close();
if (true) return _res;
return false;
}
/**
 * Loads the favorites layout with the panel offset reset. It does not fill the list or change
 * _pagenum.
 */
public static String  _favorite_click() throws Exception{
_panelheight = (int) (0);
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("ListAlaghe",mostCurrent.activityBA);
return "";
}
/**
 * Creates fresh view wrappers on the current instance and resets the static counters, with
 * _pagenum starting at 1. It runs through the "globals" event before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._imgsearch = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgexit = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsetting = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfav = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfehrest = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgabout = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._listfeh = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._favorite = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cb = new b4a.util.BClipboard();
_ht = 0f;
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
_panelheight = 0;
mostCurrent._myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._sh = new anywheresoftware.b4a.ariagplib.ARIAlib();
mostCurrent._text = "";
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncopy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlike = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblhadis = new anywheresoftware.b4a.objects.LabelWrapper();
_pagenum = 1;
mostCurrent._lblmozoo = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _imgabout_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._about.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("درباره ما",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows the same three-button dialog as the main-menu back key. Cancelling returns "true"; exiting
 * or opening the details page returns "false".
 */
public static String  _imgexit_click() throws Exception{
int _res = 0;
anywheresoftware.b4a.objects.IntentWrapper _ideye = null;
_res = anywheresoftware.b4a.keywords.Common.Msgbox2("آیا قصد خروج دارید؟","خروج","بله","خیر","نظر دادن به برنامه",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else if(_res==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_ideye = new anywheresoftware.b4a.objects.IntentWrapper();
_ideye.Initialize(_ideye.ACTION_EDIT,"bazaar://details?id=com.quadator.hezarhadis");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_ideye.getObject()));
 }else {
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
}
/**
 * Rebuilds the screen as the favorites list: one panel per TblMatn row with Favorite=1, stacked
 * top to bottom in the scroll view, each styled from TblSetting.
 */
public static String  _imgfav_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _s = null;
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("ListAlaghe",mostCurrent.activityBA);
_pagenum = (int) (2);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لیست علاقمندی ها",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._myfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("b nazanin.ttf"));
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject(_sql1.ExecQuery("SELECT * FROM TblMatn WHERE Favorite=1"));
{
final int step10 = 1;
final int limit10 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
// The step is fixed at 1, so only the first half of the condition applies. With 3 rows the limit
// is 2 and i runs 0, 1, 2; with no rows the limit is -1 and the body never runs.
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
_cur.setPosition(_i);
mostCurrent._text = _cur.GetString("Matn");
mostCurrent._scrollview1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Each favorite gets its own panel built from the "Temp" layout.
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.LoadLayout("Temp",mostCurrent.activityBA);
// The panel is placed at the current offset, full width and a provisional 100 dip high; its real
// height is set once the text is measured.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// After the Temp layout loads, the label and button fields refer to this new panel's views, so the
// text, colors and tags below apply to this row only.
mostCurrent._lblhadis.setText(_cur.GetString("Matn"));
_s = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The settings are re-read for every row, and only their first row is used.
_s.setObject(_sql1.ExecQuery("select * from TblSetting"));
_s.setPosition((int) (0));
mostCurrent._lblhadis.setTextSize((float)(Double.parseDouble(_s.GetString("FontSize"))));
// switchObjectToInt returns the index of the matching string, so "Blue" maps to case 1. A value
// matching none of the three leaves the label's text color unchanged.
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
// BackAlpha is parsed as a double and truncated, so "128" gives a half-transparent background over
// the chosen RGB.
switch (BA.switchObjectToInt(_s.GetString("BackColor"),"White","Blue","Red")) {
case 0: {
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
mostCurrent._btnshare.setTag((Object)(_cur.GetString("Matn")));
mostCurrent._btncopy.setTag((Object)(_cur.GetString("Matn")));
// The tags carry the text for share and copy and the row ID for the like button, which their click
// handlers read back from the sender.
mostCurrent._btnlike.setTag((Object)(_cur.GetString("ID")));
_ht = _art(mostCurrent._text,mostCurrent._lblhadis,mostCurrent._myfont,(int)(Double.parseDouble(_s.GetString("FontSize"))));
_s.Close();
// Worked example: _ht of 450 px with 70 dip at density 2, that is 140 px, gives a 590 px panel,
// and the next panel starts 590 px lower.
_p.setHeight((int) (_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
// For rows returned by this query the check finds Favorite=1, so the like button normally shows
// the favorited image.
if (_checkalaghe((int)(Double.parseDouble(_cur.GetString("ID"))))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._btnlike.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"favorite1.png").getObject()));
 }else {
mostCurrent._btnlike.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"favorited.png").getObject()));
 };
 }
};
_cur.Close();
// The scroll panel gets the summed height, so every stacked panel can be scrolled into view.
mostCurrent._scrollview1.getPanel().setHeight(_panelheight);
return "";
}
/**
 * Rebuilds the screen as the subject list and marks page 2. Each TblFehrest row becomes a
 * single-line item showing Subject, carrying its ID as the return value.
 */
public static String  _imgfehrest_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf = null;
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("FehrestMozoo",mostCurrent.activityBA);
_pagenum = (int) (2);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("فهرست",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._myfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("b nazanin.ttf"));
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject(_sql1.ExecQuery("SELECT * FROM TblFehrest"));
{
final int step14 = 1;
final int limit14 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14) ;_i = ((int)(0 + _i + step14))  ) {
_cur.setPosition(_i);
// The ID stored here arrives as _value in _listfeh_itemclick.
mostCurrent._listfeh.AddSingleLine2(_cur.GetString("Subject"),(Object)(_cur.GetInt("ID")));
mostCurrent._listfeh.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backgroundsearch.png").getObject()));
// The background, color, size and typeface are reapplied to the single-line layout on every row,
// with the bitmap and font reloaded each time.
mostCurrent._listfeh.getSingleLineLayout().Background = (android.graphics.drawable.Drawable)(_bd.getObject());
mostCurrent._listfeh.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listfeh.getSingleLineLayout().Label.setTextSize((float) (16));
_tf = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_tf.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
mostCurrent._listfeh.getSingleLineLayout().Label.setTypeface(_tf.getObject());
 }
};
_cur.Close();
return "";
}
public static String  _imgsearch_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._search.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("جستجو",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgsetting_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._setting.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تنظیمات",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows the texts of the tapped subject and marks page 3. _value is the subject ID stored by
 * _imgfehrest_click; it selects the title from TblFehrest and the texts whose FehID matches.
 */
public static String  _listfeh_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _s = null;
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("MatneHadisha",mostCurrent.activityBA);
_pagenum = (int) (3);
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Only the first matching subject row is read for the title.
_cur.setObject(_sql1.ExecQuery2("Select * From TblFehrest where ID=?",new String[]{BA.ObjectToString(_value)}));
_cur.setPosition((int) (0));
mostCurrent._lblmozoo.setText(_cur.GetString("Subject"));
mostCurrent._lblmozoo.setTextSize((float) (20));
// The same cursor wrapper is reused for the texts, once the subject query is closed.
_cur.Close();
// The texts are stacked from the current _panelheight, which the handlers leading here reset to 0
// before building a new list.
_cur.setObject(_sql1.ExecQuery2("Select * From TblMatn WHERE FehID=?",new String[]{BA.ObjectToString(_value)}));
{
final int step5 = 1;
final int limit5 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_cur.setPosition(_i);
mostCurrent._text = _cur.GetString("Matn");
mostCurrent._scrollview1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Each hadith gets its own panel built from the "Temp" layout.
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.LoadLayout("Temp",mostCurrent.activityBA);
// Each panel is placed at the running offset and resized below once its label height is known, as
// in the favorites screen.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._lblhadis.setText(_cur.GetString("Matn"));
_s = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_s.setObject(_sql1.ExecQuery("select * from TblSetting"));
_s.setPosition((int) (0));
mostCurrent._lblhadis.setTextSize((float)(Double.parseDouble(_s.GetString("FontSize"))));
// Styling follows the same settings mapping as the favorites screen: unmatched color names leave
// the defaults, and BackAlpha is truncated to an integer.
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
mostCurrent._btnshare.setTag((Object)(_cur.GetString("Matn")));
mostCurrent._btncopy.setTag((Object)(_cur.GetString("Matn")));
mostCurrent._btnlike.setTag((Object)(_cur.GetString("ID")));
_ht = _art(mostCurrent._text,mostCurrent._lblhadis,mostCurrent._myfont,(int)(Double.parseDouble(_s.GetString("FontSize"))));
_s.Close();
_p.setHeight((int) (_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
// The offset grows by the text height plus 70 dip, so the next panel starts directly below this
// one.
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
// The like icon shows each row's current Favorite state, so texts already marked appear with the
// favorited image.
if (_checkalaghe((int)(Double.parseDouble(_cur.GetString("ID"))))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._btnlike.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"favorite1.png").getObject()));
 }else {
mostCurrent._btnlike.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"favorited.png").getObject()));
 };
 }
};
_cur.Close();
// The panel height is the sum of all rows; with no rows it stays at the starting offset.
mostCurrent._scrollview1.getPanel().setHeight(_panelheight);
return "";
}
/**
 * Returns to the main menu with the panel offset reset and page 1 marked, the same as the back key
 * from page 2.
 */
public static String  _menu_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
_panelheight = (int) (0);
mostCurrent._activity.LoadLayout("MainMenu",mostCurrent.activityBA);
_pagenum = (int) (1);
return "";
}
/**
 * Only creates the SQL object; _activity_create opens it against the internal database file.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * The panel offset is reset before the search activity starts, so a later list starts from the
 * top.
 */
public static String  _search1_click() throws Exception{
_panelheight = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._search.getObject()));
return "";
}
public static String  _setting1_click() throws Exception{
_panelheight = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._setting.getObject()));
return "";
}
}
