/*
 * Routes calls of Screen1's compiled procedures back into Java. Each applyN override handles one
 * argument count, switches on the method's selector number and calls the matching Screen1 member:
 * static members directly, instance members through $main. When the Java member returns nothing,
 * the case returns null, so every case still yields a value. A selector with no case for that
 * argument count falls through to ModuleBody's own applyN.
 */
package com.sylalio.zombiecrusher;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * The module body of Screen1's procedures: each ModuleMethod that Screen1's constructor makes
 * comes here with its selector, and the frame calls the Screen1 member of that selector.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The screen whose instance members the cases call. It is null until assigned, so every case
     * that goes through $main needs it set first; the static cases work without it.
     */
    Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Zero-argument selectors. Case 16 runs $define only for its side effects and so returns
        // null. Cases 16, 24 and 39 are the only ones here that need the screen instance.
        switch (method.selector) {
            case 15:
                return Screen1.nullValue();
            case 16:
                $main.$define();
                return null;
            case 17:
                return Screen1.sprite1RandomPlacementRepl();
            case 18:
                return Screen1.sprite1RandomPlacement();
            case 19:
                return Screen1.rnd1Procedure();
            case 20:
                return Screen1.sprite2RandomPlacementRepl();
            case 21:
                return Screen1.sprite2RandomPlacement();
            case 22:
                return Screen1.rnd2Procedure();
            case 23:
                return Screen1.screen1Properties();
            case 24:
                return $main.Screen1$Initialize();
            case 25:
                return Screen1.canvas1PropertiesRepl();
            case 26:
                return Screen1.canvas1Properties();
            case 27:
                return Screen1.imageSprite2PropertiesRepl();
            case 28:
                return Screen1.imageSprite2Properties();
            case 31:
                return Screen1.imageSprite1PropertiesRepl();
            case 32:
                return Screen1.imageSprite1Properties();
            case 35:
                return Screen1.bannerPropertiesRepl();
            case 36:
                return Screen1.bannerProperties();
            case 37:
                return Screen1.clockPropertiesRepl();
            case 38:
                return Screen1.clockProperties();
            case 39:
                return $main.adclk$Timer();
            case 40:
                return Screen1.interstitialPropertiesRepl();
            case 41:
                return Screen1.interstitialProperties();
            case 42:
                return Screen1.sound1PropertiesRepl();
            case 43:
                return Screen1.sound1Properties();
            case 44:
                return Screen1.sound2PropertiesRepl();
            case 45:
                return Screen1.sound2Properties();
            default:
                return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        // Selector 3 has a case both here and in apply2: one procedure looks up a form name with
        // or without a second argument, and the argument count picks which lookupInFormEnvironment
        // overload runs.
        switch (method.selector) {
            case 1:
                $main.androidLogForm(arg1);
                return null;
            case 3:
                // The cast makes a name that is not a Symbol fail with ClassCastException before
                // any lookup happens.
                return $main.lookupInFormEnvironment((Symbol) arg1);
            case 5:
                return $main.isBoundInFormEnvironment((Symbol) arg1);
            case 10:
                $main.addToFormDoAfterCreation(arg1);
                return null;
            case 11:
                $main.sendError(arg1);
                return null;
            case 12:
                $main.processException(arg1);
                return null;
            case 29:
                // The single argument is the edge number that the sprite's EdgeReached event
                // passes on.
                return $main.Image_Sprite2$EdgeReached(arg1);
            case 33:
                return $main.Image_Sprite1$EdgeReached(arg1);
            default:
                return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 2:
                $main.addToFormEnvironment((Symbol) arg1, arg2);
                return null;
            case 3:
                return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 6:
                $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return null;
            case 7:
                $main.addToEvents(arg1, arg2);
                return null;
            case 9:
                $main.addToGlobalVars(arg1, arg2);
                return null;
            case 14:
                return $main.lookupHandler(arg1, arg2);
            case 30:
                // The two arguments are the touch coordinates that the sprite's Touched event
                // passes on.
                return $main.Image_Sprite2$Touched(arg1, arg2);
            case 34:
                return $main.Image_Sprite1$Touched(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 8:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return null;
            case 13:
                // The casts require a Component, two Strings and an Object array, in that order;
                // an argument of any other type fails before dispatch.
                return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4);
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
