/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Numbers keep the width they were stored with and are read back at another width by a plain
 * cast, as in the game: a short 200 read as a byte is -56. A missing key reads 0.
 */
public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> tagMap = new LinkedHashMap<String, Object>();

	/** hasKey */
	public boolean func_74764_b(String key)
	{
		return tagMap.containsKey(key);
	}

	/** setByte */
	public void func_74774_a(String key, byte value)
	{
		tagMap.put(key, value);
	}

	/** setShort */
	public void func_74777_a(String key, short value)
	{
		tagMap.put(key, value);
	}

	/** setInteger */
	public void func_74768_a(String key, int value)
	{
		tagMap.put(key, value);
	}

	/** setString */
	public void func_74778_a(String key, String value)
	{
		tagMap.put(key, value);
	}

	/** setTag */
	public void func_74782_a(String key, NBTBase value)
	{
		tagMap.put(key, value);
	}

	/** getByte */
	public byte func_74771_c(String key)
	{
		return number(key).byteValue();
	}

	/** getShort */
	public short func_74765_d(String key)
	{
		return number(key).shortValue();
	}

	/** getInteger */
	public int func_74762_e(String key)
	{
		return number(key).intValue();
	}

	/** getString */
	public String func_74779_i(String key)
	{
		Object value = tagMap.get(key);
		return value instanceof String ? (String) value : "";
	}

	/** getCompoundTag */
	public NBTTagCompound func_74775_l(String key)
	{
		Object value = tagMap.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
	}

	/** getTagList */
	public NBTTagList func_150295_c(String key, int type)
	{
		Object value = tagMap.get(key);
		return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
	}

	private Number number(String key)
	{
		Object value = tagMap.get(key);
		return value instanceof Number ? (Number) value : Integer.valueOf(0);
	}

	@Override
	public String toString()
	{
		return tagMap.toString();
	}
}
