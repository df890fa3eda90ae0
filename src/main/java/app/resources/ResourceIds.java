/*
 * Holds fixed lookup data as static fields only: int index constants followed by int arrays, with
 * no methods and no state beyond the array contents. An index constant is a zero-based position
 * for reading one of the arrays. For example, styleable1[attrIndex1] is styleable1[12], which is
 * 2130969017. Nothing here ties a constant to a particular array, and one value often appears
 * under many names, so the name used where the value is read decides what is meant. Positions
 * carry the meaning, so inserting or removing an array element shifts every later element and
 * changes what each constant past it reads.
 */
package app.resources;

// Styleable attribute arrays and the index constants used to read values from them.
public abstract class ResourceIds
{	
	/**
	 * Positions start at 0, so 12 reads the thirteenth element and needs an array of at least 13
	 * entries. styleable1, with 29 entries, qualifies, while the six-entry styleable5 would throw
	 * ArrayIndexOutOfBoundsException. The value 12 also sits under other names such as attrIndex4,
	 * attrIndex128 and attrIndex176, which may be meant for different arrays.
	 */
	public static final int attrIndex1 = 12;

	/**
	 * Each int here is static final with a constant initialiser, which makes it a compile-time
	 * constant. javac copies the 10 straight into every class that reads ResourceIds.attrIndex2,
	 * so such a class keeps the old number after an edit here until it is itself recompiled.
	 * Reading one of these constants also does not trigger initialisation of ResourceIds.
	 */
	public static final int attrIndex2 = 10;

	public static final int attrIndex3 = 6;

	public static final int attrIndex4 = 12;

	/**
	 * 66 requires an array of at least 67 entries. Only styleable19 (127), styleable39 (124),
	 * styleable40 (115), styleable42 (122), styleable67 (76) and styleable133 (74) are that long.
	 * Used on styleable30, which has 42 entries, it would throw ArrayIndexOutOfBoundsException.
	 */
	public static final int attrIndex5 = 66;

	public static final int attrIndex6 = 13;

	/**
	 * 0 is valid for any non-empty array, including the one-entry styleable2, where it returns
	 * 16842931. On the zero-length styleable4 and styleable14 even index 0 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int attrIndex7 = 0;

	public static final int attrIndex8 = 13;

	/**
	 * Together with attrIndex5, attrIndex14, attrIndex19, attrIndex25, attrIndex31, attrIndex36
	 * and attrIndex42, this forms a run that climbs by one from 66 to 73. The run is spread out
	 * every few names rather than kept together, so the order of names and the order of values do
	 * not match across the list.
	 */
	public static final int attrIndex9 = 67;

	public static final int attrIndex10 = 14;

	/**
	 * Values are not unique to one name: 0 is held here and also by attrIndex7, attrIndex23,
	 * attrIndex38 and many others. Searching for a number therefore cannot tell apart the uses of
	 * different positions; only the constant's name can.
	 */
	public static final int attrIndex11 = 0;

	public static final int attrIndex12 = 1;

	public static final int attrIndex13 = 14;

	public static final int attrIndex14 = 68;

	public static final int attrIndex15 = 15;

	public static final int attrIndex16 = 1;

	public static final int attrIndex17 = 2;

	public static final int attrIndex18 = 15;

	public static final int attrIndex19 = 69;

	public static final int attrIndex20 = 16;

	public static final int attrIndex21 = 2;

	public static final int attrIndex22 = 3;

	public static final int attrIndex23 = 0;

	public static final int attrIndex24 = 16;

	public static final int attrIndex25 = 70;

	public static final int attrIndex26 = 17;

	public static final int attrIndex27 = 3;

	public static final int attrIndex28 = 4;

	public static final int attrIndex29 = 1;

	public static final int attrIndex30 = 17;

	public static final int attrIndex31 = 71;

	public static final int attrIndex32 = 18;

	public static final int attrIndex33 = 4;

	public static final int attrIndex34 = 2;

	public static final int attrIndex35 = 18;

	public static final int attrIndex36 = 72;

	public static final int attrIndex37 = 19;

	public static final int attrIndex38 = 0;

	public static final int attrIndex39 = 5;

	public static final int attrIndex40 = 3;

	public static final int attrIndex41 = 19;

	/**
	 * 73 is the largest value among these constants. It is exactly the last position of
	 * styleable133, whose 74 entries run from index 0 to 73, and it also fits the other long
	 * arrays named at attrIndex5. Any shorter array throws ArrayIndexOutOfBoundsException.
	 */
	public static final int attrIndex42 = 73;

	public static final int attrIndex43 = 20;

	public static final int attrIndex44 = 2;

	public static final int attrIndex45 = 6;

	public static final int attrIndex46 = 4;

	public static final int attrIndex47 = 20;

	/**
	 * 21 needs at least 22 entries. It is the last position of both styleable18 and styleable75,
	 * which have 22 entries each, and it is out of range for the nine-entry styleable21.
	 */
	public static final int attrIndex48 = 21;

	public static final int attrIndex49 = 3;

	public static final int attrIndex50 = 7;

	public static final int attrIndex51 = 5;

	public static final int attrIndex52 = 21;

	public static final int attrIndex53 = 0;

	public static final int attrIndex54 = 0;

	public static final int attrIndex55 = 22;

	public static final int attrIndex56 = 4;

	public static final int attrIndex57 = 0;

	public static final int attrIndex58 = 8;

	public static final int attrIndex59 = 6;

	public static final int attrIndex60 = 22;

	public static final int attrIndex61 = 1;

	public static final int attrIndex62 = 1;

	public static final int attrIndex63 = 23;

	public static final int attrIndex64 = 5;

	public static final int attrIndex65 = 1;

	public static final int attrIndex66 = 9;

	public static final int attrIndex67 = 7;

	public static final int attrIndex68 = 23;

	public static final int attrIndex69 = 2;

	public static final int attrIndex70 = 2;

	public static final int attrIndex71 = 24;

