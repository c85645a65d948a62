/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

/** Blocks, metadata and tile entities by position, and the players in the world. */
public class World implements IBlockAccess
{
	/** isRemote: true for the client's copy of a world */
	public final boolean field_72995_K;
	/** provider */
	public final WorldProvider field_73011_w;
	/** rand */
	public final Random field_73012_v = new Random();
	/** playerEntities */
	public final List field_73010_i = new ArrayList();
	/** The client's copy of this server world: it gets the same block changes and the tile entities' description packets. */
	public World client;
	private final ISaveHandler saveHandler;
	private final Map<String, Block> blocks = new HashMap<String, Block>();
	private final Map<String, Integer> metadata = new HashMap<String, Integer>();
	private final Map<String, TileEntity> tileEntities = new HashMap<String, TileEntity>();

	public World(ISaveHandler saveHandler, int dimension, boolean remote)
	{
		this.saveHandler = saveHandler;
		this.field_73011_w = WorldProvider.func_76570_a(dimension);
		this.field_72995_K = remote;
	}

	private static String key(int x, int y, int z)
	{
		return x + "," + y + "," + z;
	}

	/** getBlock: air where nothing is set */
	@Override
	public Block func_147439_a(int x, int y, int z)
	{
		Block block = blocks.get(key(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	/** isAirBlock */
	public boolean func_147437_c(int x, int y, int z)
	{
		return func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	/** getBlockMetadata */
	public int func_72805_g(int x, int y, int z)
	{
		Integer meta = metadata.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	/** getTileEntity */
	public TileEntity func_147438_o(int x, int y, int z)
	{
		return tileEntities.get(key(x, y, z));
	}

	/** setBlock: a BlockContainer gets a new tile entity */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		String key = key(x, y, z);
		blocks.put(key, block);
		metadata.put(key, meta);
		tileEntities.remove(key);
		if (block instanceof BlockContainer)
		{
			TileEntity tileEntity = ((BlockContainer) block).func_149915_a(this, meta);
			tileEntity.func_145834_a(this);
			tileEntity.field_145851_c = x;
			tileEntity.field_145848_d = y;
			tileEntity.field_145849_e = z;
			tileEntities.put(key, tileEntity);
		}
		if (client != null)
		{
			client.func_147465_d(x, y, z, block, meta, flags);
		}
		return true;
	}

	/** setBlock */
	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		return func_147465_d(x, y, z, block, 0, 3);
	}

	/** setBlockMetadataWithNotify */
	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		metadata.put(key(x, y, z), meta);
		if (client != null)
		{
			client.func_72921_c(x, y, z, meta, flags);
		}
		return true;
	}

	/** breakBlock: false where there is only air; the stand-in drops nothing */
	public boolean func_147480_a(int x, int y, int z, boolean dropItems)
	{
		return !func_147437_c(x, y, z) && func_147449_b(x, y, z, Blocks.field_150350_a);
	}

	/** notifyBlockOfNeighborChange */
	public void func_147460_e(int x, int y, int z, Block block)
	{
	}

	/** markBlockForUpdate: hands the tile entity's description packet to the client's tile entity */
	public void func_147471_g(int x, int y, int z)
	{
		TileEntity tileEntity = func_147438_o(x, y, z);
		TileEntity clientTileEntity = client == null ? null : client.func_147438_o(x, y, z);
		Packet packet = tileEntity == null ? null : tileEntity.func_145844_m();
		if (clientTileEntity != null && packet instanceof S35PacketUpdateTileEntity)
		{
			clientTileEntity.onDataPacket(null, (S35PacketUpdateTileEntity) packet);
		}
	}

	/** canMineBlock */
	public boolean func_72962_a(EntityPlayer player, int x, int y, int z)
	{
		return true;
	}

	/** playSoundEffect */
	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
	}

	/** spawnParticle */
	public void func_72869_a(String particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ)
	{
	}

	/** getSaveHandler */
	public ISaveHandler func_72860_G()
	{
		return saveHandler;
	}

	/** spawnEntityInWorld: the stand-in keeps players only */
	@SuppressWarnings("unchecked")
	public boolean func_72838_d(Entity entity)
	{
		if (entity instanceof EntityPlayer)
		{
			field_73010_i.add(entity);
		}
		return true;
	}

	/** getPlayerEntityByName */
	public EntityPlayer func_72924_a(String name)
	{
		for (Object player : field_73010_i)
		{
			if (((EntityPlayer) player).func_70005_c_().equals(name))
			{
				return (EntityPlayer) player;
			}
		}
		return null;
	}

	/** updateEntities: one tick, a LivingUpdateEvent for each player */
	public void func_72939_s()
	{
		for (Object player : new ArrayList(field_73010_i))
		{
			MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent((EntityPlayer) player));
		}
	}
}
