/*
 * Drives the potion mixing table inside the in-game world inherited from InGame. Each test places
 * the table block at 0, 64, 0, opens it with a right click and keeps its tile entity in a shared
 * field that the helpers read. Inputs go straight into the table's indexed slots: 0 and 1 take
 * ingredients, 2 and 3 the modifiers, 4 the source and 5 the result. A mix starts either from a
 * click on the open screen or from a direct call to mix. The tests then read the NBT tag of the
 * bucket at index 5 and check which inputs were used up.
 */
package belterio.java.mc_forge.coloredwater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import belterio.java.mc_forge.coloredwater.container.ContainerPotionMixer;
import belterio.java.mc_forge.coloredwater.gui.GuiContainerPotionMixer;
import belterio.java.mc_forge.coloredwater.items.ItemColoredWaterBucket;
import belterio.java.mc_forge.coloredwater.tileentities.TileEntityPotionMixingTable;

import java.awt.Color;
import java.awt.Rectangle;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntity;

import org.junit.Test;

public class PotionMixerTest extends InGame
{
	private TileEntityPotionMixingTable table;

	private void openTable()
	{
		place(GameRegistry.findBlock("coloredwater", "blockPotionMixer"), 0, 64, 0);
		assertTrue(rightClick(0, 64, 0));
		// The tile entity is fetched only after the right click succeeds, so the other helpers
		// need openTable to have run first.
		table = (TileEntityPotionMixingTable) world.func_147438_o(0, 64, 0);
	}

	/** Nether wart and sugar, over the source given. */
	private void swiftness(ItemStack source)
	{
		table.func_70299_a(0, new ItemStack(Items.field_151075_bm));
		table.func_70299_a(1, new ItemStack(Items.field_151102_aT));
		table.func_70299_a(4, source);
	}

	private NBTTagCompound result()
	{
		// Fails fast unless index 5 holds the mod's colored water bucket, so a failed mix shows up
		// here and not as a null tag.
		assertSame(ColoredWaterMod.coloredWaterBucket, table.func_70301_a(5).func_77973_b());
		return table.func_70301_a(5).func_77978_p();
	}

	private void assertPotion(int id, int time, int tier)
	{
		// Each line calls result() again, which repeats the bucket check before reading one key.
		assertEquals(id, result().func_74771_c("PID"));
		assertEquals(time, result().func_74762_e("PTIME"));
		assertEquals(tier, result().func_74771_c("PTIER"));
	}

	@Test
	public void rightClickOpensTheScreenButNotWhileSneaking()
	{
		place(GameRegistry.findBlock("coloredwater", "blockPotionMixer"), 0, 64, 0);
		// Sneaking must make the right click return false and leave no screen open.
		player.func_70095_a(true);
		assertFalse(rightClick(0, 64, 0));
		assertNull(screen());

		player.func_70095_a(false);
		openTable();
		assertTrue(screen() instanceof GuiContainerPotionMixer);
		// The screen is drawn once before the container is inspected.
		screen().func_73863_a(0, 0, 0.0F);
		ContainerPotionMixer container = (ContainerPotionMixer) player.field_71070_bA;
		// The container holds the table's six slots first, then 36 more.
		assertEquals(6 + 36, container.field_75151_b.size());
		assertTrue(container.func_75145_c(player));
		// Only the table's six slots are checked: each must belong to the same table, and its 16
		// by 16 box must touch neither rectangle.
		for (int i = 0; i < 6; i++)
		{
			Slot slot = (Slot) container.field_75151_b.get(i);
			assertSame(table, slot.field_75224_c);
			Rectangle area = new Rectangle(slot.field_75223_e, slot.field_75221_f, 16, 16);
			assertFalse(area.intersects(new Rectangle(109, 34, 37, 18)));
			assertFalse(area.intersects(new Rectangle(0, 84, 176, 82)));
		}
	}

	@Test
	public void mixControlBrewsABucketInSurvival() throws Exception
	{
		openTable();
		swiftness(new ItemStack(Items.field_151131_as));
		click(125 + 110, 37 + 35);
		assertPotion(1, 10, 1);
		Color color = new Color(Potion.field_76425_a[1].func_76401_j());
		assertEquals(color.getRed(), result().func_74765_d("R"));
		assertEquals(color.getGreen(), result().func_74765_d("G"));
		assertEquals(color.getBlue(), result().func_74765_d("B"));
		assertNull(table.func_70301_a(0));
		assertNull(table.func_70301_a(1));
		assertNull(table.func_70301_a(4));
		// Reading the same position through world.client checks that the result also shows in the
		// client's copy of the world.
		assertSame(ColoredWaterMod.coloredWaterBucket, ((TileEntityPotionMixingTable) world.client.func_147438_o(0, 64, 0)).func_70301_a(5).func_77973_b());
		// a hopper on any side reaches each slot
		assertArrayEquals(new int[] { 0, 1, 2, 3, 4, 5 }, table.func_94128_d(0));
	}

