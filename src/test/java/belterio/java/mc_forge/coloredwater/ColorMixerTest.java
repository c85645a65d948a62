/*
 * Drives the colour mixing table the way a player would. Each test places the block, right-clicks
 * it so the screen opens, then clicks and types at screen coordinates. It checks the table's
 * values and slots on the server tile entity, and once on the client world's copy. The slot order
 * comes from ContainerColorMixer: red, green and blue dye are 0 to 2, the bucket is 3 and the
 * result is 4. Each click position is the corner L, T plus an offset within the screen's layout.
 */
package belterio.java.mc_forge.coloredwater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import belterio.java.mc_forge.coloredwater.container.ContainerColorMixer;
import belterio.java.mc_forge.coloredwater.gui.GuiContainerColorMixer;
import belterio.java.mc_forge.coloredwater.items.ItemColoredWaterBucket;
import belterio.java.mc_forge.coloredwater.tileentities.TileEntityColorMixingTable;

import java.awt.Rectangle;
import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.Test;

public class ColorMixerTest extends InGame
{
	// The screen's corner in a window of 427 x 240 scaled pixels
	private static final int L = 125, T = 37;

	/**
	 * Set by openTable. Tests that never call openTable must not read it.
	 */
	private TileEntityColorMixingTable table;

	/**
	 * Every table sits at 0, 64, 0. The right-click has to report true, meaning it opened the
	 * screen that the later clicks and key presses go to.
	 */
	private void openTable() throws Exception
	{
		place(GameRegistry.findBlock("coloredwater", "blockColorMixer"), 0, 64, 0);
		assertTrue(rightClick(0, 64, 0));
		table = (TileEntityColorMixingTable) world.func_147438_o(0, 64, 0);
	}

	/**
	 * Slot 4 is the result slot, so this checks that a coloured water bucket came out and returns
	 * its tag. It throws if the slot is empty.
	 */
	private NBTTagCompound result()
	{
		assertSame(ColoredWaterMod.coloredWaterBucket, table.func_70301_a(4).func_77973_b());
		return table.func_70301_a(4).func_77978_p();
	}

	@Test
	public void placedTablesFaceThePlayer()
	{
		// Both mixer blocks share the same facing and icon rules, so one loop checks both.
		for (String name : new String[] { "ColorMixer", "PotionMixer" })
		{
			Block mixer = GameRegistry.findBlock("coloredwater", "block" + name);
			mixer.func_149651_a(new TextureMap(0, "textures/blocks"));
			for (int facing = 0; facing < 4; facing++)
			{
				// The yaw for facing 0 to 3 is -360, -270, -180 and -90. For example, facing 2
				// gives -180, and the placed block's metadata and top icon must then both carry 2.
				// The side icon (side 3) must stay the same for every facing.
				player.field_70177_z = facing * 90.0F - 360.0F;
				place(mixer, facing, 64, 5);
				assertEquals(facing, world.func_72805_g(facing, 64, 5));
				assertEquals("coloredwater:" + name + "_top_" + facing, mixer.func_149691_a(1, facing).func_94215_i());
				assertEquals("coloredwater:" + name + "_side", mixer.func_149691_a(3, facing).func_94215_i());
			}
		}
	}

