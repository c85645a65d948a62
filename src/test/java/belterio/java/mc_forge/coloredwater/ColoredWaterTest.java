/*
 * Tests the coloured water fluid and its bucket in a loaded world. Pouring places the block and
 * records its colour and potion in CWColorStorage and CWPotionStorage, each keyed by a world
 * number and a position. An empty bucket takes both records back. Standing in potion water gives
 * the effect once per spot, until the player logs out or dies. Closing the game writes both stores
 * as JSON into the save folder, and a new game over that folder reads them back. The rest checks
 * the tooltip and how the block and the bucket are drawn.
 */
package belterio.java.mc_forge.coloredwater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import belterio.java.mc_forge.coloredwater.items.ItemColoredWaterBucket;
import belterio.java.mc_forge.coloredwater.util.color.CWColorStorage;
import belterio.java.mc_forge.coloredwater.util.color.ColorDataBundle;
import belterio.java.mc_forge.coloredwater.util.potion.CWPotionStorage;
import belterio.java.mc_forge.coloredwater.util.potion.PotionDataBundle;

import example.ColoredWaterExample;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.Test;

public class ColoredWaterTest extends InGame
{
	/**
	 * Casts to the short and byte types that createNewItemStack takes; 200 fits in a short
	 * unchanged.
	 */
	private static ItemStack bucket(int r, int g, int b, int potion, int time, int tier)
	{
		return ItemColoredWaterBucket.createNewItemStack((short) r, (short) g, (short) b, (byte) potion, time, (byte) tier);
	}

	/** Pours the bucket from above onto stone at x, 63, z: the water lands at x, 64, z, where the player then stands. */
	private ItemStack pour(ItemStack bucket, int x, int z)
	{
		world.func_147449_b(x, 63, z, Blocks.field_150348_b);
		return use(bucket, x + 0.5D, 64.0D, z + 0.5D);
	}

	/**
	 * Returns null while the player has no effect of that potion.
	 */
	private PotionEffect effect(int potion)
	{
		return player.func_70660_b(Potion.field_76425_a[potion]);
	}

	@Test
	public void bucketPlacesColoredWaterAndStoresItsSpot()
	{
		// Outside creative, pouring gives back an empty bucket. check() masks each channel to 0 to
		// 255, so a 200 read back as the byte -56 compares as 200 again.
		assertSame(Items.field_151133_ar, pour(bucket(200, 10, 30, 1, 30, 2), 10, 10).func_77973_b());
		assertSame(ColoredWaterMod.coloredWater, world.func_147439_a(10, 64, 10));
		ColorDataBundle color = CWColorStorage.getColorAt(0, 10, 64, 10).check();
		assertEquals(Arrays.asList(200, 10, 30), Arrays.asList(color.r, color.g, color.b));
		PotionDataBundle potion = CWPotionStorage.getPotionAt(0, 10, 64, 10);
		assertEquals(Arrays.asList(1, 30, 2), Arrays.asList((int) potion.getPotionId(), potion.getTime(), (int) potion.getTier()));
	}

	@Test
	public void creativeKeepsTheBucketAndTheNetherFizzes()
	{
		player.field_71075_bZ.field_75098_d = true;
		// A bucket made from a colour alone records no potion for its spot. In creative, the same
		// stack comes back.
		ItemStack bucket = ItemColoredWaterBucket.createNewItemStack((short) 5, (short) 5, (short) 5);
		assertSame(bucket, pour(bucket, 12, 12));
		assertSame(ColoredWaterMod.coloredWater, world.func_147439_a(12, 64, 12));
		assertNull(CWPotionStorage.getPotionAt(0, 12, 64, 12));

		player.field_71075_bZ.field_75098_d = false;
		// Pouring into a world numbered -1 leaves the spot as air, but the bucket is still
		// emptied.
		world = new WorldServer(null, -1);
		assertSame(Items.field_151133_ar, pour(bucket, 12, 12).func_77973_b());
		assertTrue(world.func_147437_c(12, 64, 12));
	}