	public static final int attrIndex72 = 6;

	public static final int attrIndex73 = 2;

	public static final int attrIndex74 = 8;

	/**
	 * 24 is one past the end of styleable24, whose 24 entries sit at positions 0 to 23, so reading
	 * styleable24 with it would throw. It is the last position of the 25-entry styleable119.
	 */
	public static final int attrIndex75 = 24;

	public static final int attrIndex76 = 3;

	public static final int attrIndex77 = 25;

	public static final int attrIndex78 = 3;

	public static final int attrIndex79 = 0;

	public static final int attrIndex80 = 9;

	public static final int attrIndex81 = 25;

	public static final int attrIndex82 = 4;

	public static final int attrIndex83 = 26;

	public static final int attrIndex84 = 0;

	public static final int attrIndex85 = 4;

	public static final int attrIndex86 = 1;

	public static final int attrIndex87 = 26;

	public static final int attrIndex88 = 5;

	public static final int attrIndex89 = 27;

	public static final int attrIndex90 = 1;

	public static final int attrIndex91 = 5;

	public static final int attrIndex92 = 2;

	public static final int attrIndex93 = 27;

	public static final int attrIndex94 = 6;

	public static final int attrIndex95 = 28;

	public static final int attrIndex96 = 6;

	public static final int attrIndex97 = 3;

	public static final int attrIndex98 = 28;

	public static final int attrIndex99 = 7;

	/**
	 * 29 is the last position of styleable135, which has 30 entries. It is one past the end of
	 * styleable1 and styleable115, which have 29 each.
	 */
	public static final int attrIndex100 = 29;

	public static final int attrIndex101 = 0;

	public static final int attrIndex102 = 4;

	public static final int attrIndex103 = 29;

	public static final int attrIndex104 = 8;

	public static final int attrIndex105 = 30;

	public static final int attrIndex106 = 1;

	public static final int attrIndex107 = 0;

	public static final int attrIndex108 = 5;

	public static final int attrIndex109 = 30;

	public static final int attrIndex110 = 9;

	public static final int attrIndex111 = 31;

	public static final int attrIndex112 = 2;

	public static final int attrIndex113 = 1;

	public static final int attrIndex114 = 6;

	public static final int attrIndex115 = 31;

	public static final int attrIndex116 = 10;

	public static final int attrIndex117 = 32;

	public static final int attrIndex118 = 3;

	public static final int attrIndex119 = 2;

	public static final int attrIndex120 = 7;

	public static final int attrIndex121 = 32;

	public static final int attrIndex122 = 11;

	public static final int attrIndex123 = 33;

	public static final int attrIndex124 = 4;

	public static final int attrIndex125 = 3;

	public static final int attrIndex126 = 11;

	public static final int attrIndex127 = 33;

	public static final int attrIndex128 = 12;

	/**
	 * 34 fits styleable102 with its 36 entries and styleable30 with 42. It does not fit
	 * styleable135, whose last position is 29.
	 */
	public static final int attrIndex129 = 34;

	public static final int attrIndex130 = 5;

	public static final int attrIndex131 = 4;

	public static final int attrIndex132 = 12;

	public static final int attrIndex133 = 34;

	public static final int attrIndex134 = 13;

	public static final int attrIndex135 = 35;

	public static final int attrIndex136 = 6;

	public static final int attrIndex137 = 5;

	public static final int attrIndex138 = 35;

	public static final int attrIndex139 = 14;

	public static final int attrIndex140 = 36;

	public static final int attrIndex141 = 7;

	public static final int attrIndex142 = 6;

	public static final int attrIndex143 = 0;

	public static final int attrIndex144 = 0;

	public static final int attrIndex145 = 36;

	public static final int attrIndex146 = 15;

	public static final int attrIndex147 = 37;

	public static final int attrIndex148 = 8;

	public static final int attrIndex149 = 7;

	public static final int attrIndex150 = 1;

	public static final int attrIndex151 = 0;

	public static final int attrIndex152 = 1;

	public static final int attrIndex153 = 37;

	public static final int attrIndex154 = 16;

	/**
	 * Names are not in value order: attrIndex153 is 37, this one is 39 and attrIndex160 is 38. The
	 * number inside a name therefore says nothing about the position the constant holds.
	 */
	public static final int attrIndex155 = 39;

	public static final int attrIndex156 = 9;

	public static final int attrIndex157 = 8;

	public static final int attrIndex158 = 2;

	public static final int attrIndex159 = 2;

	public static final int attrIndex160 = 38;

	public static final int attrIndex161 = 17;

	public static final int attrIndex162 = 40;

	public static final int attrIndex163 = 10;

	public static final int attrIndex164 = 9;

	public static final int attrIndex165 = 3;

	public static final int attrIndex166 = 3;

	public static final int attrIndex167 = 39;

	/**
	 * 18 is the last position of the 19-entry styleable62. It also fits styleable63 and
	 * styleable65, which have 21 entries each, but reads different values there: styleable62[18]
	 * is 2130969918 while styleable63[18] is 2130969945.
	 */
	public static final int attrIndex168 = 18;

	public static final int attrIndex169 = 41;

	public static final int attrIndex170 = 11;

	public static final int attrIndex171 = 10;

	public static final int attrIndex172 = 4;

	public static final int attrIndex173 = 4;

	public static final int attrIndex174 = 40;

	public static final int attrIndex175 = 19;

	public static final int attrIndex176 = 12;

	public static final int attrIndex177 = 11;

	public static final int attrIndex178 = 6;

	public static final int attrIndex179 = 0;

	public static final int attrIndex180 = 5;

	/**
	 * 41 is the last position of styleable30, which has 42 entries. The 36-entry styleable102 is
	 * already too short for it.
	 */
	public static final int attrIndex181 = 41;

	public static final int attrIndex182 = 20;

	public static final int attrIndex183 = 0;

	public static final int attrIndex184 = 15;

	public static final int attrIndex185 = 12;

