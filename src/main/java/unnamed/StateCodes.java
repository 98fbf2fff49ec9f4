/*
 * Named integer codes shared by the states, such as codeSix as a required title and codeOne as a
 * region variant.
 */
package unnamed;

public class StateCodes 
{
	public static final int codeZero = 0;
	 public static final int codeOne = 1;
	 public static final int codeFour = 4;
	 public static final int codeFive = 5;
	 public static final int codeSix = 6;
	 public static final int codeEightyEight = 88;
	 public static final int codeTwoHundred = 200;
}
