/*
 * Holds fixed tables of integer attribute ids, each a public static final int array read directly
 * by field; no code here reads or changes them. Inside the arrays the ids run in increasing
 * numeric order, so an id's index stays the same only while nothing is inserted or removed ahead
 * of it, and code that pairs results with these arrays by position relies on that. Many ids recur
 * across several arrays, and a few arrays hold exactly the same values. The final modifier fixes
 * only the array reference, so an element written by any caller would be seen by every other user
 * of the class.
 */
package com.bririza.ooler_android;

/** Styleable attribute id arrays. */
public final class StyleableAttrIds {
  
  
  /**
   * Its 29 ids span 0x7f040051 to 0x7f040520. For example, index 12 holds 0x7f0401b9. The
   * contiguous run 0x7f040149 to 0x7f04014e fills indices 3 to 8 and reappears in attrIds183 at
   * other positions, so offsets from this table cannot be reused there.
   */
  public static final int[] attrIds1 = {
    0x7f040051,
    0x7f040058,
    0x7f040059,
    0x7f040149,
    0x7f04014a,
    0x7f04014b,
    0x7f04014c,
    0x7f04014d,
    0x7f04014e,
    0x7f040177,
    0x7f040196,
    0x7f040197,
    0x7f0401b9,
    0x7f04023d,
    0x7f040245,
    0x7f04024b,
    0x7f04024c,
    0x7f040250,
    0x7f040262,
    0x7f04027a,
    0x7f0402fa,
    0x7f040383,
    0x7f0403c2,
    0x7f0403d6,
    0x7f0403d7,
    0x7f04047e,
    0x7f040482,
    0x7f040512,
    0x7f040520
  };
  
  /**
   * Single entry, so index 0 is the only valid position. The same id opens attrIds51, attrIds84
   * and attrIds129, but each array literal is its own object, so writing into one would leave the
   * others unchanged.
   */
  public static final int[] attrIds2 = {
    0x010100b3
  };
  
  /**
   * This id is also the first entry of attrIds31, where 0x01010140 follows it at index 1.
   */
  public static final int[] attrIds3 = {
    0x0101013f
  };
  
  /**
   * Empty table: its length is zero, so a loop over it runs no iterations and any indexed read
   * throws ArrayIndexOutOfBoundsException. With no elements, nothing in it can be overwritten.
   */
  public static final int[] attrIds4 = {
  };
  
  /**
   * Five of its six ids also occur in attrIds1; only 0x7f0400f5 does not. Positions differ between
   * the two: 0x7f04023d is index 3 here but index 13 in attrIds1, so index-based code cannot share
   * offsets across them.
   */
  public static final int[] attrIds5 = {
    0x7f040051,
    0x7f040058,
    0x7f0400f5,
    0x7f04023d,
    0x7f040482,
    0x7f040520
  };
  
  /**
   * Two ids, so valid indices are 0 and 1; 0x7f040268 sits at index 1 because it is the larger
   * value.
   */
  public static final int[] attrIds6 = {
    0x7f0401dd,
    0x7f040268
  };
  
  /**
   * The ids are not adjacent: index 1 holds 0x7f04002a, which is 2 above index 0, so an index
   * cannot be computed as the id minus the first id.
   */
  public static final int[] attrIds7 = {
    0x7f040028,
    0x7f04002a
  };
  
  /**
   * 0x01010003 heads this table and is also the only entry of attrIds53 and attrIds69. Because
   * every 0x0101 value is numerically below every 0x7f04 value, increasing order always puts it
   * ahead of the four 0x7f04 ids that follow.
   */
  public static final int[] attrIds8 = {
    0x01010003,
    0x7f040002,
    0x7f04017b,
    0x7f04017c,
    0x7f0404b2
  };
  
  /**
   * One id, read only at index 0.
   */
  public static final int[] attrIds9 = {
    0x7f040038
  };
  
  /**
   * Begins with 0x010100f2, which also opens attrIds136, attrIds137 and attrIds152 but sits at
   * index 3 in attrIds135 and index 1 in attrIds176.
   */
  public static final int[] attrIds10 = {
    0x010100f2,
    0x7f04009c,
    0x7f04009f,
    0x7f0402ef,
    0x7f0402f0,
    0x7f04037e,
    0x7f040423,
    0x7f04042d
  };
  
  /**
   * Same six ids in the same order as attrIds168. The two are distinct objects, so == between them
   * is false while Arrays.equals returns true.
   */
  public static final int[] attrIds11 = {
    0x0101011c,
    0x01010194,
    0x01010195,
    0x01010196,
    0x0101030c,
    0x0101030d
  };
  
  /**
   * 0x01010199 is at index 1 here but at index 0 in attrIds13 and is the only entry of attrIds169,
   * so one id has different positions in each table.
   */
  public static final int[] attrIds12 = {
    0x010100d0,
    0x01010199
  };
  
  public static final int[] attrIds13 = {
    0x01010199,
    0x01010449,
    0x0101044a,
    0x0101044b
  };
  
  /**
   * Three 0x0101 ids come first, then six 0x7f04 ids; 0x7f0401b9 therefore lands at index 3.
   */
  public static final int[] attrIds14 = {
    0x010100d4,
    0x0101048f,
    0x01010540,
    0x7f0401b9,
    0x7f0401de,
    0x7f0402e3,
    0x7f0402e4,
    0x7f0402e5,
    0x7f040474
  };
  
  /**
   * Ids 0x7f04046b and 0x7f04046c are adjacent, then the values jump to 0x7f040470, so 0x7f040470
   * sits at index 2 although it is 5 above the first id.
   */
  public static final int[] attrIds15 = {
    0x7f04046b,
    0x7f04046c,
    0x7f040470,
    0x7f040471
  };
  
  /**
   * A gapless run, so index equals the id minus 0x7f0402df; for example, 0x7f0402e1 minus
   * 0x7f0402df gives index 2.
   */
  public static final int[] attrIds16 = {
    0x7f0402df,
    0x7f0402e0,
    0x7f0402e1
  };
  
  /**
   * Empty table; any indexed access fails with ArrayIndexOutOfBoundsException, and iteration does
   * nothing.
   */
  public static final int[] attrIds17 = {
  };
  
  /**
   * One 0x0101 id followed by three 0x7f04 ids; the last two, 0x7f04050f and 0x7f040510, are
   * adjacent values.
   */
  public static final int[] attrIds18 = {
    0x01010119,
    0x7f04045c,
    0x7f04050f,
    0x7f040510
  };
  
  /**
   * 0x01010142 here is also index 2 of attrIds172; the remaining three ids form the gapless run
   * 0x7f040509 to 0x7f04050b.
   */
  public static final int[] attrIds19 = {
    0x01010142,
    0x7f040509,
    0x7f04050a,
    0x7f04050b
  };
  
  /**
   * All seven ids lie in the 0x0101 range. 0x01010034 at index 0 also opens attrIds21, attrIds35,
   * attrIds104, attrIds150, attrIds151, attrIds182 and attrIds184.
   */
  public static final int[] attrIds20 = {
    0x01010034,
    0x0101016d,
    0x0101016e,
    0x0101016f,
    0x01010170,
    0x01010392,
    0x01010393
  };
  
  /**
   * Its last four ids, 0x7f040224, 0x7f04022d, 0x7f0404b7 and 0x7f0404ee, are also the last four
   * of attrIds178, in the same order.
   */
  public static final int[] attrIds21 = {
    0x01010034,
    0x7f04004a,
    0x7f04004b,
    0x7f04004c,
    0x7f04004d,
    0x7f04004e,
    0x7f0401a3,
    0x7f0401a4,
    0x7f0401a5,
    0x7f0401a6,
    0x7f0401a8,
    0x7f0401a9,
    0x7f0401aa,
    0x7f0401ab,
    0x7f0401bd,
    0x7f040200,
    0x7f040224,
    0x7f04022d,
    0x7f040297,
    0x7f0402e8,
    0x7f0404b7,
    0x7f0404ee
  };
  
  /**
   * With 127 entries this is the longest table. After two 0x0101 ids, 0x7f040003 to 0x7f04000f run
   * without gaps at indices 2 to 14; 0x7f040010 is absent, so 0x7f040011 takes index 15 and the
   * simple offset rule stops holding from there.
   */
  public static final int[] attrIds22 = {
    0x01010057,
    0x010100ae,
    0x7f040003,
    0x7f040004,
    0x7f040005,
    0x7f040006,
    0x7f040007,
    0x7f040008,
    0x7f040009,
    0x7f04000a,
    0x7f04000b,
    0x7f04000c,
    0x7f04000d,
    0x7f04000e,
    0x7f04000f,
    0x7f040011,
    0x7f040012,
    0x7f040013,
    0x7f040014,
    0x7f040015,
    0x7f040016,
    0x7f040017,
    0x7f040018,
    0x7f040019,
    0x7f04001a,
    0x7f04001b,
    0x7f04001c,
    0x7f04001d,
    0x7f04001e,
    0x7f04001f,
    0x7f040020,
    0x7f040021,
    0x7f040022,
    0x7f040023,
    0x7f040029,
    0x7f04002d,
    0x7f04002e,
    0x7f04002f,
    0x7f040030,
    0x7f040048,
    0x7f040081,
    0x7f040094,
    0x7f040095,
    0x7f040096,
    0x7f040097,
    0x7f040098,
    0x7f0400a0,
    0x7f0400a1,
    0x7f0400bf,
    0x7f0400ca,
    0x7f040102,
    0x7f040103,
    0x7f040104,
    0x7f040106,
    0x7f040107,
    0x7f040108,
    0x7f040109,
    0x7f040122,
    0x7f040124,
    0x7f040139,
    0x7f040158,
    0x7f04018d,
    0x7f040192,
    0x7f040193,
    0x7f040199,
    0x7f04019e,
    0x7f0401b0,
    0x7f0401b1,
    0x7f0401b5,
    0x7f0401b6,
    0x7f0401b8,
    0x7f04024b,
    0x7f04025c,
    0x7f0402eb,
    0x7f0402ec,
    0x7f0402ed,
    0x7f0402ee,
    0x7f0402f1,
    0x7f0402f2,
    0x7f0402f3,
    0x7f0402f4,
    0x7f0402f5,
    0x7f0402f6,
    0x7f0402f7,
    0x7f0402f8,
    0x7f0402f9,
    0x7f0403a4,
    0x7f0403a5,
    0x7f0403a6,
    0x7f0403c1,
    0x7f0403c3,
    0x7f0403e1,
    0x7f0403e3,
    0x7f0403e4,
    0x7f0403e5,
    0x7f0403ff,
    0x7f040404,
    0x7f040406,
    0x7f040407,
    0x7f040450,
    0x7f040451,
    0x7f04048f,
    0x7f0404ce,
    0x7f0404d0,
    0x7f0404d1,
    0x7f0404d2,
    0x7f0404d4,
    0x7f0404d5,
    0x7f0404d6,
    0x7f0404d7,
    0x7f0404e2,
    0x7f0404e3,
    0x7f040523,
    0x7f040524,
    0x7f040526,
    0x7f040527,
    0x7f04054e,
    0x7f04055d,
    0x7f04055e,
    0x7f04055f,
    0x7f040560,
    0x7f040561,
    0x7f040562,
    0x7f040563,
    0x7f040564,
    0x7f040565,
    0x7f040566
  };
  