	public static final int attrIndex186 = 7;

	public static final int attrIndex187 = 6;

	public static final int attrIndex188 = 42;

	public static final int attrIndex189 = 21;

	public static final int attrIndex190 = 1;

	public static final int attrIndex191 = 16;

	public static final int attrIndex192 = 13;

	public static final int attrIndex193 = 8;

	public static final int attrIndex194 = 7;

	public static final int attrIndex195 = 43;

	public static final int attrIndex196 = 23;

	public static final int attrIndex197 = 2;

	public static final int attrIndex198 = 14;

	public static final int attrIndex199 = 9;

	public static final int attrIndex200 = 0;

	public static final int attrIndex201 = 8;

	public static final int attrIndex202 = 44;

	public static final int attrIndex203 = 3;

	public static final int attrIndex204 = 0;

	public static final int attrIndex205 = 15;

	public static final int attrIndex206 = 10;

	public static final int attrIndex207 = 9;

	public static final int attrIndex208 = 45;

	public static final int attrIndex209 = 4;

	public static final int attrIndex210 = 16;

	public static final int attrIndex211 = 10;

	public static final int attrIndex212 = 46;

	public static final int attrIndex213 = 5;

	public static final int attrIndex214 = 0;

	public static final int attrIndex215 = 19;

	public static final int attrIndex216 = 12;

	/**
	 * Any value from 42 upward, such as this 47, needs an array longer than 42 entries. Among the
	 * arrays below, only the six listed at attrIndex5 reach that length, because styleable30 tops
	 * out at 42.
	 */
	public static final int attrIndex217 = 47;

	public static final int attrIndex218 = 3;

	public static final int attrIndex219 = 6;

	public static final int attrIndex220 = 1;

	public static final int attrIndex221 = 20;

	public static final int attrIndex222 = 0;

	public static final int attrIndex223 = 14;

	public static final int attrIndex224 = 48;

	public static final int attrIndex225 = 0;

	public static final int attrIndex226 = 21;

	public static final int attrIndex227 = 0;

	public static final int attrIndex228 = 1;

	public static final int attrIndex229 = 49;

	public static final int attrIndex230 = 1;

	public static final int attrIndex231 = 0;

	public static final int attrIndex232 = 1;

	public static final int attrIndex233 = 2;

	public static final int attrIndex234 = 0;

	public static final int attrIndex235 = 50;

	public static final int attrIndex236 = 2;

	public static final int attrIndex237 = 0;

	public static final int attrIndex238 = 0;

	public static final int attrIndex239 = 3;

	public static final int attrIndex240 = 51;

	public static final int attrIndex241 = 3;

	public static final int attrIndex242 = 1;

	public static final int attrIndex243 = 0;

	public static final int attrIndex244 = 1;

	public static final int attrIndex245 = 0;

	public static final int attrIndex246 = 4;

	public static final int attrIndex247 = 0;

	public static final int attrIndex248 = 52;

	public static final int attrIndex249 = 4;

	public static final int attrIndex250 = 0;

	public static final int attrIndex251 = 1;

	public static final int attrIndex252 = 2;

	public static final int attrIndex253 = 1;

	public static final int attrIndex254 = 5;

	public static final int attrIndex255 = 1;

	public static final int attrIndex256 = 53;

	public static final int attrIndex257 = 5;

	public static final int attrIndex258 = 1;

	public static final int attrIndex259 = 0;

	public static final int attrIndex260 = 2;

	public static final int attrIndex261 = 3;

	public static final int attrIndex262 = 6;

	public static final int attrIndex263 = 2;

	public static final int attrIndex264 = 54;

	public static final int attrIndex265 = 6;

	public static final int attrIndex266 = 3;

	public static final int attrIndex267 = 1;

	public static final int attrIndex268 = 7;

	public static final int attrIndex269 = 3;

	public static final int attrIndex270 = 55;

	public static final int attrIndex271 = 7;

	public static final int attrIndex272 = 4;

	public static final int attrIndex273 = 2;

	public static final int attrIndex274 = 1;

	public static final int attrIndex275 = 0;

	public static final int attrIndex276 = 8;

	public static final int attrIndex277 = 4;

	public static final int attrIndex278 = 56;

	public static final int attrIndex279 = 8;

	public static final int attrIndex280 = 5;

	public static final int attrIndex281 = 2;

	public static final int attrIndex282 = 1;

	public static final int attrIndex283 = 9;

	public static final int attrIndex284 = 5;

	public static final int attrIndex285 = 57;

	public static final int attrIndex286 = 6;

	public static final int attrIndex287 = 3;

	public static final int attrIndex288 = 2;

	public static final int attrIndex289 = 6;

	public static final int attrIndex290 = 58;

	public static final int attrIndex291 = 7;

	public static final int attrIndex292 = 4;

	public static final int attrIndex293 = 7;

	public static final int attrIndex294 = 59;

	public static final int attrIndex295 = 0;

	public static final int attrIndex296 = 8;

	public static final int attrIndex297 = 5;

	public static final int attrIndex298 = 0;

	public static final int attrIndex299 = 2;

	public static final int attrIndex300 = 8;

	public static final int attrIndex301 = 60;

	public static final int attrIndex302 = 1;

	public static final int attrIndex303 = 9;

	public static final int attrIndex304 = 7;

	public static final int attrIndex305 = 1;

	public static final int attrIndex306 = 3;

	public static final int attrIndex307 = 9;

	public static final int attrIndex308 = 61;

	public static final int attrIndex309 = 2;

	public static final int attrIndex310 = 10;

	public static final int attrIndex311 = 8;

	public static final int attrIndex312 = 2;

	public static final int attrIndex313 = 4;

	public static final int attrIndex314 = 10;

	/**
	 * 64 here and 65 in attrIndex320 end the list of constants. Like every value above 41, they
	 * fit only the six arrays of 74 or more entries. For instance, styleable67[65] lies inside
	 * that array's 76 entries.
	 */
	public static final int attrIndex315 = 64;

