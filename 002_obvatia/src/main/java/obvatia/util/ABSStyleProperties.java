/*
 * Provides fixed interface colors and table sizes as constants, plus a few user-adjustable colors
 * read from and written to one shared ABSProperties store. Each getter reads a key, expects hex
 * digits without a leading '#', and returns a hardcoded default when the key is missing or empty
 * or decoding throws. Each setter writes its key and immediately stores the whole set under
 * absStyleFileName, so setPath affects only stores made after it. The gradient getters derive both
 * end colors from getFaddingBaseColor, and the start color also from isFaddingDarker.
 */
package obvatia.util;

import java.awt.Color;

public class ABSStyleProperties {

    public static final Color tableAlternateColor = Color.decode("#ecf2f6");
    public static final Color tableRejectFromCustomerColor = Color.decode("#ffdddd");
    public static final Color tableGridColor = Color.decode("#c6d5e1");
    public static final Color tableRewashColor = Color.decode("#fff7d0");

    public static final int tableRowHeight = 23;
    public static final int tableHeaderHeight = 30;

    public static final Color freshBlue = Color.decode("#0098c8");
    public static final Color freshGrey = Color.decode("#e8e8e8");

    public static final Color BACKGROUND_GREY = Color.decode("#d0d0d0");
    public static final Color USER_INSTRUCTION_COLOR = Color.decode("#00b5f0");

    public static final Color NEW_RED_COLOR = Color.decode("#e40d0d");
    public static final Color NEW_GREEN_COLOR = Color.decode("#42ad18");
    public static final Color NEW_YELLOW_COLOR = Color.decode("#f7ce00");
    public static final Color NEW_PURPLE_COLOR = Color.decode("#ec79d3");
    public static final Color NEW_CARROT_COLOR = Color.decode("#e67e22");

    /**
     * Same instance as AWT's Color.GREEN, pure RGB (0, 255, 0).
     */
    public static final Color MULTIREAD_GREEN = Color.GREEN;

    public static final Color COLOR_PURPLE = Color.decode("#993366");
    public static final Color DARK_ORANGE_COLOR = Color.decode("#ff6900");
    public static final Color COLOR_TEAL = Color.decode("#7CC9C2");
    public static final Color DARK_GREY = Color.decode("#2c3e50");

    /**
     * Shared by every getter and setter below, so a value set through one setter is what the
     * matching getter reads next.
     */
    private static ABSProperties prop = new ABSProperties();
    /**
     * setPath prepends to this name, e.g. setPath("conf/") turns it into
     * "conf/absstyle.properties".
     */
    private static String absStyleFileName = "absstyle.properties";
    

    //Fading end-points
    private static Color gradientStartColor;
    /**
     * Both fields are overwritten on every getter call, so they hold only the last computed value.
     */
    private static Color gradientEndColor;
    
    /**
     * One AWT step from the base color: darker scales each channel by 0.7, so the default base
     * #5b739f (91,115,159) gives (63,80,111); brighter divides by 0.7, capped at 255.
     */
    public static Color getGradientStartColor() {
        gradientStartColor = null;       
        if (isFaddingDarker()) {
            gradientStartColor = getFaddingBaseColor().darker(); // Top color
        } else {
            gradientStartColor = getFaddingBaseColor().brighter(); // Top color
        }      
        return gradientStartColor;
    }
    
    /**
     * The end color is the unmodified base, so the gradient runs from the shifted shade to the
     * base.
     */
    public static Color getGradientEndColor() {
        gradientEndColor = getFaddingBaseColor(); //Bottom color - base color
        
        return gradientEndColor;
    }  
    
    public static void setPath(String path) {
        absStyleFileName = path + absStyleFileName;
    }
    
    /**
     * A stored value such as "ff0000" becomes red via "#ff0000"; a malformed value makes
     * Color.decode throw NumberFormatException, which is reported to ExceptionHandler before the
     * default is returned.
     */
    public static Color getFaddingBaseColor() {
        Color faddingBaseColor = null;
        try {
            String baseColor = prop.getProperty("faddingBaseColor");
            if (baseColor == null || "".equals(baseColor)){
                faddingBaseColor = Color.decode("#5b739f");
            } else {
                    faddingBaseColor = Color.decode("#" + baseColor);
            }
            return faddingBaseColor;              
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
            return Color.decode("#5b739f");
        }
    }    
    
