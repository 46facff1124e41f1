/*
 * Holds 190 public static int arrays, attrIds1 through attrIds190, and nothing else: there are no
 * methods, so callers read a whole array through its field name. Every array is built together, in
 * declaration order, when the class is first initialized. Arrays are not compile-time constants,
 * so the first read of any field triggers that initialization. Each non-empty array lists its
 * values in strictly ascending numeric order, and every value is below Integer.MAX_VALUE, so
 * signed int comparison and Arrays.binarySearch agree with that order. The arrays are shared:
 * final fixes only each field's reference, so a write into an element is seen by every reader for
 * as long as the class stays loaded.
 */
package app.ui.styles;

/**
 * A collection of styleable attribute id arrays.
 */
public abstract class StyleableIds {

    /**
     * Its 29 entries run from 0x7f040056 at index 0 to 0x7f040508 at index 28. All of them share
     * the 0x7f04 prefix, so their order is decided by the low 16 bits alone. Inserting a value
     * anywhere but the end shifts each later entry up by one index, which matters to any reader
     * that takes entries by position.
     */
    public static final int[] attrIds1 = new int[]{
            0x7f040056, 0x7f04005d, 0x7f04005e,
            0x7f040153, 0x7f040154, 0x7f040155, 0x7f040156, 0x7f040157,
            0x7f040158, 0x7f040180, 0x7f0401a1, 0x7f0401a2,
            0x7f0401c5,
            0x7f040248,
            0x7f040250, 0x7f040256,
            0x7f040257, 0x7f04025b, 0x7f04026f,
            0x7f040287,
            0x7f040304,
            0x7f040389,
            0x7f0403c6,
            0x7f0403d9, 0x7f0403da,
            0x7f04046a, 0x7f04046e,
            0x7f0404fa, 0x7f040508
    };

    /**
     * A one-element array, so its length is 1 and 0 is the only valid index. The same value
     * 0x010100b3 opens attrIds53, attrIds86 and attrIds131, but each of those is a separate array
     * object, so a write here leaves them unchanged.
     */
    public static final int[] attrIds2 = new int[]{
            0x010100b3
    };

    /**
     * Holds only 0x0101013f, the value at index 0 of attrIds33. Arrays.binarySearch(attrIds3,
     * 0x0101013f) returns 0, a smaller key returns -1, and a larger key returns -2.
     */
    public static final int[] attrIds3 = new int[]{
            0x0101013f
    };

    /**
     * A zero-length array: a for-each loop over it runs no iterations, and reading attrIds4[0]
     * throws ArrayIndexOutOfBoundsException. Arrays.binarySearch on it returns -1 for any key,
     * because the insertion point is always 0.
     */
    public static final int[] attrIds4 = new int[]{
    };

    /**
     * Six ascending entries. Five of them (0x7f040056, 0x7f04005d, 0x7f040248, 0x7f04046e,
     * 0x7f040508) also appear in attrIds1, but 0x7f0400fe at index 2 does not, so the two arrays
     * overlap without either containing the other.
     */
    public static final int[] attrIds5 = new int[]{
            0x7f040056, 0x7f04005d,
            0x7f0400fe,
            0x7f040248,
            0x7f04046e,
            0x7f040508
    };

    public static final int[] attrIds6 = new int[]{
            0x7f0401e6, 0x7f040275
    };

    /**
     * With two ascending entries, Arrays.binarySearch(attrIds7, 0x7f04002c) returns 1. A missing
     * key such as 0x7f04002b returns -2, which encodes insertion point 1. That result depends on
     * the entries staying in ascending order.
     */
    public static final int[] attrIds7 = new int[]{
            0x7f04002a, 0x7f04002c
    };

    /**
     * Five entries, with the single 0x0101 value at index 0 and the four 0x7f04 values after it.
     * 0x01010003 is numerically smaller than any 0x7f04 value, so ascending order puts it first.
     * The same rule places 0x0101 values ahead of 0x7f04 values in every mixed array below.
     */
    public static final int[] attrIds8 = new int[]{
            0x01010003, 0x7f040005, 0x7f040186, 0x7f040187, 0x7f04049c
    };

    public static final int[] attrIds9 = new int[]{
            0x7f040040
    };

    public static final int[] attrIds10 = new int[]{
            0x7f04002d, 0x7f04002e, 0x7f04002f
    };

    /**
     * Eight entries: 0x010100f2 at index 0, then seven 0x7f04 values at indices 1 to 7. Only
     * 0x7f0402f9 and 0x7f0402fa, at indices 3 and 4, are consecutive numbers, so the entry at one
     * index cannot be derived from its neighbour.
     */
    public static final int[] attrIds11 = new int[]{
            0x010100f2,
            0x7f0400a7, 0x7f0400aa, 0x7f0402f9, 0x7f0402fa,
            0x7f040384, 0x7f040428, 0x7f040430
    };

    /**
     * Six entries identical in value and order to attrIds166, yet the two fields hold separate
     * array objects. attrIds12 == attrIds166 is false while Arrays.equals(attrIds12, attrIds166)
     * is true, and writing into one leaves the other as it was.
     */
    public static final int[] attrIds12 = new int[]{
            0x0101011c, 0x01010194, 0x01010195,
            0x01010196, 0x0101030c, 0x0101030d
    };

    public static final int[] attrIds13 = new int[]{
            0x010100d0, 0x01010199
    };

    /**
     * 0x01010199 sits at index 0 here, at index 1 in attrIds13 and as the only entry of
     * attrIds167. A position found for a value in one array therefore does not carry over to
     * another array.
     */
    public static final int[] attrIds14 = new int[]{
            0x01010199, 0x01010449, 0x0101044a,
            0x0101044b
    };

    /**
     * Nine entries: three from the 0x0101 range at indices 0 to 2 and six from the 0x7f04 range at
     * indices 3 to 8. 0x7f0401c5 at index 3 is the sole value of attrIds59.
     */
    public static final int[] attrIds15 = new int[]{
            0x010100d4, 0x0101048f, 0x01010540,
            0x7f0401c5, 0x7f0401e7, 0x7f0402ee,
            0x7f0402ef, 0x7f0402f0, 0x7f040460
    };

    public static final int[] attrIds16 = new int[]{
            0x7f040457, 0x7f040458,
            0x7f04045c, 0x7f04045d
    };

    public static final int[] attrIds17 = new int[]{
            0x7f0402ea, 0x7f0402eb, 0x7f0402ec
    };

    /**
     * A second zero-length array. It is a distinct object from attrIds4 even though both are
     * empty, so attrIds4 == attrIds18 is false while Arrays.equals on the pair is true.
     */
    public static final int[] attrIds18 = new int[]{
    };

    public static final int[] attrIds19 = new int[]{
            0x01010119,
            0x7f040447, 0x7f0404f7, 0x7f0404f8
    };

    public static final int[] attrIds20 = new int[]{
            0x01010142, 0x7f0404f1, 0x7f0404f2, 0x7f0404f3
    };

    /**
     * Seven entries, all from the 0x0101 range and none from 0x7f04. 0x0101016d through 0x01010170
     * at indices 1 to 4 form its only run of consecutive values.
     */
    public static final int[] attrIds21 = new int[]{
            0x01010034, 0x0101016d, 0x0101016e,
            0x0101016f, 0x01010170, 0x01010392,
            0x01010393
    };

    /**
     * Twenty-two entries: 0x01010034 at index 0, then 0x7f040050 to 0x7f040054 at indices 1 to 5.
     * The next eight values, 0x7f0401ae to 0x7f0401b6, skip 0x7f0401b2 and fill indices 6 to 13,
     * and 0x7f0404d7 closes the array at index 21.
     */
    public static final int[] attrIds22 = new int[]{
            0x01010034,
            0x7f040050, 0x7f040051, 0x7f040052, 0x7f040053, 0x7f040054,
            0x7f0401ae, 0x7f0401af, 0x7f0401b0, 0x7f0401b1, 0x7f0401b3,
            0x7f0401b4, 0x7f0401b5, 0x7f0401b6, 0x7f0401c9, 0x7f040209,
            0x7f04022d, 0x7f040236, 0x7f0402a2, 0x7f0402f2,
            0x7f0404a0, 0x7f0404d7
    };