	public static final int attrIndex316 = 11;

	public static final int attrIndex317 = 9;

	public static final int attrIndex318 = 5;

	public static final int attrIndex319 = 11;

	public static final int attrIndex320 = 65;

	/**
	 * Unlike the ints above, the arrays are built when the class is first initialised, which
	 * reading any array field triggers. final fixes only the reference: an element can still be
	 * overwritten, and every reader then sees the new value. This array has 29 entries at
	 * positions 0 to 28, and styleable1[12] is 2130969017.
	 */
	public static final int[] styleable1 = 
	{
		2130968657, 2130968664, 2130968665, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909,
		2130968910, 2130968951, 2130968982, 2130968983, 2130969017, 2130969149, 2130969157, 2130969163,
		2130969164, 2130969168, 2130969186, 2130969210, 2130969338, 2130969475, 2130969538, 2130969558,
		2130969559, 2130969726, 2130969730, 2130969874, 2130969888
	};

	/**
	 * With one element, only index 0 is valid here. The same value 16842931 opens styleable44 and
	 * styleable69, but those are separate arrays, so changing an element in one leaves the others
	 * as they are.
	 */
	public static final int[] styleable2 = 
	{
		16842931
	};

	public static final int[] styleable3 = 
	{
		16843071
	};

	/**
	 * styleable4.length is 0. A loop over it runs zero times, and reading any index, 0 included,
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final int[] styleable4 = 
	{
	};

	/**
	 * Five of these six values also occur in styleable1, but at other positions: 2130969149 is
	 * index 3 here and index 13 in styleable1. A position computed for one array cannot be carried
	 * over to the other.
	 */
	public static final int[] styleable5 = 
	{
		2130968657, 2130968664, 2130968821, 2130969149, 2130969730, 2130969888
	};

	public static final int[] styleable6 = 
	{
		2130969053, 2130969192
	};

	public static final int[] styleable7 = 
	{
		16842994, 2130968732, 2130968735, 2130969327, 2130969328, 2130969470, 2130969635, 2130969645
	};

	/**
	 * The contents are identical to styleable124, yet the two are distinct array objects.
	 * styleable8 == styleable124 is false, java.util.Arrays.equals on them is true, and a write to
	 * one leaves the other unchanged.
	 */
	public static final int[] styleable8 = 
	{
		16843036, 16843156, 16843157, 16843158, 16843532, 16843533
	};

	/**
	 * 16843161 sits at index 1 here, at index 0 in styleable10, and is the only entry of
	 * styleable125. The same value sits at a different position in each array, which is why each
	 * array needs its own positions.
	 */
	public static final int[] styleable9 = 
	{
		16842960, 16843161
	};

	public static final int[] styleable10 = 
	{
		16843161, 16843849, 16843850, 16843851
	};

	public static final int[] styleable11 = 
	{
		16842964, 16843919, 16844096, 2130969017, 2130969054, 2130969315, 2130969316, 2130969317,
		2130969716
	};

	public static final int[] styleable12 = 
	{
		2130969707, 2130969708, 2130969712, 2130969713
	};

	public static final int[] styleable13 = 
	{
		2130969311, 2130969312, 2130969313
	};

	/**
	 * This is a second zero-length array with the same rules as styleable4. It is still its own
	 * object, so styleable4 == styleable14 is false even though both are empty.
	 */
	public static final int[] styleable14 = 
	{
	};

	public static final int[] styleable15 = 
	{
		16843033, 2130969692, 2130969871, 2130969872
	};

	public static final int[] styleable16 = 
	{
		16843074, 2130969865, 2130969866, 2130969867
	};

	public static final int[] styleable17 = 
	{
		16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
	};

	public static final int[] styleable18 = 
	{
		16842804, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130968995, 2130968996,
		2130968997, 2130968998, 2130969000, 2130969001, 2130969002, 2130969003, 2130969021, 2130969088,
		2130969124, 2130969133, 2130969239, 2130969320, 2130969783, 2130969838
	};

	/**
	 * This array has 127 entries, the most of any array in the class, at positions 0 to 126. Every
	 * index constant up to the 73 of attrIndex42 falls inside it.
	 */
	public static final int[] styleable19 = 
	{
		16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
		2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
		2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
		2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
		2130968610, 2130968611, 2130968617, 2130968621, 2130968622, 2130968623, 2130968624, 2130968648,
		2130968705, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968736, 2130968737,
		2130968767, 2130968778, 2130968834, 2130968835, 2130968836, 2130968838, 2130968839, 2130968840,
		2130968841, 2130968866, 2130968868, 2130968889, 2130968920, 2130968973, 2130968978, 2130968979,
		2130968985, 2130968990, 2130969008, 2130969009, 2130969013, 2130969014, 2130969016, 2130969163,
		2130969180, 2130969323, 2130969324, 2130969325, 2130969326, 2130969329, 2130969330, 2130969331,
		2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969508, 2130969509,
		2130969510, 2130969537, 2130969539, 2130969569, 2130969571, 2130969572, 2130969573, 2130969599,
		2130969604, 2130969606, 2130969607, 2130969680, 2130969681, 2130969743, 2130969806, 2130969808,
		2130969809, 2130969810, 2130969812, 2130969813, 2130969814, 2130969815, 2130969826, 2130969827,
		2130969891, 2130969892, 2130969894, 2130969895, 2130969934, 2130969949, 2130969950, 2130969951,
		2130969952, 2130969953, 2130969954, 2130969955, 2130969956, 2130969957, 2130969958
	};

	public static final int[] styleable20 = 
	{
		2130968646, 2130968658, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968674,
		2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682,
		2130968683, 2130968684, 2130969165, 2130969166, 2130969238, 2130969398, 2130969402, 2130969485,
		2130969487, 2130969932, 2130969933
	};

	public static final int[] styleable21 = 
	{
		16843065, 2130969154, 2130969187, 2130969414, 2130969625, 2130969627, 2130969903, 2130969906,
		2130969911
	};

