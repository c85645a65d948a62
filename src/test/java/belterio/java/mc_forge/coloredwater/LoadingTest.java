/*
 * Checks what loading the mod registers, in the world set up by InGame. This covers the fluid, the
 * three blocks, the bucket item, the two tile entity ids, the network channel, the block and item
 * renderers and the textures of every icon. It also checks the two shaped recipes and the cwgive
 * command, including its usage message and the operator check.
 */
package belterio.java.mc_forge.coloredwater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import belterio.java.mc_forge.coloredwater.blocks.BlockColorMixer;
import belterio.java.mc_forge.coloredwater.blocks.BlockColoredWater;
import belterio.java.mc_forge.coloredwater.blocks.BlockPotionMixer;
import belterio.java.mc_forge.coloredwater.rendering.RenderColoredWaterBucket;
import belterio.java.mc_forge.coloredwater.tileentities.TileEntityColorMixingTable;
import belterio.java.mc_forge.coloredwater.tileentities.TileEntityPotionMixingTable;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.fluids.FluidRegistry;

import org.junit.Test;

public class LoadingTest extends InGame
{
	@Test
	public void loadingRegistersTheModsParts()
	{
		// The fluid is looked up under the name "colored water".
		assertSame(ColoredWaterMod.fluidColoredWater, FluidRegistry.getFluid("colored water"));
		assertTrue(GameRegistry.findBlock("coloredwater", "blockColorMixer") instanceof BlockColorMixer);
		assertTrue(GameRegistry.findBlock("coloredwater", "blockPotionMixer") instanceof BlockPotionMixer);
		assertTrue(GameRegistry.findBlock("coloredwater", "blockColoredWater") instanceof BlockColoredWater);
		assertSame(ColoredWaterMod.coloredWaterBucket, GameRegistry.findItem("coloredwater", "itemColoredWaterBucket"));
		// loaded() builds a tag that holds only an id. An instance of the right class can come
		// back only if the mod registered that class under that id.
		assertTrue(loaded("tileEntityColorMixer") instanceof TileEntityColorMixingTable);
		assertTrue(loaded("tileEntityPotionMixer") instanceof TileEntityPotionMixingTable);
		assertNotNull(ColoredWaterMod.channel0);

		// the block renderer under its own render id, the bucket's item renderer
		assertTrue(ColoredWaterMod.BLOCK_COLORED_WATER_RENDER_ID >= 42);
		// The block reports the render id the mod holds, and a block renderer reports true when
		// asked to draw it at 0, 0, 0.
		assertEquals(ColoredWaterMod.BLOCK_COLORED_WATER_RENDER_ID, ColoredWaterMod.coloredWater.func_149645_b());
		assertTrue(new RenderBlocks(world.client).func_147805_b(ColoredWaterMod.coloredWater, 0, 0, 0));
		assertTrue(MinecraftForgeClient.getItemRenderer(new ItemStack(ColoredWaterMod.coloredWaterBucket), ItemRenderType.INVENTORY) instanceof RenderColoredWaterBucket);

		// every icon has its texture
		TextureMap blocks = new TextureMap(0, "textures/blocks");
		for (String name : new String[] { "blockColorMixer", "blockPotionMixer", "blockColoredWater" })
		{
			GameRegistry.findBlock("coloredwater", name).func_149651_a(blocks);
		}
		ColoredWaterMod.coloredWaterBucket.func_94581_a(new TextureMap(1, "textures/items"));
	}

	private static TileEntity loaded(String id)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("id", id);
		return TileEntity.func_145827_c(nbt);
	}

	@Test
	public void recipesMakeTheMixers()
	{
		Block colorMixer = GameRegistry.findBlock("coloredwater", "blockColorMixer");
		Item glass = Item.func_150898_a(Blocks.field_150359_w);
		Item stone = Item.func_150898_a(Blocks.field_150348_b);
		// The grid reads row by row: glass across the top, stone, an item, stone in the middle,
		// and stone along the bottom. The potion mixer takes the colour mixer in its centre and
		// another item in the bottom middle.
		assertRecipe(colorMixer, glass, glass, glass, stone, Items.field_151066_bu, stone, stone, stone, stone);
		assertRecipe(GameRegistry.findBlock("coloredwater", "blockPotionMixer"), glass, glass, glass, stone, Item.func_150898_a(colorMixer), stone, stone, Items.field_151067_bt, stone);
	}

	private static void assertRecipe(Block output, Item... grid)
	{
		// Every registered recipe is cast to ShapedRecipes. The search stops at the first recipe
		// whose output is the block, then checks that field_77576_b is 3 and that each of the nine
		// ingredients matches in order.
		for (Object recipe : CraftingManager.func_77594_a().func_77592_b())
		{
			ShapedRecipes shaped = (ShapedRecipes) recipe;
			if (shaped.func_77571_b().func_77973_b() == Item.func_150898_a(output))
			{
				assertEquals(3, shaped.field_77576_b);
				for (int i = 0; i < grid.length; i++)
				{
					assertSame("slot " + i, grid[i], shaped.field_77574_d[i].func_77973_b());
				}
				return;
			}
		}
		// No recipe for the block fails the test, naming the block.
		throw new AssertionError("no recipe for " + output.func_149739_a());
	}

	@Test
	public void cwgiveGivesABucketOrTellsTheUsage()
	{
		// The first bucket goes into the selected hotbar slot 0 and the next into slot 1. Leaving
		// out the potion gives PID 0, and PTIME is read as an int.
		game.chat("/cwgive 200 10 30");
		NBTTagCompound tag = player.field_71071_by.func_70448_g().func_77978_p();
		assertEquals(200, tag.func_74765_d("R"));
		assertEquals(10, tag.func_74765_d("G"));
		assertEquals(30, tag.func_74765_d("B"));
		assertEquals(0, tag.func_74771_c("PID"));

		game.chat("/cwgive 1 2 3 1 30 2");
		tag = player.field_71071_by.field_70462_a[1].func_77978_p();
		assertEquals(1, tag.func_74771_c("PID"));
		assertEquals(30, tag.func_74762_e("PTIME"));
		assertEquals(2, tag.func_74771_c("PTIER"));

		// With only two numbers the command gives its usage line, and slot 2 stays empty.
		game.chat("/cwgive 1 2");
		assertEquals("Invalid syntax. Usage: cwgive <r> <g> <b> [<id> <time> <tier>]", chat().get(0));
		assertNull(player.field_71071_by.field_70462_a[2]);

		// a player who is not an operator is refused
		player.opLevel = 0;
		game.chat("/cwgive 1 2 3");
		assertEquals("You do not have permission to use this command.", chat().get(1));
		assertNull(player.field_71071_by.field_70462_a[2]);
	}
}