    /**
     * The longest array here, with 127 entries at indices 0 to 126: two 0x0101 values first, then
     * 125 values from the 0x7f04 range ending at 0x7f04054e. A linear scan may take 127
     * comparisons. Because the values ascend, Arrays.binarySearch settles any lookup in at most 7
     * probes, since 2^7 = 128.
     */
    public static final int[] attrIds23 = new int[]{
            0x01010057, 0x010100ae,
            0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a, 0x7f04000b,
            0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f04000f, 0x7f040010, 0x7f040011,
            0x7f040012, 0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018,
            0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e,
            0x7f04001f, 0x7f040020, 0x7f040021, 0x7f040022, 0x7f040023, 0x7f040024,
            0x7f040025, 0x7f040026, 0x7f04002b, 0x7f040032, 0x7f040033, 0x7f040034,
            0x7f040035, 0x7f04004e, 0x7f040087, 0x7f04009c, 0x7f04009d, 0x7f04009e,
            0x7f04009f, 0x7f0400a0, 0x7f0400ac, 0x7f0400ad, 0x7f0400c8, 0x7f0400d3,
            0x7f04010b, 0x7f04010c, 0x7f04010d, 0x7f04010f, 0x7f040110, 0x7f040111,
            0x7f040112, 0x7f04012b, 0x7f04012d, 0x7f040143, 0x7f040162, 0x7f040198,
            0x7f04019d, 0x7f04019e, 0x7f0401a4, 0x7f0401a9, 0x7f0401ba, 0x7f0401bb,
            0x7f0401bf, 0x7f0401c0, 0x7f0401c4, 0x7f040256, 0x7f040269, 0x7f0402f5,
            0x7f0402f6, 0x7f0402f7, 0x7f0402f8, 0x7f0402fb, 0x7f0402fc, 0x7f0402fd,
            0x7f0402fe, 0x7f0402ff, 0x7f040300, 0x7f040301, 0x7f040302, 0x7f040303,
            0x7f0403a8, 0x7f0403a9, 0x7f0403aa, 0x7f0403c5, 0x7f0403c7, 0x7f0403e2,
            0x7f0403e4, 0x7f0403e5, 0x7f0403e6, 0x7f040405, 0x7f04040a, 0x7f04040c,
            0x7f04040d, 0x7f04043b, 0x7f04043c, 0x7f04047a, 0x7f0404b7, 0x7f0404b9,
            0x7f0404ba, 0x7f0404bb, 0x7f0404bd, 0x7f0404be, 0x7f0404bf, 0x7f0404c0,
            0x7f0404cb, 0x7f0404cc, 0x7f04050b, 0x7f04050c, 0x7f04050e, 0x7f04050f,
            0x7f040536, 0x7f040545, 0x7f040546, 0x7f040547, 0x7f040548, 0x7f040549,
            0x7f04054a, 0x7f04054b, 0x7f04054c, 0x7f04054d, 0x7f04054e
    };

    /**
     * Two entries. The second, 0x7f04040c, also appears in attrIds23, but the arrays stay
     * independent objects, so changing one never alters the other.
     */
    public static final int[] attrIds24 = new int[]{
            0x0101030e, 0x7f04040c
    };

    /**
     * Twenty-two entries. The run 0x7f040061 to 0x7f04006f skips 0x7f040066, so 0x7f040065 sits at
     * index 5 and 0x7f040067 at index 6. An index computed as an offset from 0x7f040061 is correct
     * only up to index 5.
     */
    public static final int[] attrIds25 = new int[]{
            0x7f040057,
            0x7f040061, 0x7f040062, 0x7f040063, 0x7f040064, 0x7f040065,
            0x7f040067, 0x7f040068, 0x7f040069, 0x7f04006a, 0x7f04006b,
            0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f04006f,
            0x7f040258, 0x7f040259,
            0x7f04033c, 0x7f040392,
            0x7f040394, 0x7f040534,
            0x7f040535
    };

    public static final int[] attrIds26 = new int[]{
            0x01010139,
            0x7f04024d, 0x7f040270,
            0x7f04034c,
            0x7f040420, 0x7f040422,
            0x7f040517, 0x7f04051a, 0x7f04051f
    };

    public static final int[] attrIds27 = new int[]{
            0x7f040030, 0x7f04005f,
            0x7f0401c5, 0x7f0401f9, 0x7f0401fa, 0x7f0401fb,
            0x7f0401fc, 0x7f0401fd, 0x7f0401fe, 0x7f0401ff,
            0x7f040251, 0x7f040344, 0x7f040388, 0x7f0403a1,
            0x7f0403a3, 0x7f0403a4, 0x7f0403f0
    };

    public static final int[] attrIds28 = new int[]{
            0x01010140, 0x7f040149, 0x7f040281
    };

    /**
     * Twenty-four entries: three 0x0101 values at indices 0 to 2 and twenty-one 0x7f04 values at
     * indices 3 to 23. The block 0x7f040309 through 0x7f0403a7 at indices 14 to 20 reappears on
     * its own as attrIds75.
     */
    public static final int[] attrIds29 = new int[]{
            0x0101011f, 0x01010120,
            0x01010440, 0x7f04005f,
            0x7f040076, 0x7f040077,
            0x7f040078, 0x7f040079,
            0x7f04007a, 0x7f04007c,
            0x7f04007d, 0x7f04007e,
            0x7f04007f, 0x7f04023e,
            0x7f040309, 0x7f04030a,
            0x7f04030b, 0x7f0403a1,
            0x7f0403a3, 0x7f0403a4, 0x7f0403a7,
            0x7f040412, 0x7f04041a, 0x7f04041f
    };

    public static final int[] attrIds30 = new int[]{
            0x7f040346, 0x7f040347
    };

    public static final int[] attrIds31 = new int[]{
            0x7f04003c
    };

    public static final int[] attrIds32 = new int[]{
            0x7f0403e1, 0x7f04041d
    };

    /**
     * Thirteen entries. Its 0x7f040159 to 0x7f04015f values skip 0x7f04015b and 0x7f04015e, both
     * of which attrIds155 holds, so the two arrays share five values out of that range.
     */
    public static final int[] attrIds33 = new int[]{
            0x0101013f, 0x01010140,
            0x7f0400b0, 0x7f0400b1,
            0x7f0400b2, 0x7f0400b4,
            0x7f0400b5, 0x7f0400b6,
            0x7f040159, 0x7f04015a,
            0x7f04015c, 0x7f04015d,
            0x7f04015f
    };

    /**
     * Ten consecutive values, so the entry at index i equals 0x7f0400b8 + i, from 0x7f0400b8 at i
     * = 0 to 0x7f0400c1 at i = 9.
     */
    public static final int[] attrIds34 = new int[]{
            0x7f0400b8, 0x7f0400b9,
            0x7f0400ba, 0x7f0400bb,
            0x7f0400bc, 0x7f0400bd,
            0x7f0400be, 0x7f0400bf,
            0x7f0400c0, 0x7f0400c1
    };

    /**
     * Six entries, all of which also appear in attrIds171 and attrIds172 in the same relative
     * order. Those arrays add 0x0101036b, 0x0101036c, 0x7f04047c and 0x7f04047d around them.
     */
    public static final int[] attrIds35 = new int[]{
            0x010101ef, 0x010101f0,
            0x010101f1, 0x7f0401a0,
            0x7f040474, 0x7f040475
    };

    public static final int[] attrIds36 = new int[]{
            0x01010108,
            0x7f0400c5, 0x7f0400c6,
            0x7f0400c7
    };

    /**
     * Forty-two entries: seven 0x0101 values at indices 0 to 6, then thirty-five 0x7f04 values at
     * indices 7 to 41, ending with 0x7f0404dc.
     */
    public static final int[] attrIds37 = new int[]{
            0x01010034,
            0x01010095,
            0x01010098, 0x010100ab, 0x0101011f,
            0x0101014f,
            0x010101e5,
            0x7f0400cb,
            0x7f0400cc, 0x7f0400d0,
            0x7f0400d1, 0x7f0400d4,
            0x7f0400d5, 0x7f0400d6,
            0x7f0400d8, 0x7f0400d9,
            0x7f0400da, 0x7f0400db,
            0x7f0400dc, 0x7f0400dd,
            0x7f0400de, 0x7f0400e3,
            0x7f0400e4, 0x7f0400e5,
            0x7f0400e7, 0x7f0400f7,
            0x7f0400f8, 0x7f0400f9,
            0x7f0400fa, 0x7f0400fb,
            0x7f0400fc, 0x7f0400fd,
            0x7f0401d7, 0x7f04024e,
            0x7f04025c, 0x7f040261,
            0x7f0403f3, 0x7f040412,
            0x7f04041a, 0x7f040424,
            0x7f0404cd, 0x7f0404dc
    };

    public static final int[] attrIds38 = new int[]{
            0x7f0400ca, 0x7f0400df,
            0x7f0400e0, 0x7f0400e1,
            0x7f04040f, 0x7f040431, 0x7f040433
    };

    public static final int[] attrIds39 = new int[]{
            0x7f040271, 0x7f040273, 0x7f040274
    };

    public static final int[] attrIds40 = new int[]{
            0x7f0400f3, 0x7f0400f6
    };

    public static final int[] attrIds41 = new int[]{
            0x7f0400f4, 0x7f040328, 0x7f040410
    };

    public static final int[] attrIds42 = new int[]{
            0x7f040102, 0x7f040103, 0x7f040104,
            0x7f040160, 0x7f0401e9, 0x7f0401ea,
            0x7f0401eb, 0x7f0401ec, 0x7f0401ed,
            0x7f0401ee, 0x7f0401ef, 0x7f0401f0,
            0x7f0401f8, 0x7f040238, 0x7f04033f,
            0x7f0403ff, 0x7f040401, 0x7f040461,
            0x7f0404fa, 0x7f0404fc, 0x7f0404fd,
            0x7f040504, 0x7f040507, 0x7f04050a
    };

    public static final int[] attrIds43 = new int[]{
            0x7f0402ac, 0x7f0402ad
    };

