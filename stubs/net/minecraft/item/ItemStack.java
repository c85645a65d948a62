/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
	/** stackSize */
	public int field_77994_a;
	private final Item item;
	private final int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Block block)
	{
		this(block, 1);
	}

	public ItemStack(Block block, int size)
	{
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage)
	{
		this(Item.func_150898_a(block), size, damage);
	}

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage)
	{
		this.item = item;
		this.field_77994_a = size;
		this.itemDamage = damage;
	}

	/** getItem */
	public Item func_77973_b()
	{
		return item;
	}

	/** getItemDamage */
	public int func_77960_j()
	{
		return itemDamage;
	}

	/** getTagCompound */
	public NBTTagCompound func_77978_p()
	{
		return stackTagCompound;
	}

	/** setTagCompound */
	public void func_77982_d(NBTTagCompound tag)
	{
		stackTagCompound = tag;
	}

	/** splitStack */
	public ItemStack func_77979_a(int count)
	{
		ItemStack split = new ItemStack(item, count, itemDamage);
		// Both stacks share one compound here; the game gives the split a copy.
		split.stackTagCompound = stackTagCompound;
		field_77994_a -= count;
		return split;
	}

	/** writeToNBT */
	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		nbt.func_74777_a("id", (short) Item.func_150891_b(item));
		nbt.func_74774_a("Count", (byte) field_77994_a);
		nbt.func_74777_a("Damage", (short) itemDamage);
		if (stackTagCompound != null)
		{
			nbt.func_74782_a("tag", stackTagCompound);
		}
		return nbt;
	}

	/** loadItemStackFromNBT */
	public static ItemStack func_77949_a(NBTTagCompound nbt)
	{
		// An unknown id throws here instead of the game's null stack.
		ItemStack stack = new ItemStack(Item.func_150899_d(nbt.func_74765_d("id")), nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
		if (nbt.func_74764_b("tag"))
		{
			stack.stackTagCompound = nbt.func_74775_l("tag");
		}
		return stack;
	}

	/** getDisplayName */
	public String func_82833_r()
	{
		// A custom name in the tag is ignored here, unlike the game.
		return item.func_77653_i(this);
	}
}