	@Test
	public void emptyBucketTakesTheWaterWithItsColourAndPotion()
	{
		pour(bucket(200, 10, 30, 6, 0, 1), 14, 14);
		// Standing at y 65 and looking down, the player reaches the water at y 64 with an empty
		// bucket.
		ItemStack filled = use(new ItemStack(Items.field_151133_ar), 14.5D, 65.0D, 14.5D);
		assertSame(ColoredWaterMod.coloredWaterBucket, filled.func_77973_b());
		// R is read both as a byte masked to 0 to 255 and as a short, and both give 200.
		assertEquals(200, filled.func_77978_p().func_74771_c("R") & 255);
		assertEquals(200, filled.func_77978_p().func_74765_d("R"));
		assertEquals(30, filled.func_77978_p().func_74771_c("B") & 255);
		assertEquals(6, filled.func_77978_p().func_74771_c("PID"));
		assertTrue(world.func_147437_c(14, 64, 14));
		// Once the water is taken, its potion record is gone and its colour reads 127, the value
		// of a spot with no colour recorded.
		assertNull(CWPotionStorage.getPotionAt(0, 14, 64, 14));
		assertEquals(127, CWColorStorage.getColorAt(0, 14, 64, 14).r);
	}

	@Test
	public void standingInPotionWaterGivesItsEffect()
	{
		// x 5.5 stands in block 5 and z -0.5 in block -1
		pour(bucket(1, 2, 3, 1, 30, 2), 5, -1);
		// A single tick applies the effect. A time of 30 lasts 20 * 30 = 600 ticks, and tier 2
		// shows as 1.
		world.func_72939_s();
		assertEquals(20 * 30, effect(1).func_76459_b());
		assertEquals(1, effect(1).func_76458_c());
	}