    public static final int[] attrIds44 = new int[]{
            0x010101a5, 0x0101031f, 0x01010647,
            0x7f04003d, 0x7f04029e
    };

    public static final int[] attrIds45 = new int[]{
            0x01010107, 0x7f0400a3, 0x7f0400ae,
            0x7f0400af
    };

    /**
     * One hundred twenty-four entries: twenty-seven from the 0x0101 range at indices 0 to 26, then
     * ninety-seven from the 0x7f04 range. It shares most of its long 0x7f0402ae to 0x7f0402ed
     * stretch with attrIds47, attrIds50, attrIds51 and attrIds84. Each of those skips different
     * values, so none can be assumed equal to this array.
     */
    public static final int[] attrIds46 = new int[]{
            0x010100c4, 0x010100d0, 0x010100dc,
            0x010100f4, 0x010100f5, 0x010100f7,
            0x010100f8, 0x010100f9, 0x010100fa,
            0x0101011f, 0x01010120, 0x0101013f,
            0x01010140,
            0x0101031f, 0x01010320, 0x01010321,
            0x01010322, 0x01010323, 0x01010324,
            0x01010325, 0x01010326, 0x01010327,
            0x01010328, 0x010103b5, 0x010103b6,
            0x010103fa, 0x01010440,
            0x7f040041, 0x7f040044,
            0x7f040071, 0x7f040072,
            0x7f040073, 0x7f0400c3,
            0x7f04014e, 0x7f04014f,
            0x7f0401ad, 0x7f040219,
            0x7f04021a, 0x7f04021b,
            0x7f04021c, 0x7f04021d,
            0x7f04021e, 0x7f04021f,
            0x7f040220, 0x7f040221,
            0x7f040222, 0x7f040223,
            0x7f040224, 0x7f040225,
            0x7f040227, 0x7f040228,
            0x7f040229, 0x7f04022a,
            0x7f04022b, 0x7f040244,
            0x7f0402ae, 0x7f0402af,
            0x7f0402b0, 0x7f0402b1,
            0x7f0402b2, 0x7f0402b3,
            0x7f0402b4, 0x7f0402b5,
            0x7f0402b6, 0x7f0402b7,
            0x7f0402b8, 0x7f0402b9,
            0x7f0402ba, 0x7f0402bb,
            0x7f0402bc, 0x7f0402bd,
            0x7f0402be, 0x7f0402bf,
            0x7f0402c0, 0x7f0402c1,
            0x7f0402c2, 0x7f0402c3,
            0x7f0402c4, 0x7f0402c5,
            0x7f0402c6, 0x7f0402c7,
            0x7f0402c8, 0x7f0402c9,
            0x7f0402ca, 0x7f0402cb,
            0x7f0402cc, 0x7f0402cd,
            0x7f0402ce, 0x7f0402cf,
            0x7f0402d0, 0x7f0402d1,
            0x7f0402d2, 0x7f0402d3,
            0x7f0402d4, 0x7f0402d5,
            0x7f0402d6, 0x7f0402d7,
            0x7f0402d8, 0x7f0402d9,
            0x7f0402da, 0x7f0402db,
            0x7f0402dd, 0x7f0402de,
            0x7f0402df, 0x7f0402e0,
            0x7f0402e1, 0x7f0402e2,
            0x7f0402e3, 0x7f0402e4,
            0x7f0402e5, 0x7f0402e8,
            0x7f0402ed, 0x7f04037e,
            0x7f04037f, 0x7f0403b0,
            0x7f0403b8, 0x7f0403be,
            0x7f0403dc, 0x7f0403dd,
            0x7f0403de, 0x7f040522,
            0x7f040524, 0x7f040526,
            0x7f04053b
    };

    /**
     * One hundred fifteen entries, twenty-five from the 0x0101 range and ninety from 0x7f04.
     * Unlike attrIds46, it holds 0x7f0400eb through 0x7f0400ef, 0x7f0402a6 and 0x7f0402e9. Its
     * 0x7f04014b, at index 34, is also the sole entry of attrIds190.
     */
    public static final int[] attrIds47 = new int[]{
            0x010100c4, 0x010100d5,
            0x010100d6, 0x010100d7,
            0x010100d8, 0x010100d9,
            0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f6,
            0x010100f7, 0x010100f8,
            0x010100f9, 0x010100fa,
            0x0101011f, 0x01010120,
            0x0101013f, 0x01010140,
            0x010103b3, 0x010103b4,
            0x010103b5, 0x010103b6,
            0x01010440, 0x0101053b,
            0x0101053c,
            0x7f040071, 0x7f040072,
            0x7f040073, 0x7f0400c3,
            0x7f0400eb, 0x7f0400ec,
            0x7f0400ed, 0x7f0400ee,
            0x7f0400ef, 0x7f04014b,
            0x7f04014e, 0x7f04014f,
            0x7f040219, 0x7f04021a,
            0x7f04021b, 0x7f04021c,
            0x7f04021d, 0x7f04021e,
            0x7f04021f, 0x7f040220,
            0x7f040221, 0x7f040222,
            0x7f040223, 0x7f040224,
            0x7f040225, 0x7f040227,
            0x7f040228, 0x7f040229,
            0x7f04022a, 0x7f04022b,
            0x7f040244, 0x7f0402a6,
            0x7f0402ae, 0x7f0402af,
            0x7f0402b0, 0x7f0402b1,
            0x7f0402b2, 0x7f0402b3,
            0x7f0402b4, 0x7f0402b5,
            0x7f0402b6, 0x7f0402b7,
            0x7f0402b8, 0x7f0402b9,
            0x7f0402ba, 0x7f0402bb,
            0x7f0402bc, 0x7f0402bd,
            0x7f0402be, 0x7f0402bf,
            0x7f0402c0, 0x7f0402c1,
            0x7f0402c2, 0x7f0402c3,
            0x7f0402c4, 0x7f0402c5,
            0x7f0402c6, 0x7f0402c7,
            0x7f0402c8, 0x7f0402c9,
            0x7f0402ca, 0x7f0402cb,
            0x7f0402cc, 0x7f0402cd,
            0x7f0402ce, 0x7f0402cf,
            0x7f0402d0, 0x7f0402d1,
            0x7f0402d2, 0x7f0402d3,
            0x7f0402d4, 0x7f0402d5,
            0x7f0402d6, 0x7f0402d7,
            0x7f0402d8, 0x7f0402d9,
            0x7f0402da, 0x7f0402db,
            0x7f0402dd, 0x7f0402de,
            0x7f0402df, 0x7f0402e0,
            0x7f0402e1, 0x7f0402e2,
            0x7f0402e3, 0x7f0402e4,
            0x7f0402e5, 0x7f0402e8,
            0x7f0402e9, 0x7f0402ed
    };

    public static final int[] attrIds48 = new int[]{
            0x7f0403e7, 0x7f0403e8,
            0x7f0403e9, 0x7f0403ea
    };

    public static final int[] attrIds49 = new int[]{
            0x7f040151, 0x7f0403bd
    };

    /**
     * One hundred eight entries, of which the first twenty-seven match the 0x0101 values of
     * attrIds46. It holds 0x7f040380, which attrIds46 lacks, and it drops values such as
     * 0x7f0402b1 to 0x7f0402b3 that attrIds46 keeps, so neither array is a subset of the other.
     */
    public static final int[] attrIds50 = new int[]{
            0x010100c4, 0x010100d0, 0x010100dc,
            0x010100f4, 0x010100f5, 0x010100f7,
            0x010100f8, 0x010100f9, 0x010100fa,
            0x0101011f, 0x01010120, 0x0101013f,
            0x01010140, 0x0101031f, 0x01010320,
            0x01010321, 0x01010322, 0x01010323,
            0x01010324, 0x01010325, 0x01010326,
            0x01010327, 0x01010328, 0x010103b5,
            0x010103b6, 0x010103fa, 0x01010440,
            0x7f040041,
            0x7f040044, 0x7f040071,
            0x7f040072,
            0x7f040073,
            0x7f0400c3,
            0x7f04014e, 0x7f0401ad,
            0x7f040219, 0x7f04021a,
            0x7f04021b, 0x7f04021c,
            0x7f04021d,
            0x7f04021e, 0x7f04021f,
            0x7f040220, 0x7f040221,
            0x7f040222, 0x7f040223,
            0x7f040224, 0x7f040225,
            0x7f040227, 0x7f040228,
            0x7f040229,
            0x7f04022a,
            0x7f04022b,
            0x7f040244,
            0x7f0402ae,
            0x7f0402af,
            0x7f0402b0,
            0x7f0402b4,
            0x7f0402b8,
            0x7f0402b9,
            0x7f0402ba, 0x7f0402bd,
            0x7f0402be, 0x7f0402bf,
            0x7f0402c0, 0x7f0402c1,
            0x7f0402c2, 0x7f0402c3,
            0x7f0402c4, 0x7f0402c5,
            0x7f0402c6,
            0x7f0402c7,
            0x7f0402c8,
            0x7f0402cb,
            0x7f0402d0,
            0x7f0402d1,
            0x7f0402d4,
            0x7f0402d5,
            0x7f0402d6,
            0x7f0402d7,
            0x7f0402d8, 0x7f0402d9,
            0x7f0402da, 0x7f0402db,
            0x7f0402dd, 0x7f0402de,
            0x7f0402df,
            0x7f0402e0, 0x7f0402e1,
            0x7f0402e2, 0x7f0402e3,
            0x7f0402e4,
            0x7f0402e5,
            0x7f0402e8,
            0x7f0402ed,
            0x7f04037e, 0x7f04037f,
            0x7f040380, 0x7f0403b0,
            0x7f0403b8, 0x7f0403be,
            0x7f0403dc, 0x7f0403dd,
            0x7f0403de, 0x7f040522,
            0x7f040524, 0x7f040526,
            0x7f04053b
    };

