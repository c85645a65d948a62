/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity
{
	private static final Map<String, Class<?>> nameToClassMap = new HashMap<String, Class<?>>();
	private static final Map<Class<?>, String> classToNameMap = new HashMap<Class<?>, String>();

	/** worldObj */
	protected World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;

	/** addMapping: the id under which tile entities of that class are saved */
	public static void func_145826_a(Class<?> tileEntityClass, String id)
	{
		nameToClassMap.put(id, tileEntityClass);
		classToNameMap.put(tileEntityClass, id);
	}

	/** createAndLoadEntity: the tile entity a saved compound describes */
	public static TileEntity func_145827_c(NBTTagCompound nbt)
	{
		try
		{
			TileEntity tileEntity = (TileEntity) nameToClassMap.get(nbt.func_74779_i("id")).newInstance();
			tileEntity.func_145839_a(nbt);
			return tileEntity;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/** getWorldObj */
	public World func_145831_w()
	{
		return field_145850_b;
	}

	/** setWorldObj */
	public void func_145834_a(World world)
	{
		field_145850_b = world;
	}

	/** markDirty */
	public void func_70296_d()
	{
	}

	/** readFromNBT */
	public void func_145839_a(NBTTagCompound nbt)
	{
		field_145851_c = nbt.func_74762_e("x");
		field_145848_d = nbt.func_74762_e("y");
		field_145849_e = nbt.func_74762_e("z");
	}

	/** writeToNBT */
	public void func_145841_b(NBTTagCompound nbt)
	{
		nbt.func_74778_a("id", classToNameMap.get(getClass()));
		nbt.func_74768_a("x", field_145851_c);
		nbt.func_74768_a("y", field_145848_d);
		nbt.func_74768_a("z", field_145849_e);
	}

	/** getDescriptionPacket */
	public Packet func_145844_m()
	{
		return null;
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
	}
}
