/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private final List<NBTBase> tagList = new ArrayList<NBTBase>();

	/** appendTag */
	public void func_74742_a(NBTBase tag)
	{
		tagList.add(tag);
	}

	/** tagCount */
	public int func_74745_c()
	{
		return tagList.size();
	}

	/** getCompoundTagAt */
	public NBTTagCompound func_150305_b(int index)
	{
		return (NBTTagCompound) tagList.get(index);
	}
}