	public static final int[] styleable22 = 
	{
		2130968619, 2130968666, 2130969017, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076,
		2130969077, 2130969078, 2130969158, 2130969407, 2130969474, 2130969500, 2130969502, 2130969503,
		2130969583
	};

	public static final int[] styleable23 = 
	{
		16843072, 2130968895, 2130969204, 2130969611, 2130969619
	};

	public static final int[] styleable24 = 
	{
		16843039, 16843040, 16843840, 2130968666, 2130968691, 2130968692, 2130968693, 2130968694,
		2130968695, 2130968697, 2130968698, 2130968699, 2130968700, 2130969142, 2130969343, 2130969344,
		2130969345, 2130969500, 2130969502, 2130969503, 2130969507, 2130969611, 2130969619, 2130969624
	};

	public static final int[] styleable25 = 
	{
		2130968628
	};

	public static final int[] styleable26 = 
	{
		2130969567, 2130969622
	};

	public static final int[] styleable27 = 
	{
		16843071, 16843072, 2130968741, 2130968742, 2130968743, 2130968745, 2130968746, 2130968747,
		2130968911, 2130968912, 2130968914, 2130968915, 2130968917
	};

	public static final int[] styleable28 = 
	{
		2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756,
		2130968757, 2130968758, 2130968759
	};

	public static final int[] styleable29 = 
	{
		16843016, 2130968764, 2130968765, 2130968766
	};

	/**
	 * This array has 42 entries, so 41 is its last index. Its values ascend strictly from 16842804
	 * to 2130969843. Inserting a value in that order moves every later element up by one position,
	 * which changes what any index above the insertion point reads.
	 */
	public static final int[] styleable30 = 
	{
		16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968770, 2130968771,
		2130968775, 2130968776, 2130968779, 2130968780, 2130968781, 2130968783, 2130968784, 2130968785,
		2130968786, 2130968787, 2130968788, 2130968789, 2130968794, 2130968795, 2130968796, 2130968798,
		2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130969038,
		2130969155, 2130969169, 2130969174, 2130969586, 2130969611, 2130969619, 2130969630, 2130969828,
		2130969843
	};

	public static final int[] styleable31 = 
	{
		2130968769, 2130968790, 2130968791, 2130968792, 2130969608, 2130969646, 2130969648
	};

	public static final int[] styleable32 = 
	{
		2130969188, 2130969190, 2130969191
	};

	public static final int[] styleable33 = 
	{
		2130968810, 2130968813
	};

	public static final int[] styleable34 = 
	{
		2130968811, 2130969376, 2130969609
	};

	public static final int[] styleable35 = 
	{
		2130968825, 2130968826, 2130968827, 2130968918, 2130969056, 2130969057, 2130969058, 2130969059,
		2130969060, 2130969061, 2130969062, 2130969063, 2130969071, 2130969135, 2130969401, 2130969593,
		2130969595, 2130969717, 2130969874, 2130969876, 2130969877, 2130969884, 2130969887, 2130969890
	};

	public static final int[] styleable36 = 
	{
		2130969249, 2130969250
	};

	public static final int[] styleable37 = 
	{
		16843173, 16843551, 16844359, 2130968629, 2130969234
	};

	public static final int[] styleable38 = 
	{
		16843015, 2130968729, 2130968738, 2130968739
	};

	/**
	 * This array has 124 entries. Its first 13, up to 16843072 at index 12, match styleable42, and
	 * the two arrays diverge after that.
	 */
	public static final int[] styleable39 = 
	{
		16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
		16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
		16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968633, 2130968636,
		2130968686, 2130968687, 2130968688, 2130968762, 2130968900, 2130968901, 2130968994, 2130969104,
		2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112,
		2130969113, 2130969114, 2130969115, 2130969116, 2130969118, 2130969119, 2130969120, 2130969121,
		2130969122, 2130969145, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
		2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
		2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
		2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
		2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
		2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
		2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305,
		2130969306, 2130969309, 2130969314, 2130969464, 2130969465, 2130969516, 2130969524, 2130969530,
		2130969562, 2130969563, 2130969564, 2130969914, 2130969916, 2130969918, 2130969939
	};

	/**
	 * This array has 115 entries, so positions 0 to 114 are valid and every index constant here
	 * fits.
	 */
	public static final int[] styleable40 = 
	{
		16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
		16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
		16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968686, 2130968687, 2130968688,
		2130968762, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968897, 2130968900,
		2130968901, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110,
		2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969118, 2130969119,
		2130969120, 2130969121, 2130969122, 2130969145, 2130969243, 2130969251, 2130969252, 2130969253,
		2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
		2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
		2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
		2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285,
		2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
		2130969294, 2130969295, 2130969296, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
		2130969303, 2130969304, 2130969305, 2130969306, 2130969309, 2130969310, 2130969314
	};

	public static final int[] styleable41 = 
	{
		2130968903, 2130969529
	};

	/**
	 * This array has 122 entries. It equals styleable39 up to index 12, then inserts 16843189 and
	 * 16843190. From there on, the same index reads different values: styleable39[13] is 16843551,
	 * but styleable42[13] is 16843189.
	 */
	public static final int[] styleable42 = 
	{
		16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
		16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
		16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
		2130968633, 2130968636, 2130968686, 2130968687, 2130968688, 2130968762, 2130968896, 2130968900,
		2130968901, 2130968971, 2130968994, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108,
		2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
		2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969145, 2130969251, 2130969252,
		2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260,
		2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
		2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
		2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285,
		2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969293, 2130969294,
		2130969295, 2130969296, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303,
		2130969304, 2130969305, 2130969306, 2130969309, 2130969314, 2130969464, 2130969465, 2130969516,
		2130969524, 2130969530, 2130969564, 2130969916, 2130969918
	};

	public static final int[] styleable43 = 
	{
		2130969233, 2130969715
	};