    /**
     * One hundred twenty-two entries: twenty-nine from the 0x0101 range, including 0x010101b5 and
     * 0x010101b6 that attrIds46 lacks, then ninety-three from 0x7f04. Its 0x7f0402ae run skips
     * 0x7f0402c0 and 0x7f0402d7, so its entries drift by one position relative to attrIds46 past
     * each gap.
     */
    public static final int[] attrIds51 = new int[]{
            0x010100c4,
            0x010100d0,
            0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f7,
            0x010100f8, 0x010100f9,
            0x010100fa, 0x0101011f,
            0x01010120, 0x0101013f,
            0x01010140, 0x010101b5,
            0x010101b6, 0x0101031f,
            0x01010320, 0x01010321,
            0x01010322, 0x01010323,
            0x01010324, 0x01010325,
            0x01010326, 0x01010327,
            0x01010328, 0x010103b5,
            0x010103b6, 0x010103fa,
            0x01010440,
            0x7f040041, 0x7f040044,
            0x7f040071, 0x7f040072,
            0x7f040073, 0x7f0400c3,
            0x7f04014a,
            0x7f04014e, 0x7f04014f,
            0x7f040196, 0x7f0401ad,
            0x7f040219, 0x7f04021a,
            0x7f04021b, 0x7f04021c,
            0x7f04021d, 0x7f04021e,
            0x7f04021f, 0x7f040220,
            0x7f040221, 0x7f040222,
            0x7f040223, 0x7f040224,
            0x7f040225, 0x7f040227,
            0x7f040228, 0x7f040229,
            0x7f04022a, 0x7f04022b,
            0x7f040244, 0x7f0402ae,
            0x7f0402af, 0x7f0402b0,
            0x7f0402b1, 0x7f0402b2,
            0x7f0402b3, 0x7f0402b4,
            0x7f0402b5, 0x7f0402b6,
            0x7f0402b7, 0x7f0402b8,
            0x7f0402b9, 0x7f0402ba,
            0x7f0402bb,
            0x7f0402bc,
            0x7f0402bd,
            0x7f0402be,
            0x7f0402bf,
            0x7f0402c1,
            0x7f0402c2,
            0x7f0402c3,
            0x7f0402c4,
            0x7f0402c5,
            0x7f0402c6,
            0x7f0402c7, 0x7f0402c8,
            0x7f0402c9, 0x7f0402ca,
            0x7f0402cb, 0x7f0402cc,
            0x7f0402cd, 0x7f0402ce,
            0x7f0402cf, 0x7f0402d0,
            0x7f0402d1, 0x7f0402d2,
            0x7f0402d3, 0x7f0402d4,
            0x7f0402d5, 0x7f0402d6,
            0x7f0402d8, 0x7f0402d9,
            0x7f0402da, 0x7f0402db,
            0x7f0402dd, 0x7f0402de,
            0x7f0402df, 0x7f0402e0,
            0x7f0402e1, 0x7f0402e2,
            0x7f0402e3, 0x7f0402e4,
            0x7f0402e5, 0x7f0402e8,
            0x7f0402ed, 0x7f04037e,
            0x7f04037f, 0x7f0403b0,
            0x7f0403b8, 0x7f0403be,
            0x7f0403de, 0x7f040524,
            0x7f040526
    };

    public static final int[] attrIds52 = new int[]{
            0x7f04029d, 0x7f04045f
    };

    public static final int[] attrIds53 = new int[]{
            0x010100b3, 0x7f0402a9,
            0x7f0402aa, 0x7f0402ab,
            0x7f0402dc,
            0x7f0402e6,
            0x7f0402e7
    };

    /**
     * Five entries; 0x7f040448 to 0x7f04044b at indices 1 to 4 are consecutive, so index i in that
     * span holds 0x7f040447 + i.
     */
    public static final int[] attrIds54 = new int[]{
            0x7f040176, 0x7f040448,
            0x7f040449, 0x7f04044a, 0x7f04044b
    };

    /**
     * Eleven entries. 0x7f04017a to 0x7f04017f fill indices 1 to 6, then the run skips 0x7f040180
     * and continues with 0x7f040181 at index 7.
     */
    public static final int[] attrIds55 = new int[]{
            0x7f04004c, 0x7f04017a,
            0x7f04017b,
            0x7f04017c, 0x7f04017d, 0x7f04017e, 0x7f04017f,
            0x7f040181, 0x7f040182, 0x7f040183, 0x7f040348
    };

    /**
     * Holds only 0x01010003, as attrIds71 does. The two are separate objects, so attrIds56 ==
     * attrIds71 is false even though their single entries are equal.
     */
    public static final int[] attrIds56 = new int[]{
            0x01010003
    };

    public static final int[] attrIds57 = new int[]{
            0x010101f2, 0x010101f3, 0x010101f4,
            0x010101f5, 0x010101f6, 0x010101f7,
            0x7f040199, 0x7f04019a,
            0x7f04019b, 0x7f04019f,
            0x7f04038c, 0x7f0403c8
    };

    public static final int[] attrIds58 = new int[]{
            0x7f04004a, 0x7f04004b,
            0x7f040070, 0x7f04010a,
            0x7f0401b2, 0x7f04023d,
            0x7f04043a,
            0x7f0404e2
    };

    /**
     * Holds only 0x7f0401c5, a value that appears in several other arrays at a different index in
     * each: 12 in attrIds1, 3 in attrIds15 and 2 in attrIds27.
     */
    public static final int[] attrIds59 = new int[]{
            0x7f0401c5
    };

    public static final int[] attrIds60 = new int[]{
            0x7f040532
    };

    public static final int[] attrIds61 = new int[]{
            0x7f040101, 0x7f0401c5,
            0x7f0401f1, 0x7f0401f2,
            0x7f04024e, 0x7f040424,
            0x7f040429
    };

    public static final int[] attrIds62 = new int[]{
            0x7f040074, 0x7f040075
    };

    /**
     * Seventeen entries: 0x0101000e at index 0 and sixteen 0x7f04 values after it. 0x7f040200 and
     * 0x7f040201 at indices 6 and 7 are its only consecutive pair in the upper range apart from
     * 0x7f04005f and 0x7f040060 at indices 1 and 2.
     */
    public static final int[] attrIds63 = new int[]{
            0x0101000e,
            0x7f04005f, 0x7f040060,
            0x7f040086, 0x7f0401c5,
            0x7f0401d7, 0x7f040200,
            0x7f040201, 0x7f04024e,
            0x7f04025a, 0x7f04033e,
            0x7f0403d7, 0x7f0403f3,
            0x7f040412, 0x7f04041a,
            0x7f040424, 0x7f04052f
    };

    /**
     * Holds only 0x7f040074, the first entry of attrIds62. Arrays.equals(attrIds62, attrIds64) is
     * false because the lengths differ (2 against 1).
     */
    public static final int[] attrIds64 = new int[]{
            0x7f040074
    };

    public static final int[] attrIds65 = new int[]{
            0x7f040292, 0x7f0402f3
    };

    /**
     * Seven consecutive values, so the entry at index i equals 0x7f04022e + i, from 0x7f04022e at
     * i = 0 to 0x7f040234 at i = 6.
     */
    public static final int[] attrIds66 = new int[]{
            0x7f04022e, 0x7f04022f, 0x7f040230,
            0x7f040231, 0x7f040232, 0x7f040233,
            0x7f040234
    };

    /**
     * Ten entries, split evenly: five 0x0101 values at indices 0 to 4 and five 0x7f04 values at
     * indices 5 to 9, with 0x7f040235 to 0x7f040237 consecutive at indices 6 to 8.
     */
    public static final int[] attrIds67 = new int[]{
            0x01010532, 0x01010533, 0x0101053f,
            0x0101056f, 0x01010570,
            0x7f04022c,
            0x7f040235,
            0x7f040236,
            0x7f040237,
            0x7f04052b
    };

    public static final int[] attrIds68 = new int[]{
            0x01010109, 0x01010200,
            0x7f04023a
    };

    public static final int[] attrIds69 = new int[]{
            0x01010003, 0x010100d0, 0x010100d1
    };

    /**
     * Equals attrIds69 with 0x010100d0 removed. 0x010100d1 therefore moves from index 2 there to
     * index 1 here.
     */
    public static final int[] attrIds70 = new int[]{
            0x01010003, 0x010100d1
    };

