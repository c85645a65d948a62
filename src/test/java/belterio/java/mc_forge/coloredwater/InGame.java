package belterio.java.mc_forge.coloredwater;

import example.ColoredWaterExample;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** A test in the example's world: the mod loaded as the example loads it, a world, a player. */
public abstract class InGame
{
	/**
	 * A fresh save folder for each test, removed after it.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected ColoredWaterExample game;
	protected WorldServer world;
	protected EntityPlayerMP player;

	@Before
	public void start() throws Exception
	{
		// Each test starts a new game, but the mod itself carries over from the first.
		game = new ColoredWaterExample(folder.newFolder("world"));
		world = game.world;
		player = game.player;
		player.field_70163_u = 64.0D;
		// Closes any screen an earlier test left open, since the game object is shared.
		Minecraft.func_71410_x().func_147108_a(null);
	}

	/** Placed from the player's hand: the world sets the block, the block hears who placed it. */
	protected void place(Block block, int x, int y, int z)
	{
		world.func_147465_d(x, y, z, block, 0, 3);
		// The block is set with no metadata first; its placement hook then sets the facing from
		// the player.
		block.func_149689_a(world, x, y, z, player, new ItemStack(block));
	}

	protected boolean rightClick(int x, int y, int z)
	{
		return world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
	}

	/** The player, standing at x, y, z and looking straight down, uses the stack in hand. */
	protected ItemStack use(ItemStack stack, double x, double y, double z)
	{
		player.field_70165_t = x;
		player.field_70163_u = y;
		player.field_70161_v = z;
		player.field_70125_A = 90.0F;
		ItemStack result = stack.func_77973_b().func_77659_a(stack, world, player);
		// The result replaces the held stack, as the game does after a use.
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = result;
		return result;
	}

	protected static GuiScreen screen()
	{
		return Minecraft.func_71410_x().field_71462_r;
	}

	/** A left click on the current screen, at screen coordinates, as the game's input loop makes it. */
	protected static void click(int x, int y) throws Exception
	{
		// The handlers are protected, so they are called by reflection; the call still reaches the
		// open screen's own override.
		input(GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class), x, y, 0);
	}

	protected static void type(char typedChar, int keyCode) throws Exception
	{
		input(GuiScreen.class.getDeclaredMethod("func_73869_a", char.class, int.class), typedChar, keyCode);
	}

	private static void input(Method method, Object... args) throws Exception
	{
		method.setAccessible(true);
		method.invoke(screen(), args);
	}

	/** What the player was told, without colour codes. */
	protected List<String> chat()
	{
		List<String> lines = new ArrayList<String>();
		for (IChatComponent message : player.chat)
		{
			// Drops each section sign and the code character after it.
			lines.add(message.func_150260_c().replaceAll("\u00a7.", ""));
		}
		return lines;
	}
}
