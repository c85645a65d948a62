/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Item
{
	/** Every item made, its index its id. */
	private static final List<Item> itemRegistry = new ArrayList<Item>();
	private static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

	/** itemIcon */
	protected IIcon field_77791_bV;
	/** iconString */
	protected String field_111218_cA;
	private String unlocalizedName;

	public Item()
	{
		// Ids here follow construction order from zero; the game registers each item under its own
		// id.
		itemRegistry.add(this);
	}

	/** getIdFromItem */
	public static int func_150891_b(Item item)
	{
		return itemRegistry.indexOf(item);
	}

	/** getItemById */
	public static Item func_150899_d(int id)
	{
		return itemRegistry.get(id);
	}

	/** getItemFromBlock */
	public static Item func_150898_a(Block block)
	{
		if (!blockItems.containsKey(block))
		{
			// An unregistered block gets a new ItemBlock here; the game returns the item
			// registered for it.
			blockItems.put(block, new ItemBlock(block));
		}
		return blockItems.get(block);
	}

	/** setMaxStackSize */
	public Item func_77625_d(int size)
	{
		// Ignores the size, which the game keeps as the stack limit.
		return this;
	}

	/** setUnlocalizedName */
	public Item func_77655_b(String name)
	{
		unlocalizedName = name;
		return this;
	}

	/** setTextureName */
	public Item func_111206_d(String name)
	{
		field_111218_cA = name;
		return this;
	}

	/** setContainerItem */
	public Item func_77642_a(Item item)
	{
		return this;
	}

	/** registerIcons */
	public void func_94581_a(IIconRegister register)
	{
		field_77791_bV = register.func_94245_a(field_111218_cA);
	}

	public IIcon getIcon(ItemStack stack, int pass)
	{
		return field_77791_bV;
	}

	/** onItemRightClick */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	/**
	 * getMovingObjectPositionFromPlayer: the first block within 5 blocks along the player's look
	 * from the eyes (1.62 above the feet), passing through liquids unless they are asked for.
	 */
	protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean liquids)
	{
		double yaw = Math.toRadians(player.field_70177_z);
		double pitch = Math.toRadians(player.field_70125_A);
		double dx = -Math.sin(yaw) * Math.cos(pitch);
		double dy = -Math.sin(pitch);
		double dz = Math.cos(yaw) * Math.cos(pitch);
		double eyeY = player.field_70163_u + 1.62D;
		int lastX = MathHelper.func_76128_c(player.field_70165_t);
		int lastY = MathHelper.func_76128_c(eyeY);
		int lastZ = MathHelper.func_76128_c(player.field_70161_v);
		for (double d = 0.0D; d <= 5.0D; d += 0.01D)
		{
			int x = MathHelper.func_76128_c(player.field_70165_t + dx * d);
			int y = MathHelper.func_76128_c(eyeY + dy * d);
			int z = MathHelper.func_76128_c(player.field_70161_v + dz * d);
			Block block = world.func_147439_a(x, y, z);
			// Any liquid stops the ray when liquids are asked for; in the game only a source block
			// does.
			if (!world.func_147437_c(x, y, z) && (liquids || !block.func_149688_o().func_76224_d()))
			{
				int side = y < lastY ? 1 : y > lastY ? 0 : z < lastZ ? 3 : z > lastZ ? 2 : x < lastX ? 5 : 4;
				return new MovingObjectPosition(x, y, z, side);
			}
			lastX = x;
			lastY = y;
			lastZ = z;
		}
		return null;
	}

	/** addInformation */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
	{
	}

	/** requiresMultipleRenderPasses */
	public boolean func_77623_v()
	{
		return false;
	}

	/** getUnlocalizedName */
	public String func_77667_c(ItemStack stack)
	{
		return "item." + unlocalizedName;
	}

	/** getItemStackDisplayName */
	public String func_77653_i(ItemStack stack)
	{
		return I18n.func_135052_a(func_77667_c(stack) + ".name").trim();
	}
}