    public static final int[] attrIds71 = new int[]{
            0x01010003
    };

    /**
     * Twelve entries, all from the 0x0101 range. It ends with the four consecutive values
     * 0x01010510 to 0x01010513 at indices 8 to 11.
     */
    public static final int[] attrIds72 = new int[]{
            0x0101019d, 0x0101019e,
            0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4,
            0x01010201, 0x0101020b,
            0x01010510, 0x01010511, 0x01010512, 0x01010513
    };

    public static final int[] attrIds73 = new int[]{
            0x010101a5, 0x01010514
    };

    public static final int[] attrIds74 = new int[]{
            0x7f04003f, 0x7f040080,
            0x7f040099, 0x7f040161,
            0x7f040177, 0x7f04026a,
            0x7f04026b, 0x7f04026c,
            0x7f04026d,
            0x7f04039f, 0x7f0403f5,
            0x7f0403f6, 0x7f0403f8,
            0x7f04053d
    };

    /**
     * Seven entries that match, value for value and in order, indices 14 to 20 of attrIds29. Index
     * i here corresponds to index i + 14 there.
     */
    public static final int[] attrIds75 = new int[]{
            0x7f040309,
            0x7f04030a,
            0x7f04030b,
            0x7f0403a1,
            0x7f0403a3,
            0x7f0403a4,
            0x7f0403a7
    };

    /**
     * Nineteen entries: twelve 0x0101 values, including the run 0x0101031f to 0x01010328 at
     * indices 0 to 9, then seven 0x7f04 values. Every value of attrIds182 also appears here.
     */
    public static final int[] attrIds76 = new int[]{
            0x0101031f, 0x01010320, 0x01010321, 0x01010322,
            0x01010323, 0x01010324, 0x01010325, 0x01010326,
            0x01010327, 0x01010328, 0x010103fa, 0x01010440,
            0x7f040179, 0x7f04023c, 0x7f04037e, 0x7f040380,
            0x7f040522, 0x7f040524, 0x7f040526
    };

    /**
     * Twenty-one entries. The first sixteen match attrIds82 exactly, and the last five are
     * 0x7f04053f to 0x7f040543, which is attrIds82's tail shifted up by one.
     */
    public static final int[] attrIds77 = new int[]{
            0x0101031f, 0x01010322, 0x01010323, 0x01010324,
            0x01010325, 0x01010326, 0x01010327, 0x01010328,
            0x010103fa, 0x01010440, 0x7f040179, 0x7f04023c,
            0x7f04037e, 0x7f040380, 0x7f040524, 0x7f040526,
            0x7f04053f, 0x7f040540, 0x7f040541, 0x7f040542,
            0x7f040543
    };

    /**
     * attrIds78, attrIds79 and attrIds80 are three more zero-length arrays, making five in the
     * class with attrIds4 and attrIds18. Each is its own object, so == between any two of them is
     * false, and indexing any of them throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIds78 = new int[]{
    };

    public static final int[] attrIds79 = new int[]{
    };

    public static final int[] attrIds80 = new int[]{
    };

    /**
     * Twelve entries, all from the 0x7f04 range. 0x7f0403b2 to 0x7f0403b5 at indices 6 to 9 are
     * its only consecutive run.
     */
    public static final int[] attrIds81 = new int[]{
            0x7f040179, 0x7f0401ad, 0x7f04023c, 0x7f04029b,
            0x7f040380, 0x7f0403b0, 0x7f0403b2, 0x7f0403b3,
            0x7f0403b4, 0x7f0403b5, 0x7f040434, 0x7f040524
    };

    /**
     * Twenty-one entries. Its first sixteen equal those of attrIds77, while its tail 0x7f04053e to
     * 0x7f040542 starts one value lower. Arrays.equals on the pair is therefore false despite
     * equal lengths.
     */
    public static final int[] attrIds82 = new int[]{
            0x0101031f, 0x01010322, 0x01010323, 0x01010324,
            0x01010325, 0x01010326, 0x01010327, 0x01010328,
            0x010103fa, 0x01010440, 0x7f040179, 0x7f04023c,
            0x7f04037e, 0x7f040380, 0x7f040524, 0x7f040526,
            0x7f04053e, 0x7f04053f, 0x7f040540, 0x7f040541,
            0x7f040542
    };

    public static final int[] attrIds83 = new int[]{
            0x7f04023c, 0x7f040380, 0x7f040381, 0x7f040382,
            0x7f040395, 0x7f040397, 0x7f040398, 0x7f040528,
            0x7f040529, 0x7f04052a, 0x7f040538, 0x7f040539,
            0x7f04053a
    };

    /**
     * Seventy-six entries: nine 0x0101 values, then sixty-seven 0x7f04 values. Its run from
     * 0x7f0402ae onward skips 0x7f0402d0, the value that attrIds143 holds at index 2.
     */
    public static final int[] attrIds84 = new int[]{
            0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7,
            0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5,
            0x010103b6, 0x7f040071, 0x7f040072, 0x7f040073,
            0x7f0400c3, 0x7f04014e, 0x7f04014f, 0x7f040244,
            0x7f0402ae, 0x7f0402af, 0x7f0402b0, 0x7f0402b1,
            0x7f0402b2, 0x7f0402b3, 0x7f0402b4, 0x7f0402b5,
            0x7f0402b6, 0x7f0402b7, 0x7f0402b8, 0x7f0402b9,
            0x7f0402ba, 0x7f0402bb, 0x7f0402bc, 0x7f0402bd,
            0x7f0402be, 0x7f0402bf, 0x7f0402c0, 0x7f0402c1,
            0x7f0402c2, 0x7f0402c3, 0x7f0402c4, 0x7f0402c5,
            0x7f0402c6, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9,
            0x7f0402ca, 0x7f0402cb, 0x7f0402cc, 0x7f0402cd,
            0x7f0402ce, 0x7f0402cf, 0x7f0402d1, 0x7f0402d2,
            0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6,
            0x7f0402d7, 0x7f0402d8, 0x7f0402d9, 0x7f0402da,
            0x7f0402db, 0x7f0402dd, 0x7f0402de, 0x7f0402df,
            0x7f0402e0, 0x7f0402e1, 0x7f0402e2, 0x7f0402e3,
            0x7f0402e4, 0x7f0402e5, 0x7f0402e8, 0x7f0402ed,
            0x7f04033d, 0x7f040341, 0x7f04034b, 0x7f04034f
    };

    /**
     * Nine entries. 0x010100c4 is at index 1 here, because the smaller 0x010100af comes first,
     * whereas it sits at index 0 of attrIds84 and of attrIds147.
     */
    public static final int[] attrIds85 = new int[]{
            0x010100af, 0x010100c4, 0x01010126, 0x01010127,
            0x01010128, 0x7f0401a2, 0x7f0401a7, 0x7f040342,
            0x7f040423
    };

    public static final int[] attrIds86 = new int[]{
            0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
    };

    public static final int[] attrIds87 = new int[]{
            0x7f04026e, 0x7f040272
    };

    public static final int[] attrIds88 = new int[]{
            0x010102ac, 0x010102ad
    };

    /**
     * Five entries. The first four are exactly attrIds120, and the last, 0x7f040532, is the sole
     * entry of attrIds60.
     */
    public static final int[] attrIds89 = new int[]{
            0x010100b2, 0x010101f8, 0x7f0401d9, 0x7f0401da,
            0x7f040532
    };

    public static final int[] attrIds90 = new int[]{
            0x7f0400e8, 0x7f040267, 0x7f040268
    };

    public static final int[] attrIds91 = new int[]{
            0x7f040058, 0x7f040059, 0x7f04005a, 0x7f04005b
    };

    public static final int[] attrIds92 = new int[]{
            0x7f04030c, 0x7f04030d, 0x7f04030e, 0x7f04030f,
            0x7f040310, 0x7f040311
    };

    public static final int[] attrIds93 = new int[]{
            0x01010220, 0x0101048c, 0x7f04042c, 0x7f04042d,
            0x7f04042e, 0x7f04042f
    };

    /**
     * Twenty-two entries: six 0x0101 values at indices 0 to 5, then sixteen from 0x7f04. It
     * includes 0x7f04016a, which attrIds154 skips in its own run.
     */
    public static final int[] attrIds94 = new int[]{
            0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9,
            0x010101ba, 0x010101e5, 0x7f04005f, 0x7f040060,
            0x7f04016a, 0x7f0401c5, 0x7f04025b, 0x7f04025d,
            0x7f04025e, 0x7f04025f, 0x7f040262, 0x7f040263,
            0x7f0403f3, 0x7f040412, 0x7f04041a, 0x7f040462,
            0x7f040463, 0x7f040509
    };

    public static final int[] attrIds95 = new int[]{
            0x0101000e, 0x7f0400c9, 0x7f04040f, 0x7f040433
    };

    public static final int[] attrIds96 = new int[]{
            0x0101020d, 0x7f040188, 0x7f040189, 0x7f04018a,
            0x7f04018b, 0x7f04038f, 0x7f0403e3, 0x7f04054f,
            0x7f040550, 0x7f040551
    };

