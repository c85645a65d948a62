package example;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.SaveHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

/**
 * The start: does the host's part for the mod, as FML and a single-player game do. It loads the
 * mod, opens a world (dimension 0) saved in the folder given, logs a player in, and runs each
 * line of standard input as that player's chat; a line starting with "/" is a command.
 */
public class ColoredWaterExample
{
	/**
	 * Static, so it outlives each game. Every later instance in the same process, such as a test
	 * reopening a save, reuses the mod made by the first.
	 */
	private static Object mod;

	public final MinecraftServer server = new MinecraftServer();
	public final WorldServer world;
	public final EntityPlayerMP player;

	public ColoredWaterExample(File saveFolder) throws Exception
	{
		// The mod is made and its three start-up events fire once per process. Each new game only
		// opens its world and logs its player in.
		if (mod == null)
		{
			mod = loadMod(findModClass());
			fire(new FMLPreInitializationEvent());
			fire(new FMLInitializationEvent());
			fire(new FMLPostInitializationEvent());
		}
		// The save handler takes the parent folder and the folder's name. The path is made
		// absolute first because a relative "world" has no parent; e.g. /run/world gives /run and
		// "world".
		world = new WorldServer(new SaveHandler(saveFolder.getAbsoluteFile().getParentFile(), saveFolder.getName()), 0);
		world.client = new World(null, 0, true);
		server.field_71305_c = new WorldServer[] { world };
		fire(new FMLServerStartingEvent(server));
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
		player = new EntityPlayerMP(world, "Player");
		// the owner of a single-player game with cheats on is an operator
		player.opLevel = 4;
		new NetHandlerPlayServer(player);
		world.func_72838_d(player);
		Minecraft.func_71410_x().field_71441_e = world.client;
		Minecraft.func_71410_x().field_71439_g = new EntityClientPlayerMP(world.client, "Player");
	}

	/** FML scans the mods for the class annotated @Mod; here, the folders on the class path. */
	private static Class<?> findModClass() throws Exception
	{
		ClassLoader loader = ColoredWaterExample.class.getClassLoader();
		List<File> files = new ArrayList<File>();
		for (Enumeration<URL> roots = loader.getResources(""); roots.hasMoreElements();)
		{
			File root = new File(roots.nextElement().toURI());
			files.add(root);
			// Walks the list as a queue from the root just added. Children appended inside the
			// loop are reached too, because the bound is read again each pass.
			for (int i = files.size() - 1; i < files.size(); i++)
			{
				File file = files.get(i);
				if (file.isDirectory())
				{
					for (File child : file.listFiles())
					{
						files.add(child);
					}
				}
				else if (file.getName().endsWith(".class"))
				{
					// The path relative to the root, past its separator: root /out with
					// /out/a/B.class gives a/B.class, then the class name a.B.
					String path = file.getPath().substring(root.getPath().length() + 1);
					// Loaded without initializing, so scanning runs no static code of the classes
					// passed over.
					Class<?> type = Class.forName(path.replace(".class", "").replace(File.separatorChar, '.'), false, loader);
					if (type.isAnnotationPresent(Mod.class))
					{
						return type;
					}
				}
			}
		}
		throw new IllegalStateException("No @Mod class on the class path");
	}

	/** Makes the mod, sets its @Mod.Instance and client @SidedProxy fields, loads its language file. */
	private static Object loadMod(Class<?> modClass) throws Exception
	{
		Object instance = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields())
		{
			field.setAccessible(true);
			if (field.isAnnotationPresent(Mod.Instance.class))
			{
				// Set with no target object, so annotated fields must be static.
				field.set(null, instance);
			}
			if (field.isAnnotationPresent(SidedProxy.class))
			{
				field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			}
		}
		String modid = modClass.getAnnotation(Mod.class).modid();
		// e.g. modid "coloredwater" reads /assets/coloredwater/lang/en_US.lang.
		LanguageRegistry.instance().loadLocalization(modClass.getResource("/assets/" + modid + "/lang/en_US.lang"), "en_US", false);
		return instance;
	}

	/** Calls each @Mod.EventHandler method that takes the event. */
	private static void fire(Object event) throws Exception
	{
		for (Method method : mod.getClass().getMethods())
		{
			// Only public methods are seen, and each @Mod.EventHandler method must take a
			// parameter; one with none would throw here.
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
			{
				method.invoke(mod, event);
			}
		}
	}

	/** The player types a line into the chat. */
	public void chat(String line)
	{
		if (line.startsWith("/"))
		{
			server.func_71187_D().func_71556_a(player, line);
		}
		else
		{
			player.func_145747_a(new ChatComponentText("<" + player.func_70005_c_() + "> " + line));
		}
	}

	/** Saves and unloads the world. */
	public void close()
	{
		// Save is posted before Unload so the world's data is written while it is still loaded.
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(world));
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
	}

	public static void main(String[] args) throws Exception
	{
		ColoredWaterExample game = new ColoredWaterExample(new File(args.length > 0 ? args[0] : "world"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null; line = in.readLine())
		{
			// Counted before the line so only the messages it caused are printed.
			int told = game.player.chat.size();
			game.chat(line);
			for (int i = told; i < game.player.chat.size(); i++)
			{
				System.out.println("told: " + game.player.chat.get(i).func_150260_c());
			}
			for (ItemStack stack : game.player.field_71071_by.field_70462_a)
			{
				if (stack != null)
				{
					System.out.println("holds: " + stack.field_77994_a + " " + stack.func_82833_r() + " " + stack.func_77978_p());
				}
			}
		}
		game.close();
	}
}
