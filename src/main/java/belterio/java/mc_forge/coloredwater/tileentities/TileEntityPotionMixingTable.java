/*
 * Runs a potion mixing block whose slots feed PotionHelper: slot 4 is the source, slots 0 and 1
 * the primary and secondary ingredients, slot 2 the time modifier, slot 3 the strength modifier,
 * and slot 5 receives a bucket from ItemColoredWaterBucket. mix asks PotionHelper.canMixPotionFrom
 * whether the source and two ingredients fit, then createPotionFrom for a PotionResultDataBundle
 * whose flags decide which inputs are used up. The slot, save and network methods work as in the
 * colour mixer, but only slots are saved.
 */
package belterio.java.mc_forge.coloredwater.tileentities;

import belterio.java.mc_forge.coloredwater.ColoredWaterMod;
import belterio.java.mc_forge.coloredwater.items.ItemColoredWaterBucket;
import belterio.java.mc_forge.coloredwater.util.Constants;
import belterio.java.mc_forge.coloredwater.util.potion.PotionHelper;
import belterio.java.mc_forge.coloredwater.util.potion.PotionResultDataBundle;

import java.awt.Color;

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
import net.minecraft.potion.Potion;
import net.minecraft.server.gui.IUpdatePlayerListBox;
import net.minecraft.tileentity.TileEntity;