	@Test
	public void rightClickOpensTheScreenButNotWhileSneaking() throws Exception
	{
		place(GameRegistry.findBlock("coloredwater", "blockColorMixer"), 0, 64, 0);
		// While sneaking, the right-click reports false and no screen opens.
		player.func_70095_a(true);
		assertFalse(rightClick(0, 64, 0));
		assertNull(screen());

		player.func_70095_a(false);
		openTable();
		assertTrue(screen() instanceof GuiContainerColorMixer);
		ContainerColorMixer container = (ContainerColorMixer) player.field_71070_bA;
		// The total is 5 table slots, plus 27 inventory slots, plus 9 hotbar slots, which makes
		// 41.
		assertEquals(5 + 36, container.field_75151_b.size());
		assertTrue(container.func_75145_c(player));
		table.func_70299_a(3, new ItemStack(Items.field_151131_as));
		assertNull("a shift-click moves nothing, so it cannot loop", container.func_82846_b(player, 3));
		// the table's slots lie clear of the colour preview, the value rows and the fill button
		for (int i = 0; i < 5; i++)
		{
			Slot slot = (Slot) container.field_75151_b.get(i);
			assertSame(table, slot.field_75224_c);
			assertEquals(i, slot.getSlotIndex());
			Rectangle area = new Rectangle(slot.field_75223_e, slot.field_75221_f, 16, 16);
			// The rectangles are the colour preview, the value rows, the fill button and the
			// player's inventory area. Rectangle.intersects needs a real overlap, so the slot at
			// 88, 64, spanning x 88 to 104, stays clear of the fill button, which starts at x 109.
			for (Rectangle taken : new Rectangle[] { new Rectangle(8, 9, 52, 52), new Rectangle(94, 11, 70, 48), new Rectangle(109, 63, 37, 18), new Rectangle(0, 84, 176, 82) })
			{
				assertFalse("slot " + i, area.intersects(taken));
			}
		}
	}

	@Test
	public void buttonsAndTypedDigitsSetTheTablesValues() throws Exception
	{
		openTable();
		// A click at 154 on the red row raises red from 0 to 10. The client world's copy of the
		// table shows the same value.
		click(L + 154, T + 13);
		assertEquals(10, table.valueRed);
		assertEquals(10, ((TileEntityColorMixingTable) world.client.func_147438_o(0, 64, 0)).valueRed);
		click(L + 106, T + 31);
		assertEquals(0, table.valueGreen);

		// Clicking at 120 on the blue row starts typing there. The key codes sent match the
		// characters. Typing 2, 5, 9 gives 259, but the value reads 255. Backspace then leaves
		// "25", so the value is 25. After Enter, further digits change nothing.
		click(L + 120, T + 50);
		type('2', 3);
		type('5', 6);
		type('9', 10);
		assertEquals(255, table.valueBlue);
		type('\b', 14);
		assertEquals(25, table.valueBlue);
		type('\r', 28);
		type('7', 8);
		assertEquals(25, table.valueBlue);

		// a shifted number key types no digit
		click(L + 120, T + 50);
		type('"', 3);
		assertEquals(25, table.valueBlue);

		// The font records each string it draws. One draw of the screen shows the three values in
		// row order: red, green, blue.
		Minecraft.func_71410_x().field_71466_p.drawn.clear();
		screen().func_73863_a(0, 0, 0.0F);
		assertEquals(Arrays.asList("10", "0", "25"), Minecraft.func_71410_x().field_71466_p.drawn);

		// out of reach, the screen's buttons no longer change the table
		player.field_70165_t = 20.0D;
		click(L + 154, T + 13);
		assertEquals(10, table.valueRed);
	}

	@Test
	public void fillUsesADyePerColourAndTheBucket() throws Exception
	{
		openTable();
		// Red and blue are raised to 10 and green stays at 0, so the green dye slot is left empty.
		click(L + 154, T + 13);
		click(L + 154, T + 49);
		table.func_70299_a(0, new ItemStack(Items.field_151100_aR, 2, 1));
		table.func_70299_a(2, new ItemStack(Items.field_151100_aR, 1, 4));
		table.func_70299_a(3, new ItemStack(Items.field_151131_as));
		click(L + 110, T + 64);
		// One dye is used per colour that is above 0: red goes from 2 dyes to 1 and blue from 1 to
		// none. The water bucket is used up as well.
		assertEquals(10, result().func_74765_d("R"));
		assertEquals(0, result().func_74765_d("G"));
		assertEquals(10, result().func_74765_d("B"));
		assertEquals(1, table.func_70301_a(0).field_77994_a);
		assertNull(table.func_70301_a(2));
		assertNull(table.func_70301_a(3));
		// a hopper on any side reaches each slot
		assertArrayEquals(new int[] { 0, 1, 2, 3, 4 }, table.func_94128_d(1));

		// a colored bucket as source keeps its potion
		table.func_70299_a(4, null);
		table.func_70299_a(2, new ItemStack(Items.field_151100_aR, 1, 4));
		// The source bucket's own colour, 1, 2, 3, does not carry over; the result takes R 10 from
		// the table. Its potion id 1, time 30 and tier 2 are kept.
		table.func_70299_a(3, ItemColoredWaterBucket.createNewItemStack((short) 1, (short) 2, (short) 3, (byte) 1, 30, (byte) 2));
		click(L + 110, T + 64);
		assertEquals(10, result().func_74765_d("R"));
		assertEquals(1, result().func_74771_c("PID"));
		assertEquals(30, result().func_74762_e("PTIME"));
		assertEquals(2, result().func_74771_c("PTIER"));
		// A fill that succeeds tells the player nothing.
		assertTrue(chat().isEmpty());
	}