        /**
         * Masking getRGB with 0xFFFFFF drops alpha, and %06x zero-pads, so pure blue is stored as
         * "0000ff".
         */
        public static void setFaddingBaseColor(Color faddingBaseColor) {
        try {
            // stored as hex digits without '#', as read by getFaddingBaseColor
            String baseColor = String.format("%06x", faddingBaseColor.getRGB() & 0xFFFFFF);
            prop.setProperty("faddingBaseColor", baseColor);
            prop.store(absStyleFileName, " ");         
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }
    }
        
    /**
     * Boolean.valueOf yields true only for "true" in any letter case; null, empty or any other
     * text yields false, so a missing key means the brighter start color.
     */
    public static Boolean isFaddingDarker() {
        boolean isFaddingDarker = false;
        String faddingDarker = null;
        try {
            faddingDarker = prop.getProperty("faddingDarker");
            isFaddingDarker = Boolean.valueOf(faddingDarker);
            return isFaddingDarker;                        
        } catch (Exception ex) {
            if (faddingDarker == null || "".equals(faddingDarker)){
                isFaddingDarker = false;
            }
            return isFaddingDarker;
        }         
    }
    
    /**
     * The literal "true" or "false" written here is exactly what isFaddingDarker parses.
     */
    public static void setFaddingDarker(boolean isFaddingDarker) {
        try {
            String faddingDarker = "";
            if (isFaddingDarker) {
                faddingDarker = "true";
            } else {
                faddingDarker = "false";
            }
            
            prop.setProperty("faddingDarker", faddingDarker);            
            prop.store(absStyleFileName, " ");         
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }
    }
    
    public static Color getSideBarSubMenuBodyColor() {
        Color sideBarSubMenuBodyColor = null;
        try {
            String sideBar = prop.getProperty("sideBarSubMenuBodyColor");
            if (sideBar == null || "".equals(sideBar)){
                sideBarSubMenuBodyColor = Color.decode("#708dc3");
            } else {
                sideBarSubMenuBodyColor = Color.decode("#" + sideBar);
            }
            return sideBarSubMenuBodyColor;              
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
            return Color.decode("#708dc3");
        }
    }
    
    /**
     * The string is stored unchecked; the getter expects hex digits without '#', so a value like
     * "#708dc3" would decode as "##708dc3", throw, and fall back to the default.
     */
    public static void setSideBarSubMenuBodyColor (String sideBarSubMenuBodyColor) {
        try {
            prop.setProperty("sideBarSubMenuBodyColor", sideBarSubMenuBodyColor);
            prop.store(absStyleFileName, " ");         
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }
    }
    
    /**
     * Same read-and-fallback pattern as the base color, defaulting to black.
     */
    public static Color getHoverColor() {
        Color textFieldHoverColor = null;
        try {
            String colorString = prop.getProperty("textFieldHoverColor");
            if (colorString == null || "".equals(colorString)){
                textFieldHoverColor = Color.BLACK;
            } else {
                textFieldHoverColor = Color.decode("#" + colorString);
            }
            return textFieldHoverColor;              
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
            return Color.BLACK;
        }
    }

    /**
     * Defaults to AWT's orange when the key is missing or invalid.
     */
    public static Color getFocusColor() {
        Color textFieldFocusColor = null;
        try {
            String colorString = prop.getProperty("textFieldFocusColor");
            if (colorString == null || "".equals(colorString)){
                textFieldFocusColor = Color.ORANGE;
            } else {
                textFieldFocusColor = Color.decode("#" + colorString);
            }
            return textFieldFocusColor;              
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
            return Color.ORANGE;
        }
    }

    /**
     * Defaults to AWT's light gray when the key is missing or invalid.
     */
    public static Color getBorderColor() {
        Color textFieldBorderColor = null;
        try {
            String colorString = prop.getProperty("textFieldBorderColor");
            if (colorString == null || "".equals(colorString)){
                textFieldBorderColor = Color.lightGray;
            } else {
                textFieldBorderColor = Color.decode("#" + colorString);
            }
            return textFieldBorderColor;              
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
            return Color.lightGray;
        }
    }

}
