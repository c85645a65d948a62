/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender
{
	/** inventory */
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	/** capabilities */
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/** openContainer */
	public Container field_71070_bA;
	/** Every chat message this player was sent, kept so that a run can read the chat. */
	public final List<IChatComponent> chat = new ArrayList<IChatComponent>();
	private final String name;

	public EntityPlayer(World world, String name)
	{
		super(world);
		this.name = name;
	}

	/** canPlayerEdit */
	public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack)
	{
		return true;
	}

	@Override
	public String func_70005_c_()
	{
		return name;
	}

	@Override
	public World func_130014_f_()
	{
		return field_70170_p;
	}

	@Override
	public void func_145747_a(IChatComponent message)
	{
		chat.add(message);
	}

	/** Opens a mod's GUI: its container on this server player, its screen on the client. */
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z)
	{
		field_71070_bA = (Container) NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, this, modGuiId, world, x, y, z);
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a((GuiScreen) NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, mc.field_71439_g, modGuiId, mc.field_71441_e, x, y, z));
	}
}