  /**
   * Its second id, 0x7f040406, also appears in attrIds22. Here it is index 1, preceded only by
   * 0x0101030e.
   */
  public static final int[] attrIds23 = {
    0x0101030e,
    0x7f040406
  };
  
  /**
   * 0x7f04005c to 0x7f040060 run at indices 2 to 6; 0x7f040061 is skipped, so 0x7f040062 is at
   * index 7 rather than 8.
   */
  public static final int[] attrIds24 = {
    0x7f040046,
    0x7f040052,
    0x7f04005c,
    0x7f04005d,
    0x7f04005e,
    0x7f04005f,
    0x7f040060,
    0x7f040062,
    0x7f040063,
    0x7f040064,
    0x7f040065,
    0x7f040066,
    0x7f040067,
    0x7f040068,
    0x7f040069,
    0x7f04006a,
    0x7f04006b,
    0x7f04006c,
    0x7f04024d,
    0x7f04024e,
    0x7f040296,
    0x7f040336,
    0x7f04033a,
    0x7f04038d,
    0x7f04038f,
    0x7f04054c,
    0x7f04054d
  };
  
  /**
   * Starts with the single 0x0101 id 0x01010139; the eight 0x7f04 ids after it run from 0x7f040242
   * to 0x7f040537.
   */
  public static final int[] attrIds25 = {
    0x01010139,
    0x7f040242,
    0x7f040263,
    0x7f040346,
    0x7f040419,
    0x7f04041b,
    0x7f04052f,
    0x7f040532,
    0x7f040537
  };
  
  /**
   * 0x7f0401f0 to 0x7f0401f6 form a gapless run at indices 3 to 9. The run 0x7f04039c, 0x7f04039e
   * and 0x7f04039f also occurs in attrIds28 and attrIds73.
   */
  public static final int[] attrIds26 = {
    0x7f04002b,
    0x7f04005a,
    0x7f0401b9,
    0x7f0401f0,
    0x7f0401f1,
    0x7f0401f2,
    0x7f0401f3,
    0x7f0401f4,
    0x7f0401f5,
    0x7f0401f6,
    0x7f040246,
    0x7f04033f,
    0x7f040382,
    0x7f04039c,
    0x7f04039e,
    0x7f04039f,
    0x7f0403ef
  };
  
  /**
   * Ends with 0x7f04040b and 0x7f040413, the same pair that makes up all of attrIds101.
   */
  public static final int[] attrIds27 = {
    0x01010140,
    0x7f04013f,
    0x7f040274,
    0x7f04040b,
    0x7f040413
  };
  
  /**
   * Shares 0x7f0402ff, 0x7f040300, 0x7f040301, 0x7f04039c, 0x7f04039e, 0x7f04039f and 0x7f0403a3
   * with attrIds73. attrIds73 also holds 0x7f0403a1, which this table lacks, so shared ids sit at
   * different indices in the two.
   */
  public static final int[] attrIds28 = {
    0x0101011f,
    0x01010120,
    0x01010440,
    0x7f04005a,
    0x7f040073,
    0x7f040074,
    0x7f040075,
    0x7f040076,
    0x7f040077,
    0x7f040079,
    0x7f04007a,
    0x7f04007b,
    0x7f04007c,
    0x7f040236,
    0x7f0402ff,
    0x7f040300,
    0x7f040301,
    0x7f04039c,
    0x7f04039e,
    0x7f04039f,
    0x7f0403a3,
    0x7f04040b,
    0x7f040413,
    0x7f040418
  };
  
  /**
   * Single id, index 0 only.
   */
  public static final int[] attrIds29 = {
    0x7f040034
  };
  
  public static final int[] attrIds30 = {
    0x7f0403df,
    0x7f040416
  };
  
  /**
   * Ids 0x7f04014f, 0x7f040150, 0x7f040152, 0x7f040153 and 0x7f040155 also appear in attrIds155.
   * That table fills the gaps 0x7f040151 and 0x7f040154, which shifts their positions.
   */
  public static final int[] attrIds31 = {
    0x0101013f,
    0x01010140,
    0x7f0400a5,
    0x7f0400a6,
    0x7f0400a7,
    0x7f0400a9,
    0x7f0400aa,
    0x7f0400ab,
    0x7f04014f,
    0x7f040150,
    0x7f040152,
    0x7f040153,
    0x7f040155
  };
  
  /**
   * A gapless run of eleven ids from 0x7f0400ad, so index equals the id minus 0x7f0400ad;
   * 0x7f0400b7 is therefore at index 10.
   */
  public static final int[] attrIds32 = {
    0x7f0400ad,
    0x7f0400ae,
    0x7f0400af,
    0x7f0400b0,
    0x7f0400b1,
    0x7f0400b2,
    0x7f0400b3,
    0x7f0400b4,
    0x7f0400b5,
    0x7f0400b6,
    0x7f0400b7
  };
  
  /**
   * Every id here is also in attrIds174 and attrIds175. Those tables insert 0x0101036b and
   * 0x0101036c after 0x010101f1, which moves 0x7f040195 from index 3 here to index 5 there.
   */
  public static final int[] attrIds33 = {
    0x010101ef,
    0x010101f0,
    0x010101f1,
    0x7f040195,
    0x7f040488,
    0x7f040489
  };
  
  /**
   * 0x01010108 leads, followed by the gapless run 0x7f0400bc to 0x7f0400be at indices 1 to 3.
   */
  public static final int[] attrIds34 = {
    0x01010108,
    0x7f0400bc,
    0x7f0400bd,
    0x7f0400be
  };
  
  /**
   * Seven 0x0101 ids precede the 0x7f04 ids, so the first 0x7f04 id, 0x7f0400c2, is at index 7.
   * The pair 0x7f04040b and 0x7f040413 appears near the end, as in several other tables.
   */
  public static final int[] attrIds35 = {
    0x01010034,
    0x01010095,
    0x01010098,
    0x010100ab,
    0x0101011f,
    0x0101014f,
    0x010101e5,
    0x7f0400c2,
    0x7f0400c3,
    0x7f0400c7,
    0x7f0400c8,
    0x7f0400cb,
    0x7f0400cc,
    0x7f0400cd,
    0x7f0400cf,
    0x7f0400d0,
    0x7f0400d1,
    0x7f0400d2,
    0x7f0400d3,
    0x7f0400d4,
    0x7f0400d5,
    0x7f0400da,
    0x7f0400db,
    0x7f0400dc,
    0x7f0400de,
    0x7f0400ee,
    0x7f0400ef,
    0x7f0400f0,
    0x7f0400f1,
    0x7f0400f2,
    0x7f0400f3,
    0x7f0400f4,
    0x7f0401ce,
    0x7f040243,
    0x7f040251,
    0x7f040256,
    0x7f0403f2,
    0x7f04040b,
    0x7f040413,
    0x7f04041e,
    0x7f0404e4,
    0x7f0404f3
  };
  
  /**
   * 0x7f0400d6 to 0x7f0400d8 are adjacent values at indices 1 to 3; the last three ids are widely
   * spaced.
   */
  public static final int[] attrIds36 = {
    0x7f0400c1,
    0x7f0400d6,
    0x7f0400d7,
    0x7f0400d8,
    0x7f040408,
    0x7f04042e,
    0x7f040430
  };
  
  public static final int[] attrIds37 = {
    0x7f040264,
    0x7f040266,
    0x7f040267
  };
  
  /**
   * Two ids, 0x7f0400ea and 0x7f0400ed, three apart in value but adjacent in position.
   */
  public static final int[] attrIds38 = {
    0x7f0400ea,
    0x7f0400ed
  };
  
  /**
   * 0x7f040320 at index 1 is also the only entry of attrIds143.
   */
  public static final int[] attrIds39 = {
    0x7f0400eb,
    0x7f040320,
    0x7f040409
  };
  
  /**
   * 0x7f0401e0 to 0x7f0401e7 form a gapless run at indices 4 to 11. 0x7f040512 also occurs in
   * attrIds1, attrIds135 and attrIds183.
   */
  public static final int[] attrIds40 = {
    0x7f0400f9,
    0x7f0400fa,
    0x7f0400fb,
    0x7f040156,
    0x7f0401e0,
    0x7f0401e1,
    0x7f0401e2,
    0x7f0401e3,
    0x7f0401e4,
    0x7f0401e5,
    0x7f0401e6,
    0x7f0401e7,
    0x7f0401ef,
    0x7f04022f,
    0x7f040339,
    0x7f0403f9,
    0x7f0403fb,
    0x7f040475,
    0x7f040512,
    0x7f040514,
    0x7f040515,
    0x7f04051c,
    0x7f04051f,
    0x7f040522
  };
  
  public static final int[] attrIds41 = {
    0x7f0402a1,
    0x7f0402a2
  };
  
  /**
   * Three 0x0101 ids, then 0x7f040035 and 0x7f040292; 0x010101a5 at index 0 also heads attrIds71.
   */
  public static final int[] attrIds42 = {
    0x010101a5,
    0x0101031f,
    0x01010647,
    0x7f040035,
    0x7f040292
  };
  
