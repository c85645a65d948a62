/*
 * Stores a potion id, duration and tier per block position in one static map keyed by the
 * position's string, the same way the color store does. On world load the handler refills the map
 * from a JSON file in the save folder, and on world save it writes every entry back. Reads of
 * unset spots give null rather than a default.
 */
package belterio.java.mc_forge.coloredwater.util.potion;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import belterio.java.mc_forge.coloredwater.util.PositionDataBundle;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.HashMap;

import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;

public class CWPotionStorage {
	private static CWPotionStorage INSTANCE;

	/**
	 * Created once on first call; the map is static, so every instance shares it.
	 */
	public static CWPotionStorage instance() {
		if(INSTANCE == null) {
			INSTANCE = new CWPotionStorage();
		}
		
		return INSTANCE;
	}
	
	/**
	 * A second setPotion for the same position string replaces the earlier entry.
	 */
	private static HashMap<String, PotionDataBundle> potions = new HashMap<String, PotionDataBundle>();
	
	public static void setPotion(int dimension, int x, int y, int z, byte pid, int ptime, byte ptier) {
		setPotion(new PositionDataBundle(dimension, x, y, z), new PotionDataBundle(pid, ptime, ptier));
	}
	
	public static void setPotion(PositionDataBundle position, PotionDataBundle potion) {
		potions.put(position.toString(), potion);
	}
	
	public static PotionDataBundle getPotionAt(int dimension, int x, int y, int z) {
		return getPotionAt(new PositionDataBundle(dimension, x, y, z));
	}
	
	/**
	 * Returns null, not a default, when the position has no entry.
	 */
	public static PotionDataBundle getPotionAt(PositionDataBundle position) {
		if (! potions.containsKey(position.toString()))
			return null;
		
		return potions.get(position.toString());
	}
	
	public static void removePotionAt(int dimension, int x, int y, int z) {
		removePotionAt(new PositionDataBundle(dimension, x, y, z));
	}
	
	private static void removePotionAt(PositionDataBundle position) {
		if (potions.containsKey(position.toString())) {
			potions.remove(position.toString());
		}
	}
	
	@SubscribeEvent
	public void loadWorld(WorldEvent.Load e) {
		// Events without a world, or whose func_72860_G().func_75760_g() is "none", read no file;
		// saveWorld applies the same test.
		if(e == null || e.world == null || (e.world.func_72860_G().func_75760_g().equals("none")))
			return;
		
		JsonParser parser = new JsonParser();
		
		// The overworld loads only as a save opens: forget the spots of a save played before
		if(e.world.field_73011_w.field_76574_g == 0)
			potions.clear();
		
		// Each entry is [[dimension, x, y, z], [id, time, tier]]; id and tier are read as bytes,
		// matching the byte fields that saveWorld writes.
		try(FileReader reader = new FileReader(getFile(e.world))){
			JsonElement root = parser.parse(new JsonReader(reader));
			if(root.isJsonArray()) {
				for(JsonElement entry : root.getAsJsonArray()) {
					// Entries that are not arrays are skipped; a short or non-numeric one throws,
					// ending the loop with earlier entries kept.
					if(entry.isJsonArray()) {
						setPotion(entry.getAsJsonArray().get(0).getAsJsonArray().get(0).getAsInt(),
								entry.getAsJsonArray().get(0).getAsJsonArray().get(1).getAsInt(),
								entry.getAsJsonArray().get(0).getAsJsonArray().get(2).getAsInt(),
								entry.getAsJsonArray().get(0).getAsJsonArray().get(3).getAsInt(),
								entry.getAsJsonArray().get(1).getAsJsonArray().get(0).getAsByte(),
								entry.getAsJsonArray().get(1).getAsJsonArray().get(1).getAsInt(),
								entry.getAsJsonArray().get(1).getAsJsonArray().get(2).getAsByte());
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	@SubscribeEvent
	public void saveWorld(WorldEvent.Save e) {
		if(e == null || e.world == null || (e.world.func_72860_G().func_75760_g().equals("none")))
			return;

		try{
			JsonWriter writer = new JsonWriter(new FileWriter(getFile(e.world)));
			writer.beginArray();
			// The file is rewritten with all entries of all dimensions each time a world passes
			// the check above.
			for(String key : potions.keySet()) {
				writer.beginArray();
				
				// The key is the position string; strip brackets and spaces to get dimension, x, y, z
				writer.beginArray();
				// Removing "(", ")" and spaces, then splitting on commas, turns "(-1, 5, 70, 8)"
				// into -1, 5, 70 and 8.
				writer.value(Integer.valueOf(key.replace("(", "").replace(")", "").replace(" ", "").split(",")[0]));
				writer.value(Integer.valueOf(key.replace("(", "").replace(")", "").replace(" ", "").split(",")[1]));
				writer.value(Integer.valueOf(key.replace("(", "").replace(")", "").replace(" ", "").split(",")[2]));
				writer.value(Integer.valueOf(key.replace("(", "").replace(")", "").replace(" ", "").split(",")[3]));
				writer.endArray();
				
				writer.beginArray();
				// The byte id and tier widen to JSON numbers; loadWorld reads these three in the
				// same order.
				writer.value(potions.get(key).getPotionId());
				writer.value(potions.get(key).getTime());
				writer.value(potions.get(key).getTier());
				writer.endArray();
				
				writer.endArray();
			}
			writer.endArray();
			writer.flush();
			writer.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
	}
	
	private File getFile(World world) {
		if(world == null || (world.func_72860_G().func_75760_g().equals("none")))
			return null;
		
		// The path is the folder from func_72860_G().func_75765_b() with "./" removed, plus the
		// potion file name; an empty file is created if missing, and a failed create is only
		// printed.
		File file = new File(world.func_72860_G().func_75765_b().getAbsolutePath().replace("./", "") + "/ColoredWaterStoragePotion.json");
		if(! file.exists()) {
			try {
				if(! file.createNewFile()) {
					throw new Exception("Error creating 'ColoredWaterStorage.json'");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return file;
	}
}