    public static final int[] attrIds97 = new int[]{
            0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba,
            0x7f04027f, 0x7f04028b, 0x7f04028c, 0x7f040293,
            0x7f040294, 0x7f040298
    };

    public static final int[] attrIds98 = new int[]{
            0x010101e5, 0x7f0400b3, 0x7f0400cb, 0x7f0400cd,
            0x7f0400ce, 0x7f0400cf, 0x7f0400d0, 0x7f0403f3,
            0x7f040412, 0x7f04041a, 0x7f040459, 0x7f040462,
            0x7f040463
    };

    /**
     * Eleven entries ending with 0x7f040531. Both values of attrIds102 (0x7f0400ae at index 5 and
     * 0x7f040531 at index 10) are contained here, and attrIds170 holds 0x7f040531 alone.
     */
    public static final int[] attrIds99 = new int[]{
            0x01010107, 0x7f0400a3, 0x7f0400a6, 0x7f0400a8,
            0x7f0400a9, 0x7f0400ae, 0x7f0400c2, 0x7f0400d2,
            0x7f0401db, 0x7f0401e2, 0x7f040531
    };

    public static final int[] attrIds100 = new int[]{
            0x7f04045a, 0x7f04045b
    };

    public static final int[] attrIds101 = new int[]{
            0x7f0401a3, 0x7f0401a5, 0x7f0401a6, 0x7f0401a8,
            0x7f0402a3
    };

    public static final int[] attrIds102 = new int[]{
            0x7f0400ae, 0x7f040531
    };

    /**
     * The pair 0x7f040412, 0x7f04041a appears side by side in many other arrays, for example at
     * indices 21 and 22 of attrIds29. attrIds128 holds 0x7f040412 but not 0x7f04041a.
     */
    public static final int[] attrIds103 = new int[]{
            0x7f040412, 0x7f04041a
    };

    public static final int[] attrIds104 = new int[]{
            0x7f0404e5, 0x7f0404e6, 0x7f0404e7,
            0x7f04051b, 0x7f04051c, 0x7f04051d
    };

    public static final int[] attrIds105 = new int[]{
            0x010104b6, 0x0101057f, 0x7f0402f2
    };

    /**
     * Three entries sharing indices 1 and 2 with attrIds105. Index 0 differs (0x01010034 here,
     * 0x010104b6 there), so Arrays.equals on the pair returns false.
     */
    public static final int[] attrIds106 = new int[]{
            0x01010034, 0x0101057f, 0x7f0402f2
    };

    public static final int[] attrIds107 = new int[]{
            0x7f0400f5, 0x7f04029c
    };

    public static final int[] attrIds108 = new int[]{
            0x7f040305, 0x7f040307, 0x7f040388, 0x7f04046b,
            0x7f0404fb
    };

    /**
     * Six entries. The first five also lead attrIds110, but the last, 0x010101e0, does not appear
     * there, so this array is not a prefix of it.
     */
    public static final int[] attrIds109 = new int[]{
            0x0101000e, 0x010100d0,
            0x01010194,
            0x010101de,
            0x010101df,
            0x010101e0
    };

    /**
     * Twenty-three entries: thirteen 0x0101 values at indices 0 to 12 and ten 0x7f04 values at
     * indices 13 to 22, beginning with 0x7f040013.
     */
    public static final int[] attrIds110 = new int[]{
            0x01010002, 0x0101000e, 0x010100d0, 0x01010106,
            0x01010194,
            0x010101de, 0x010101df, 0x010101e1, 0x010101e2,
            0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f,
            0x7f040013,
            0x7f040027, 0x7f040029, 0x7f04003e, 0x7f040152,
            0x7f040262,
            0x7f040263, 0x7f040393, 0x7f040421, 0x7f040511
    };

    public static final int[] attrIds111 = new int[]{
            0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e,
            0x0101012f, 0x01010130, 0x01010131,
            0x7f0403d6,
            0x7f040464
    };

    public static final int[] attrIds112 = new int[]{
            0x7f040350, 0x7f040351, 0x7f040352,
            0x7f040353, 0x7f040354, 0x7f040355
    };

    /**
     * Ten entries, all from the 0x7f04 range. 0x7f0403dc to 0x7f0403de at indices 6 to 8 are
     * consecutive.
     */
    public static final int[] attrIds113 = new int[]{
            0x7f040041, 0x7f040044,
            0x7f0401ad, 0x7f04037d,
            0x7f04037f, 0x7f0403b0,
            0x7f0403dc, 0x7f0403dd, 0x7f0403de, 0x7f040524
    };

    public static final int[] attrIds114 = new int[]{
            0x7f040373, 0x7f040374, 0x7f040375, 0x7f040376,
            0x7f040377, 0x7f040378, 0x7f040379, 0x7f04037a
    };

    public static final int[] attrIds115 = new int[]{
            0x7f040396, 0x7f040399
    };

    /**
     * Twenty-five entries: nine 0x0101 values at indices 0 to 8 and sixteen 0x7f04 values. The
     * runs 0x7f0404c6 to 0x7f0404ca and 0x7f0404dd to 0x7f0404e0 are consecutive.
     */
    public static final int[] attrIds116 = new int[]{
            0x01010095, 0x01010096, 0x01010097,
            0x01010098, 0x010100af, 0x0101014f,
            0x01010164, 0x010103ac,
            0x01010535, 0x7f040084, 0x7f040085,
            0x7f0403fd, 0x7f0404c6, 0x7f0404c7, 0x7f0404c8, 0x7f0404c9,
            0x7f0404ca, 0x7f0404d8, 0x7f0404d9, 0x7f0404da,
            0x7f0404db, 0x7f0404dd, 0x7f0404de, 0x7f0404df,
            0x7f0404e0
    };

    public static final int[] attrIds117 = new int[]{
            0x7f040047, 0x7f040178, 0x7f0402a6, 0x7f040356,
            0x7f04037e, 0x7f040425
    };

    public static final int[] attrIds118 = new int[]{
            0x7f04018c, 0x7f0402a7
    };

    public static final int[] attrIds119 = new int[]{
            0x7f04049d, 0x7f04049e, 0x7f04049f
    };

    /**
     * The first four entries of attrIds89 in the same order. It is shorter by one, so
     * Arrays.equals against attrIds89 is false.
     */
    public static final int[] attrIds120 = new int[]{
            0x010100b2, 0x010101f8, 0x7f0401d9, 0x7f0401da
    };

    public static final int[] attrIds121 = new int[]{
            0x010100d0, 0x7f040197, 0x7f0401d8, 0x7f0401e5,
            0x7f0402a4, 0x7f0403bf, 0x7f0403c0, 0x7f0403c1,
            0x7f0403c2, 0x7f0403c3, 0x7f0403f1
    };

    /**
     * Four entries with 0x01010003 at index 0, the same value that opens attrIds8, attrIds69 and
     * attrIds70.
     */
    public static final int[] attrIds122 = new int[]{
            0x01010003, 0x010101ed, 0x7f040049, 0x7f040391
    };

    public static final int[] attrIds123 = new int[]{
            0x010104ee, 0x7f040005, 0x7f040349, 0x7f04052e
    };

    /**
     * attrIds124 through attrIds127 each hold exactly one value. For a one-element array the
     * length is 1, the only valid index is 0, and Arrays.binarySearch returns 0 for the held
     * value, -1 for any smaller key and -2 for any larger one.
     */
    public static final int[] attrIds124 = new int[]{
            0x7f04044e
    };

    public static final int[] attrIds125 = new int[]{
            0x7f040385
    };

    public static final int[] attrIds126 = new int[]{
            0x7f04018e
    };

    public static final int[] attrIds127 = new int[]{
            0x7f040240
    };

    public static final int[] attrIds128 = new int[]{
            0x01010155, 0x01010159, 0x010101a5, 0x7f040308, 0x7f040412
    };

    public static final int[] attrIds129 = new int[]{
            0x7f04005f, 0x7f0401c5, 0x7f04027d, 0x7f04027e,
            0x7f040283, 0x7f040284, 0x7f040288, 0x7f040289,
            0x7f04028a, 0x7f040296, 0x7f040297, 0x7f040298,
            0x7f0402a1, 0x7f040343
    };

    public static final int[] attrIds130 = new int[]{
            0x7f040247, 0x7f040286, 0x7f040345, 0x7f0403a1,
            0x7f0403a7
    };

    /**
     * Thirty-five entries: four 0x0101 values at indices 0 to 3 and thirty-one 0x7f04 values.
     * 0x7f04028a to 0x7f040291 form a run of eight consecutive values.
     */
    public static final int[] attrIds131 = new int[]{
            0x010100b3, 0x010100d4, 0x010100dd,
            0x0101011f, 0x7f040089,
            0x7f0401a5,
            0x7f0401a6,
            0x7f0401b8,
            0x7f0401c5,
            0x7f040247, 0x7f04027e,
            0x7f040280, 0x7f040282, 0x7f040283, 0x7f040284,
            0x7f040285, 0x7f04028a, 0x7f04028b, 0x7f04028c,
            0x7f04028d, 0x7f04028e, 0x7f04028f, 0x7f040290,
            0x7f040291, 0x7f040295, 0x7f040298, 0x7f040299,
            0x7f040343, 0x7f040412, 0x7f04041a, 0x7f040465,
            0x7f040466, 0x7f040467, 0x7f040468, 0x7f040512
    };