  /**
   * Begins like attrIds97 with 0x01010107 and 0x7f040099. Both contain 0x7f0400a2, but it is index
   * 2 here and index 5 in attrIds97.
   */
  public static final int[] attrIds43 = {
    0x01010107,
    0x7f040099,
    0x7f0400a2,
    0x7f0400a3
  };
  
  /**
   * The 0x7f04 section includes an unbroken run from 0x7f0402a3 to 0x7f0402d0; 0x7f0402d1 is
   * absent, so 0x7f0402d2 follows 0x7f0402d0 directly. With no 0x010101b5 or 0x010101b6,
   * 0x0101031f is at index 13 here.
   */
  public static final int[] attrIds44 = {
    0x010100c4,
    0x010100d0,
    0x010100dc,
    0x010100f4,
    0x010100f5,
    0x010100f7,
    0x010100f8,
    0x010100f9,
    0x010100fa,
    0x0101011f,
    0x01010120,
    0x0101013f,
    0x01010140,
    0x0101031f,
    0x01010320,
    0x01010321,
    0x01010322,
    0x01010323,
    0x01010324,
    0x01010325,
    0x01010326,
    0x01010327,
    0x01010328,
    0x010103b5,
    0x010103b6,
    0x010103fa,
    0x01010440,
    0x7f040039,
    0x7f04003c,
    0x7f04006e,
    0x7f04006f,
    0x7f040070,
    0x7f0400ba,
    0x7f040144,
    0x7f040145,
    0x7f0401a2,
    0x7f040210,
    0x7f040211,
    0x7f040212,
    0x7f040213,
    0x7f040214,
    0x7f040215,
    0x7f040216,
    0x7f040217,
    0x7f040218,
    0x7f040219,
    0x7f04021a,
    0x7f04021b,
    0x7f04021c,
    0x7f04021e,
    0x7f04021f,
    0x7f040220,
    0x7f040221,
    0x7f040222,
    0x7f040239,
    0x7f0402a3,
    0x7f0402a4,
    0x7f0402a5,
    0x7f0402a6,
    0x7f0402a7,
    0x7f0402a8,
    0x7f0402a9,
    0x7f0402aa,
    0x7f0402ab,
    0x7f0402ac,
    0x7f0402ad,
    0x7f0402ae,
    0x7f0402af,
    0x7f0402b0,
    0x7f0402b1,
    0x7f0402b2,
    0x7f0402b3,
    0x7f0402b4,
    0x7f0402b5,
    0x7f0402b6,
    0x7f0402b7,
    0x7f0402b8,
    0x7f0402b9,
    0x7f0402ba,
    0x7f0402bb,
    0x7f0402bc,
    0x7f0402bd,
    0x7f0402be,
    0x7f0402bf,
    0x7f0402c0,
    0x7f0402c1,
    0x7f0402c2,
    0x7f0402c3,
    0x7f0402c4,
    0x7f0402c5,
    0x7f0402c6,
    0x7f0402c7,
    0x7f0402c8,
    0x7f0402c9,
    0x7f0402ca,
    0x7f0402cb,
    0x7f0402cc,
    0x7f0402cd,
    0x7f0402ce,
    0x7f0402cf,
    0x7f0402d0,
    0x7f0402d2,
    0x7f0402d3,
    0x7f0402d4,
    0x7f0402d5,
    0x7f0402d6,
    0x7f0402d7,
    0x7f0402d8,
    0x7f0402d9,
    0x7f0402da,
    0x7f0402dd,
    0x7f0402e2,
    0x7f040378,
    0x7f040379,
    0x7f0403ac,
    0x7f0403b4,
    0x7f0403ba,
    0x7f0403da,
    0x7f0403db,
    0x7f0403dc,
    0x7f04053a,
    0x7f04053c,
    0x7f04053e,
    0x7f040553
  };
  
  /**
   * Unlike attrIds44, the 0x0101 part includes 0x010100d5 to 0x010100d9 and 0x010100f6, and it
   * ends with 0x0101053b and 0x0101053c. The shared 0x7f04 ids therefore start at a different
   * index than in attrIds44.
   */
  public static final int[] attrIds45 = {
    0x010100c4,
    0x010100d5,
    0x010100d6,
    0x010100d7,
    0x010100d8,
    0x010100d9,
    0x010100dc,
    0x010100f4,
    0x010100f5,
    0x010100f6,
    0x010100f7,
    0x010100f8,
    0x010100f9,
    0x010100fa,
    0x0101011f,
    0x01010120,
    0x0101013f,
    0x01010140,
    0x010103b3,
    0x010103b4,
    0x010103b5,
    0x010103b6,
    0x01010440,
    0x0101053b,
    0x0101053c,
    0x7f04006e,
    0x7f04006f,
    0x7f040070,
    0x7f0400ba,
    0x7f0400e2,
    0x7f0400e3,
    0x7f0400e4,
    0x7f0400e5,
    0x7f0400e6,
    0x7f040141,
    0x7f040144,
    0x7f040145,
    0x7f040210,
    0x7f040211,
    0x7f040212,
    0x7f040213,
    0x7f040214,
    0x7f040215,
    0x7f040216,
    0x7f040217,
    0x7f040218,
    0x7f040219,
    0x7f04021a,
    0x7f04021b,
    0x7f04021c,
    0x7f04021e,
    0x7f04021f,
    0x7f040220,
    0x7f040221,
    0x7f040222,
    0x7f040239,
    0x7f04029b,
    0x7f0402a3,
    0x7f0402a4,
    0x7f0402a5,
    0x7f0402a6,
    0x7f0402a7,
    0x7f0402a8,
    0x7f0402a9,
    0x7f0402aa,
    0x7f0402ab,
    0x7f0402ac,
    0x7f0402ad,
    0x7f0402ae,
    0x7f0402af,
    0x7f0402b0,
    0x7f0402b1,
    0x7f0402b2,
    0x7f0402b3,
    0x7f0402b4,
    0x7f0402b5,
    0x7f0402b6,
    0x7f0402b7,
    0x7f0402b8,
    0x7f0402b9,
    0x7f0402ba,
    0x7f0402bb,
    0x7f0402bc,
    0x7f0402bd,
    0x7f0402be,
    0x7f0402bf,
    0x7f0402c0,
    0x7f0402c1,
    0x7f0402c2,
    0x7f0402c3,
    0x7f0402c4,
    0x7f0402c5,
    0x7f0402c6,
    0x7f0402c7,
    0x7f0402c8,
    0x7f0402c9,
    0x7f0402ca,
    0x7f0402cb,
    0x7f0402cc,
    0x7f0402cd,
    0x7f0402ce,
    0x7f0402cf,
    0x7f0402d0,
    0x7f0402d2,
    0x7f0402d3,
    0x7f0402d4,
    0x7f0402d5,
    0x7f0402d6,
    0x7f0402d7,
    0x7f0402d8,
    0x7f0402d9,
    0x7f0402da,
    0x7f0402dd,
    0x7f0402de,
    0x7f0402e2
  };
  
  /**
   * A gapless run of four ids from 0x7f0403e6, so index equals the id minus 0x7f0403e6.
   */
  public static final int[] attrIds46 = {
    0x7f0403e6,
    0x7f0403e7,
    0x7f0403e8,
    0x7f0403e9
  };
  
  public static final int[] attrIds47 = {
    0x7f040147,
    0x7f0403b9
  };
  
  /**
   * Close to attrIds44 but lacks 0x7f040145 and several ids of the 0x7f0402a3 to 0x7f0402d0 run,
   * such as 0x7f0402a6, and adds 0x7f04037a. Offsets into attrIds44 do not carry over.
   */
  public static final int[] attrIds48 = {
    0x010100c4,
    0x010100d0,
    0x010100dc,
    0x010100f4,
    0x010100f5,
    0x010100f7,
    0x010100f8,
    0x010100f9,
    0x010100fa,
    0x0101011f,
    0x01010120,
    0x0101013f,
    0x01010140,
    0x0101031f,
    0x01010320,
    0x01010321,
    0x01010322,
    0x01010323,
    0x01010324,
    0x01010325,
    0x01010326,
    0x01010327,
    0x01010328,
    0x010103b5,
    0x010103b6,
    0x010103fa,
    0x01010440,
    0x7f040039,
    0x7f04003c,
    0x7f04006e,
    0x7f04006f,
    0x7f040070,
    0x7f0400ba,
    0x7f040144,
    0x7f0401a2,
    0x7f040210,
    0x7f040211,
    0x7f040212,
    0x7f040213,
    0x7f040214,
    0x7f040215,
    0x7f040216,
    0x7f040217,
    0x7f040218,
    0x7f040219,
    0x7f04021a,
    0x7f04021b,
    0x7f04021c,
    0x7f04021e,
    0x7f04021f,
    0x7f040220,
    0x7f040221,
    0x7f040222,
    0x7f040239,
    0x7f0402a3,
    0x7f0402a4,
    0x7f0402a5,
    0x7f0402a9,
    0x7f0402ad,
    0x7f0402ae,
    0x7f0402af,
    0x7f0402b2,
    0x7f0402b3,
    0x7f0402b4,
    0x7f0402b5,
    0x7f0402b6,
    0x7f0402b7,
    0x7f0402b8,
    0x7f0402b9,
    0x7f0402ba,
    0x7f0402bb,
    0x7f0402bc,
    0x7f0402bd,
    0x7f0402c0,
    0x7f0402c5,
    0x7f0402c6,
    0x7f0402c9,
    0x7f0402ca,
    0x7f0402cb,
    0x7f0402cc,
    0x7f0402cd,
    0x7f0402ce,
    0x7f0402cf,
    0x7f0402d0,
    0x7f0402d2,
    0x7f0402d3,
    0x7f0402d4,
    0x7f0402d5,
    0x7f0402d6,
    0x7f0402d7,
    0x7f0402d8,
    0x7f0402d9,
    0x7f0402da,
    0x7f0402dd,
    0x7f0402e2,
    0x7f040378,
    0x7f040379,
    0x7f04037a,
    0x7f0403ac,
    0x7f0403b4,
    0x7f0403ba,
    0x7f0403da,
    0x7f0403db,
    0x7f0403dc,
    0x7f04053a,
    0x7f04053c,
    0x7f04053e,
    0x7f040553
  };
  