	public static final int[] styleable44 = 
	{
		16842931, 2130969246, 2130969247, 2130969248, 2130969297, 2130969307, 2130969308
	};

	public static final int[] styleable45 = 
	{
		2130968645, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968952,
		2130968953, 2130968954, 2130969409
	};

	public static final int[] styleable46 = 
	{
		2130968643, 2130968644, 2130968685, 2130968833, 2130968999, 2130969141, 2130969679, 2130969849
	};

	public static final int[] styleable47 = 
	{
		2130969017
	};

	public static final int[] styleable48 = 
	{
		2130968824, 2130969017, 2130969064, 2130969065, 2130969155, 2130969630, 2130969636
	};

	public static final int[] styleable49 = 
	{
		2130968689, 2130968690
	};

	public static final int[] styleable50 = 
	{
		16842766, 2130968666, 2130968667, 2130968704, 2130969017, 2130969038, 2130969079, 2130969080,
		2130969155, 2130969167, 2130969400, 2130969555, 2130969586, 2130969611, 2130969619, 2130969630,
		2130969927
	};

	/**
	 * The single entry matches index 0 of styleable49. In that two-entry array, index 1 holds
	 * 2130968690, which this array lacks; reading index 1 here throws.
	 */
	public static final int[] styleable51 = 
	{
		2130968689
	};

	public static final int[] styleable52 = 
	{
		2130969221, 2130969321
	};

	public static final int[] styleable53 = 
	{
		2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131
	};

	public static final int[] styleable54 = 
	{
		16844082, 16844083, 16844095, 16844143, 16844144, 2130969123, 2130969132, 2130969133, 2130969134,
		2130969923
	};

	public static final int[] styleable55 = 
	{
		16843017, 16843264, 2130969137
	};

	/**
	 * styleable57 is this array without its middle value. As a result, 16842961 is index 2 here
	 * but index 1 there.
	 */
	public static final int[] styleable56 = 
	{
		16842755, 16842960, 16842961
	};

	public static final int[] styleable57 = 
	{
		16842755, 16842961
	};

	public static final int[] styleable58 = 
	{
		16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
		16844049, 16844050, 16844051
	};

	public static final int[] styleable59 = 
	{
		16843173, 16844052
	};

	public static final int[] styleable60 = 
	{
		2130968631, 2130968701, 2130968723, 2130968919, 2130968940, 2130969181, 2130969182, 2130969183,
		2130969184, 2130969498, 2130969588, 2130969589, 2130969591, 2130969941
	};

	public static final int[] styleable61 = 
	{
		2130969343, 2130969344, 2130969345, 2130969500, 2130969502, 2130969503, 2130969505, 2130969507
	};

	public static final int[] styleable62 = 
	{
		16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
		16843560, 16843770, 16843840, 2130968944, 2130969140, 2130969464, 2130969466, 2130969914, 2130969916,
		2130969918
	};

	/**
	 * The first 16 entries equal those of styleable65, but the tails differ. This array ends with
	 * 2130969943 to 2130969947, while styleable65 ends with 2130969942 to 2130969946. So index 16
	 * reads 2130969943 here and 2130969942 there.
	 */
	public static final int[] styleable63 = 
	{
		16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
		16843840, 2130968944, 2130969140, 2130969464, 2130969466, 2130969916, 2130969918, 2130969943,
		2130969944, 2130969945, 2130969946, 2130969947
	};

	public static final int[] styleable64 = 
	{
		2130968944, 2130968994, 2130969140, 2130969231, 2130969466, 2130969516, 2130969518, 2130969519,
		2130969520, 2130969521, 2130969649, 2130969916
	};

	public static final int[] styleable65 = 
	{
		16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
		16843840, 2130968944, 2130969140, 2130969464, 2130969466, 2130969916, 2130969918, 2130969942,
		2130969943, 2130969944, 2130969945, 2130969946
	};

	public static final int[] styleable66 = 
	{
		2130969140, 2130969466, 2130969467, 2130969468, 2130969488, 2130969490, 2130969491, 2130969920,
		2130969921, 2130969922, 2130969936, 2130969937, 2130969938
	};

	/**
	 * This array has 76 entries at positions 0 to 75, so the run of constants from 66 to 73 fits
	 * within it.
	 */
	public static final int[] styleable67 = 
	{
		16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
		2130968686, 2130968687, 2130968688, 2130968762, 2130968900, 2130968901, 2130969145, 2130969251,
		2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
		2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
		2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
		2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
		2130969284, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292,
		2130969293, 2130969294, 2130969295, 2130969296, 2130969298, 2130969299, 2130969300, 2130969301,
		2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969309, 2130969314, 2130969399,
		2130969404, 2130969413, 2130969417
	};

	public static final int[] styleable68 = 
	{
		16842927, 16842948, 16843046, 16843047, 16843048, 2130968983, 2130968988, 2130969405, 2130969628
	};

	public static final int[] styleable69 = 
	{
		16842931, 16842996, 16842997, 16843137
	};

	public static final int[] styleable70 = 
	{
		2130969185, 2130969189
	};

	public static final int[] styleable71 = 
	{
		16843436, 16843437
	};

	public static final int[] styleable72 = 
	{
		2130968659, 2130968660, 2130968661, 2130968662, 2130968666
	};

	public static final int[] styleable73 = 
	{
		2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353
	};

	public static final int[] styleable74 = 
	{
		16843296, 16843916, 2130969007, 2130969641, 2130969642, 2130969643, 2130969644
	};

	/**
	 * The values 16843191 to 16843194 sit at indexes 1 to 4 here and at indexes 0 to 3 in
	 * styleable78. The offset of one means a position cannot be shared between the two arrays.
	 */
	public static final int[] styleable75 = 
	{
		16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968666, 2130968667, 2130968928,
		2130969017, 2130969168, 2130969170, 2130969171, 2130969172, 2130969175, 2130969176, 2130969586,
		2130969611, 2130969619, 2130969718, 2130969719, 2130969889
	};