public class TileEntityPotionMixingTable extends TileEntity implements IInventory,
ISidedInventory, IUpdatePlayerListBox
{
	/**
	 * Slot contents; a null entry means empty, and mix reads slots 0 to 5 by fixed index.
	 */
	private ItemStack[] inv;

	public TileEntityPotionMixingTable()
	{
		this.inv = new ItemStack[Constants.TileEntity.INVENTORY_SIZE_POTION_MIXER];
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
		// Stores the given stack object itself and trims its field_77994_a to 64 in place; null or
		// a field_77994_a of 0 or less empties the slot.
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
			// The whole stack is returned when count covers it; otherwise count items are split
			// off and the remainder kept, emptying the slot if nothing is left.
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
		// Hands back the stack whole and empties the slot, with no func_70296_d call.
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
		// Usable only while the world holds this instance at its position and func_70092_e to the
		// block centre is below 64.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this && player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) < 64.0D;
	}

	@Override
	public void func_70295_k_(){}

	@Override
	public void func_70305_f(){}

	@Override
	public boolean func_94041_b(int slot, ItemStack is)
	{
		// Slots 0 to 2 take only Items.field_151100_aR with func_77960_j of 1, 2 and 4, slots 3
		// and 4 take anything, and slot 5 and above take nothing, so the result slot refuses
		// items.
		switch(slot)
		{
		case 0: return is.func_77973_b() == Items.field_151100_aR && is.func_77960_j() == 1;
		case 1: return is.func_77973_b() == Items.field_151100_aR && is.func_77960_j() == 2;
		case 2: return is.func_77973_b() == Items.field_151100_aR && is.func_77960_j() == 4;
		case 3: return true;
		case 4: return true;
		default: return false;
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		NBTTagList list = new NBTTagList();
		// Writes each occupied slot with its index as a byte under Slot; unlike the colour mixer
		// there are no colour values to store.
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
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// Starts from an empty array of the same length so slots absent from the tag stay empty; &
		// 255 turns the stored byte back into 0 to 255, and func_70299_a reapplies the cap of 64.
		this.inv = new ItemStack[this.inv.length];
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for(int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound stackTag = list.func_150305_b(i);
			int slot = stackTag.func_74771_c("Slot") & 255;
			this.func_70299_a(slot, ItemStack.func_77949_a(stackTag));
		}
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound syncData = new NBTTagCompound();
		// Sends the full slot data in the saved form; the receiver loads it with the read method
		// and replaces every slot.
		this.func_145841_b(syncData);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public String func_145825_b()
	{
		return "coloredwater.inventory.potionMixer";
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
		// Every side exposes all indices 0 to inv.length - 1, and the checks below allow any stack
		// in or out of any slot without func_94041_b.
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

	public boolean mix(boolean creativeMode)
	{
		// Creative mixing hands the slots to PotionHelper but never decrements any; a null result
		// falls through to return false.
		if(creativeMode)
		{
			// No source in slot 4: mix from a water bucket instead
			if(this.inv[4] == null)
			{
				if(PotionHelper.canMixPotionFrom(new ItemStack(Items.field_151131_as), this.inv[0], this.inv[1]))
				{
					PotionResultDataBundle result = PotionHelper.createPotionFrom(new ItemStack(Items.field_151131_as), this.inv[0], this.inv[1], this.inv[2], this.inv[3]);

					// CAN MIX
					if(result != null)
					{
						// The potion's packed colour from func_76401_j is split into bytes by
						// java.awt.Color, e.g. 0x112233 gives red 17, green 34 and blue 51, which
						// become the bucket's shorts.
						Color c = new Color(Potion.field_76425_a[result.pdb.getPotionId()].func_76401_j());
						this.func_70299_a(5, ItemColoredWaterBucket.createNewItemStack((short)c.getRed(), (short)c.getGreen(), (short)c.getBlue(), result.pdb.getPotionId(), result.pdb.getTime(), result.pdb.getTier()));
						return true;
					}
				}
			}
			else if(PotionHelper.canMixPotionFrom(this.inv[4], this.inv[0], this.inv[1]))
			{
				// Result for mixing potion
				PotionResultDataBundle result = PotionHelper.createPotionFrom(this.inv[4], this.inv[0], this.inv[1], this.inv[2], this.inv[3]);

				// CAN MIX
				if(result != null)
				{
					// A coloured water bucket as source passes on its R, G and B tags; a missing
					// tag gives 0 for that channel, e.g. only R set to 120 yields 120, 0, 0.
					if(this.inv[4].func_77973_b() == ColoredWaterMod.coloredWaterBucket)
					{
						NBTTagCompound nbttag = this.inv[4].func_77978_p();

						// Keep the color of the source bucket
						short r = nbttag.func_74764_b("R") ?
								nbttag.func_74765_d("R") :
									0;
						short g = nbttag.func_74764_b("G") ?
								nbttag.func_74765_d("G") :
									0;
						short b = nbttag.func_74764_b("B") ?
								nbttag.func_74765_d("B") :
									0;

								this.func_70299_a(5, ItemColoredWaterBucket.createNewItemStack(r, g, b, result.pdb.getPotionId(), result.pdb.getTime(), result.pdb.getTier()));
								return true;
					}
					else
					{
						Color c = new Color(Potion.field_76425_a[result.pdb.getPotionId()].func_76401_j());
						this.func_70299_a(5, ItemColoredWaterBucket.createNewItemStack((short)c.getRed(), (short)c.getGreen(), (short)c.getBlue(), result.pdb.getPotionId(), result.pdb.getTime(), result.pdb.getTier()));
						return true;
					}
				}
			}
		}
		else
		{
			// Survival mixing relies on PotionHelper.canMixPotionFrom alone, and slot 5 is then
			// set outright, replacing what it held.
			if(PotionHelper.canMixPotionFrom(this.inv[4], this.inv[0], this.inv[1]))
			{
				// Result for mixing potion
				PotionResultDataBundle result = PotionHelper.createPotionFrom(this.inv[4], this.inv[0], this.inv[1], this.inv[2], this.inv[3]);

				// CAN MIX
				if(result != null)
				{
					if(this.inv[4] != null && this.inv[4].func_77973_b() == ColoredWaterMod.coloredWaterBucket)
					{
						// The tag and colours are read before slot 4 is decremented, since taking
						// its last item nulls the slot and this.inv[4] could not be read
						// afterwards.
						NBTTagCompound nbttag = this.inv[4].func_77978_p();

						// Keep the color of the source bucket
						short r = nbttag.func_74764_b("R") ?
								nbttag.func_74765_d("R") :
									0;
						short g = nbttag.func_74764_b("G") ?
								nbttag.func_74765_d("G") :
									0;
						short b = nbttag.func_74764_b("B") ?
								nbttag.func_74765_d("B") :
									0;

								// Consume the slots the result asks for
								if(result.decrementSource){this.func_70298_a(4, 1);}
								if(result.decrementPrimaryIngredient){this.func_70298_a(0, 1);}
								if(result.decrementSecondaryIngredient){this.func_70298_a(1, 1);}
								// Source and ingredient slots lose one item each, while the two
								// modifier slots are cleared whole, e.g. a stack of 5 in slot 2 is
								// gone after one mix.
								if(result.decrementTimeModifier){this.func_70299_a(2, null);}
								if(result.decrementStrengthModifier){this.func_70299_a(3, null);}

								this.func_70299_a(5, ItemColoredWaterBucket.createNewItemStack(r, g, b, result.pdb.getPotionId(), result.pdb.getTime(), result.pdb.getTier()));
								return true;
					}
					else
					{
						// The colour comes from the result's potion id looked up in
						// Potion.field_76425_a, so the bucket takes the potion's colour rather
						// than the source's.
						Color c = new Color(Potion.field_76425_a[result.pdb.getPotionId()].func_76401_j());

						// Consume the slots the result asks for
						if(result.decrementSource){this.func_70298_a(4, 1);}
						if(result.decrementPrimaryIngredient){this.func_70298_a(0, 1);}
						if(result.decrementSecondaryIngredient){this.func_70298_a(1, 1);}
						if(result.decrementTimeModifier){this.func_70299_a(2, null);}
						if(result.decrementStrengthModifier){this.func_70299_a(3, null);}
						this.func_70299_a(5, ItemColoredWaterBucket.createNewItemStack((short)c.getRed(), (short)c.getGreen(), (short)c.getBlue(), result.pdb.getPotionId(), result.pdb.getTime(), result.pdb.getTier()));
						return true;
					}
				}
			}
		}
		// Reached when canMixPotionFrom refuses or createPotionFrom returns null; mix itself
		// changes no slot then.
		return false;
	}
}