  /**
   * Adds 0x010101b5 and 0x010101b6 after 0x01010140. This pushes 0x0101031f to index 15 here,
   * against index 13 in attrIds44.
   */
  public static final int[] attrIds49 = {
    0x010100c4,
    0x010100d0,
    0x010100dc,
    0x010100f4,
    0x010100f5,
    0x010100f7,
    0x010100f8,
    0x010100f9,
    0x010100fa,
    0x0101011f,
    0x01010120,
    0x0101013f,
    0x01010140,
    0x010101b5,
    0x010101b6,
    0x0101031f,
    0x01010320,
    0x01010321,
    0x01010322,
    0x01010323,
    0x01010324,
    0x01010325,
    0x01010326,
    0x01010327,
    0x01010328,
    0x010103b5,
    0x010103b6,
    0x010103fa,
    0x01010440,
    0x7f040039,
    0x7f04003c,
    0x7f04006e,
    0x7f04006f,
    0x7f040070,
    0x7f0400ba,
    0x7f040140,
    0x7f040144,
    0x7f040145,
    0x7f04018b,
    0x7f0401a2,
    0x7f040210,
    0x7f040211,
    0x7f040212,
    0x7f040213,
    0x7f040214,
    0x7f040215,
    0x7f040216,
    0x7f040217,
    0x7f040218,
    0x7f040219,
    0x7f04021a,
    0x7f04021b,
    0x7f04021c,
    0x7f04021e,
    0x7f04021f,
    0x7f040220,
    0x7f040221,
    0x7f040222,
    0x7f040239,
    0x7f0402a3,
    0x7f0402a4,
    0x7f0402a5,
    0x7f0402a6,
    0x7f0402a7,
    0x7f0402a8,
    0x7f0402a9,
    0x7f0402aa,
    0x7f0402ab,
    0x7f0402ac,
    0x7f0402ad,
    0x7f0402ae,
    0x7f0402af,
    0x7f0402b0,
    0x7f0402b1,
    0x7f0402b2,
    0x7f0402b3,
    0x7f0402b4,
    0x7f0402b6,
    0x7f0402b7,
    0x7f0402b8,
    0x7f0402b9,
    0x7f0402ba,
    0x7f0402bb,
    0x7f0402bc,
    0x7f0402bd,
    0x7f0402be,
    0x7f0402bf,
    0x7f0402c0,
    0x7f0402c1,
    0x7f0402c2,
    0x7f0402c3,
    0x7f0402c4,
    0x7f0402c5,
    0x7f0402c6,
    0x7f0402c7,
    0x7f0402c8,
    0x7f0402c9,
    0x7f0402ca,
    0x7f0402cb,
    0x7f0402cd,
    0x7f0402ce,
    0x7f0402cf,
    0x7f0402d0,
    0x7f0402d2,
    0x7f0402d3,
    0x7f0402d4,
    0x7f0402d5,
    0x7f0402d6,
    0x7f0402d7,
    0x7f0402d8,
    0x7f0402d9,
    0x7f0402da,
    0x7f0402dd,
    0x7f0402e2,
    0x7f040378,
    0x7f040379,
    0x7f0403ac,
    0x7f0403b4,
    0x7f0403ba,
    0x7f0403dc,
    0x7f04053c,
    0x7f04053e
  };
  
  public static final int[] attrIds50 = {
    0x7f040291,
    0x7f040473
  };
  
  /**
   * 0x010100b3 at index 0 matches the single entry of attrIds2; the next three ids, 0x7f04029e to
   * 0x7f0402a0, are adjacent values.
   */
  public static final int[] attrIds51 = {
    0x010100b3,
    0x7f04029e,
    0x7f04029f,
    0x7f0402a0,
    0x7f0402d1,
    0x7f0402db,
    0x7f0402dc
  };
  
  /**
   * 0x7f040171 to 0x7f040176 run without gaps at indices 1 to 6. 0x7f040177 is skipped, so
   * 0x7f040178 is at index 7.
   */
  public static final int[] attrIds52 = {
    0x7f040045,
    0x7f040171,
    0x7f040172,
    0x7f040173,
    0x7f040174,
    0x7f040175,
    0x7f040176,
    0x7f040178,
    0x7f040179,
    0x7f04017a,
    0x7f040341
  };
  
  /**
   * Same single id as attrIds69, held in a separate array object.
   */
  public static final int[] attrIds53 = {
    0x01010003
  };
  
  /**
   * Six consecutive 0x0101 ids from 0x010101f2 fill indices 0 to 5, then 0x7f04018e to 0x7f040190
   * follow at 6 to 8.
   */
  public static final int[] attrIds54 = {
    0x010101f2,
    0x010101f3,
    0x010101f4,
    0x010101f5,
    0x010101f6,
    0x010101f7,
    0x7f04018e,
    0x7f04018f,
    0x7f040190,
    0x7f040194,
    0x7f040386,
    0x7f0403c4
  };
  
  /**
   * Eight ids, all 0x7f04, spread from 0x7f040043 to 0x7f0404f9; only the first two are adjacent
   * values.
   */
  public static final int[] attrIds55 = {
    0x7f040043,
    0x7f040044,
    0x7f04006d,
    0x7f040101,
    0x7f0401a7,
    0x7f040235,
    0x7f04044f,
    0x7f0404f9
  };
  
  /**
   * Its one id, 0x7f0401b9, recurs in many tables, for example attrIds1, attrIds14 and attrIds60,
   * always at its own index in each.
   */
  public static final int[] attrIds56 = {
    0x7f0401b9
  };
  
  /**
   * This id is also the last entry of attrIds87. attrIds118 is attrIds87 with exactly that entry
   * removed.
   */
  public static final int[] attrIds57 = {
    0x7f04054a
  };
  
  /**
   * 0x7f0401b9 at index 1 and 0x7f040243 at index 4 also appear in attrIds60.
   */
  public static final int[] attrIds58 = {
    0x7f0400f8,
    0x7f0401b9,
    0x7f0401e8,
    0x7f0401e9,
    0x7f040243,
    0x7f04041e,
    0x7f040424
  };
  
  /**
   * Two adjacent ids; the first, 0x7f040071, alone makes up attrIds61.
   */
  public static final int[] attrIds59 = {
    0x7f040071,
    0x7f040072
  };
  
  /**
   * Opens with 0x0101000e, the only 0x0101 id here; the rest are 0x7f04 ids, including 0x7f04040b
   * and 0x7f040413.
   */
  public static final int[] attrIds60 = {
    0x0101000e,
    0x7f04005a,
    0x7f04005b,
    0x7f040080,
    0x7f0401b9,
    0x7f0401ce,
    0x7f0401f7,
    0x7f0401f8,
    0x7f040243,
    0x7f04024f,
    0x7f040338,
    0x7f0403d3,
    0x7f0403f2,
    0x7f04040b,
    0x7f040413,
    0x7f04041e,
    0x7f040547
  };
  
  public static final int[] attrIds61 = {
    0x7f040071
  };
  
  public static final int[] attrIds62 = {
    0x7f040285,
    0x7f0402e9
  };
  
  /**
   * Seven gapless ids from 0x7f040225; 0x7f04022b is at index 6.
   */
  public static final int[] attrIds63 = {
    0x7f040225,
    0x7f040226,
    0x7f040227,
    0x7f040228,
    0x7f040229,
    0x7f04022a,
    0x7f04022b
  };
  
  /**
   * Five 0x0101 ids, then 0x7f040223 and the adjacent trio 0x7f04022c to 0x7f04022e; 0x7f04022d
   * also appears in attrIds21 and attrIds178.
   */
  public static final int[] attrIds64 = {
    0x01010532,
    0x01010533,
    0x0101053f,
    0x0101056f,
    0x01010570,
    0x7f040223,
    0x7f04022c,
    0x7f04022d,
    0x7f04022e,
    0x7f040543
  };
  
  public static final int[] attrIds65 = {
    0x01010109,
    0x01010200,
    0x7f040231
  };
  
  public static final int[] attrIds66 = {
    0x7f040232
  };
  
  /**
   * attrIds68 is this table without 0x010100d0, and attrIds69 keeps only 0x01010003. As a result,
   * 0x010100d1 is index 2 here but index 1 in attrIds68.
   */
  public static final int[] attrIds67 = {
    0x01010003,
    0x010100d0,
    0x010100d1
  };
  
  public static final int[] attrIds68 = {
    0x01010003,
    0x010100d1
  };
  
  public static final int[] attrIds69 = {
    0x01010003
  };
  
  /**
   * All twelve ids are in the 0x0101 range; 0x01010510 to 0x01010513 close it as a gapless run at
   * indices 8 to 11.
   */
  public static final int[] attrIds70 = {
    0x0101019d,
    0x0101019e,
    0x010101a1,
    0x010101a2,
    0x010101a3,
    0x010101a4,
    0x01010201,
    0x0101020b,
    0x01010510,
    0x01010511,
    0x01010512,
    0x01010513
  };
  
  public static final int[] attrIds71 = {
    0x010101a5,
    0x01010514
  };
  
  /**
   * Fourteen 0x7f04 ids; 0x7f04025d to 0x7f040260 are adjacent values at indices 5 to 8.
   */
  public static final int[] attrIds72 = {
    0x7f040037,
    0x7f04007d,
    0x7f040093,
    0x7f040157,
    0x7f04016c,
    0x7f04025d,
    0x7f04025e,
    0x7f04025f,
    0x7f040260,
    0x7f04039a,
    0x7f0403f4,
    0x7f0403f5,
    0x7f0403f7,
    0x7f040555
  };
  
  public static final int[] attrIds73 = {
    0x7f0402ff,
    0x7f040300,
    0x7f040301,
    0x7f04039c,
    0x7f04039e,
    0x7f04039f,
    0x7f0403a1,
    0x7f0403a3
  };
  