	public static final int[] styleable76 = 
	{
		16842766, 2130968768, 2130969608, 2130969648
	};

	/**
	 * 2130969961, near the top of the values here, still fits in int: it is 16513686 below
	 * Integer.MAX_VALUE, which is 2147483647. An int literal above that limit would not compile.
	 */
	public static final int[] styleable77 = 
	{
		16843277, 2130968666, 2130968957, 2130968958, 2130968959, 2130968960, 2130969481, 2130969570,
		2130969959, 2130969960, 2130969961
	};

	public static final int[] styleable78 = 
	{
		16843191, 16843192, 16843193, 16843194, 2130969202, 2130969214, 2130969215, 2130969222,
		2130969223, 2130969228
	};

	public static final int[] styleable79 = 
	{
		16843237, 2130968744, 2130968770, 2130968772, 2130968773, 2130968774, 2130968775, 2130969586,
		2130969611, 2130969619, 2130969709, 2130969718, 2130969719
	};

	public static final int[] styleable80 = 
	{
		16843015, 2130968729, 2130968731, 2130968733, 2130968734, 2130968738, 2130968761, 2130968777,
		2130969042, 2130969049, 2130969929
	};

	public static final int[] styleable81 = 
	{
		2130969710, 2130969711
	};

	public static final int[] styleable82 = 
	{
		2130968984, 2130968986, 2130968987, 2130968989, 2130969240
	};

	/**
	 * 2130969929 is index 1 here, the only entry of styleable128, and index 10 of the 11-entry
	 * styleable80, where 2130968738 is at index 5.
	 */
	public static final int[] styleable83 = 
	{
		2130968738, 2130969929
	};

	/**
	 * The adjacent pair 2130969611, 2130969619 also appears inside styleable24, styleable30 and
	 * styleable50, among others, but at different indexes in each array.
	 */
	public static final int[] styleable84 = 
	{
		2130969611, 2130969619
	};

	public static final int[] styleable85 = 
	{
		2130969852, 2130969853, 2130969854, 2130969855, 2130969907, 2130969908, 2130969909
	};

	public static final int[] styleable86 = 
	{
		16843958, 16844159, 2130969320
	};

	/**
	 * This array differs from styleable86 only at index 0, so indexes 1 and 2 read the same values
	 * from either array.
	 */
	public static final int[] styleable87 = 
	{
		16842804, 16844159, 2130969320
	};

	public static final int[] styleable88 = 
	{
		2130968666, 2130968812, 2130969232
	};

	public static final int[] styleable89 = 
	{
		2130969339, 2130969341, 2130969474, 2130969727, 2130969875
	};

	public static final int[] styleable90 = 
	{
		16842766, 16842960, 16843156, 16843230, 16843231, 16843232
	};

	public static final int[] styleable91 = 
	{
		16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
		16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968630, 2130968904,
		2130969175, 2130969176, 2130969486, 2130969626, 2130969897
	};

	public static final int[] styleable92 = 
	{
		16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969554, 2130969720
	};

	public static final int[] styleable93 = 
	{
		2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423
	};

	public static final int[] styleable94 = 
	{
		2130968633, 2130968636, 2130968994, 2130969463, 2130969465, 2130969516, 2130969562, 2130969563,
		2130969564, 2130969916
	};

	public static final int[] styleable95 = 
	{
		2130969489, 2130969492
	};

	public static final int[] styleable96 = 
	{
		2130968639, 2130968941, 2130969243, 2130969424, 2130969464, 2130969631
	};

	public static final int[] styleable97 = 
	{
		2130968961, 2130969244
	};

	public static final int[] styleable98 = 
	{
		2130969779, 2130969780, 2130969781
	};

	public static final int[] styleable99 = 
	{
		16843093, 16843097, 16843173, 2130969342, 2130969611
	};

	public static final int[] styleable100 = 
	{
		2130968615, 2130968666, 2130969017, 2130969200, 2130969201, 2130969206, 2130969207, 2130969211,
		2130969212, 2130969213, 2130969225, 2130969226, 2130969227, 2130969228, 2130969237, 2130969406
	};

	public static final int[] styleable101 = 
	{
		2130969148, 2130969209, 2130969408, 2130969500, 2130969505, 2130969507, 2130969611, 2130969619
	};

	public static final int[] styleable102 = 
	{
		16842931, 16842964, 16842973, 16843039, 2130968707, 2130968986, 2130968987, 2130969005,
		2130969017, 2130969148, 2130969201, 2130969203, 2130969205, 2130969206, 2130969207, 2130969208,
		2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
		2130969224, 2130969226, 2130969228, 2130969229, 2130969406, 2130969611, 2130969619, 2130969721,
		2130969722, 2130969723, 2130969724, 2130969898
	};

	public static final int[] styleable103 = 
	{
		2130968809, 2130969777
	};

	public static final int[] styleable104 = 
	{
		2130968647, 2130968991, 2130968992, 2130968993, 2130969318, 2130969395, 2130969403, 2130969469,
		2130969479, 2130969494, 2130969587, 2130969687, 2130969688, 2130969689, 2130969690, 2130969691,
		2130969899, 2130969900, 2130969901
	};

	public static final int[] styleable105 = 
	{
		16843126, 16843465, 2130969497
	};

	public static final int[] styleable106 = 
	{
		2130969706
	};

	public static final int[] styleable107 = 
	{
		16842972, 16843551, 2130969285, 2130969464, 2130969939
	};

	/**
	 * The only entry, 2130969376, is also index 1 of styleable34. Here only index 0 is in range.
	 */
	public static final int[] styleable108 = 
	{
		2130969376
	};

	public static final int[] styleable109 = 
	{
		2130969415, 2130969931
	};

	public static final int[] styleable110 = 
	{
		2130969499, 2130969506
	};

	public static final int[] styleable111 = 
	{
		16842948, 16842987, 16842993, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085,
		2130969245, 2130969585, 2130969678, 2130969693
	};

