/*
 * Builds the Screen1 form of an App Inventor app on top of Kawa Scheme. The form holds a canvas
 * with two image sprites that move with a random position, heading and speed, two sounds played
 * when a sprite is touched, a banner ad, an interstitial ad, and a clock whose tick asks the
 * interstitial to load. The module body in run either applies each definition at once when the
 * runtime is in its REPL, or records components, events, global procedures and screen properties
 * in four queues. $define then drains those queues in a fixed order: register events, bind
 * globals, apply screen properties, create components, set their properties, initialize them. At
 * run time the event dispatcher calls dispatchEvent, which finds the handler by name in the form
 * environment and applies it; the sprite handlers re-run the placement procedures stored as the
 * globals p$rnd1 and p$rnd2.
 */
package com.sylalio.zombiecrusher;

import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * A Form subclass that also acts as the Kawa module for this screen. It is Runnable so the module
 * body can be executed through run(), and the constructor registers the instance with ModuleInfo.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * run() clears this to null, and $define sets it to this instance, so code that reads it
     * before $define's main work sees null.
     */
    public static Screen1 Screen1;
    /**
     * Procedure bound to *the-null-value* among the globals; applying it returns null through
     * nullValue. Like the other static ModuleMethod fields it is assigned in the constructor, so
     * each new Screen1 replaces the wrappers built by the previous instance.
     */
    static ModuleMethod nullValueMethod = null;
    /**
     * Each component has a pair of property setters. The Repl one goes to the runtime for
     * immediate use; the other is queued with addToComponents and applied by $define only after
     * every component exists.
     */
    static ModuleMethod canvas1PropertiesMethod = null;
    static ModuleMethod imageSprite2PropertiesReplMethod = null;
    static ModuleMethod imageSprite2PropertiesMethod = null;
    static ModuleMethod imageSprite1PropertiesReplMethod = null;
    static ModuleMethod imageSprite1PropertiesMethod = null;
    static ModuleMethod bannerPropertiesReplMethod = null;
    static ModuleMethod bannerPropertiesMethod = null;
    static ModuleMethod clockPropertiesReplMethod = null;
    static ModuleMethod clockPropertiesMethod = null;
    static ModuleMethod interstitialPropertiesReplMethod = null;
    static ModuleMethod sprite1RandomPlacementReplMethod = null;
    static ModuleMethod interstitialPropertiesMethod = null;
    static ModuleMethod sound1PropertiesReplMethod = null;
    static ModuleMethod sound1PropertiesMethod = null;
    static ModuleMethod sound2PropertiesReplMethod = null;
    static ModuleMethod sound2PropertiesMethod = null;
    /**
     * In the queued path the rnd procedures are thunks. $define calls each one once and stores the
     * placement method it returns as the value of the global.
     */
    static ModuleMethod rnd1ProcedureMethod = null;
    static ModuleMethod sprite1RandomPlacementMethod = null;
    static ModuleMethod sprite2RandomPlacementReplMethod = null;
    static ModuleMethod rnd2ProcedureMethod = null;
    static ModuleMethod sprite2RandomPlacementMethod = null;
    static ModuleMethod screen1PropertiesMethod = null;
    static ModuleMethod canvas1PropertiesReplMethod = null;
    /**
     * Interned Kawa symbols naming the form's helper procedures; the constructor uses them as the
     * names of the matching ModuleMethod wrappers.
     */
    static final SimpleSymbol symLookupHandler;
    static final SimpleSymbol symDispatchEvent;
    static final SimpleSymbol symSendError;
    static final SimpleSymbol symAddToFormDoAfterCreation;
    static final SimpleSymbol symAddToGlobalVars;
    static final SimpleSymbol symAddToComponents;
    static final SimpleSymbol symAddToEvents;
    static final SimpleSymbol symAddToGlobalVarEnvironment;
    static final SimpleSymbol symIsBoundInFormEnvironment;
    static final SimpleSymbol symLookupInFormEnvironment;
    static final SimpleSymbol symAddToFormEnvironment;
    static final SimpleSymbol symAndroidLogForm;
    /**
     * Fully qualified component class names kept as Scheme strings. $define passes them to
     * Invoke.make to build each component reflectively, so each one must name a class that can be
     * constructed with its container as the argument.
     */
    static final FString sound2Type;
    static final FString sound2TypeRepl;
    static final FString sound1Type;
    static final SimpleSymbol symSource;
    static final SimpleSymbol symMinimumInterval;
    static final FString sound1TypeRepl;
    static final FString interstitial1Type;
    static final FString interstitial1TypeRepl;
    static final SimpleSymbol symTimer;
    static final SimpleSymbol symAdclkTimer;
    static final SimpleSymbol symLoadAd;
    static final SimpleSymbol symAdMobInterstitial1;
    static final FString adclkType;
    /**
     * TimerInterval value for adclk; Clock intervals are in milliseconds, so 60000 means one Timer
     * event about every minute.
     */
    static final IntNum num60000;
    static final SimpleSymbol symTimerInterval;
    static final SimpleSymbol symAdclk;
    static final FString adclkTypeRepl;
    static final FString banner1Type;
    static final SimpleSymbol symTestMode;
    static final SimpleSymbol symAdUnitID;
    static final SimpleSymbol symAdMobBanner1;
    static final FString banner1TypeRepl;
    static final SimpleSymbol symImageSprite1Touched;
    static final SimpleSymbol symSound1;
    static final SimpleSymbol symImageSprite1EdgeReached;
    static final FString imageSprite1Type;
    /**
     * Starting X, Y and Speed of Image_Sprite1 are 123, 257 and 5; Image_Sprite2 uses 45, 101 and
     * 3.
     */
    static final IntNum num257;
    static final IntNum num123;
    static final IntNum num5;
    static final FString imageSprite1TypeRepl;
    static final SimpleSymbol symTouched;
    static final SimpleSymbol symImageSprite2Touched;
    static final SimpleSymbol symPlay;
    static final SimpleSymbol symSound2;
    static final SimpleSymbol symEdgeReached;
    static final SimpleSymbol symImageSprite2EdgeReached;
    static final FString imageSprite2Type;
    static final IntNum num101;
    static final IntNum num45;
    static final IntNum num3;
    static final SimpleSymbol symPicture;
    static final IntNum num100;
    static final FString imageSprite2TypeRepl;
    static final FString canvas1Type;
    /**
     * Size value applied to both the Width and the Height of Canvas1.
     */
    static final IntNum numMinus2;
    static final SimpleSymbol symBackgroundImage;
    static final FString canvas1TypeRepl;
    static final SimpleSymbol symInitialize;
    static final SimpleSymbol symScreen1Initialize;
    static final SimpleSymbol symVersionName;
    static final IntNum num11;
    static final SimpleSymbol symVersionCode;
    static final SimpleSymbol symTitleVisible;
    static final SimpleSymbol symTitle;
    static final SimpleSymbol symSizing;
    static final SimpleSymbol symShowStatusBar;
    static final SimpleSymbol symScreenOrientation;
    static final SimpleSymbol symOpenScreenAnimation;
    static final SimpleSymbol symBoolean;
    static final SimpleSymbol symKeepScreenOn;
    static final SimpleSymbol symIcon;
    static final SimpleSymbol symCloseScreenAnimation;
    static final SimpleSymbol symAppName;
    static final SimpleSymbol symText;
    static final SimpleSymbol symAboutScreen;
    static final SimpleSymbol symNumber;
    /**
     * Two-element type lists (number number) that callYailPrimitive uses for each random integer
     * call, so both bounds are coerced to numbers. The attached file name and offset only tag the
     * call's position for error reports.
     */
    static final PairWithPosition sprite2SpeedArgTypes;
    static final PairWithPosition sprite2HeadingArgTypes;
    static final PairWithPosition sprite2YArgTypes;
    static final PairWithPosition sprite2XArgTypes;
    static final PairWithPosition sprite2SpeedArgTypesRepl;
    static final PairWithPosition sprite2HeadingArgTypesRepl;
    static final PairWithPosition sprite2YArgTypesRepl;
    static final PairWithPosition sprite2XArgTypesRepl;
    static final SimpleSymbol symImageSprite2;
    static final SimpleSymbol symRnd2;
    static final PairWithPosition sprite1SpeedArgTypes;
    static final PairWithPosition sprite1HeadingArgTypes;
    static final PairWithPosition sprite1YArgTypes;
    static final PairWithPosition sprite1XArgTypes;
    static final PairWithPosition sprite1SpeedArgTypesRepl;
    static final IntNum num10;
    static final IntNum num1;
    static final SimpleSymbol symSpeed;
    static final PairWithPosition sprite1HeadingArgTypesRepl;
    static final IntNum num360;
    static final SimpleSymbol symHeading;
    static final PairWithPosition sprite1YArgTypesRepl;
    static final SimpleSymbol symHeight;
    static final SimpleSymbol symY;
    static final PairWithPosition sprite1XArgTypesRepl;
    static final SimpleSymbol symWidth;
    static final SimpleSymbol symCanvas1;
    static final IntNum num0;
    static final SimpleSymbol symX;
    static final SimpleSymbol symImageSprite1;
    static final SimpleSymbol symRnd1;
    /**
     * Name of the global that $define binds last, to the result of nullValue.
     */
    static final SimpleSymbol symTheNullValue;
    /**
     * Member name that processException uses to call getMessage on any exception object through
     * GetNamedPart.
     */
    static final SimpleSymbol symGetMessage;
    static final SimpleSymbol symScreen1;
    /**
     * $define reads and writes these fields by name through SlotSet and SlotGet, so each field
     * name must equal its component's symbol (Canvas1, adclk, Sound1 and so on). Renaming a field
     * alone breaks component creation.
     */
    public Canvas Canvas1;
    public ImageSprite Image_Sprite1;
    public Clock adclk;
    public Sound Sound1;
    public ThunkableAdMobBanner AdMob_Banner1;
    public ImageSprite Image_Sprite2;
    public Sound Sound2;
    public ThunkableAdMobInterstitial AdMob_Interstitial1;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Holds component objects, the form itself and event handlers, keyed by symbols such as
     * Canvas1 or Image_Sprite1$Touched; dispatchEvent and component creation both read it.
     */
    public Environment form$Mnenvironment;
    /**
     * Holds global variables such as p$rnd1 and p$rnd2; addToGlobalVarEnvironment fills it during
     * $define.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Scheme-callable wrappers around this instance's helper and handler methods, each built in
     * the constructor with its own selector number.
     */
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod adclk$Timer;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod $define;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod Image_Sprite1$EdgeReached;
    public final ModuleMethod Image_Sprite1$Touched;
    public final ModuleMethod Image_Sprite2$EdgeReached;
    public final ModuleMethod Image_Sprite2$Touched;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    /**
     * Queues that run() fills outside the REPL and $define drains. Every addTo method conses onto
     * the front, so each queue holds its entries newest first; $define reverses the component,
     * global and after-creation queues to get declaration order back.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Symbol of this form; run() sets it to Screen1.
     */
    public Symbol form$Mnname$Mnsymbol;
    public LList global$Mnvars$Mnto$Mncreate;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod send$Mnerror;

    static {
        // Builds every constant once, when the class loads; any failure is rethrown unchecked
        // through rethrow$.
        try {
            // readResolve returns the interned symbol for the name, so these fields are the same
            // objects as symbols of the same name created elsewhere and can be compared by
            // identity.
            symLookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            symDispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            symSendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            symAddToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            symAddToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            symAddToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            symAddToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            symAddToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            symIsBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            symLookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            symAddToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            symAndroidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            // Each component type string exists twice, one for the REPL path and one for the
            // queued path, with identical text.
            sound2Type = new FString("com.google.appinventor.components.runtime.Sound");
            sound2TypeRepl = new FString("com.google.appinventor.components.runtime.Sound");
            sound1Type = new FString("com.google.appinventor.components.runtime.Sound");
            symSource = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
            symMinimumInterval = (SimpleSymbol) new SimpleSymbol("MinimumInterval").readResolve();
            sound1TypeRepl = new FString("com.google.appinventor.components.runtime.Sound");
            interstitial1Type = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            interstitial1TypeRepl = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            symTimer = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            symAdclkTimer = (SimpleSymbol) new SimpleSymbol("adclk$Timer").readResolve();
            symLoadAd = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            symAdMobInterstitial1 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
            adclkType = new FString("com.google.appinventor.components.runtime.Clock");
            // Milliseconds for adclk's TimerInterval.
            num60000 = IntNum.make(60000);
            symTimerInterval = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            symAdclk = (SimpleSymbol) new SimpleSymbol("adclk").readResolve();
            adclkTypeRepl = new FString("com.google.appinventor.components.runtime.Clock");
            banner1Type = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            symTestMode = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
            symAdUnitID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            symAdMobBanner1 = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
            banner1TypeRepl = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            symImageSprite1Touched = (SimpleSymbol) new SimpleSymbol("Image_Sprite1$Touched").readResolve();
            symSound1 = (SimpleSymbol) new SimpleSymbol("Sound1").readResolve();
            symImageSprite1EdgeReached = (SimpleSymbol) new SimpleSymbol("Image_Sprite1$EdgeReached").readResolve();
            imageSprite1Type = new FString("com.google.appinventor.components.runtime.ImageSprite");
            num257 = IntNum.make(257);
            num123 = IntNum.make(123);
            num5 = IntNum.make(5);
            imageSprite1TypeRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
            symTouched = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
            symImageSprite2Touched = (SimpleSymbol) new SimpleSymbol("Image_Sprite2$Touched").readResolve();
            symPlay = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
            symSound2 = (SimpleSymbol) new SimpleSymbol("Sound2").readResolve();
            symEdgeReached = (SimpleSymbol) new SimpleSymbol("EdgeReached").readResolve();
            symImageSprite2EdgeReached = (SimpleSymbol) new SimpleSymbol("Image_Sprite2$EdgeReached").readResolve();
            imageSprite2Type = new FString("com.google.appinventor.components.runtime.ImageSprite");
            num101 = IntNum.make(101);
            num45 = IntNum.make(45);
            num3 = IntNum.make(3);
            symPicture = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            num100 = IntNum.make(100);
            imageSprite2TypeRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
            canvas1Type = new FString("com.google.appinventor.components.runtime.Canvas");
            numMinus2 = IntNum.make(-2);
            symBackgroundImage = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            canvas1TypeRepl = new FString("com.google.appinventor.components.runtime.Canvas");
            symInitialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            symScreen1Initialize = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            symVersionName = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
            num11 = IntNum.make(11);
            symVersionCode = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
            symTitleVisible = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            symSizing = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            symShowStatusBar = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            symScreenOrientation = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            symOpenScreenAnimation = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
            symBoolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            symKeepScreenOn = (SimpleSymbol) new SimpleSymbol("KeepScreenOn").readResolve();
            symIcon = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            symCloseScreenAnimation = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            symText = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            symAboutScreen = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            symNumber = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Type lists for sprite 2's speed, heading, Y and X random calls; the sprite 1 lists
            // below follow the same pattern at other positions.
            sprite2SpeedArgTypes = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    37511),
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    37503);
            sprite2HeadingArgTypes = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    37358),
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    37350);
            sprite2YArgTypes = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    37202),
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    37194);
            sprite2XArgTypes = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    37024),
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    37016);
            // REPL copies carry the same positions as the queued versions above.
            sprite2SpeedArgTypesRepl = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    37511),
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    37503);
            sprite2HeadingArgTypesRepl = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    37358),
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    37350);
            sprite2YArgTypesRepl = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    37202),
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    37194);
            sprite2XArgTypesRepl = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    37024),
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    37016);
            symImageSprite2 = (SimpleSymbol) new SimpleSymbol("Image_Sprite2").readResolve();
            // Global names carry a p$ prefix; Screen1$Initialize and the sprite handlers look them
            // up under exactly these names.
            symRnd2 = (SimpleSymbol) new SimpleSymbol("p$rnd2").readResolve();
            sprite1SpeedArgTypes = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    33415),
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    33407);
            sprite1HeadingArgTypes = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    33262),
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    33254);
            sprite1YArgTypes = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    33106),
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    33098);
            sprite1XArgTypes = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    32928),
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    32920);
            sprite1SpeedArgTypesRepl = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    33415),
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    33407);
            num10 = IntNum.make(10);
            num1 = IntNum.make(1);
            symSpeed = (SimpleSymbol) new SimpleSymbol("Speed").readResolve();
            sprite1HeadingArgTypesRepl = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    33262),
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    33254);
            num360 = IntNum.make(360);
            symHeading = (SimpleSymbol) new SimpleSymbol("Heading").readResolve();
            sprite1YArgTypesRepl = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    33106),
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    33098);
            symHeight = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            symY = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
            sprite1XArgTypesRepl = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    32928),
                    "/tmp/1533143072176_0.21554260758077115-0/youngandroidproject/../src/com/examplemaker/zombiecrusher/Screen1.yail",
                    32920);
            symWidth = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            symCanvas1 = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
            num0 = IntNum.make(0);
            symX = (SimpleSymbol) new SimpleSymbol("X").readResolve();
            symImageSprite1 = (SimpleSymbol) new SimpleSymbol("Image_Sprite1").readResolve();
            symRnd1 = (SimpleSymbol) new SimpleSymbol("p$rnd1").readResolve();
            // Bound in $define to null through nullValueMethod.
            symTheNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            symScreen1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Module body. It resets all per-form state, then either applies each definition to the live
     * form (REPL) or queues it for $define. Queue order matters: Canvas1 is queued before both
     * sprites because the sprites name Canvas1 as their container, and $define looks the container
     * up while creating them.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // Values written by the REPL branches go to this consumer; when entered through run() it
        // is VoidConsumer, so they are discarded.
        Consumer $result = $ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Two separate environments: one named Screen1 for components and handlers, and one named
        // Screen1-global-vars for global variables.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(symScreen1));
        global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(symScreen1), "-global-vars").toString());
        // Cleared here so that it refers to this instance only once $define has run the module
        // body.
        Screen1 = null;
        form$Mnname$Mnsymbol = symScreen1;
        // All four queues start empty on every run, so running the body again does not add to
        // entries from an earlier run.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // In the REPL every definition goes straight into the live form; otherwise it is queued for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the placement method itself becomes p$rnd1. Outside it, the thunk
            // rnd1ProcedureMethod is queued and $define stores the thunk's result, which is the
            // queued placement method, so both paths bind a procedure that takes no arguments.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symRnd1, sprite1RandomPlacementReplMethod), $result);
        } else {
            addToGlobalVars(symRnd1, rnd1ProcedureMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symRnd2, sprite2RandomPlacementReplMethod), $result);
        } else {
            addToGlobalVars(symRnd2, rnd2ProcedureMethod);
        }
        // Screen properties: the REPL sets them now, while the queued path wraps screen1Properties
        // in a Promise that $define forces after the globals are bound.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(symScreen1, symAboutScreen, "1", symText);
            runtime.setAndCoerceProperty$Ex(symScreen1, symAppName, "Zombie Crusher", symText);
            runtime.setAndCoerceProperty$Ex(symScreen1, symCloseScreenAnimation, "zoom", symText);
            runtime.setAndCoerceProperty$Ex(symScreen1, symIcon, "Capture.PNG", symText);
            runtime.setAndCoerceProperty$Ex(symScreen1, symKeepScreenOn, Boolean.TRUE, symBoolean);
            runtime.setAndCoerceProperty$Ex(symScreen1, symOpenScreenAnimation, "zoom", symText);
            runtime.setAndCoerceProperty$Ex(symScreen1, symScreenOrientation, "user", symText);
            runtime.setAndCoerceProperty$Ex(symScreen1, symShowStatusBar, Boolean.FALSE, symBoolean);
            runtime.setAndCoerceProperty$Ex(symScreen1, symSizing, "Responsive", symText);
            runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "Screen1", symText);
            runtime.setAndCoerceProperty$Ex(symScreen1, symTitleVisible, Boolean.FALSE, symBoolean);
            runtime.setAndCoerceProperty$Ex(symScreen1, symVersionCode, num11, symNumber);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(symScreen1, symVersionName, "1.1", symText), $result);
        } else {
            // A Promise evaluates at most once, so forcing it in $define applies the screen
            // properties a single time.
            addToFormDoAfterCreation(new Promise(screen1PropertiesMethod));
        }
        // Each handler is bound under its full event name so lookupHandler can find it, and a
        // (component . event) pair is queued so $define registers the form with the dispatcher.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symScreen1Initialize, Screen1$Initialize);
        } else {
            addToFormEnvironment(symScreen1Initialize, Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the current form registers for delegation at once instead of queuing the
            // pair.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            addToEvents(symScreen1, symInitialize);
        }
        // Each component field is reset before the component is declared; $define later assigns
        // the created object to it by name.
        Canvas1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symScreen1, canvas1TypeRepl, symCanvas1, canvas1PropertiesReplMethod), $result);
        } else {
            // A descriptor is the container symbol, the type name, the component symbol and the
            // property thunk, in that order.
            addToComponents(symScreen1, canvas1Type, symCanvas1, canvas1PropertiesMethod);
        }
        Image_Sprite2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The sprites use Canvas1 as their container rather than Screen1, so Canvas1 must be
            // created first.
            Values.writeValues(runtime.addComponentWithinRepl(symCanvas1, imageSprite2TypeRepl, symImageSprite2, imageSprite2PropertiesReplMethod), $result);
        } else {
            addToComponents(symCanvas1, imageSprite2Type, symImageSprite2, imageSprite2PropertiesMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symImageSprite2EdgeReached, Image_Sprite2$EdgeReached);
        } else {
            addToFormEnvironment(symImageSprite2EdgeReached, Image_Sprite2$EdgeReached);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Image_Sprite2", "EdgeReached");
        } else {
            addToEvents(symImageSprite2, symEdgeReached);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symImageSprite2Touched, Image_Sprite2$Touched);
        } else {
            addToFormEnvironment(symImageSprite2Touched, Image_Sprite2$Touched);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Image_Sprite2", "Touched");
        } else {
            addToEvents(symImageSprite2, symTouched);
        }
        Image_Sprite1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symCanvas1, imageSprite1TypeRepl, symImageSprite1, imageSprite1PropertiesReplMethod), $result);
        } else {
            addToComponents(symCanvas1, imageSprite1Type, symImageSprite1, imageSprite1PropertiesMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symImageSprite1EdgeReached, Image_Sprite1$EdgeReached);
        } else {
            addToFormEnvironment(symImageSprite1EdgeReached, Image_Sprite1$EdgeReached);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Image_Sprite1", "EdgeReached");
        } else {
            addToEvents(symImageSprite1, symEdgeReached);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symImageSprite1Touched, Image_Sprite1$Touched);
        } else {
            addToFormEnvironment(symImageSprite1Touched, Image_Sprite1$Touched);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Image_Sprite1", "Touched");
        } else {
            addToEvents(symImageSprite1, symTouched);
        }
        AdMob_Banner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The banner, clock, interstitial and both sounds sit directly on Screen1.
            Values.writeValues(runtime.addComponentWithinRepl(symScreen1, banner1TypeRepl, symAdMobBanner1, bannerPropertiesReplMethod), $result);
        } else {
            addToComponents(symScreen1, banner1Type, symAdMobBanner1, bannerPropertiesMethod);
        }
        adclk = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symScreen1, adclkTypeRepl, symAdclk, clockPropertiesReplMethod), $result);
        } else {
            addToComponents(symScreen1, adclkType, symAdclk, clockPropertiesMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // adclk's Timer handler, which loads the interstitial on every tick.
            runtime.addToCurrentFormEnvironment(symAdclkTimer, adclk$Timer);
        } else {
            addToFormEnvironment(symAdclkTimer, adclk$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "adclk", "Timer");
        } else {
            addToEvents(symAdclk, symTimer);
        }
        AdMob_Interstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symScreen1, interstitial1TypeRepl, symAdMobInterstitial1, interstitialPropertiesReplMethod), $result);
        } else {
            addToComponents(symScreen1, interstitial1Type, symAdMobInterstitial1, interstitialPropertiesMethod);
        }
        Sound1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symScreen1, sound1TypeRepl, symSound1, sound1PropertiesReplMethod), $result);
        } else {
            addToComponents(symScreen1, sound1Type, symSound1, sound1PropertiesMethod);
        }
        Sound2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symScreen1, sound2TypeRepl, symSound2, sound2PropertiesReplMethod), $result);
        } else {
            addToComponents(symScreen1, sound2Type, symSound2, sound2PropertiesMethod);
        }
        // Final runtime setup, after every component, event and global has been declared.
        runtime.initRuntime();
    }

    /**
     * Joins the names of the given symbols into one interned symbol; for symbols foo and bar it
     * returns the symbol foobar. Every argument must be a Symbol, or the cast inside the loop
     * throws ClassCastException.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        Object rest = symbols;
        // Consing collects the names in reverse; reverseInPlace below restores argument order.
        // With the arguments (a b c), names becomes (c b a) and is turned back into (a b c) before
        // joining.
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        // Applies string-append to the name list, so "a", "b" and "c" become "abc", which is then
        // interned.
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        return misc.string$To$Symbol((CharSequence) joined);
    }

    /**
     * Value thunk for *the-null-value*: $define applies nullValueMethod and stores this null
     * result.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module, then builds every Scheme-callable wrapper around one shared $frame
     * whose $main points back to this instance, so calls through a wrapper reach this object. The
     * static wrappers are reassigned on each construction.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame $frame = new Screen1$frame();
        $frame.$main = this;
        // The last argument packs the arity as min + max × 4096. So 4097 means exactly one
        // argument, 8194 exactly two, 16388 exactly four, and 0 none.
        this.android$Mnlog$Mnform = new ModuleMethod($frame, 1, symAndroidLogForm, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($frame, 2, symAddToFormEnvironment, 8194);
        // 8193 = 1 + 2 × 4096 allows one or two arguments, matching the two
        // lookupInFormEnvironment overloads.
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 3, symLookupInFormEnvironment, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 5, symIsBoundInFormEnvironment, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($frame, 6, symAddToGlobalVarEnvironment, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod($frame, 7, symAddToEvents, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod($frame, 8, symAddToComponents, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($frame, 9, symAddToGlobalVars, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($frame, 10, symAddToFormDoAfterCreation, 4097);
        this.send$Mnerror = new ModuleMethod($frame, 11, symSendError, 4097);
        // Named by a plain string here, rather than by one of the symbol constants.
        this.process$Mnexception = new ModuleMethod($frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod($frame, 13, symDispatchEvent, 16388);
        this.lookup$Mnhandler = new ModuleMethod($frame, 14, symLookupHandler, 8194);
        nullValueMethod = new ModuleMethod($frame, 15, null, 0);
        // Attaches a source-location property to the null-value wrapper for diagnostics.
        nullValueMethod.setProperty("source-location", "/tmp/runtime8960293593989665100.scm:552");
        this.$define = new ModuleMethod($frame, 16, "$define", 0);
        // Property setters and global thunks are anonymous (null name) and take no arguments; the
        // selectors 17 to 45 follow declaration order.
        sprite1RandomPlacementReplMethod = new ModuleMethod($frame, 17, null, 0);
        sprite1RandomPlacementMethod = new ModuleMethod($frame, 18, null, 0);
        rnd1ProcedureMethod = new ModuleMethod($frame, 19, null, 0);
        sprite2RandomPlacementReplMethod = new ModuleMethod($frame, 20, null, 0);
        sprite2RandomPlacementMethod = new ModuleMethod($frame, 21, null, 0);
        rnd2ProcedureMethod = new ModuleMethod($frame, 22, null, 0);
        screen1PropertiesMethod = new ModuleMethod($frame, 23, null, 0);
        this.Screen1$Initialize = new ModuleMethod($frame, 24, symScreen1Initialize, 0);
        canvas1PropertiesReplMethod = new ModuleMethod($frame, 25, null, 0);
        canvas1PropertiesMethod = new ModuleMethod($frame, 26, null, 0);
        imageSprite2PropertiesReplMethod = new ModuleMethod($frame, 27, null, 0);
        imageSprite2PropertiesMethod = new ModuleMethod($frame, 28, null, 0);
        // EdgeReached takes one argument (the edge) and Touched takes two (x and y), matching the
        // handler method signatures; Initialize and Timer take none.
        this.Image_Sprite2$EdgeReached = new ModuleMethod($frame, 29, symImageSprite2EdgeReached, 4097);
        this.Image_Sprite2$Touched = new ModuleMethod($frame, 30, symImageSprite2Touched, 8194);
        imageSprite1PropertiesReplMethod = new ModuleMethod($frame, 31, null, 0);
        imageSprite1PropertiesMethod = new ModuleMethod($frame, 32, null, 0);
        this.Image_Sprite1$EdgeReached = new ModuleMethod($frame, 33, symImageSprite1EdgeReached, 4097);
        this.Image_Sprite1$Touched = new ModuleMethod($frame, 34, symImageSprite1Touched, 8194);
        bannerPropertiesReplMethod = new ModuleMethod($frame, 35, null, 0);
        bannerPropertiesMethod = new ModuleMethod($frame, 36, null, 0);
        clockPropertiesReplMethod = new ModuleMethod($frame, 37, null, 0);
        clockPropertiesMethod = new ModuleMethod($frame, 38, null, 0);
        this.adclk$Timer = new ModuleMethod($frame, 39, symAdclkTimer, 0);
        interstitialPropertiesReplMethod = new ModuleMethod($frame, 40, null, 0);
        interstitialPropertiesMethod = new ModuleMethod($frame, 41, null, 0);
        sound1PropertiesReplMethod = new ModuleMethod($frame, 42, null, 0);
        sound1PropertiesMethod = new ModuleMethod($frame, 43, null, 0);
        sound2PropertiesReplMethod = new ModuleMethod($frame, 44, null, 0);
        sound2PropertiesMethod = new ModuleMethod($frame, 45, null, 0);
    }

    /**
     * Puts Image_Sprite1 at a random X between 0 and the Canvas1 Width and a random Y between 0
     * and the Canvas1 Height. It then gives the sprite a random heading between 0 and 360 and a
     * random speed between 1 and 10. With a 320 × 480 canvas, X falls between 0 and 320 and Y
     * between 0 and 480. The result is whatever setting Speed returns.
     */
    static Object sprite1RandomPlacementRepl() throws Throwable {
        // The canvas dimensions are read at call time, so the ranges follow the canvas's current
        // size.
        runtime.setAndCoerceProperty$Ex(symImageSprite1, symX, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(num0, runtime.getProperty$1(symCanvas1, symWidth)), sprite1XArgTypesRepl, "random integer"), symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite1, symY, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(num0, runtime.getProperty$1(symCanvas1, symHeight)), sprite1YArgTypesRepl, "random integer"), symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite1, symHeading, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(num0, num360), sprite1HeadingArgTypesRepl, "random integer"), symNumber);
        return runtime.setAndCoerceProperty$Ex(symImageSprite1, symSpeed, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(num1, num10), sprite1SpeedArgTypesRepl, "random integer"), symNumber);
    }

    /**
     * Value thunk for p$rnd1. $define calls it once and stores the returned placement method, not
     * a placement result, so every later call of p$rnd1 picks new random values for the sprite.
     */
    static Procedure rnd1Procedure() {
        return sprite1RandomPlacementMethod;
    }

    /**
     * Queued-path version of the sprite 1 placement: the same four steps, using its own argument
     * type lists.
     */
    static Object sprite1RandomPlacement() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symImageSprite1, symX, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(num0, runtime.getProperty$1(symCanvas1, symWidth)), sprite1XArgTypes, "random integer"), symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite1, symY, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(num0, runtime.getProperty$1(symCanvas1, symHeight)), sprite1YArgTypes, "random integer"), symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite1, symHeading, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(num0, num360), sprite1HeadingArgTypes, "random integer"), symNumber);
        return runtime.setAndCoerceProperty$Ex(symImageSprite1, symSpeed, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(num1, num10), sprite1SpeedArgTypes, "random integer"), symNumber);
    }

    /**
     * Sprite 2 counterpart of the REPL placement, with the same ranges, driven by Canvas1's
     * current Width and Height.
     */
    static Object sprite2RandomPlacementRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symImageSprite2, symX, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(num0, runtime.getProperty$1(symCanvas1, symWidth)), sprite2XArgTypesRepl, "random integer"), symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite2, symY, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(num0, runtime.getProperty$1(symCanvas1, symHeight)), sprite2YArgTypesRepl, "random integer"), symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite2, symHeading, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(num0, num360), sprite2HeadingArgTypesRepl, "random integer"), symNumber);
        return runtime.setAndCoerceProperty$Ex(symImageSprite2, symSpeed, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(num1, num10), sprite2SpeedArgTypesRepl, "random integer"), symNumber);
    }

    /**
     * Value thunk for p$rnd2; $define stores the returned sprite 2 placement method as the
     * global's value.
     */
    static Procedure rnd2Procedure() {
        return sprite2RandomPlacementMethod;
    }

    /**
     * Queued-path placement for Image_Sprite2, identical in steps to the REPL version.
     */
    static Object sprite2RandomPlacement() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symImageSprite2, symX, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(num0, runtime.getProperty$1(symCanvas1, symWidth)), sprite2XArgTypes, "random integer"), symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite2, symY, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(num0, runtime.getProperty$1(symCanvas1, symHeight)), sprite2YArgTypes, "random integer"), symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite2, symHeading, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(num0, num360), sprite2HeadingArgTypes, "random integer"), symNumber);
        return runtime.setAndCoerceProperty$Ex(symImageSprite2, symSpeed, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(num1, num10), sprite2SpeedArgTypes, "random integer"), symNumber);
    }

    /**
     * Screen-level settings, applied when $define forces the Promise queued in run; returns the
     * result of the final VersionName setting.
     */
    static Object screen1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symScreen1, symAboutScreen, "1", symText);
        runtime.setAndCoerceProperty$Ex(symScreen1, symAppName, "Zombie Crusher", symText);
        runtime.setAndCoerceProperty$Ex(symScreen1, symCloseScreenAnimation, "zoom", symText);
        runtime.setAndCoerceProperty$Ex(symScreen1, symIcon, "Capture.PNG", symText);
        runtime.setAndCoerceProperty$Ex(symScreen1, symKeepScreenOn, Boolean.TRUE, symBoolean);
        runtime.setAndCoerceProperty$Ex(symScreen1, symOpenScreenAnimation, "zoom", symText);
        runtime.setAndCoerceProperty$Ex(symScreen1, symScreenOrientation, "user", symText);
        runtime.setAndCoerceProperty$Ex(symScreen1, symShowStatusBar, Boolean.FALSE, symBoolean);
        runtime.setAndCoerceProperty$Ex(symScreen1, symSizing, "Responsive", symText);
        runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "Screen1", symText);
        runtime.setAndCoerceProperty$Ex(symScreen1, symTitleVisible, Boolean.FALSE, symBoolean);
        runtime.setAndCoerceProperty$Ex(symScreen1, symVersionCode, num11, symNumber);
        return runtime.setAndCoerceProperty$Ex(symScreen1, symVersionName, "1.1", symText);
    }

    /**
     * Initialize handler: gives both sprites a random placement once. Each global is looked up
     * with the null value as the default, so it must already hold a procedure when this runs.
     */
    public Object Screen1$Initialize() throws Throwable {
        // Makes this form the runtime's current one before the globals are looked up through the
        // current form environment.
        runtime.setThisForm();
        // Sprite 1 is placed before sprite 2; each apply calls the stored placement procedure with
        // no arguments.
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symRnd1, runtime.$Stthe$Mnnull$Mnvalue$St));
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symRnd2, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * Sets Canvas1's background image and gives Height and Width the same size value. It only
     * works once the canvas object exists, which $define ensures by creating all components before
     * any property thunk runs.
     */
    static Object canvas1PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symCanvas1, symBackgroundImage, "32a9e82f-0dcf-488f-9a4d-36890c9829d6.jpg", symText);
        runtime.setAndCoerceProperty$Ex(symCanvas1, symHeight, numMinus2, symNumber);
        return runtime.setAndCoerceProperty$Ex(symCanvas1, symWidth, numMinus2, symNumber);
    }

    static Object canvas1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symCanvas1, symBackgroundImage, "32a9e82f-0dcf-488f-9a4d-36890c9829d6.jpg", symText);
        runtime.setAndCoerceProperty$Ex(symCanvas1, symHeight, numMinus2, symNumber);
        return runtime.setAndCoerceProperty$Ex(symCanvas1, symWidth, numMinus2, symNumber);
    }

    /**
     * Starting setup of Image_Sprite2: 100 × 100 pixels, the skeleton picture, speed 3, at (45,
     * 101). Screen1$Initialize replaces X, Y and Speed with random values when it runs.
     */
    static Object imageSprite2PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symImageSprite2, symHeight, num100, symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite2, symWidth, num100, symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite2, symPicture, "skeleton-attack_0.png", symText);
        runtime.setAndCoerceProperty$Ex(symImageSprite2, symSpeed, num3, symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite2, symX, num45, symNumber);
        return runtime.setAndCoerceProperty$Ex(symImageSprite2, symY, num101, symNumber);
    }

    static Object imageSprite2Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symImageSprite2, symHeight, num100, symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite2, symWidth, num100, symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite2, symPicture, "skeleton-attack_0.png", symText);
        runtime.setAndCoerceProperty$Ex(symImageSprite2, symSpeed, num3, symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite2, symX, num45, symNumber);
        return runtime.setAndCoerceProperty$Ex(symImageSprite2, symY, num101, symNumber);
    }

    /**
     * When sprite 2 reaches a canvas edge, it gets a new random position, heading and speed
     * through p$rnd2.
     */
    public Object Image_Sprite2$EdgeReached(Object edge) throws Throwable {
        // Each event argument goes through sanitizeComponentData before the handler body runs.
        runtime.sanitizeComponentData(edge);
        runtime.setThisForm();
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symRnd2, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * Touch on sprite 2: plays Sound2, then gives the sprite a new random placement through
     * p$rnd2.
     */
    public Object Image_Sprite2$Touched(Object x, Object y) throws Throwable {
        runtime.sanitizeComponentData(x);
        runtime.sanitizeComponentData(y);
        runtime.setThisForm();
        // The sound starts before the sprite moves; Sound2's MinimumInterval of 100 limits how
        // soon it can replay on rapid touches.
        runtime.callComponentMethod(symSound2, symPlay, LList.Empty, LList.Empty);
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symRnd2, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * Starting setup of Image_Sprite1: 100 × 100 pixels, the same picture as sprite 2, speed 5, at
     * (123, 257).
     */
    static Object imageSprite1PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symImageSprite1, symHeight, num100, symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite1, symWidth, num100, symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite1, symPicture, "skeleton-attack_0.png", symText);
        runtime.setAndCoerceProperty$Ex(symImageSprite1, symSpeed, num5, symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite1, symX, num123, symNumber);
        return runtime.setAndCoerceProperty$Ex(symImageSprite1, symY, num257, symNumber);
    }

    /**
     * Queued-path copy of sprite 1's starting properties, applied by $define after Canvas1 and
     * both sprites exist.
     */
    static Object imageSprite1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symImageSprite1, symHeight, num100, symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite1, symWidth, num100, symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite1, symPicture, "skeleton-attack_0.png", symText);
        runtime.setAndCoerceProperty$Ex(symImageSprite1, symSpeed, num5, symNumber);
        runtime.setAndCoerceProperty$Ex(symImageSprite1, symX, num123, symNumber);
        return runtime.setAndCoerceProperty$Ex(symImageSprite1, symY, num257, symNumber);
    }

    /**
     * When sprite 1 reaches a canvas edge, it gets a new random placement through p$rnd1.
     */
    public Object Image_Sprite1$EdgeReached(Object edge) throws Throwable {
        runtime.sanitizeComponentData(edge);
        runtime.setThisForm();
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symRnd1, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * Touch on sprite 1: plays Sound1 (headchop.wav), then gives the sprite a new random placement
     * through p$rnd1.
     */
    public Object Image_Sprite1$Touched(Object x, Object y) throws Throwable {
        runtime.sanitizeComponentData(x);
        runtime.sanitizeComponentData(y);
        runtime.setThisForm();
        runtime.callComponentMethod(symSound1, symPlay, LList.Empty, LList.Empty);
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symRnd1, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * Sets the banner's AdUnitID text and turns TestMode off, coerced as text and boolean
     * respectively.
     */
    static Object bannerPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symAdMobBanner1, symAdUnitID, "YOUR_BANNER_AD_UNIT_ID", symText);
        return runtime.setAndCoerceProperty$Ex(symAdMobBanner1, symTestMode, Boolean.FALSE, symBoolean);
    }

    static Object bannerProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symAdMobBanner1, symAdUnitID, "YOUR_BANNER_AD_UNIT_ID", symText);
        return runtime.setAndCoerceProperty$Ex(symAdMobBanner1, symTestMode, Boolean.FALSE, symBoolean);
    }

    /**
     * Only TimerInterval is set on adclk; 60000 gives one Timer event per minute while the clock
     * runs.
     */
    static Object clockPropertiesRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symAdclk, symTimerInterval, num60000, symNumber);
    }

    static Object clockProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symAdclk, symTimerInterval, num60000, symNumber);
    }

    /**
     * On each tick, calls LoadAd on AdMob_Interstitial1 with empty argument and type lists.
     */
    public Object adclk$Timer() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(symAdMobInterstitial1, symLoadAd, LList.Empty, LList.Empty);
    }

    /**
     * Sets the interstitial's AdUnitID text and turns TestMode off.
     */
    static Object interstitialPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symAdMobInterstitial1, symAdUnitID, "YOUR_INTERSTITIAL_AD_UNIT_ID", symText);
        return runtime.setAndCoerceProperty$Ex(symAdMobInterstitial1, symTestMode, Boolean.FALSE, symBoolean);
    }

    static Object interstitialProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symAdMobInterstitial1, symAdUnitID, "YOUR_INTERSTITIAL_AD_UNIT_ID", symText);
        return runtime.setAndCoerceProperty$Ex(symAdMobInterstitial1, symTestMode, Boolean.FALSE, symBoolean);
    }

    /**
     * Sound1 plays headchop.wav with a MinimumInterval of 100.
     */
    static Object sound1PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symSound1, symMinimumInterval, num100, symNumber);
        return runtime.setAndCoerceProperty$Ex(symSound1, symSource, "headchop.wav", symText);
    }

    static Object sound1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symSound1, symMinimumInterval, num100, symNumber);
        return runtime.setAndCoerceProperty$Ex(symSound1, symSource, "headchop.wav", symText);
    }

    /**
     * Sound2 plays HeadPop.wav with a MinimumInterval of 100.
     */
    static Object sound2PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symSound2, symMinimumInterval, num100, symNumber);
        return runtime.setAndCoerceProperty$Ex(symSound2, symSource, "HeadPop.wav", symText);
    }

    static Object sound2Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symSound2, symMinimumInterval, num100, symNumber);
        return runtime.setAndCoerceProperty$Ex(symSound2, symSource, "HeadPop.wav", symText);
    }

    /**
     * Receives the trace messages built by the add-to-environment methods and the error messages
     * from the exception paths.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds name in the form environment, replacing any earlier binding of the same symbol. run()
     * uses it for handlers, and $define uses it for the form and the components.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        // The ~A placeholders are filled with the name, the environment and the value, in that
        // order.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.form$Mnenvironment, value}));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Returns defaultValue when the environment does not exist yet or the name is unbound, so
     * callers can pass a sentinel.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name);
        return bound ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unbound names yield Boolean.FALSE. dispatchEvent compares the result to a component by
     * identity, so FALSE never matches a real component.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Reads form$Mnenvironment directly, so run() must have created the environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same logging-then-put pattern as addToFormEnvironment, but for global variables.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.global$Mnvar$Mnenvironment, value}));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Prepends a (component . event) pair; $define walks this list newest first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends (container type name thunk). $define reads these positionally with car, cadr, caddr
     * and cadddr, so this order is fixed.
     */
    public void addToComponents(Object container_name, Object component_type, Object component_name, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container_name, component_type, component_name, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends (var thunk). $define applies the thunk and binds its result, not the thunk itself.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a value for $define to force once the globals are bound.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's text to RetValManager; a null error is passed as null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime error alert. The message comes from calling getMessage on ex by name, the
     * title is the error type for a YailRuntimeError and "Runtime Error" for anything else, and
     * the button reads "End Application".
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable undeclared$) {
            // Failures while building the alert are rethrown unchecked.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Entry point from the event dispatcher. A handler runs only if componentName is bound in the
     * form environment to this exact component object. If the name is not bound at all, the form
     * unregisters itself for that event; if it is bound to another object, the event is reported
     * as not handled and nothing is unregistered. Handler exceptions are logged, printed and shown
     * through processException, and the event then counts as not handled.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // Component names arrive as strings and become symbols to match the keys added by
        // addToFormEnvironment.
        SimpleSymbol componentSymbolName = misc.string$To$Symbol(componentName);
        boolean handled = false;
        if (isBoundInFormEnvironment(componentSymbolName)) {
            if (lookupInFormEnvironment(componentSymbolName) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The args array becomes a Scheme list, so the handler receives the values as
                    // positional parameters; Touched, for example, gets x and y.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    /**
     * Builds the full event name from the component and event names and looks it up in the form
     * environment. Handlers are bound under names such as Image_Sprite1$Touched, so the built name
     * must take that form to match. A null component or event name is passed on as null.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Turns the queues built by run() into a live form. The steps run in this order because each
     * depends on the one before. The form must be in the environment before components on Screen1
     * can find their container. Globals must exist before the screen properties and handlers use
     * them. Every component must exist before any property thunk runs, since Canvas1 holds the
     * sprites. Initialize is called last.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme the current language before the module body runs.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception e) {
                // An Exception from the module body is logged and shown, and $define then carries
                // on with whatever the queues hold; other Throwables reach the outer catch.
                androidLogForm(e.getMessage());
                processException(e);
            }
            // From here on, the static Screen1 refers to this instance.
            Screen1 = this;
            // Binds the form under Screen1, so descriptors whose container is Screen1 resolve to
            // this form.
            addToFormEnvironment(symScreen1, this);
            // Registers every queued (component . event) pair with the dispatcher, newest first;
            // this list is not reversed.
            Object events = this.events$Mnto$Mnregister;
            while (events != LList.Empty) {
                Pair eventPair = (Pair) events;
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
                events = eventPair.getCdr();
            }
            try {
                // Added after run's entries, so after reversal it is bound last: the queue (null
                // rnd2 rnd1) reverses to (rnd1 rnd2 null).
                addToGlobalVars(symTheNullValue, nullValueMethod);
                Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (varValPairs != LList.Empty) {
                    Pair varValPair = (Pair) varValPairs;
                    Object varVal = varValPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    // The stored value is the thunk's result; for p$rnd1 that is the placement
                    // method returned by rnd1Procedure.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                    varValPairs = varValPair.getCdr();
                }
                // The queued screen properties are forced in declaration order, before any
                // component exists.
                Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (afterCreation != LList.Empty) {
                    Pair thunkPair = (Pair) afterCreation;
                    // force evaluates the Promise wrapping screen1Properties.
                    misc.force(thunkPair.getCar());
                    afterCreation = thunkPair.getCdr();
                }
                // Reversed once and reused for the three passes below, which gives declaration
                // order: Canvas1, Image_Sprite2, Image_Sprite1, AdMob_Banner1, adclk,
                // AdMob_Interstitial1, Sound1, Sound2.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                Object toCreate = componentDescriptors;
                while (toCreate != LList.Empty) {
                    Pair descriptorPair = (Pair) toCreate;
                    Object componentInfo = descriptorPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    // The container is looked up by symbol, so it must already be in the form
                    // environment: Screen1 from the binding above, or Canvas1 from an earlier
                    // iteration.
                    Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                    // Invoke.make builds an instance of the class named by the type string, with
                    // the container as its argument.
                    Object component = Invoke.make.apply2(componentType, componentContainer);
                    // The new object goes into the field of the same name and into the form
                    // environment; dispatchEvent later compares incoming components against that
                    // binding.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    addToFormEnvironment((Symbol) componentName, component);
                    toCreate = descriptorPair.getCdr();
                }
                Object toInit = componentDescriptors;
                while (toInit != LList.Empty) {
                    Pair descriptorPair = (Pair) toInit;
                    Object componentInfo = descriptorPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // A descriptor whose thunk is #f skips the property step; every descriptor
                    // queued in run() carries a thunk.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    toInit = descriptorPair.getCdr();
                }
                Object toInitialize = componentDescriptors;
                while (toInitialize != LList.Empty) {
                    Pair descriptorPair = (Pair) toInitialize;
                    Object componentInfo = descriptorPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Reads each component back from its field and has the Form initialize it,
                    // only after every component's properties are set.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    toInitialize = descriptorPair.getCdr();
                }
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs the module body with its output discarded. The context's consumer is swapped for
     * VoidConsumer, and ModuleBody.runCleanup receives the saved consumer and the failure, if any.
     */
    @Override
    public void run() {
        CallContext ctx = CallContext.getInstance();
        Consumer savedConsumer = ctx.consumer;
        ctx.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(ctx);
            failure = null;
        } catch (Throwable thrown) {
            // The failure is kept rather than thrown here, so runCleanup runs on both the normal
            // and the failing path.
            failure = thrown;
        }
        ModuleBody.runCleanup(ctx, failure, savedConsumer);
    }

    /**
     * Rethrows any Throwable without declaring it. T is inferred as an unchecked type at the call
     * sites and the cast is erased, so checked exceptions pass through unchanged. The
     * RuntimeException return type lets callers write throw rethrow$(t), so Java's flow checks
     * treat the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