  /**
   * Ten 0x0101 ids, then nine 0x7f04 ids. 0x0101031f and 0x01010320 to 0x01010328 form an unbroken
   * run at indices 0 to 9.
   */
  public static final int[] attrIds74 = {
    0x0101031f,
    0x01010320,
    0x01010321,
    0x01010322,
    0x01010323,
    0x01010324,
    0x01010325,
    0x01010326,
    0x01010327,
    0x01010328,
    0x010103fa,
    0x01010440,
    0x7f040170,
    0x7f040234,
    0x7f040378,
    0x7f04037a,
    0x7f04053a,
    0x7f04053c,
    0x7f04053e
  };
  
  /**
   * Same first sixteen ids as attrIds80. This table ends with 0x7f040557 to 0x7f04055b, while
   * attrIds80 ends with 0x7f040556 to 0x7f04055a, so an id such as 0x7f040557 is index 16 here and
   * index 17 there.
   */
  public static final int[] attrIds75 = {
    0x0101031f,
    0x01010322,
    0x01010323,
    0x01010324,
    0x01010325,
    0x01010326,
    0x01010327,
    0x01010328,
    0x010103fa,
    0x01010440,
    0x7f040170,
    0x7f040234,
    0x7f040378,
    0x7f04037a,
    0x7f04053c,
    0x7f04053e,
    0x7f040557,
    0x7f040558,
    0x7f040559,
    0x7f04055a,
    0x7f04055b
  };
  
  /**
   * Empty; zero-length, like attrIds77 and attrIds78, but still a distinct object from them.
   */
  public static final int[] attrIds76 = {
  };
  
  public static final int[] attrIds77 = {
  };
  
  public static final int[] attrIds78 = {
  };
  
  /**
   * 0x7f0403ae to 0x7f0403b1 run without gaps at indices 6 to 9, directly after 0x7f0403ac.
   */
  public static final int[] attrIds79 = {
    0x7f040170,
    0x7f0401a2,
    0x7f040234,
    0x7f04028f,
    0x7f04037a,
    0x7f0403ac,
    0x7f0403ae,
    0x7f0403af,
    0x7f0403b0,
    0x7f0403b1,
    0x7f040431,
    0x7f04053c
  };
  
  public static final int[] attrIds80 = {
    0x0101031f,
    0x01010322,
    0x01010323,
    0x01010324,
    0x01010325,
    0x01010326,
    0x01010327,
    0x01010328,
    0x010103fa,
    0x01010440,
    0x7f040170,
    0x7f040234,
    0x7f040378,
    0x7f04037a,
    0x7f04053c,
    0x7f04053e,
    0x7f040556,
    0x7f040557,
    0x7f040558,
    0x7f040559,
    0x7f04055a
  };
  
  /**
   * Every id is 0x7f04. 0x7f040540 to 0x7f040542 and 0x7f040550 to 0x7f040552 are the two adjacent
   * trios at the end.
   */
  public static final int[] attrIds81 = {
    0x7f040234,
    0x7f04037a,
    0x7f04037b,
    0x7f04037c,
    0x7f040390,
    0x7f040392,
    0x7f040393,
    0x7f040540,
    0x7f040541,
    0x7f040542,
    0x7f040550,
    0x7f040551,
    0x7f040552
  };
  
  /**
   * Ends with 0x7f040337, 0x7f04033c, 0x7f040345 and 0x7f040349. The first two also form the tail
   * of attrIds139.
   */
  public static final int[] attrIds82 = {
    0x010100c4,
    0x010100f4,
    0x010100f5,
    0x010100f7,
    0x010100f8,
    0x010100f9,
    0x010100fa,
    0x010103b5,
    0x010103b6,
    0x7f04006e,
    0x7f04006f,
    0x7f040070,
    0x7f0400ba,
    0x7f040144,
    0x7f040145,
    0x7f040239,
    0x7f0402a3,
    0x7f0402a4,
    0x7f0402a5,
    0x7f0402a6,
    0x7f0402a7,
    0x7f0402a8,
    0x7f0402a9,
    0x7f0402aa,
    0x7f0402ab,
    0x7f0402ac,
    0x7f0402ad,
    0x7f0402ae,
    0x7f0402af,
    0x7f0402b0,
    0x7f0402b1,
    0x7f0402b2,
    0x7f0402b3,
    0x7f0402b4,
    0x7f0402b5,
    0x7f0402b6,
    0x7f0402b7,
    0x7f0402b8,
    0x7f0402b9,
    0x7f0402ba,
    0x7f0402bb,
    0x7f0402bc,
    0x7f0402bd,
    0x7f0402be,
    0x7f0402bf,
    0x7f0402c0,
    0x7f0402c1,
    0x7f0402c2,
    0x7f0402c3,
    0x7f0402c4,
    0x7f0402c6,
    0x7f0402c7,
    0x7f0402c8,
    0x7f0402c9,
    0x7f0402ca,
    0x7f0402cb,
    0x7f0402cc,
    0x7f0402cd,
    0x7f0402ce,
    0x7f0402cf,
    0x7f0402d0,
    0x7f0402d2,
    0x7f0402d3,
    0x7f0402d4,
    0x7f0402d5,
    0x7f0402d6,
    0x7f0402d7,
    0x7f0402d8,
    0x7f0402d9,
    0x7f0402da,
    0x7f0402dd,
    0x7f0402e2,
    0x7f040337,
    0x7f04033c,
    0x7f040345,
    0x7f040349
  };
  
  /**
   * Five 0x0101 ids, then four 0x7f04 ids; 0x01010126 to 0x01010128 are adjacent values at indices
   * 2 to 4.
   */
  public static final int[] attrIds83 = {
    0x010100af,
    0x010100c4,
    0x01010126,
    0x01010127,
    0x01010128,
    0x7f040197,
    0x7f04019c,
    0x7f04033d,
    0x7f04041c
  };
  
  public static final int[] attrIds84 = {
    0x010100b3,
    0x010100f4,
    0x010100f5,
    0x01010181
  };
  
  public static final int[] attrIds85 = {
    0x7f040261,
    0x7f040265
  };
  
  public static final int[] attrIds86 = {
    0x010102ac,
    0x010102ad
  };
  
  /**
   * Identical to attrIds118 except for the extra last entry 0x7f04054a, so the first four indices
   * agree between the two tables.
   */
  public static final int[] attrIds87 = {
    0x010100b2,
    0x010101f8,
    0x7f0401d0,
    0x7f0401d1,
    0x7f04054a
  };
  
  public static final int[] attrIds88 = {
    0x7f040342
  };
  
  /**
   * 0x7f040053 to 0x7f040056 are gapless at indices 0 to 3; 0x7f04005a follows at index 4.
   */
  public static final int[] attrIds89 = {
    0x7f040053,
    0x7f040054,
    0x7f040055,
    0x7f040056,
    0x7f04005a
  };
  
  /**
   * Six gapless ids from 0x7f040304, so index equals the id minus 0x7f040304.
   */
  public static final int[] attrIds90 = {
    0x7f040304,
    0x7f040305,
    0x7f040306,
    0x7f040307,
    0x7f040308,
    0x7f040309
  };
  
  public static final int[] attrIds91 = {
    0x01010220,
    0x0101048c,
    0x7f0401af,
    0x7f040429,
    0x7f04042a,
    0x7f04042b,
    0x7f04042c
  };
  
  /**
   * Mixes six 0x0101 ids with sixteen 0x7f04 ids and ends with 0x7f040476, 0x7f040477 and
   * 0x7f040521; the first two of these also occur in attrIds96 and attrIds150.
   */
  public static final int[] attrIds92 = {
    0x010100d4,
    0x010101b7,
    0x010101b8,
    0x010101b9,
    0x010101ba,
    0x010101e5,
    0x7f04005a,
    0x7f04005b,
    0x7f040160,
    0x7f0401b9,
    0x7f040250,
    0x7f040252,
    0x7f040253,
    0x7f040254,
    0x7f040257,
    0x7f040258,
    0x7f0403f2,
    0x7f04040b,
    0x7f040413,
    0x7f040476,
    0x7f040477,
    0x7f040521
  };
  
  public static final int[] attrIds93 = {
    0x0101000e,
    0x7f0400c0,
    0x7f040408,
    0x7f040430
  };
  
  /**
   * 0x7f04017d to 0x7f040180 run at indices 2 to 5, and 0x7f040567 to 0x7f040569 close the table.
   */
  public static final int[] attrIds94 = {
    0x0101020d,
    0x7f04005a,
    0x7f04017d,
    0x7f04017e,
    0x7f04017f,
    0x7f040180,
    0x7f040389,
    0x7f0403e2,
    0x7f040567,
    0x7f040568,
    0x7f040569
  };
  
  /**
   * Four adjacent 0x0101 ids from 0x010101b7, also present in attrIds92, followed by six 0x7f04
   * ids.
   */
  public static final int[] attrIds95 = {
    0x010101b7,
    0x010101b8,
    0x010101b9,
    0x010101ba,
    0x7f040272,
    0x7f04027e,
    0x7f04027f,
    0x7f040286,
    0x7f040287,
    0x7f04028c
  };
  
  public static final int[] attrIds96 = {
    0x010101e5,
    0x7f0400a8,
    0x7f0400c2,
    0x7f0400c4,
    0x7f0400c5,
    0x7f0400c6,
    0x7f0400c7,
    0x7f0403f2,
    0x7f04040b,
    0x7f040413,
    0x7f04046d,
    0x7f040476,
    0x7f040477
  };
  
  /**
   * Contains every id of attrIds100, 0x7f0400a2 at index 5 and 0x7f040549 at index 10.
   */
  public static final int[] attrIds97 = {
    0x01010107,
    0x7f040099,
    0x7f04009b,
    0x7f04009d,
    0x7f04009e,
    0x7f0400a2,
    0x7f0400b9,
    0x7f0400c9,
    0x7f0401d2,
    0x7f0401d9,
    0x7f040549
  };
  
  public static final int[] attrIds98 = {
    0x7f04046e,
    0x7f04046f
  };
  
  public static final int[] attrIds99 = {
    0x7f040198,
    0x7f04019a,
    0x7f04019b,
    0x7f04019d,
    0x7f040298
  };
  