	public static final int[] styleable112 = 
	{
		2130969194
	};

	public static final int[] styleable113 = 
	{
		2130968696
	};

	public static final int[] styleable114 = 
	{
		16842804, 16843087, 16843088, 2130968666, 2130968962, 2130968965, 2130969017, 2130969136,
		2130969156, 2130969474, 2130969718, 2130969719, 2130969873
	};

	public static final int[] styleable115 = 
	{
		16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968634, 2130968635,
		2130968649, 2130968656, 2130968666, 2130968814, 2130968894, 2130968964, 2130969143, 2130969148,
		2130969156, 2130969177, 2130969242, 2130969565, 2130969566, 2130969596, 2130969597, 2130969598,
		2130969725, 2130969734, 2130969928, 2130969940
	};

	public static final int[] styleable116 = 
	{
		2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968929, 2130968930, 2130968931,
		2130968932, 2130968933
	};

	public static final int[] styleable117 = 
	{
		2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130969611,
		2130969619, 2130969718, 2130969719
	};

	public static final int[] styleable118 = 
	{
		16843039, 16843040, 16843840, 2130968666, 2130968691, 2130968922, 2130969611, 2130969619
	};

	public static final int[] styleable119 = 
	{
		16842766, 16842788, 16843078, 16843486, 16843487, 2130969146, 2130969147, 2130969235, 2130969236,
		2130969416, 2130969850, 2130969851, 2130969856, 2130969857, 2130969858, 2130969862, 2130969863,
		2130969864, 2130969868, 2130969869, 2130969870, 2130969903, 2130969904, 2130969905, 2130969910
	};

	public static final int[] styleable120 = 
	{
		2130969651, 2130969652, 2130969653
	};

	public static final int[] styleable121 = 
	{
		16843039, 2130968613, 2130968637, 2130968663, 2130968666, 2130968667, 2130969017, 2130969396,
		2130969611, 2130969619
	};

	public static final int[] styleable122 = 
	{
		16842930, 16843126, 16843131, 16843362, 2130969538
	};

	public static final int[] styleable123 = 
	{
		16842960, 2130968902
	};

	public static final int[] styleable124 = 
	{
		16843036, 16843156, 16843157, 16843158, 16843532, 16843533
	};

	public static final int[] styleable125 = 
	{
		16843161
	};

	public static final int[] styleable126 = 
	{
		2130968966
	};

	public static final int[] styleable127 = 
	{
		16843044, 16843045, 16843074, 2130969634, 2130969686, 2130969739, 2130969740, 2130969744,
		2130969859, 2130969860, 2130969861, 2130969902, 2130969912, 2130969913
	};

	public static final int[] styleable128 = 
	{
		2130969929
	};

	public static final int[] styleable129 = 
	{
		16842754, 16842994, 16843087
	};

	public static final int[] styleable130 = 
	{
		2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754,
		2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762,
		2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969770, 2130969771,
		2130969773, 2130969774, 2130969775
	};

	public static final int[] styleable131 = 
	{
		16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
		16843108, 16843692, 16844165, 2130969124, 2130969133, 2130969783, 2130969838
	};

	public static final int[] styleable132 = 
	{
		2130969833
	};

	/**
	 * This array has 74 entries at positions 0 to 73, so the 73 of attrIndex42 reads its last
	 * element, 2130969733. Removing any element here would push that index out of range.
	 */
	public static final int[] styleable133 = 
	{
		16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968712, 2130968713,
		2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721,
		2130968722, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968942,
		2130968943, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033,
		2130969034, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969050,
		2130969051, 2130969055, 2130969150, 2130969151, 2130969152, 2130969153, 2130969159, 2130969160,
		2130969161, 2130969162, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969526,
		2130969527, 2130969528, 2130969551, 2130969552, 2130969553, 2130969611, 2130969619, 2130969698,
		2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969731, 2130969732,
		2130969733
	};

	public static final int[] styleable134 = 
	{
		16842804, 2130969036, 2130969037
	};

	public static final int[] styleable135 = 
	{
		16842927, 16843072, 2130968730, 2130968822, 2130968823, 2130968905, 2130968906, 2130968907,
		2130968908, 2130968909, 2130968910, 2130969338, 2130969340, 2130969397, 2130969406, 2130969472,
		2130969473, 2130969538, 2130969726, 2130969728, 2130969729, 2130969874, 2130969878, 2130969879,
		2130969880, 2130969881, 2130969882, 2130969883, 2130969885, 2130969886
	};

	public static final int[] styleable136 = 
	{
		16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968666
	};

	/**
	 * Every value here also occurs in styleable62. The first eleven entries equal styleable62's
	 * entries 1 through 11, so each sits one position lower here, and 2130969914 is index 11 here
	 * but index 16 there.
	 */
	public static final int[] styleable137 = 
	{
		16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
		16843770, 16843840, 2130969914
	};

	public static final int[] styleable138 = 
	{
		16842960, 2130968655, 2130968898, 2130968899, 2130969011, 2130969244, 2130969461, 2130969516,
		2130969694, 2130969915, 2130969917
	};

	public static final int[] styleable139 = 
	{
		2130968902, 2130969579, 2130969580, 2130969581, 2130969582
	};

	public static final int[] styleable140 = 
	{
		16842752, 16842970, 2130969501, 2130969504, 2130969848
	};

	public static final int[] styleable141 = 
	{
		16842964, 2130968666, 2130968667
	};

	/**
	 * 16842948 is index 0 of styleable39, styleable40, styleable42, styleable67 and styleable111,
	 * and index 1 of styleable68. Only index 0 is valid in this one-entry array.
	 */
	public static final int[] styleable142 = 
	{
		16842948
	};

	/**
	 * This array has three entries, so indexes 0 to 2 are valid. 16842994, at index 1 here, is
	 * index 0 of styleable7 and index 1 of styleable129.
	 */
	public static final int[] styleable143 = 
	{
		16842960, 16842994, 16842995
	};
}