    public static final int[] attrIds132 = new int[]{
            0x01010001, 0x010100d0, 0x7f0403f7
    };

    public static final int[] attrIds133 = new int[]{
            0x7f0400f2, 0x7f04049b
    };

    public static final int[] attrIds134 = new int[]{
            0x7f04004d, 0x7f0401aa, 0x7f0401ab, 0x7f0401ac,
            0x7f0402f1, 0x7f040339, 0x7f040340, 0x7f040383,
            0x7f04038d, 0x7f04039b, 0x7f0403f4, 0x7f040442,
            0x7f040443, 0x7f040444, 0x7f040445, 0x7f040446,
            0x7f040513, 0x7f040514, 0x7f040515
    };

    public static final int[] attrIds135 = new int[]{
            0x01010176, 0x010102c9, 0x7f04039e
    };

    public static final int[] attrIds136 = new int[]{
            0x7f040456
    };

    /**
     * Thirty-six entries, nine rows of four: sixteen 0x0101 values at indices 0 to 15 and twenty
     * 0x7f04 values at indices 16 to 35, ending with 0x7f040544.
     */
    public static final int[] attrIds137 = new int[]{
            0x01010002, 0x0101000d, 0x0101000e, 0x010100f2,
            0x010101e1, 0x010101e6, 0x010101e8, 0x010101e9,
            0x010101ea, 0x010101eb, 0x010101ec, 0x010101ed,
            0x010101ee, 0x010102e3, 0x0101055c, 0x01010561,
            0x7f040039, 0x7f04003b, 0x7f040192, 0x7f040195,
            0x7f0401ca, 0x7f0401cc, 0x7f04023b, 0x7f04025b,
            0x7f040260, 0x7f04027c, 0x7f04029a, 0x7f0402a5,
            0x7f04039c, 0x7f0403b7, 0x7f04040b, 0x7f04041e,
            0x7f040432, 0x7f040473, 0x7f0404fa, 0x7f040544
    };

    /**
     * attrIds138 and attrIds139 hold the same four values in the same order but are different
     * objects. == is false between them, and each can be changed without affecting the other.
     */
    public static final int[] attrIds138 = new int[]{
            0x010100f2, 0x01010129,
            0x0101012a, 0x7f04003a
    };

    public static final int[] attrIds139 = new int[]{
            0x010100f2, 0x01010129, 0x0101012a, 0x7f04003a
    };

    public static final int[] attrIds140 = new int[]{
            0x010101e7, 0x7f040276, 0x7f04039d
    };

    public static final int[] attrIds141 = new int[]{
            0x0101011f, 0x01010120, 0x7f04033d, 0x7f040341
    };

    public static final int[] attrIds142 = new int[]{
            0x7f0400c4, 0x7f04019c, 0x7f0401bc, 0x7f0401c3,
            0x7f0403c9, 0x7f0403ca, 0x7f0403cb, 0x7f0403cc,
            0x7f0403cd, 0x7f0403ce, 0x7f0403cf, 0x7f0403d0,
            0x7f0403d1, 0x7f0403d2, 0x7f040409, 0x7f040478,
            0x7f040479
    };

    public static final int[] attrIds143 = new int[]{
            0x010100dc, 0x0101031f, 0x7f0402d0, 0x7f04037e,
            0x7f04053b
    };

    public static final int[] attrIds144 = new int[]{
            0x7f040328
    };

    public static final int[] attrIds145 = new int[]{
            0x7f04034d, 0x7f040533
    };

    public static final int[] attrIds146 = new int[]{
            0x7f0403a0, 0x7f0403a6
    };

    /**
     * Twelve entries; 0x7f040202 to 0x7f040206 at indices 3 to 7 are consecutive, so index i in
     * that span holds 0x7f0401ff + i.
     */
    public static final int[] attrIds147 = new int[]{
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f040202,
            0x7f040203, 0x7f040204, 0x7f040205, 0x7f040206,
            0x7f0402a8, 0x7f0403f2, 0x7f040439, 0x7f04044c
    };

    public static final int[] attrIds148 = new int[]{
            0x7f040277
    };

    public static final int[] attrIds149 = new int[]{
            0x7f04007b
    };

    public static final int[] attrIds150 = new int[]{
            0x01010034, 0x0101014f, 0x01010150,
            0x7f04018d,
            0x7f040190,
            0x7f0401c5, 0x7f040239,
            0x7f04024f,
            0x7f040388, 0x7f040462,
            0x7f040463, 0x7f0404f9
    };

    /**
     * Twenty-seven entries: seven 0x0101 values at indices 0 to 6 and twenty 0x7f04 values.
     * 0x7f040402 to 0x7f040404 are its longest consecutive run.
     */
    public static final int[] attrIds151 = new int[]{
            0x01010034,
            0x010100da,
            0x0101011f, 0x0101014f, 0x01010150,
            0x01010220, 0x01010264,
            0x7f040042, 0x7f040043,
            0x7f04004f,
            0x7f0400f7,
            0x7f040148,
            0x7f04018f,
            0x7f04023f,
            0x7f040247,
            0x7f04024f,
            0x7f040264,
            0x7f0402a5,
            0x7f0403df,
            0x7f0403e0, 0x7f040402,
            0x7f040403,
            0x7f040404,
            0x7f040469, 0x7f040472,
            0x7f040530,
            0x7f04053c
    };

    public static final int[] attrIds152 = new int[]{
            0x010100f2, 0x01010136,
            0x7f040031,
            0x7f04034a,
            0x7f040408,
            0x7f040426,
            0x7f04052d
    };

    public static final int[] attrIds153 = new int[]{
            0x7f0403f9, 0x7f0403fa,
            0x7f0403fb, 0x7f0403fc
    };

    /**
     * Ten entries. 0x7f040165 to 0x7f040169 fill indices 0 to 4, then the run skips 0x7f04016a and
     * resumes with 0x7f04016b at index 5.
     */
    public static final int[] attrIds154 = new int[]{
            0x7f040165, 0x7f040166, 0x7f040167, 0x7f040168,
            0x7f040169, 0x7f04016b, 0x7f04016c, 0x7f04016d,
            0x7f04016e, 0x7f04016f
    };

    public static final int[] attrIds155 = new int[]{
            0x7f040159, 0x7f04015a, 0x7f04015b, 0x7f04015c,
            0x7f04015d, 0x7f04015e, 0x7f04015f,
            0x7f040412, 0x7f04041a, 0x7f040462, 0x7f040463
    };

    public static final int[] attrIds156 = new int[]{
            0x0101011f, 0x01010120,
            0x01010440, 0x7f04005f, 0x7f040076,
            0x7f040164, 0x7f040412, 0x7f04041a
    };

    public static final int[] attrIds157 = new int[]{
            0x7f0400ab, 0x7f040133, 0x7f0403fe
    };

    /**
     * Twenty-five entries: five 0x0101 values at indices 0 to 4 and twenty 0x7f04 values, ending
     * with 0x7f04051e at index 24.
     */
    public static final int[] attrIds158 = new int[]{
            0x0101000e, 0x01010024,
            0x01010146, 0x010102de, 0x010102df,
            0x7f040245, 0x7f040246, 0x7f04029f,
            0x7f0402a0, 0x7f04034e, 0x7f0404e3,
            0x7f0404e4, 0x7f0404e8, 0x7f0404e9,
            0x7f0404ea, 0x7f0404ee, 0x7f0404ef,
            0x7f0404f0, 0x7f0404f4, 0x7f0404f5,
            0x7f0404f6, 0x7f040517, 0x7f040518,
            0x7f040519, 0x7f04051e
    };

    public static final int[] attrIds159 = new int[]{
            0x7f040436, 0x7f040437, 0x7f040438
    };

    public static final int[] attrIds160 = new int[]{
            0x0101011f, 0x7f040028, 0x7f040045, 0x7f04005c,
            0x7f04005f, 0x7f040060, 0x7f0401c5, 0x7f04033a,
            0x7f040412, 0x7f04041a
    };

    public static final int[] attrIds161 = new int[]{
            0x010100b2, 0x01010176,
            0x0101017b, 0x01010262, 0x7f0403c6
    };

    public static final int[] attrIds162 = new int[]{
            0x7f0403d8, 0x7f040406, 0x7f040407
    };

    public static final int[] attrIds163 = new int[]{
            0x7f0400f0, 0x7f040207, 0x7f040208, 0x7f04043d, 0x7f04043e,
            0x7f04043f, 0x7f040440
    };

    /**
     * Five entries. The last four, 0x7f04043d to 0x7f040440, also end attrIds163, where they sit
     * at indices 3 to 6 instead of 1 to 4.
     */
    public static final int[] attrIds164 = new int[]{
            0x7f0403b9, 0x7f04043d, 0x7f04043e, 0x7f04043f, 0x7f040440
    };

    public static final int[] attrIds165 = new int[]{
            0x010100d0, 0x7f040150
    };