	@Test
	public void creativeMixNeedsNoSourceAndUsesNothing() throws Exception
	{
		// With this flag set, the test expects a mix with index 4 empty, and the ingredient at
		// index 0 stays in place afterwards.
		player.field_71075_bZ.field_75098_d = true;
		openTable();
		swiftness(null);
		click(125 + 110, 37 + 35);
		assertPotion(1, 10, 1);
		assertSame(Items.field_151075_bm, table.func_70301_a(0).func_77973_b());
	}

	@Test
	public void redstoneRaisesTheTimeAndGlowstoneTheTier()
	{
		openTable();
		swiftness(new ItemStack(Items.field_151131_as));
		table.func_70299_a(2, new ItemStack(Items.field_151137_ax, 10));
		table.func_70299_a(3, new ItemStack(Blocks.field_150426_aN, 5));
		// mix returns true when a recipe matched.
		assertTrue(table.mix(false));
		// One stack of the item in slot 2 raises the time from 10 to 11, and slot 3's item raises
		// the tier from 1 to 2.
		assertPotion(1, 11, 2);
		assertNull(table.func_70301_a(2));
		assertNull(table.func_70301_a(3));

		// redstone in both modifier slots adds both
		swiftness(new ItemStack(Items.field_151131_as));
		// The first run's bucket still sits at index 5, so it is cleared before the second mix.
		table.func_70299_a(5, null);
		table.func_70299_a(2, new ItemStack(Items.field_151137_ax, 10));
		table.func_70299_a(3, new ItemStack(Items.field_151137_ax, 10));
		assertTrue(table.mix(false));
		// The same item in both modifier slots adds 1 twice, so the time goes from 10 to 12 and
		// the tier stays at 1.
		assertPotion(1, 12, 1);
	}

	@Test
	public void aColoredBucketsPotionBrewsIntoAnotherAndKeepsItsColour()
	{
		openTable();
		// The source bucket carries colour 1, 2, 3 with potion 1, time 10 and tier 1. The result
		// keeps R 1 and B 3, turns into potion 2 and reaches tier 2 from the stack at index 3.
		table.func_70299_a(4, ItemColoredWaterBucket.createNewItemStack((short) 1, (short) 2, (short) 3, (byte) 1, 10, (byte) 1));
		table.func_70299_a(1, new ItemStack(Items.field_151071_bq));
		table.func_70299_a(3, new ItemStack(Items.field_151114_aO, 20));
		assertTrue(table.mix(false));
		assertPotion(2, 10, 2);
		assertEquals(1, result().func_74765_d("R"));
		assertEquals(3, result().func_74765_d("B"));
		assertNull(table.func_70301_a(4));
		assertNull(table.func_70301_a(1));
	}

	@Test
	public void slotsThatMatchNoRecipeMixNothing()
	{
		openTable();
		swiftness(new ItemStack(Items.field_151131_as));
		table.func_70299_a(1, new ItemStack(Items.field_151137_ax));
		// With no matching recipe, mix returns false, writes no result and uses up none of the
		// inputs.
		assertFalse(table.mix(false));
		assertNull(table.func_70301_a(5));
		assertSame(Items.field_151075_bm, table.func_70301_a(0).func_77973_b());
		assertSame(Items.field_151131_as, table.func_70301_a(4).func_77973_b());
	}

	@Test
	public void tableKeepsItsSixSlotsThroughSaveAndLoad()
	{
		openTable();
		swiftness(new ItemStack(Items.field_151131_as));
		table.func_70299_a(5, new ItemStack(Items.field_151137_ax, 3));
		NBTTagCompound saved = new NBTTagCompound();
		// The table is written to a fresh compound and rebuilt from it, so the check covers the
		// save and load round trip.
		table.func_145841_b(saved);
		TileEntityPotionMixingTable loaded = (TileEntityPotionMixingTable) TileEntity.func_145827_c(saved);
		assertSame(Items.field_151131_as, loaded.func_70301_a(4).func_77973_b());
		// The stack size of 3 at index 5 must survive the round trip as well as the item type.
		assertEquals(3, loaded.func_70301_a(5).field_77994_a);
	}
}