	@Test
	public void creativeFillNeedsNothing() throws Exception
	{
		// In creative, a fill works with every slot empty.
		player.field_71075_bZ.field_75098_d = true;
		openTable();
		click(L + 154, T + 13);
		click(L + 110, T + 64);
		assertEquals(10, result().func_74765_d("R"));
	}

	@Test
	public void aTableInTheNetherTakesItsButtonsAndFill() throws Exception
	{
		// the server's worlds as the game lays them out: overworld, Nether, End
		WorldServer nether = new WorldServer(null, -1);
		nether.client = new World(null, -1, true);
		game.server.field_71305_c = new WorldServer[] { world, nether, new WorldServer(null, 1) };
		world.field_73010_i.remove(player);
		nether.func_72838_d(player);
		player.field_70170_p = nether;
		player.field_71093_bK = -1;
		Minecraft.func_71410_x().field_71441_e = nether.client;
		world = nether;
		player.field_71075_bZ.field_75098_d = true;
		openTable();
		click(L + 154, T + 13);
		assertEquals(10, table.valueRed);
		click(L + 110, T + 64);
		assertEquals(10, result().func_74765_d("R"));
	}

	@Test
	public void failedFillTellsEachReason() throws Exception
	{
		// All three values are at 10, the red slot holds a dye that does not fit it, and a water
		// bucket sits in the result slot. The result is one line of reasons per slot, numbered 0
		// to 4, and the wrong dye is not used up.
		openTable();
		click(L + 154, T + 13);
		click(L + 154, T + 31);
		click(L + 154, T + 49);
		table.func_70299_a(0, new ItemStack(Items.field_151100_aR, 1, 4));
		table.func_70299_a(4, new ItemStack(Items.field_151131_as));
		click(L + 110, T + 64);
		assertEquals(Arrays.asList("The Color Mixer can't mix:",
				"(0) Put Rose Red in the red dye slot",
				"(1) Put Cactus Green in the green dye slot",
				"(2) Put Lapis Lazuli in the blue dye slot",
				"(3) Put a Water Bucket or a Colored Water Bucket in the bucket slot",
				"(4) Take the result out of the result slot"), chat());
		assertEquals(1, table.func_70301_a(0).field_77994_a);
	}

	@Test
	public void tableKeepsSlotsAndValuesThroughSaveAndLoad() throws Exception
	{
		openTable();
		click(L + 154, T + 31);
		table.func_70299_a(3, new ItemStack(Items.field_151131_as));
		// The table is written to a tag and read back through the tile entity factory. Its values,
		// its slot contents and its y coordinate of 64 all survive.
		NBTTagCompound saved = new NBTTagCompound();
		table.func_145841_b(saved);
		TileEntityColorMixingTable loaded = (TileEntityColorMixingTable) TileEntity.func_145827_c(saved);
		assertEquals(10, loaded.valueGreen);
		assertSame(Items.field_151131_as, loaded.func_70301_a(3).func_77973_b());
		assertEquals(64, loaded.field_145848_d);
	}
}