	@Test
	public void anInstantPotionLastsATickAndNothingActsWhileNoWorldIsLoaded()
	{
		// After game.close(), a tick gives nothing. Once the world loads again, the Nether loading
		// and unloading does not stop the overworld. Instant potion 6 at tier 1 lasts 1 tick with
		// a value of 0.
		pour(bucket(1, 2, 3, 6, 30, 1), 7, 7);
		game.close();
		world.func_72939_s();
		assertNull(effect(6));
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
		// the Nether unloading leaves the overworld watched
		WorldServer nether = new WorldServer(world.func_72860_G(), -1);
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(nether));
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(nether));
		world.func_72939_s();
		assertEquals(1, effect(6).func_76459_b());
		assertEquals(0, effect(6).func_76458_c());
	}

	@Test
	public void aPlayerWhoLogsOutOrDiesIsForgotten()
	{
		pour(bucket(1, 2, 3, 1, 30, 1), 9, 9);
		world.func_72939_s();
		PotionEffect first = effect(1);
		world.func_72939_s();
		// While the player stays on the same spot, the second tick leaves the first effect object
		// in place.
		assertSame("the same spot again gives nothing", first, effect(1));

		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedOutEvent(player));
		world.func_72939_s();
		// After logging out, the player is forgotten, so the next tick applies a new effect. Death
		// has the same result below.
		assertNotSame(first, effect(1));

		PotionEffect second = effect(1);
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
		world.func_72939_s();
		assertNotSame(second, effect(1));
	}

	@Test
	public void savedSpotsComeBackWhenTheWorldLoadsAgain() throws Exception
	{
		pour(bucket(200, 10, 30, 1, 30, 2), 20, 20);
		// Closing writes both JSON files. The test then removes the spot's entries, and a new game
		// over the same folder brings them back. A game over a fresh folder drops the potions of
		// the previous save.
		game.close();
		File saveFolder = world.func_72860_G().func_75765_b();
		assertTrue(new File(saveFolder, "ColoredWaterStorageColor.json").isFile());
		assertTrue(new File(saveFolder, "ColoredWaterStoragePotion.json").isFile());

		CWColorStorage.removeColorAt(0, 20, 64, 20);
		CWPotionStorage.removePotionAt(0, 20, 64, 20);
		new ColoredWaterExample(saveFolder);
		assertEquals(200, CWColorStorage.getColorAt(0, 20, 64, 20).check().r);
		assertEquals(30, CWPotionStorage.getPotionAt(0, 20, 64, 20).getTime());

		// another save, opened next, has none of its potions
		new ColoredWaterExample(folder.newFolder("other"));
		assertNull(CWPotionStorage.getPotionAt(0, 20, 64, 20));
	}

	@Test
	public void tooltipShowsTheColourAndThePotion()
	{
		List<String> tooltip = new ArrayList<String>();
		// Potion 1 shows as "Speed". A time of 96 becomes "1 Minute 36 Seconds" and tier 4 becomes
		// "Tier IV". The colour lines carry section-sign colour codes, and the last one ends with
		// a reset.
		ItemStack timed = bucket(200, 10, 30, 1, 96, 4);
		timed.func_77973_b().func_77624_a(timed, player, tooltip, false);
		assertEquals(Arrays.asList("\u00a7cR: 200", "\u00a7aG: 10", "\u00a7bB: 30\u00a7r", "", "Speed", "1 Minute 36 Seconds", "Tier IV"), tooltip);

		tooltip.clear();
		ItemStack instant = bucket(0, 0, 0, 6, 5, 1);
		instant.func_77973_b().func_77624_a(instant, player, tooltip, false);
		assertEquals(Arrays.asList("Instant Health", "Instant", "Tier I"), tooltip.subList(4, 7));
		// showing the tooltips told the player nothing
		assertTrue(Minecraft.func_71410_x().field_71439_g.chat.isEmpty());
	}

	@Test
	public void bucketIsDrawnTintedInTheInventoryAndAsAModelElsewhere()
	{
		ColoredWaterMod.coloredWaterBucket.func_94581_a(new TextureMap(1, "textures/items"));
		ItemStack bucket = ItemColoredWaterBucket.createNewItemStack((short) 200, (short) 10, (short) 30);
		List<Integer> drawn = Tessellator.field_78398_a.drawnColors;
		drawn.clear();
		IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(bucket, ItemRenderType.INVENTORY);
		renderer.renderItem(ItemRenderType.INVENTORY, bucket);
		// The inventory view draws white, then the bucket's colour: 200, 10, 30 is C8, 0A, 1E in
		// hex, which gives 0xC80A1E. When held, the bucket is drawn as a model with more colours,
		// and no renderer is offered for the map view.
		assertEquals(Arrays.asList(0xFFFFFF, 0xC80A1E), drawn);

		drawn.clear();
		renderer.renderItem(ItemRenderType.EQUIPPED, bucket);
		assertTrue(drawn.size() > 2 && drawn.contains(0xC80A1E) && drawn.contains(0xFFFFFF));
		assertNull(MinecraftForgeClient.getItemRenderer(bucket, ItemRenderType.FIRST_PERSON_MAP));
	}

	@Test
	public void waterIsDrawnInItsSpotsColourOrGrey()
	{
		pour(bucket(200, 10, 30, 0, 0, 0), 30, 30);
		RenderBlocks renderer = new RenderBlocks(world.client);
		List<Integer> drawn = Tessellator.field_78398_a.drawnColors;
		drawn.clear();
		assertTrue(renderer.func_147805_b(ColoredWaterMod.coloredWater, 30, 64, 30));
		assertTrue(renderer.func_147805_b(ColoredWaterMod.coloredWater, 31, 64, 31));
		// The poured spot draws in its colour. The spot at 31, 64, 31 has no record, so it draws
		// grey 0x7F7F7F, which is 127 in each channel.
		assertEquals(Arrays.asList(0xC80A1E, 0x7F7F7F), drawn);
	}
}
