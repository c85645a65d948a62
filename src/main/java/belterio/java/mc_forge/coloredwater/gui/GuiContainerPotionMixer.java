/*
 * Client-side screen for the potion mixing table. It wraps a ContainerPotionMixer, which places
 * the table's six slots and the player's inventory, adds one invisible button over the background,
 * and draws that background from a single texture. Pressing the button only sends a packet that
 * names the table to the server; no mixing happens on this side.
 */
package belterio.java.mc_forge.coloredwater.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import belterio.java.mc_forge.coloredwater.ColoredWaterMod;
import belterio.java.mc_forge.coloredwater.container.ContainerPotionMixer;
import belterio.java.mc_forge.coloredwater.gui.components.InvisibleButton;
import belterio.java.mc_forge.coloredwater.networking.Packet;
import belterio.java.mc_forge.coloredwater.networking.PacketType;
import belterio.java.mc_forge.coloredwater.tileentities.TileEntityPotionMixingTable;
import belterio.java.mc_forge.coloredwater.util.Constants;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiContainerPotionMixer extends GuiContainer {
	private static ResourceLocation POTION_MIXER = new ResourceLocation(
			Constants.GuiContainer.RESOURCE_LOCATION_POTION_MIXER);
	private TileEntityPotionMixingTable tileEntity;

	public GuiContainerPotionMixer(InventoryPlayer inventoryPlayer,
			TileEntityPotionMixingTable tileEntity) {
		super(new ContainerPotionMixer(inventoryPlayer, tileEntity));
		// Kept so that a button press can name the table's place in the packet.
		this.tileEntity = tileEntity;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// The button has no label and draws nothing. Its 37 by 18 click area, at 109, 34 from the
		// screen's corner, lies over the button drawn in the background texture.
		this.field_146292_n.add(new InvisibleButton(0,
				this.field_147003_i + 109, this.field_147009_r + 34, 37, 18, ""));
	}

	// The mix button: the table mixes on the server
	protected void func_146284_a(GuiButton guibutton) {
		// The handler does not check which button was pressed. The payload joins four values with
		// colons: a number read from the table's world, then the table's three coordinates. A
		// table at 0, 64, 0 in a world whose number is 0 sends "0:0:64:0".
		ColoredWaterMod.channel0.sendToServer((new Packet(
				PacketType.COLOR_MIXER_MIXING_TRIGGER, String.valueOf(this.tileEntity
						.func_145831_w().field_73011_w.field_76574_g
						+ ":" + this.tileEntity.field_145851_c + ":"
						+ this.tileEntity.field_145848_d + ":"
						+ this.tileEntity.field_145849_e))));
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to white so that the texture keeps its own colours and does not take a
		// colour left over from earlier drawing.
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		this.field_146297_k.field_71446_o
				.func_110577_a(POTION_MIXER);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
