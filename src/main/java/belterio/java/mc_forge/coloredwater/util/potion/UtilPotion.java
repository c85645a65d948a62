package belterio.java.mc_forge.coloredwater.util.potion;

import belterio.java.mc_forge.coloredwater.util.Constants;

import java.util.HashMap;

public class UtilPotion
{
	/**
	 * Maps potion item metadata to potion ids and back
	 */
	private static HashMap<Integer, Integer> MD_TO_PID = new HashMap<Integer, Integer>();
	/**
	 * Both maps are filled together, so each metadata value and each id must be unique. A repeat
	 * overwrites the earlier pairing in one map only.
	 */
	private static HashMap<Integer, Integer> PID_TO_MD = new HashMap<Integer, Integer>();
	
	static
	{
		addMD_PID(8193, 10);
		addMD_PID(8194, 1);
		addMD_PID(8195, 12);
		addMD_PID(8196, 19);
		addMD_PID(8197, 6);
		addMD_PID(8198, 16);
		addMD_PID(8200, 18);
		addMD_PID(8201, 5);
		addMD_PID(8202, 2);
		addMD_PID(8203, 8);
		addMD_PID(8204, 7);
		addMD_PID(8205, 13);
		addMD_PID(8206, 14);
	}
	
	private static void addMD_PID(int md, int pid)
	{
		MD_TO_PID.put(md, pid);
		PID_TO_MD.put(pid, md);
	}
	
	public static boolean hasPid(int pid)
	{
		return PID_TO_MD.keySet().contains(pid);
	}
	
	public static boolean hasMetadata(int md)
	{
		return MD_TO_PID.keySet().contains(md);
	}
	
	public static int getPid(int md)
	{
		// Precondition: hasMetadata(md). For an unmapped key, get returns null and unboxing it
		// throws.
		return MD_TO_PID.get(md).intValue();
	}
	
	public static int getMetadata(int pid)
	{
		// Precondition: hasPid(pid). For an unmapped key, get returns null and unboxing it throws.
		return PID_TO_MD.get(pid).intValue();
	}
	
	/**
	 * Formats a duration, like 96 seconds to "1 Minute 36 Seconds"
	 * @param time number of seconds for potion duration
	 * @return the duration as readable string
	 */
	public static String getPotionTime(int time)
	{
		int minutes = (time-(time%60))/60;
		int seconds = time%60;
		
		// 6000 seconds or more show as ">99 Minutes", 120 gives "2 Minutes" and 0 gives "- No time
		// given -".
		if(minutes > 99)
		{
			return ">99 Minutes";
		}
		else if(seconds > 0)
		{
			if(minutes > 0)
			{
				return String.format("%s Minute" + (minutes == 1 ? "" : "s") + " %s Second" + (seconds == 1 ? "" : "s"), minutes, seconds);
			}
			else
			{
				return String.format("%s Second" + (seconds == 1 ? "" : "s"), seconds);
			}
		}
		else if(minutes > 0)
		{
			return String.format("%s Minute" + (minutes == 1 ? "" : "s"), minutes);
		}
		return "- No time given -";
	}
	
	/**
	 * Maps a potion strength to a tier
	 * @param potionStrength potion strength
	 * @return tier of the potion, between 1 and 5
	 */
	public static byte getTierFromStrength(float potionStrength)
	{
		// Comparisons are strict, so a strength equal to a threshold stays in the lower tier.
		if(potionStrength > Constants.Brewing.STRENGTH_REQUIRE_TIER_5)
		{
			return 5;
		}
		else if(potionStrength > Constants.Brewing.STRENGTH_REQUIRE_TIER_4)
		{
			return 4;
		}
		else if(potionStrength > Constants.Brewing.STRENGTH_REQUIRE_TIER_3)
		{
			return 3;
		}
		else if(potionStrength > Constants.Brewing.STRENGTH_REQUIRE_TIER_2)
		{
			return 2;
		}
		
		return 1;
	}
	
	private static String[] SYMBOLS = {
			"I",
			"V",
			"X",
			"L",
			"C",
			"D",
			"M",
			"?",
			"?"
	};
	
	private static int[] VALUES = {1, 5, 10, 50, 100, 500, 1000, 5000, 10000};
	
	/**
	 * Easy roman symbol string generating function
	 * 1000 = M
	 * @param nbr number to be roman
	 * @return roman number from argument nbr
	 */
	public static String getRomanNumber(int nbr)
	{
		// An input of 0 returns an empty string.
		String romanNumber = "";
		final int[] symbolCount = new int[9];

		// Greedy from the largest value down: each step counts how many of that symbol fit and
		// removes them from nbr.
		for (int i = VALUES.length-1; i >= 0; i--)
		{
			symbolCount[i] = (nbr-(nbr%VALUES[i]))/VALUES[i];
			nbr -= symbolCount[i] * VALUES[i];
			
			if (symbolCount[i] > 3 && symbolCount[i+1] > 0)
			{
				// Nine: the five-symbol already written gives way, 9 is IX
				romanNumber = romanNumber.substring(0, romanNumber.length()-1) + SYMBOLS[i] + SYMBOLS[i+2];
			}
			else if (symbolCount[i] > 3)
			{
				// A count of 4 with no five-symbol before it becomes one symbol plus the next
				// larger: 4 gives IV, 40 gives XL.
				for (int j = 5 - symbolCount[i]; j > 0; j--)
				{
					romanNumber += SYMBOLS[i];
				}
				romanNumber += SYMBOLS[i+1];
			}
			else if (symbolCount[i] > 0)
			{
				for (int j = 0; j < symbolCount[i]; j++)
				{
					romanNumber += SYMBOLS[i];
				}
			}
		}
		return romanNumber;
	}
}
