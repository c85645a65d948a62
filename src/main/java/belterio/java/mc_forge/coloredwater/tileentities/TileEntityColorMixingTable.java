/*
 * Holds the inventory and the chosen red, green and blue values of a mixing block, and turns them
 * into a coloured bucket from ItemColoredWaterBucket. Slots 0 to 2 hold the items each colour
 * channel uses up, slot 3 holds the bucket that is consumed and slot 4 receives the result. A
 * caller sets valueRed, valueGreen and valueBlue, then calls mix, which checks canMix, takes the
 * inputs and writes the result; getMixFailure explains a refused mix. The whole state, slots and
 * colour values alike, is saved to NBT and sent to clients by the same write and read methods.
 */
package belterio.java.mc_forge.coloredwater.tileentities;

import belterio.java.mc_forge.coloredwater.ColoredWaterMod;
import belterio.java.mc_forge.coloredwater.items.ItemColoredWaterBucket;
import belterio.java.mc_forge.coloredwater.util.Constants;
import belterio.java.mc_forge.coloredwater.util.Translator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.gui.IUpdatePlayerListBox;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.ItemFluidContainer;

public class TileEntityColorMixingTable extends TileEntity implements IInventory,
ISidedInventory, IUpdatePlayerListBox
{
	/**
	 * Slot contents indexed 0 to 4 by mix; a null entry means an empty slot, and the slot methods
	 * turn an emptied stack into null.
	 */
	private ItemStack[] inv;
	/**
	 * Target colour for each channel, saved under R, G and B; 0 means the channel uses no item, so
	 * canMix ignores its slot and mix takes nothing from it.
	 */
	public short valueRed, valueGreen, valueBlue;

	public TileEntityColorMixingTable()
	{
		this.inv = new ItemStack[Constants.TileEntity.INVENTORY_SIZE_COLOR_MIXER];
		this.valueRed = 0;
		this.valueGreen = 0;
		this.valueBlue = 0;
	}

	@Override
	public int func_70302_i_()
	{
		return this.inv.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return this.inv[index];
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		// Stores the given stack object itself, then trims its field_77994_a to 64, so a caller's
		// stack of 70 becomes 64 in place; a null stack or one with field_77994_a of 0 or less
		// empties the slot instead.
		if(stack != null && stack.field_77994_a > 0)
		{
			this.inv[index] = stack;
			if(stack.field_77994_a > this.func_70297_j_())
			{
				stack.field_77994_a = this.func_70297_j_();
			}
			this.func_70296_d();
		}
		else
		{
			this.inv[index] = null;
		}
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		if(this.inv[index] != null)
		{
			// When count covers the whole stack, the slot's own stack is returned and the slot
			// emptied; otherwise func_77979_a splits count items off into a new stack and the rest
			// stays, e.g. 10 items with count 3 leaves 7.
			if(this.inv[index].field_77994_a <= count)
			{
				ItemStack itemstack = this.inv[index];
				this.inv[index] = null;
				this.func_70296_d();
				return itemstack;
			}
			else
			{
				ItemStack itemstack = this.inv[index].func_77979_a(count);
				if(this.inv[index].field_77994_a == 0)
				{
					this.inv[index] = null;
				}
				this.func_70296_d();
				return itemstack;
			}
		}
		else
		{
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		// Empties the slot and hands back its stack whole, without the func_70296_d call the other
		// removal path makes.
		if(this.inv[index] != null)
		{
			ItemStack itemstack = this.inv[index];
			this.inv[index] = null;
			return itemstack;
		}
		else
		{
			return null;
		}
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Usable only while the world still holds this very instance at its position and
		// func_70092_e, measured to the block centre (+0.5 on each axis), is below 64.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this && player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) < 64.0D;
	}

	@Override
	public void func_70295_k_(){}

	@Override
	public void func_70305_f(){}

	@Override
	public boolean func_94041_b(int slot, ItemStack is)
	{
		// Slots 0, 1 and 2 accept only Items.field_151100_aR with func_77960_j of 1, 2 and 4, the
		// same values canMix tests; slot 3 takes anything, slot 4, the result, takes nothing, and
		// indices past 4 take anything.
		switch(slot)
		{
		case 0: return is.func_77973_b() == Items.field_151100_aR && is.func_77960_j() == 1;
		case 1: return is.func_77973_b() == Items.field_151100_aR && is.func_77960_j() == 2;
		case 2: return is.func_77973_b() == Items.field_151100_aR && is.func_77960_j() == 4;
		case 3: return true;
		case 4: return false;
		default: return true;
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		// Each occupied slot becomes a compound carrying its index as a byte under Slot plus the
		// stack's own data; empty slots are left out, and the list goes under Items with the three
		// colour shorts beside it.
		super.func_145841_b(nbt);
		NBTTagList list = new NBTTagList();
		for(int i = 0; i < this.func_70302_i_(); ++i)
		{
			if(this.func_70301_a(i) != null)
			{
				NBTTagCompound stackTag = new NBTTagCompound();
				stackTag.func_74774_a("Slot", (byte)i);
				this.func_70301_a(i).func_77955_b(stackTag);
				list.func_74742_a(stackTag);
			}
		}
		nbt.func_74782_a("Items", list);
		nbt.func_74777_a("R", valueRed);
		nbt.func_74777_a("G", valueGreen);
		nbt.func_74777_a("B", valueBlue);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// A fresh array of the same length drops whatever the slots held, so a slot missing from
		// the tag ends up empty; type 10 asks for compound entries, & 255 reads the byte Slot back
		// as 0 to 255, and func_70299_a reapplies the cap of 64.
		this.inv = new ItemStack[this.inv.length];
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for(int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound stackTag = list.func_150305_b(i);
			int slot = stackTag.func_74771_c("Slot") & 255;
			this.func_70299_a(slot, ItemStack.func_77949_a(stackTag));
		}
		valueRed = nbt.func_74765_d("R");
		valueGreen = nbt.func_74765_d("G");
		valueBlue = nbt.func_74765_d("B");
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound syncData = new NBTTagCompound();
		// The packet carries the full saved form, inventory and colour values alike, built by the
		// same method that writes to disk and tagged with this block's position and 1.
		this.func_145841_b(syncData);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		// Loads the packet's compound through the normal read method, so the receiving side
		// replaces all slots and colours at once.
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public String func_145825_b()
	{
		return "coloredwater.inventory.colorMixer";
	}

	@Override
	public boolean func_145818_k_()
	{
		return true;
	}

	// SIDED INVENTORY ===================================================
	@Override
	public int[] func_94128_d(int side)
	{
		// Every side sees all indices 0 to inv.length - 1, and the two checks below accept any
		// stack for any slot and side without consulting func_94041_b.
		int[] slots = new int[this.inv.length];
		for(int i = 0; i < slots.length; ++i)
		{
			slots[i] = i;
		}
		return slots;
	}

	@Override
	public boolean func_102007_a(int p_102007_1_, ItemStack p_102007_2_, int p_102007_3_)
	{
		return true;
	}

	@Override
	public boolean func_102008_b(int p_102008_1_, ItemStack p_102008_2_, int p_102008_3_)
	{
		return true;
	}
	// ===================================================================

	// THE UPDATE METHOD ==========================
	@Override
	public void func_73660_a() {}
	// ============================================

	private boolean canMix()
	{
		// A channel passes when its value is 0 or its slot holds the matching item and metadata;
		// e.g. valueRed 200 with green and blue 0 needs only slot 0, slot 3 and an empty slot 4.
		boolean flagRed = this.valueRed == 0 || (this.inv[0] != null && this.inv[0].func_77973_b() == Items.field_151100_aR && this.inv[0].func_77960_j() == 1);
		boolean flagGreen = this.valueGreen == 0 || (this.inv[1] != null && this.inv[1].func_77973_b() == Items.field_151100_aR && this.inv[1].func_77960_j() == 2);
		boolean flagBlue = this.valueBlue == 0 || (this.inv[2] != null && this.inv[2].func_77973_b() == Items.field_151100_aR && this.inv[2].func_77960_j() == 4);
		// Slot 3 must hold either Items.field_151131_as or the mod's coloredWaterBucket, and the
		// result slot must be empty because mix writes into it outright.
		boolean flagBucket = this.inv[3] != null && (this.inv[3].func_77973_b().equals(Items.field_151131_as) || this.inv[3].func_77973_b().equals(ColoredWaterMod.coloredWaterBucket));
		boolean flagResult = this.inv[4] == null;
		return flagRed && flagBlue && flagGreen && flagBucket && flagResult;
	}

	public boolean mix(boolean creativeMode)
	{
		// Creative mode skips canMix and takes nothing from any slot, and it overwrites slot 4
		// even when occupied.
		if(creativeMode)
		{
			// A coloured bucket in slot 3 passes its PID, PTIME and PTIER tags on to the new
			// bucket, so only the colour changes.
			if(this.inv[3] != null && this.inv[3].func_77973_b().equals(ColoredWaterMod.coloredWaterBucket))
			{
				NBTTagCompound nbttag = this.inv[3].func_77978_p();
				ItemStack is = ItemColoredWaterBucket.createNewItemStack(this.valueRed, this.valueGreen, this.valueBlue, nbttag.func_74771_c("PID"), nbttag.func_74762_e("PTIME"), nbttag.func_74771_c("PTIER"));
				this.func_70299_a(4, is);
			}
			else
			{
				ItemStack is = ItemColoredWaterBucket.createNewItemStack(this.valueRed, this.valueGreen, this.valueBlue);
				this.func_70299_a(4, is);
			}
			return true;
		}
		else
		{
			if(this.canMix())
			{
				// Only channels with a value above 0 use an item, matching the way canMix lets a
				// zero channel leave its slot empty.
				boolean flagRed = this.valueRed > 0;
				boolean flagGreen = this.valueGreen > 0;
				boolean flagBlue = this.valueBlue > 0;

				// Decrement dye items
				if(flagRed){this.func_70298_a(0, 1);}
				if(flagGreen){this.func_70298_a(1, 1);}
				if(flagBlue){this.func_70298_a(2, 1);}

				if(this.inv[3] != null && this.inv[3].func_77973_b().equals(ColoredWaterMod.coloredWaterBucket))
				{
					// The tag is read before func_70298_a(3, 1) because taking the last bucket
					// sets slot 3 to null, after which this.inv[3] could no longer be read.
					NBTTagCompound nbttag = this.inv[3].func_77978_p();

					ItemStack is = ItemColoredWaterBucket.createNewItemStack(this.valueRed, this.valueGreen, this.valueBlue, nbttag.func_74771_c("PID"), nbttag.func_74762_e("PTIME"), nbttag.func_74771_c("PTIER"));
					this.func_70298_a(3, 1);
					this.func_70299_a(4, is);
				}
				else
				{
					ItemStack is = ItemColoredWaterBucket.createNewItemStack(this.valueRed, this.valueGreen, this.valueBlue);
					this.func_70298_a(3, 1);
					this.func_70299_a(4, is);
				}
				return true;
			}
		}
		// Reached only in survival mode when canMix fails; no slot is touched.
		return false;
	}

	public List<String> getMixFailure()
	{
		List<String> l = new ArrayList<String>();
		// Builds one translated line per failed condition from the same channel checks as canMix;
		// if canMix passes, the list holds a single line under the wrong key instead, so it is
		// never empty.
		if(!this.canMix())
		{
			boolean flagRed = this.valueRed == 0 || (this.inv[0] != null && this.inv[0].func_77973_b() == Items.field_151100_aR && this.inv[0].func_77960_j() == 1);
			boolean flagGreen = this.valueGreen == 0 || (this.inv[1] != null && this.inv[1].func_77973_b() == Items.field_151100_aR && this.inv[1].func_77960_j() == 2);
			boolean flagBlue = this.valueBlue == 0 || (this.inv[2] != null && this.inv[2].func_77973_b() == Items.field_151100_aR && this.inv[2].func_77960_j() == 4);
			// Besides the two bucket items, any ItemFluidContainer whose getFluid returns a stack
			// of FluidRegistry.WATER also satisfies this check.
			boolean flagBucket = this.inv[3] != null && (this.inv[3].func_77973_b().equals(Items.field_151131_as) || this.inv[3].func_77973_b().equals(ColoredWaterMod.coloredWaterBucket) || (this.inv[3].func_77973_b() instanceof ItemFluidContainer && ((ItemFluidContainer)this.inv[3].func_77973_b()).getFluid(this.inv[3]) != null && ((ItemFluidContainer)this.inv[3].func_77973_b()).getFluid(this.inv[3]).getFluid() == FluidRegistry.WATER));
			boolean flagResult = this.inv[4] == null;

			// The message argument is the display name of a size-0 stack with the channel's
			// metadata, built only to read that name, then marked with the given formatting code.
			if(!flagRed){l.add(String.format(Translator.getKey("colorMixer.failureReason.dyeRed.preText"), getColorWordByWord(new ItemStack(Items.field_151100_aR, 0, 1).func_82833_r(), "\u00a7c")));}
			if(!flagGreen){l.add(String.format(Translator.getKey("colorMixer.failureReason.dyeGreen.preText"), getColorWordByWord(new ItemStack(Items.field_151100_aR, 0, 2).func_82833_r(), "\u00a7a")));}
			if(!flagBlue){l.add(String.format(Translator.getKey("colorMixer.failureReason.dyeBlue.preText"), getColorWordByWord(new ItemStack(Items.field_151100_aR, 0, 4).func_82833_r(), "\u00a7b")));}
			if(!flagBucket){l.add(String.format(Translator.getKey("colorMixer.failureReason.bucketSlotEmpty"), getColorWordByWord(new ItemStack(Items.field_151131_as).func_82833_r(), "\u00a7e"), getColorWordByWord(new ItemStack(ColoredWaterMod.coloredWaterBucket).func_82833_r(), "\u00a7e")));}
			if(!flagResult){l.add(Translator.getKey("colorMixer.failureReason.resultSlotBlocked"));}
		}
		else
		{
			l.add(Translator.getKey("colorMixer.failureReason.wrong"));
		}
		return l;
	}

	// Prefixes every word with the color code and resets formatting at the end
	private String getColorWordByWord(String s, String color)
	{
		// Splits on single spaces and rejoins with single spaces, so the code precedes each word;
		// e.g. Ab Cd with code X gives XAb XCd followed by the reset code, and an empty name gives
		// just the code and the reset.
		String[] arr = s.split(" ");
		String ret = "";
		for(int i = 0; i < arr.length; ++i)
		{
			ret += color + arr[i];
			if(i < arr.length - 1)
			{
				ret += " ";
			}
		}
		ret += "\u00a7r";
		return ret;
	}
}
