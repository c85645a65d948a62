/*
 * Handles messages on the server side only and ignores them elsewhere. It splits the arguments on
 * colons and finds the tile entity at the given dimension and coordinates. It then checks with
 * canUse that the sender could use that tile entity, and either stores clamped colour values or
 * runs a mix. After changing a table it calls func_147471_g on that world at the same coordinates,
 * then func_70296_d on the table.
 */
package belterio.java.mc_forge.coloredwater.networking;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import belterio.java.mc_forge.coloredwater.tileentities.TileEntityColorMixingTable;
import belterio.java.mc_forge.coloredwater.tileentities.TileEntityPotionMixingTable;
import belterio.java.mc_forge.coloredwater.util.Translator;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;

public class PacketHandler implements IMessageHandler<Packet, IMessage> {

	@Override
	public IMessage onMessage(Packet pct, MessageContext ctx) {
		if (ctx.side.equals(Side.SERVER)) {
			switch (pct.getType()) {
			case COLOR_MIXER_TILE_ENTITY_UPDATE:
				// Arguments are dimension:x:y:z:red:green:blue, e.g. "0:10:64:-3:300:128:-5".
				String[] parts = pct.getArguments().split(":");
				TileEntity tileEntity = MinecraftServer.func_71276_C().func_71218_a(Integer
						.valueOf(parts[0])).func_147438_o(Integer.valueOf(parts[1]), Integer.valueOf(parts[2]),
								Integer.valueOf(parts[3]));
				if (!(tileEntity instanceof TileEntityColorMixingTable) || !canUse(tileEntity, ctx))
					break;
				TileEntityColorMixingTable te = (TileEntityColorMixingTable) tileEntity;
				// Each channel is clamped to 0..255, so the example above stores 255, 128 and 0.
				te.valueRed = (short) Math.max(0, Math.min(255, Short.valueOf(parts[4])));
				te.valueGreen = (short) Math.max(0, Math.min(255, Short.valueOf(parts[5])));
				te.valueBlue = (short) Math.max(0, Math.min(255, Short.valueOf(parts[6])));
				MinecraftServer.func_71276_C().func_71218_a(Integer.valueOf(parts[0])).func_147471_g(Integer
						.valueOf(parts[1]), Integer.valueOf(parts[2]), Integer.valueOf(parts[3]));
				te.func_70296_d();
				break;
			case COLOR_MIXER_MIXING_TRIGGER:
				// Only the first four parts, dimension:x:y:z, are read for a mix trigger.
				parts = pct.getArguments().split(":");
				tileEntity = MinecraftServer.func_71276_C().func_71218_a(Integer.valueOf(parts[0]))
						.func_147438_o(Integer.valueOf(parts[1]), Integer.valueOf(parts[2]), Integer.valueOf(parts[3]));
				// canUse runs before the type checks. It is false for a null or non-inventory tile
				// entity, so neither branch below ever sees one.
				if (!canUse(tileEntity, ctx))
					break;
				if (tileEntity instanceof TileEntityColorMixingTable) {
					te = (TileEntityColorMixingTable) tileEntity;
					// The flag passed to mix comes from the sender's player object. When mix
					// returns false, the sender gets a header line and then each failure numbered
					// from 0, as "(0) reason".
					if (!te.mix(ctx.getServerHandler().field_147369_b.field_71075_bZ.field_75098_d)) {
						ctx.getServerHandler().field_147369_b.func_145747_a(new ChatComponentText(
								Translator.getKey("colorMixer.failureReason.header")));
						List<String> failures = te.getMixFailure();
						for (int i = 0; i < failures.size(); i++)
							ctx.getServerHandler().field_147369_b.func_145747_a(new ChatComponentText("(" + i + ") "
									+ failures.get(i)));
					}
					MinecraftServer.func_71276_C().func_71218_a(Integer.valueOf(parts[0])).func_147471_g(Integer
							.valueOf(parts[1]), Integer.valueOf(parts[2]), Integer.valueOf(parts[3]));
					te.func_70296_d();
				} else if (tileEntity instanceof TileEntityPotionMixingTable) {
					TileEntityPotionMixingTable potTe = (TileEntityPotionMixingTable) tileEntity;
					potTe.mix(ctx.getServerHandler().field_147369_b.field_71075_bZ.field_75098_d);
					MinecraftServer.func_71276_C().func_71218_a(Integer.valueOf(parts[0])).func_147471_g(Integer
							.valueOf(parts[1]), Integer.valueOf(parts[2]), Integer.valueOf(parts[3]));
					potTe.func_70296_d();
				}
				break;
			default:
				break;
			}
		}
		// Returning null sends no reply message.
		return null;
	}

	// A table the sender could use by hand: in the sender's world and within reach
	private static boolean canUse(TileEntity tileEntity, MessageContext ctx) {
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		return tileEntity instanceof IInventory && tileEntity.func_145831_w() == player.field_70170_p
				&& ((IInventory) tileEntity).func_70300_a(player);
	}
}