  /**
   * Two ids, both also in attrIds97; 0x7f040549 alone forms attrIds173.
   */
  public static final int[] attrIds100 = {
    0x7f0400a2,
    0x7f040549
  };
  
  /**
   * This pair recurs inside many larger tables, such as attrIds27, attrIds28, attrIds155 and
   * attrIds181, each time at a different index.
   */
  public static final int[] attrIds101 = {
    0x7f04040b,
    0x7f040413
  };
  
  public static final int[] attrIds102 = {
    0x7f0404fc,
    0x7f0404fd,
    0x7f0404fe,
    0x7f0404ff,
    0x7f040533,
    0x7f040534,
    0x7f040535
  };
  
  /**
   * Differs from attrIds104 only in index 0: 0x010104b6 here, 0x01010034 there. Indices 1 and 2
   * hold the same ids in both.
   */
  public static final int[] attrIds103 = {
    0x010104b6,
    0x0101057f,
    0x7f0402e8
  };
  
  public static final int[] attrIds104 = {
    0x01010034,
    0x0101057f,
    0x7f0402e8
  };
  
  public static final int[] attrIds105 = {
    0x7f04005a,
    0x7f0400ec,
    0x7f040290
  };
  
  public static final int[] attrIds106 = {
    0x7f0402fb,
    0x7f0402fd,
    0x7f040382,
    0x7f04047f,
    0x7f040513
  };
  
  public static final int[] attrIds107 = {
    0x0101000e,
    0x010100d0,
    0x01010194,
    0x010101de,
    0x010101df,
    0x010101e0
  };
  
  /**
   * Thirteen 0x0101 ids precede the ten 0x7f04 ids, so 0x7f040010 starts at index 13.
   */
  public static final int[] attrIds108 = {
    0x01010002,
    0x0101000e,
    0x010100d0,
    0x01010106,
    0x01010194,
    0x010101de,
    0x010101df,
    0x010101e1,
    0x010101e2,
    0x010101e3,
    0x010101e4,
    0x010101e5,
    0x0101026f,
    0x7f040010,
    0x7f040024,
    0x7f040026,
    0x7f040036,
    0x7f040148,
    0x7f040257,
    0x7f040258,
    0x7f04038e,
    0x7f04041a,
    0x7f040529
  };
  
  public static final int[] attrIds109 = {
    0x010100ae,
    0x0101012c,
    0x0101012d,
    0x0101012e,
    0x0101012f,
    0x01010130,
    0x01010131,
    0x7f0403d2,
    0x7f040478
  };
  
  /**
   * Six gapless ids from 0x7f04034a; 0x7f04034d minus 0x7f04034a gives index 3.
   */
  public static final int[] attrIds110 = {
    0x7f04034a,
    0x7f04034b,
    0x7f04034c,
    0x7f04034d,
    0x7f04034e,
    0x7f04034f
  };
  
  public static final int[] attrIds111 = {
    0x7f040039,
    0x7f04003c,
    0x7f0401a2,
    0x7f040377,
    0x7f040379,
    0x7f0403ac,
    0x7f0403da,
    0x7f0403db,
    0x7f0403dc,
    0x7f04053c
  };
  
  /**
   * Eight gapless ids from 0x7f04036d, ending with 0x7f040374 at index 7.
   */
  public static final int[] attrIds112 = {
    0x7f04036d,
    0x7f04036e,
    0x7f04036f,
    0x7f040370,
    0x7f040371,
    0x7f040372,
    0x7f040373,
    0x7f040374
  };
  
  public static final int[] attrIds113 = {
    0x7f040391,
    0x7f040394
  };
  
  /**
   * Nine 0x0101 ids, then sixteen 0x7f04 ids. The runs 0x7f0404dd to 0x7f0404e1 and 0x7f0404ef to
   * 0x7f0404f2 are gapless, and 0x7f0404f3 is skipped before 0x7f0404f4.
   */
  public static final int[] attrIds114 = {
    0x01010095,
    0x01010096,
    0x01010097,
    0x01010098,
    0x010100af,
    0x0101014f,
    0x01010164,
    0x010103ac,
    0x01010535,
    0x7f04007e,
    0x7f04007f,
    0x7f0403f8,
    0x7f0404dd,
    0x7f0404de,
    0x7f0404df,
    0x7f0404e0,
    0x7f0404e1,
    0x7f0404ef,
    0x7f0404f0,
    0x7f0404f1,
    0x7f0404f2,
    0x7f0404f4,
    0x7f0404f5,
    0x7f0404f6,
    0x7f0404f7
  };
  
  public static final int[] attrIds115 = {
    0x7f04003f,
    0x7f04016d,
    0x7f04029b,
    0x7f040350,
    0x7f040378,
    0x7f04041f
  };
  
  public static final int[] attrIds116 = {
    0x7f040181,
    0x7f04029c
  };
  
  /**
   * Three gapless ids from 0x7f0404b3.
   */
  public static final int[] attrIds117 = {
    0x7f0404b3,
    0x7f0404b4,
    0x7f0404b5
  };
  
  public static final int[] attrIds118 = {
    0x010100b2,
    0x010101f8,
    0x7f0401d0,
    0x7f0401d1
  };
  
  /**
   * One 0x0101 id, then ten 0x7f04 ids; 0x7f0403bb to 0x7f0403bf are adjacent values at indices 5
   * to 9.
   */
  public static final int[] attrIds119 = {
    0x010100d0,
    0x7f04018c,
    0x7f0401cf,
    0x7f0401dc,
    0x7f040299,
    0x7f0403bb,
    0x7f0403bc,
    0x7f0403bd,
    0x7f0403be,
    0x7f0403bf,
    0x7f0403f0
  };
  
  public static final int[] attrIds120 = {
    0x01010003,
    0x010101ed,
    0x7f040042,
    0x7f04038c
  };
  
  /**
   * 0x7f040002 is index 1 both here and in attrIds8, though index 0 holds a different id in each.
   */
  public static final int[] attrIds121 = {
    0x010104ee,
    0x7f040002,
    0x7f040343,
    0x7f040546
  };
  
  public static final int[] attrIds122 = {
    0x7f040461
  };
  
  public static final int[] attrIds123 = {
    0x7f04037f
  };
  
  public static final int[] attrIds124 = {
    0x7f040183
  };
  
  public static final int[] attrIds125 = {
    0x7f040238
  };
  
  /**
   * Three 0x0101 ids, then 0x7f0402fe and 0x7f04040b; 0x7f040413, which accompanies 0x7f04040b in
   * many tables, is absent.
   */
  public static final int[] attrIds126 = {
    0x01010155,
    0x01010159,
    0x010101a5,
    0x7f0402fe,
    0x7f04040b
  };
  
  /**
   * 0x7f04027b to 0x7f04027d and 0x7f040289 to 0x7f04028c are the gapless stretches; 0x7f0401b9 is
   * at index 2.
   */
  public static final int[] attrIds127 = {
    0x7f040027,
    0x7f04005a,
    0x7f0401b9,
    0x7f040270,
    0x7f040271,
    0x7f040276,
    0x7f040277,
    0x7f04027b,
    0x7f04027c,
    0x7f04027d,
    0x7f040289,
    0x7f04028a,
    0x7f04028b,
    0x7f04028c,
    0x7f040295,
    0x7f04033e
  };
  
  public static final int[] attrIds128 = {
    0x7f04023c,
    0x7f040279,
    0x7f040340,
    0x7f04039c,
    0x7f0403a1,
    0x7f0403a3,
    0x7f04040b,
    0x7f040413
  };
  
  /**
   * Four 0x0101 ids come first, so 0x7f040083 is at index 4. 0x7f04027d to 0x7f040284 form an
   * eight-id run.
   */
  public static final int[] attrIds129 = {
    0x010100b3,
    0x010100d4,
    0x010100dd,
    0x0101011f,
    0x7f040083,
    0x7f04019a,
    0x7f04019b,
    0x7f0401ad,
    0x7f0401b9,
    0x7f04023c,
    0x7f040271,
    0x7f040273,
    0x7f040275,
    0x7f040276,
    0x7f040277,
    0x7f040278,
    0x7f04027d,
    0x7f04027e,
    0x7f04027f,
    0x7f040280,
    0x7f040281,
    0x7f040282,
    0x7f040283,
    0x7f040284,
    0x7f040288,
    0x7f04028a,
    0x7f04028c,
    0x7f04028d,
    0x7f04033e,
    0x7f04040b,
    0x7f040413,
    0x7f040479,
    0x7f04047a,
    0x7f04047b,
    0x7f04047c,
    0x7f04052a
  };
  
  public static final int[] attrIds130 = {
    0x01010001,
    0x010100d0,
    0x7f0403f6
  };
  
  public static final int[] attrIds131 = {
    0x7f0400e9,
    0x7f0404b1
  };
  
  /**
   * All 0x7f04; 0x7f040457 to 0x7f04045b and 0x7f04052b to 0x7f04052d are the adjacent runs.
   */
  public static final int[] attrIds132 = {
    0x7f040047,
    0x7f04019f,
    0x7f0401a0,
    0x7f0401a1,
    0x7f0402e6,
    0x7f040333,
    0x7f04033b,
    0x7f04037d,
    0x7f040387,
    0x7f040396,
    0x7f0403f3,
    0x7f040457,
    0x7f040458,
    0x7f040459,
    0x7f04045a,
    0x7f04045b,
    0x7f04052b,
    0x7f04052c,
    0x7f04052d
  };
  
  public static final int[] attrIds133 = {
    0x01010176,
    0x010102c9,
    0x7f040399
  };
  
  public static final int[] attrIds134 = {
    0x7f04046a
  };
  