    public static final int[] attrIds166 = new int[]{
            0x0101011c, 0x01010194, 0x01010195,
            0x01010196, 0x0101030c, 0x0101030d
    };

    public static final int[] attrIds167 = new int[]{
            0x01010199
    };

    public static final int[] attrIds168 = new int[]{
            0x7f040191
    };

    /**
     * Fourteen entries: three 0x0101 values at indices 0 to 2 and eleven 0x7f04 values. 0x7f0404eb
     * to 0x7f0404ed are consecutive at indices 8 to 10.
     */
    public static final int[] attrIds169 = new int[]{
            0x01010124, 0x01010125, 0x01010142, 0x7f040427,
            0x7f040441, 0x7f040476, 0x7f040477, 0x7f04047b,
            0x7f0404eb, 0x7f0404ec, 0x7f0404ed, 0x7f040516,
            0x7f040520, 0x7f040521
    };

    public static final int[] attrIds170 = new int[]{
            0x7f040531
    };

    public static final int[] attrIds171 = new int[]{
            0x010101ef, 0x010101f0, 0x010101f1, 0x0101036b,
            0x0101036c, 0x7f0401a0, 0x7f040474, 0x7f040475,
            0x7f04047c, 0x7f04047d
    };

    /**
     * Same ten values in the same order as attrIds171, yet a separate object, so Arrays.equals is
     * true while == is false.
     */
    public static final int[] attrIds172 = new int[]{
            0x010101ef, 0x010101f0,
            0x010101f1, 0x0101036b,
            0x0101036c,
            0x7f0401a0,
            0x7f040474, 0x7f040475, 0x7f04047c, 0x7f04047d
    };

    public static final int[] attrIds173 = new int[]{
            0x01010002, 0x010100f2, 0x0101014f
    };

    /**
     * Uses the short array initializer without new int[], which produces the same int[] type and
     * contents as the other fields. Its 27 entries are consecutive for indices 0 to 21, so index i
     * there equals 0x7f04047e + i. Index 22 then holds 0x7f040495, because 0x7f040494 is skipped,
     * and 0x7f040497 is skipped after index 23.
     */
    public static final int[] attrIds174 = {
            0x7f04047e, 0x7f04047f, 0x7f040480, 0x7f040481,
            0x7f040482, 0x7f040483, 0x7f040484, 0x7f040485,
            0x7f040486, 0x7f040487, 0x7f040488, 0x7f040489,
            0x7f04048a, 0x7f04048b, 0x7f04048c, 0x7f04048d,
            0x7f04048e, 0x7f04048f, 0x7f040490, 0x7f040491,
            0x7f040492, 0x7f040493, 0x7f040495, 0x7f040496,
            0x7f040498, 0x7f040499, 0x7f04049a
    };

    /**
     * Sixteen entries: twelve 0x0101 values at indices 0 to 11 and four 0x7f04 values at indices
     * 12 to 15. Those four (0x7f04022d, 0x7f040236, 0x7f0404a0, 0x7f0404d7) also close attrIds22.
     */
    public static final int[] attrIds175 = new int[]{
            0x01010095, 0x01010096, 0x01010097, 0x01010098,
            0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
            0x01010163, 0x01010164, 0x010103ac, 0x01010585,
            0x7f04022d, 0x7f040236, 0x7f0404a0, 0x7f0404d7
    };

    public static final int[] attrIds176 = new int[]{
            0x01010095, 0x01010096, 0x01010097,
            0x0101014f,
            0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac,
            0x7f040084,
            0x7f040085,
            0x7f0404ce,
            0x7f0404d8,
            0x7f0404d9
    };

    public static final int[] attrIds177 = new int[]{
            0x7f0404d2
    };

    /**
     * Seventy-two entries, eighteen rows of four: seven 0x0101 values at indices 0 to 6, then
     * sixty-five 0x7f04 values, starting with the consecutive run 0x7f04008e to 0x7f040098 at
     * indices 7 to 17.
     */
    public static final int[] attrIds178 = new int[]{
            0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f,
            0x01010150, 0x01010157, 0x0101015a, 0x7f04008e,
            0x7f04008f, 0x7f040090, 0x7f040091, 0x7f040092,
            0x7f040093, 0x7f040094, 0x7f040095, 0x7f040096,
            0x7f040097, 0x7f040098, 0x7f040170, 0x7f040171,
            0x7f040172, 0x7f040173, 0x7f040174, 0x7f040175,
            0x7f0401cd, 0x7f0401ce, 0x7f0401cf, 0x7f0401d0,
            0x7f0401d1, 0x7f0401d2, 0x7f0401d3, 0x7f0401d4,
            0x7f0401dc, 0x7f0401dd, 0x7f0401de, 0x7f0401df,
            0x7f0401e0, 0x7f0401e1, 0x7f0401e3, 0x7f0401e4,
            0x7f0401e8, 0x7f040249, 0x7f04024a, 0x7f04024b,
            0x7f04024c, 0x7f040252, 0x7f040253, 0x7f040254,
            0x7f040255, 0x7f0403ab, 0x7f0403ac, 0x7f0403ad,
            0x7f0403ae, 0x7f0403af, 0x7f0403ba, 0x7f0403bb,
            0x7f0403bc, 0x7f0403d3, 0x7f0403d4, 0x7f0403d5,
            0x7f040412, 0x7f04041a, 0x7f04044f, 0x7f040450,
            0x7f040451, 0x7f040452, 0x7f040453, 0x7f040454,
            0x7f040455, 0x7f04046f, 0x7f040470, 0x7f040471
    };

    public static final int[] attrIds179 = new int[]{
            0x01010034,
            0x7f0401d5,
            0x7f0401d6
    };

    /**
     * Thirty entries: two 0x0101 values at indices 0 and 1 and twenty-eight 0x7f04 values.
     * 0x7f040153 to 0x7f040158 at indices 5 to 10 are the same six consecutive values that
     * attrIds1 holds at indices 3 to 8.
     */
    public static final int[] attrIds180 = new int[]{
            0x010100af, 0x01010140, 0x7f0400a5,
            0x7f0400ff, 0x7f040100, 0x7f040153, 0x7f040154, 0x7f040155,
            0x7f040156, 0x7f040157, 0x7f040158, 0x7f040304,
            0x7f040306, 0x7f04033b, 0x7f040343, 0x7f040386,
            0x7f040387, 0x7f0403c6, 0x7f04046a, 0x7f04046c,
            0x7f04046d, 0x7f0404fa, 0x7f0404fe, 0x7f0404ff,
            0x7f040500, 0x7f040501, 0x7f040502, 0x7f040503,
            0x7f040505, 0x7f040506
    };

    public static final int[] attrIds181 = new int[]{
            0x01010034, 0x01010098, 0x010100d5,
            0x010100f6, 0x0101013f, 0x01010140,
            0x0101014f, 0x7f04005f
    };

    /**
     * Twelve entries, every one of which also appears in attrIds76. This array omits attrIds76's
     * 0x0101031f and its 0x7f04 values other than 0x7f040522.
     */
    public static final int[] attrIds182 = new int[]{
            0x01010320, 0x01010321, 0x01010322, 0x01010323,
            0x01010324, 0x01010325, 0x01010326, 0x01010327,
            0x01010328, 0x010103fa, 0x01010440, 0x7f040522
    };

    public static final int[] attrIds183 = new int[]{
            0x010100d0, 0x7f040055, 0x7f04014c,
            0x7f04014d, 0x7f0401bd, 0x7f0402a7,
            0x7f04037b, 0x7f0403b0, 0x7f04044d,
            0x7f040523, 0x7f040525
    };

    public static final int[] attrIds184 = new int[]{
            0x7f040150,
            0x7f0403ec,
            0x7f0403ed,
            0x7f0403ee,
            0x7f0403ef
    };

    public static final int[] attrIds185 = new int[]{
            0x01010000, 0x010100da,
            0x7f0403a2,
            0x7f0403a5,
            0x7f0404e1
    };

    public static final int[] attrIds186 = new int[]{
            0x010100d4, 0x7f04005f, 0x7f040060
    };

    public static final int[] attrIds187 = new int[]{
            0x010100c4
    };

    public static final int[] attrIds188 = new int[]{
            0x010100d0, 0x010100f2, 0x010100f3
    };

    /**
     * Fifteen entries. It shares 0x010100d0, 0x7f0401bd, 0x7f04037b, 0x7f0403b0 and 0x7f040523
     * with attrIds183, but each array keeps them at its own indices.
     */
    public static final int[] attrIds189 = new int[]{
            0x010100d0, 0x7f040001, 0x7f040002, 0x7f0400f1,
            0x7f0401bd, 0x7f040265, 0x7f040266,
            0x7f04037b, 0x7f040380, 0x7f04039a, 0x7f0403b0,
            0x7f040411, 0x7f040523, 0x7f04052c, 0x7f040537
    };

    /**
     * Holds only 0x7f04014b, the value at index 34 of attrIds47. As a one-element array, its only
     * valid index is 0.
     */
    public static final int[] attrIds190 = new int[]{
            0x7f04014b
    };

}
