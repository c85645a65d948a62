/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory
{
	/** mainInventory: 0-8 the hotbar */
	public ItemStack[] field_70462_a = new ItemStack[36];
	/** currentItem */
	public int field_70461_c;

	/** getCurrentItem */
	public ItemStack func_70448_g()
	{
		return field_70462_a[field_70461_c];
	}

	/** addItemStackToInventory: into the first empty slot; false when there is none */
	public boolean func_70441_a(ItemStack stack)
	{
		for (int i = 0; i < field_70462_a.length; i++)
		{
			if (field_70462_a[i] == null)
			{
				field_70462_a[i] = stack;
				return true;
			}
		}
		return false;
	}

	@Override
	public int func_70302_i_()
	{
		return field_70462_a.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return field_70462_a[index];
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack stack = field_70462_a[index];
		if (stack == null || stack.field_77994_a <= count)
		{
			field_70462_a[index] = null;
			return stack;
		}
		return stack.func_77979_a(count);
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		// Minecraft returns the stack and clears the slot; this stub returns null and leaves it.
		return null;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		field_70462_a[index] = stack;
	}

	@Override
	public String func_145825_b()
	{
		return "container.inventory";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public void func_70296_d()
	{
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Minecraft checks the player is alive and within reach; this stub always allows.
		return true;
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}
}