  /**
   * Sixteen 0x0101 ids, with 0x010101e8 to 0x010101ee gapless, are followed by twenty 0x7f04 ids
   * ending in 0x7f04055c.
   */
  public static final int[] attrIds135 = {
    0x01010002,
    0x0101000d,
    0x0101000e,
    0x010100f2,
    0x010101e1,
    0x010101e6,
    0x010101e8,
    0x010101e9,
    0x010101ea,
    0x010101eb,
    0x010101ec,
    0x010101ed,
    0x010101ee,
    0x010102e3,
    0x0101055c,
    0x01010561,
    0x7f040031,
    0x7f040033,
    0x7f040187,
    0x7f04018a,
    0x7f0401be,
    0x7f0401c0,
    0x7f040233,
    0x7f040250,
    0x7f040255,
    0x7f04026f,
    0x7f04028e,
    0x7f04029a,
    0x7f040397,
    0x7f0403b3,
    0x7f040405,
    0x7f040417,
    0x7f04042f,
    0x7f040487,
    0x7f040512,
    0x7f04055c
  };
  
  /**
   * Holds the same four ids in the same order as attrIds137, as a separate array object.
   */
  public static final int[] attrIds136 = {
    0x010100f2,
    0x01010129,
    0x0101012a,
    0x7f040032
  };
  
  public static final int[] attrIds137 = {
    0x010100f2,
    0x01010129,
    0x0101012a,
    0x7f040032
  };
  
  public static final int[] attrIds138 = {
    0x010101e7,
    0x7f040269,
    0x7f040398
  };
  
  public static final int[] attrIds139 = {
    0x0101011f,
    0x01010120,
    0x7f040337,
    0x7f04033c
  };
  
  /**
   * 0x7f0403c5 to 0x7f0403ce form a ten-id gapless run at indices 4 to 13.
   */
  public static final int[] attrIds140 = {
    0x7f0400bb,
    0x7f040191,
    0x7f0401b2,
    0x7f0401b7,
    0x7f0403c5,
    0x7f0403c6,
    0x7f0403c7,
    0x7f0403c8,
    0x7f0403c9,
    0x7f0403ca,
    0x7f0403cb,
    0x7f0403cc,
    0x7f0403cd,
    0x7f0403ce,
    0x7f040403,
    0x7f04048d,
    0x7f04048e
  };
  
  /**
   * 0x0101031f at index 1 is the first id of attrIds74 and attrIds75 as well.
   */
  public static final int[] attrIds141 = {
    0x010100dc,
    0x0101031f,
    0x7f0402c5,
    0x7f040378,
    0x7f040553
  };
  
  public static final int[] attrIds142 = {
    0x7f0400df,
    0x7f0403e0,
    0x7f0404b0
  };
  
  public static final int[] attrIds143 = {
    0x7f040320
  };
  
  public static final int[] attrIds144 = {
    0x7f040347,
    0x7f04054b
  };
  
  public static final int[] attrIds145 = {
    0x7f04039b,
    0x7f0403a2
  };
  
  /**
   * Three 0x0101 ids, then 0x7f0401f9 to 0x7f0401fd as a gapless run at indices 3 to 7.
   */
  public static final int[] attrIds146 = {
    0x010100c4,
    0x010100eb,
    0x010100f1,
    0x7f0401f9,
    0x7f0401fa,
    0x7f0401fb,
    0x7f0401fc,
    0x7f0401fd,
    0x7f04029d,
    0x7f0403f1,
    0x7f04044e,
    0x7f04045d
  };
  
  public static final int[] attrIds147 = {
    0x7f04026a
  };
  
  /**
   * 0x7f04038a and 0x7f04038b come first, then 0x7f040436 to 0x7f04044d without gaps. So
   * 0x7f04044d is index 25, which is 2 plus its distance of 23 from 0x7f040436.
   */
  public static final int[] attrIds148 = {
    0x7f04038a,
    0x7f04038b,
    0x7f040436,
    0x7f040437,
    0x7f040438,
    0x7f040439,
    0x7f04043a,
    0x7f04043b,
    0x7f04043c,
    0x7f04043d,
    0x7f04043e,
    0x7f04043f,
    0x7f040440,
    0x7f040441,
    0x7f040442,
    0x7f040443,
    0x7f040444,
    0x7f040445,
    0x7f040446,
    0x7f040447,
    0x7f040448,
    0x7f040449,
    0x7f04044a,
    0x7f04044b,
    0x7f04044c,
    0x7f04044d
  };
  
  public static final int[] attrIds149 = {
    0x7f040078
  };
  
  /**
   * Three 0x0101 ids and ten 0x7f04 ids; 0x7f040476 and 0x7f040477 are adjacent near the end.
   */
  public static final int[] attrIds150 = {
    0x01010034,
    0x0101014f,
    0x01010150,
    0x7f04005a,
    0x7f040182,
    0x7f040185,
    0x7f0401b9,
    0x7f040230,
    0x7f040244,
    0x7f040382,
    0x7f040476,
    0x7f040477,
    0x7f040511
  };
  
  /**
   * Seven 0x0101 ids lead; 0x7f0403fc to 0x7f0403fe are the longest gapless run among the rest.
   */
  public static final int[] attrIds151 = {
    0x01010034,
    0x010100da,
    0x0101011f,
    0x0101014f,
    0x01010150,
    0x01010220,
    0x01010264,
    0x7f04003a,
    0x7f04003b,
    0x7f040049,
    0x7f040050,
    0x7f04005a,
    0x7f0400ee,
    0x7f04013e,
    0x7f040184,
    0x7f040237,
    0x7f04023c,
    0x7f040244,
    0x7f040259,
    0x7f04029a,
    0x7f0403dd,
    0x7f0403de,
    0x7f0403fc,
    0x7f0403fd,
    0x7f0403fe,
    0x7f04047d,
    0x7f040486,
    0x7f040548,
    0x7f040554
  };
  
  public static final int[] attrIds152 = {
    0x010100f2,
    0x01010136,
    0x7f04002c,
    0x7f040344,
    0x7f040402,
    0x7f040421,
    0x7f040545
  };
  
  /**
   * Sixteen 0x7f04 ids with only short adjacent pairs and one trio, 0x7f0403d8 and 0x7f0403d9
   * following 0x7f0403d5.
   */
  public static final int[] attrIds153 = {
    0x7f040041,
    0x7f0400b8,
    0x7f0401c1,
    0x7f0401c2,
    0x7f0401cb,
    0x7f0402e7,
    0x7f040302,
    0x7f040303,
    0x7f0403d5,
    0x7f0403d8,
    0x7f0403d9,
    0x7f04041d,
    0x7f040420,
    0x7f04045f,
    0x7f040460,
    0x7f040469
  };
  
  /**
   * 0x7f04015b to 0x7f04015f fill indices 0 to 4. 0x7f040160 is skipped, so 0x7f040161 is at index
   * 5 and the offset rule shifts by one from there.
   */
  public static final int[] attrIds154 = {
    0x7f04015b,
    0x7f04015c,
    0x7f04015d,
    0x7f04015e,
    0x7f04015f,
    0x7f040161,
    0x7f040162,
    0x7f040163,
    0x7f040164,
    0x7f040165
  };
  
  /**
   * 0x7f04014f to 0x7f040155 run without gaps at indices 0 to 6, then 0x7f04040b, 0x7f040413,
   * 0x7f040476 and 0x7f040477.
   */
  public static final int[] attrIds155 = {
    0x7f04014f,
    0x7f040150,
    0x7f040151,
    0x7f040152,
    0x7f040153,
    0x7f040154,
    0x7f040155,
    0x7f04040b,
    0x7f040413,
    0x7f040476,
    0x7f040477
  };
  
  /**
   * Three 0x0101 ids, then five 0x7f04 ids, ending with 0x7f04040b and 0x7f040413.
   */
  public static final int[] attrIds156 = {
    0x0101011f,
    0x01010120,
    0x01010440,
    0x7f04005a,
    0x7f040073,
    0x7f04015a,
    0x7f04040b,
    0x7f040413
  };
  
  public static final int[] attrIds157 = {
    0x7f0400a4,
    0x7f0404b6
  };
  
  public static final int[] attrIds158 = {
    0x7f040427
  };
  
  public static final int[] attrIds159 = {
    0x7f040428
  };
  
  /**
   * Five 0x0101 ids, then twenty 0x7f04 ids; 0x7f0404fa and 0x7f0404fb come just before 0x7f040500
   * to 0x7f040502.
   */
  public static final int[] attrIds160 = {
    0x0101000e,
    0x01010024,
    0x01010146,
    0x010102de,
    0x010102df,
    0x7f04023a,
    0x7f04023b,
    0x7f040293,
    0x7f040294,
    0x7f040348,
    0x7f0404fa,
    0x7f0404fb,
    0x7f040500,
    0x7f040501,
    0x7f040502,
    0x7f040506,
    0x7f040507,
    0x7f040508,
    0x7f04050c,
    0x7f04050d,
    0x7f04050e,
    0x7f04052f,
    0x7f040530,
    0x7f040531,
    0x7f040536
  };
  
  public static final int[] attrIds161 = {
    0x7f040433,
    0x7f040434,
    0x7f040435
  };
  
  /**
   * One 0x0101 id, then nine 0x7f04 ids, including 0x7f04005a and 0x7f04005b at indices 4 and 5.
   */
  public static final int[] attrIds162 = {
    0x0101011f,
    0x7f040025,
    0x7f04003d,
    0x7f040057,
    0x7f04005a,
    0x7f04005b,
    0x7f0401b9,
    0x7f040334,
    0x7f04040b,
    0x7f040413
  };
  
  public static final int[] attrIds163 = {
    0x010100b2,
    0x01010176,
    0x0101017b,
    0x01010262,
    0x7f0403c2
  };
  
  public static final int[] attrIds164 = {
    0x7f0403d4,
    0x7f040400,
    0x7f040401
  };
  
  /**
   * Ends with 0x7f040452 to 0x7f040455, the same tail as attrIds166. Here the run starts at index
   * 3, there at index 1.
   */
  public static final int[] attrIds165 = {
    0x7f0400e7,
    0x7f0401fe,
    0x7f0401ff,
    0x7f040452,
    0x7f040453,
    0x7f040454,
    0x7f040455
  };
  
  public static final int[] attrIds166 = {
    0x7f0403b5,
    0x7f040452,
    0x7f040453,
    0x7f040454,
    0x7f040455
  };
  
  /**
   * 0x7f040146 is index 1 here and index 0 in attrIds187.
   */
  public static final int[] attrIds167 = {
    0x010100d0,
    0x7f040146
  };
  
