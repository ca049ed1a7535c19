/*
 * Public constant arrays of attribute resource ids, one set per widget or feature, with no
 * behavior of their own. Several ids recur across arrays, and some arrays have the same contents,
 * yet each array is a separate object. Changing one therefore never changes another.
 */
package app.ads.ui;

// Attribute resource id arrays: framework ids (0x0101....) come first, then the app's own (0x7f03....).
public final class StyleableAttrs {
    /**
     * Each array here is in ascending numeric order, the order obtainStyledAttributes expects. A
     * TypedArray read with one of these arrays is indexed by position, so inserting an id shifts
     * every later index.
     */
    public static final int [] pairAttrIds = {
            2130903591, 2130903592
    };
    /**
     * Eighteen ids, with the two framework ids at indexes 0 and 1.
     */
    public static final int[] baseAttrIds = {
            16843039, 16843840, 2130903113, 2130903124, 2130903125, 2130903126, 2130903127,
            2130903128, 2130903130, 2130903131, 2130903132, 2130903442, 2130903737, 2130903739, 2130903740, 2130903743,
            2130903814, 2130903817
    };
    public static final int[] extendedAttrIds = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903189,
            2130903190, 2130903193, 2130903194, 2130903196, 2130903197, 2130903198, 2130903200, 2130903201, 2130903202,
            2130903203, 2130903204, 2130903205, 2130903206, 2130903211, 2130903212, 2130903213, 2130903215, 2130903229,
            2130903230, 2130903231, 2130903232, 2130903233, 2130903234, 2130903235, 2130903372, 2130903453, 2130903465,
            2130903469, 2130903796, 2130903814, 2130903817, 2130903823, 2130903941, 2130903950
    };
    public static final int[] chipAttrIds = {
            2130903188, 2130903207, 2130903208, 2130903209, 2130903811, 2130903829, 2130903830
    };
    public static final int[] switchAttrIds = {
            2130903225, 2130903228
    };
    public static final int[] buttonAttrIds = {
            2130903226, 2130903658, 2130903812
    };
    public static final int[] sliderAttrIds = {
            2130903122, 2130903123
    };
    /**
     * Holds only the first id of sliderAttrIds, so index 0 names the same attribute in both
     * arrays.
     */
    public static final int[] sliderTrackAttrIds = {
            2130903122
    };
    public static final int[] cardAttrIds = {
            2130903508, 2130903598
    };
    public static final int[] fabAttrIds = {
            16843017, 16843264, 2130903439
    };
    public static final int[] textAttrIds = {
            16843296
    };
    public static final int[] textInputAttrIds = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903113, 2130903114,
            2130903297, 2130903360, 2130903464, 2130903466, 2130903467, 2130903468, 2130903470, 2130903471, 2130903796,
            2130903814, 2130903817, 2130903863, 2130903864
    };
    public static final int[] toggleAttrIds = {
            2130903187, 2130903811, 2130903830
    };
    public static final int[] tabAttrIds = {
            16843277, 2130903322, 2130903323, 2130903324, 2130903325, 2130903724, 2130903782,
            2130904059, 2130904060, 2130904061
    };
    public static final int[] menuAttrIds = {
            16843191, 16843192, 16843193, 16843194, 2130903492, 2130903501, 2130903502,
            2130903509, 2130903510, 2130903514
    };
    /**
     * Same two ids in the same order as navRailAttrIds, so index 0 and index 1 read the same
     * attributes through either array.
     */
    public static final int[] navAttrIds = {
            2130903165, 2130904019
    };
    public static final int[] navRailAttrIds = {
            2130903165, 2130904019
    };
    /**
     * Both ids also appear, in this order, in baseAttrIds, extendedAttrIds, textInputAttrIds and
     * themeOverlayAttrIds, at a different position in each.
     */
    public static final int[] rippleAttrIds = {2130903814, 2130903817};
    public static final int[] shapeAttrIds = {
            16843958, 16844159, 2130903597
    };
    /**
     * Differs from shapeAttrIds only at index 0. Indexes 1 and 2 hold the same ids in both arrays.
     */
    public static final int[] shapeOverlayAttrIds = {
            16842804, 16844159, 2130903597
    };
    public static final int[] tooltipAttrIds = {
            2130903719, 2130903868, 2130903976
    };
    public static final int[] badgeAttrIds = {2130903658};
    public static final int[] bottomAppBarAttrIds = {2130903129};
    public static final int[] motionAttrIds = {
            2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903298, 2130903299,
            2130903300, 2130903301, 2130903302
    };
    public static final int[] indicatorAttrIds = {
            16843039, 2130903076, 2130903089, 2130903110, 2130903113, 2130903114, 2130903360,
            2130903664
    };
    public static final int[] stateAttrIds = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130903427, 2130903436, 2130903911, 2130903945
    };
    public static final int[] rangeAttrIds = {2130903943};

    /**
     * At 65 entries this is the largest array here, with five framework ids at indexes 0 to 4.
     * Index-based reads depend on this exact order.
     */
    public static final int[] themeOverlayAttrIds = {
            16842766, 16842906, 16843039, 16843071, 16843088, 2130903142, 2130903143, 2130903144,
            2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903303,
            2130903304, 2130903305, 2130903306, 2130903307, 2130903308, 2130903364, 2130903365, 2130903366, 2130903367,
            2130903368, 2130903369, 2130903373, 2130903374, 2130903375, 2130903376, 2130903377, 2130903378, 2130903379,
            2130903382, 2130903448, 2130903449, 2130903450, 2130903451, 2130903456, 2130903457, 2130903458, 2130903459,
            2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903760, 2130903761, 2130903762, 2130903769,
            2130903770, 2130903771, 2130903814, 2130903817, 2130903849, 2130903850, 2130903851, 2130903852, 2130903853,
            2130903872, 2130903873, 2130903874
    };

    public static final int[] searchAttrIds = {
            16842804, 2130903370, 2130903371
    };
}
