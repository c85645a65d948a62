/*
 * Maps a GUI ID to a server-side container and a client-side screen for the mixing table at x, y,
 * z. The two methods must stay in step: each ID pairs a container with its matching screen over
 * the same tile entity. The tile entity at the position is cast to the table type for that ID, so
 * a different tile entity there throws ClassCastException.
 */
package belterio.java.mc_forge.coloredwater.util;

import cpw.mods.fml.common.network.IGuiHandler;

import belterio.java.mc_forge.coloredwater.container.ContainerColorMixer;
import belterio.java.mc_forge.coloredwater.container.ContainerPotionMixer;
import belterio.java.mc_forge.coloredwater.gui.GuiContainerColorMixer;
import belterio.java.mc_forge.coloredwater.gui.GuiContainerPotionMixer;
import belterio.java.mc_forge.coloredwater.tileentities.TileEntityColorMixingTable;
import belterio.java.mc_forge.coloredwater.tileentities.TileEntityPotionMixingTable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class GuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		switch(ID)
		{
		case Constants.GuiHandler.GUI_COLOR_MIXER_ID: return new ContainerColorMixer(player.field_71071_by, (TileEntityColorMixingTable) world.func_147438_o(x, y, z));
		case Constants.GuiHandler.GUI_POTION_MIXER_ID: return new ContainerPotionMixer(player.field_71071_by, (TileEntityPotionMixingTable) world.func_147438_o(x, y, z));
		// An ID with no case gives null, so no GUI opens.
		default: return null;
		}
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		switch(ID)
		{
		case Constants.GuiHandler.GUI_COLOR_MIXER_ID: return new GuiContainerColorMixer(player.field_71071_by, (TileEntityColorMixingTable) world.func_147438_o(x, y, z));
		case Constants.GuiHandler.GUI_POTION_MIXER_ID: return new GuiContainerPotionMixer(player.field_71071_by, (TileEntityPotionMixingTable) world.func_147438_o(x, y, z));
		default: return null;
		}
	}
}