  /**
   * Same content and order as attrIds11.
   */
  public static final int[] attrIds168 = {
    0x0101011c,
    0x01010194,
    0x01010195,
    0x01010196,
    0x0101030c,
    0x0101030d
  };
  
  public static final int[] attrIds169 = {
    0x01010199
  };
  
  public static final int[] attrIds170 = {
    0x7f040186
  };
  
  public static final int[] attrIds171 = {
    0x7f04048a
  };
  
  /**
   * Three 0x0101 ids, then eleven 0x7f04 ids; 0x7f040503 to 0x7f040505 sit at indices 8 to 10.
   */
  public static final int[] attrIds172 = {
    0x01010124,
    0x01010125,
    0x01010142,
    0x7f040422,
    0x7f040456,
    0x7f04048b,
    0x7f04048c,
    0x7f040490,
    0x7f040503,
    0x7f040504,
    0x7f040505,
    0x7f04052e,
    0x7f040538,
    0x7f040539
  };
  
  public static final int[] attrIds173 = {
    0x7f040549
  };
  
  /**
   * Identical to attrIds175; both contain all of attrIds33.
   */
  public static final int[] attrIds174 = {
    0x010101ef,
    0x010101f0,
    0x010101f1,
    0x0101036b,
    0x0101036c,
    0x7f040195,
    0x7f040488,
    0x7f040489,
    0x7f040491,
    0x7f040492
  };
  
  public static final int[] attrIds175 = {
    0x010101ef,
    0x010101f0,
    0x010101f1,
    0x0101036b,
    0x0101036c,
    0x7f040195,
    0x7f040488,
    0x7f040489,
    0x7f040491,
    0x7f040492
  };
  
  public static final int[] attrIds176 = {
    0x01010002,
    0x010100f2,
    0x0101014f
  };
  
  /**
   * 0x7f040493 to 0x7f0404a8 are gapless at indices 0 to 21. 0x7f0404a9 is skipped, so 0x7f0404aa
   * is index 22, and after a second gap at 0x7f0404ac, 0x7f0404af ends at index 26.
   */
  public static final int[] attrIds177 = {
    0x7f040493,
    0x7f040494,
    0x7f040495,
    0x7f040496,
    0x7f040497,
    0x7f040498,
    0x7f040499,
    0x7f04049a,
    0x7f04049b,
    0x7f04049c,
    0x7f04049d,
    0x7f04049e,
    0x7f04049f,
    0x7f0404a0,
    0x7f0404a1,
    0x7f0404a2,
    0x7f0404a3,
    0x7f0404a4,
    0x7f0404a5,
    0x7f0404a6,
    0x7f0404a7,
    0x7f0404a8,
    0x7f0404aa,
    0x7f0404ab,
    0x7f0404ad,
    0x7f0404ae,
    0x7f0404af
  };
  
  /**
   * Twelve 0x0101 ids come first, so the shared tail with attrIds21 starts at index 12.
   */
  public static final int[] attrIds178 = {
    0x01010095,
    0x01010096,
    0x01010097,
    0x01010098,
    0x0101009a,
    0x0101009b,
    0x01010161,
    0x01010162,
    0x01010163,
    0x01010164,
    0x010103ac,
    0x01010585,
    0x7f040224,
    0x7f04022d,
    0x7f0404b7,
    0x7f0404ee
  };
  
  /**
   * Shares 0x01010095 to 0x01010097 and 0x01010161 to 0x01010164 with attrIds178, but includes
   * 0x0101014f, so the later shared ids sit one index apart from their place in attrIds178.
   */
  public static final int[] attrIds179 = {
    0x01010095,
    0x01010096,
    0x01010097,
    0x0101014f,
    0x01010161,
    0x01010162,
    0x01010163,
    0x01010164,
    0x010103ac,
    0x7f04007e,
    0x7f04007f,
    0x7f0404e5,
    0x7f0404ef,
    0x7f0404f0
  };
  
  public static final int[] attrIds180 = {
    0x7f0404e9
  };
  
  /**
   * Seven 0x0101 ids, then sixty-seven 0x7f04 ids. Gapless runs include 0x7f040088 to 0x7f040092
   * at indices 7 to 17 and 0x7f040462 to 0x7f040468 near the end.
   */
  public static final int[] attrIds181 = {
    0x0101000e,
    0x0101009a,
    0x0101011f,
    0x0101013f,
    0x01010150,
    0x01010157,
    0x0101015a,
    0x7f040088,
    0x7f040089,
    0x7f04008a,
    0x7f04008b,
    0x7f04008c,
    0x7f04008d,
    0x7f04008e,
    0x7f04008f,
    0x7f040090,
    0x7f040091,
    0x7f040092,
    0x7f040166,
    0x7f040167,
    0x7f040168,
    0x7f040169,
    0x7f04016a,
    0x7f04016b,
    0x7f04016e,
    0x7f04016f,
    0x7f0401c3,
    0x7f0401c4,
    0x7f0401c5,
    0x7f0401c6,
    0x7f0401c7,
    0x7f0401c8,
    0x7f0401c9,
    0x7f0401ca,
    0x7f0401d3,
    0x7f0401d4,
    0x7f0401d5,
    0x7f0401d6,
    0x7f0401d7,
    0x7f0401d8,
    0x7f0401da,
    0x7f0401db,
    0x7f0401df,
    0x7f04023e,
    0x7f04023f,
    0x7f040240,
    0x7f040241,
    0x7f040247,
    0x7f040248,
    0x7f040249,
    0x7f04024a,
    0x7f0403a7,
    0x7f0403a8,
    0x7f0403a9,
    0x7f0403aa,
    0x7f0403ab,
    0x7f0403b6,
    0x7f0403b7,
    0x7f0403b8,
    0x7f0403cf,
    0x7f0403d0,
    0x7f0403d1,
    0x7f04040b,
    0x7f040413,
    0x7f040462,
    0x7f040463,
    0x7f040464,
    0x7f040465,
    0x7f040466,
    0x7f040467,
    0x7f040468,
    0x7f040483,
    0x7f040484,
    0x7f040485
  };
  
  public static final int[] attrIds182 = {
    0x01010034,
    0x7f0401cc,
    0x7f0401cd
  };
  
  /**
   * 0x7f040149 to 0x7f04014e fill indices 5 to 10 here versus 3 to 8 in attrIds1. 0x7f040516 to
   * 0x7f04051b run at indices 22 to 27.
   */
  public static final int[] attrIds183 = {
    0x010100af,
    0x01010140,
    0x7f04009a,
    0x7f0400f6,
    0x7f0400f7,
    0x7f040149,
    0x7f04014a,
    0x7f04014b,
    0x7f04014c,
    0x7f04014d,
    0x7f04014e,
    0x7f0402fa,
    0x7f0402fc,
    0x7f040335,
    0x7f04033e,
    0x7f040380,
    0x7f040381,
    0x7f0403c2,
    0x7f04047e,
    0x7f040480,
    0x7f040481,
    0x7f040512,
    0x7f040516,
    0x7f040517,
    0x7f040518,
    0x7f040519,
    0x7f04051a,
    0x7f04051b,
    0x7f04051d,
    0x7f04051e
  };
  
  /**
   * Seven 0x0101 ids and one 0x7f04 id; 0x7f04005a is last at index 7.
   */
  public static final int[] attrIds184 = {
    0x01010034,
    0x01010098,
    0x010100d5,
    0x010100f6,
    0x0101013f,
    0x01010140,
    0x0101014f,
    0x7f04005a
  };
  
  /**
   * 0x01010320 to 0x01010328 are gapless at indices 0 to 8, followed by 0x010103fa, 0x01010440 and
   * 0x7f04053a.
   */
  public static final int[] attrIds185 = {
    0x01010320,
    0x01010321,
    0x01010322,
    0x01010323,
    0x01010324,
    0x01010325,
    0x01010326,
    0x01010327,
    0x01010328,
    0x010103fa,
    0x01010440,
    0x7f04053a
  };
  
  /**
   * One 0x0101 id, then ten 0x7f04 ids; 0x7f040142 and 0x7f040143 are the only adjacent pair.
   */
  public static final int[] attrIds186 = {
    0x010100d0,
    0x7f04004f,
    0x7f040142,
    0x7f040143,
    0x7f0401b3,
    0x7f04029c,
    0x7f040375,
    0x7f0403ac,
    0x7f04045e,
    0x7f04053b,
    0x7f04053d
  };
  
  public static final int[] attrIds187 = {
    0x7f040146,
    0x7f0403eb,
    0x7f0403ec,
    0x7f0403ed,
    0x7f0403ee
  };
  
  /**
   * 0x01010000 at index 0 is the lowest value among the shown tables, so increasing order places
   * it first.
   */
  public static final int[] attrIds188 = {
    0x01010000,
    0x010100da,
    0x7f04039d,
    0x7f0403a0,
    0x7f0404f8
  };
  
  public static final int[] attrIds189 = {
    0x010100d4,
    0x7f04005a,
    0x7f04005b
  };
  
  public static final int[] attrIds190 = {
    0x010100c4
  };
  
  public static final int[] attrIds191 = {
    0x010100d0,
    0x010100f2,
    0x010100f3
  };
  
  /**
   * Shares 0x010100d0, 0x7f0401b3, 0x7f040375, 0x7f0403ac and 0x7f04053b with attrIds186, at
   * different indices.
   */
  public static final int[] attrIds192 = {
    0x010100d0,
    0x7f040000,
    0x7f040001,
    0x7f0400e8,
    0x7f0401b3,
    0x7f04025a,
    0x7f04025b,
    0x7f040375,
    0x7f04037a,
    0x7f040395,
    0x7f0403ac,
    0x7f04040a,
    0x7f04053b,
    0x7f040544,
    0x7f04054f
  };
  
  /**
   * 0x7f040141 also appears in attrIds45, where it is one of many entries.
   */
  public static final int[] attrIds193 = {
    0x7f040141
  };
  
  /**
   * Private and empty, so no instance can be created from outside; with the final class modifier,
   * the static fields are the only way to use the class.
   */
  private StyleableAttrIds() {
  }
}
