/*
 * Groups fixed int tables and named int positions as static constants; the class is abstract and
 * has no state or methods, so everything is read statically.
 */
package app.styles;

public abstract class Styleable {

    /**
     * The index constants span 0 to 10, the valid positions of the eleven-entry attrIdsPrimary,
     * whose last element sits at position 10.
     */
    public static final int indexTwo = 2;
    public static final int indexZero = 0;
    public static final int indexOne = 1;
    public static final int indexThree = 2;
    public static final int indexFour = 3;
    public static final int indexFive = 4;
    public static final int indexSix = 5;
    public static final int indexSeven = 6;
    public static final int indexEight = 7;
    public static final int indexNine = 8;
    public static final int indexTen = 9;
    public static final int indexEleven = 10;
    /**
     * The group constants span 0 to 3, matching the four positions of attrIdsSecondary and
     * attrIdsTertiary.
     */
    public static final int groupZero = 0;
    public static final int groupOne = 1;
    public static final int groupTwo = 2;
    public static final int groupThree = 3;
    public static final int subOne = 1;
    public static final int subTwo = 2;
    public static final int subThree = 3;
    public static final int flagZero = 0;
    public static final int flagZeroAlt = 0;
    public static final int flagOne = 1;
    /**
     * The final modifier fixes only the array reference; the elements of each table stay writable
     * through this public field.
     */
    public static final int [] attrIdsPrimary = {
            16842960,
            2130969007,
            2130969065,
            2130969077,
            2130969281,
            2130969594,
            2130969595,
            2130969596,
            2130969597,
            2130969598,
            2130969644
    };
    public static final int [] attrIdsSecondary = {
        16842755,
        16843245,
        2130968650,
        2130969531
    };
    public static final int [] attrIdsTertiary = {
            16844014,
            2130968578,
            2130969460,
            2130970008
    };
    public static final int [] attrIdsSingle = {
            2130969761
    };
    public static final int [] attrIdsTriple = {
            16842753,
            16842960,
            2130969668
    };
}
