/*
 * Maps block positions, keyed by their string form, to RGB colors in one static map, with a
 * mid-grey default for unset spots. The world load handler fills the map from a JSON file in the
 * save folder through setColor, and the save handler writes the whole map back to that file.
 * Whatever the static setters hold at save time is what the next load sees.
 */
package belterio.java.mc_forge.coloredwater.util.color;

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

public class CWColorStorage {
	private static CWColorStorage INSTANCE;

	public static CWColorStorage instance() {
		if(INSTANCE == null) {
			INSTANCE = new CWColorStorage();
		}
		
		return INSTANCE;
	}
	
	/**
	 * Keyed by PositionDataBundle.toString(): two positions match only when their strings are
	 * equal, and a second put for a spot replaces its color.
	 */
	private static HashMap<String, ColorDataBundle> colors = new HashMap<String, ColorDataBundle>();
	/**
	 * The same object is handed out for every unset position, so getColorAt never returns null.
	 */
	private static final ColorDataBundle FALLBACK =
		new ColorDataBundle(127, 127, 127);
	
	public static void setColor(int dimension, int x, int y, int z, int r, int g, int b) {
		setColor(new PositionDataBundle(dimension, x, y, z), new ColorDataBundle(r, g, b));
	}
	
	public static void setColor(PositionDataBundle position, ColorDataBundle color) {
		colors.put(position.toString(), color);
	}
	
	public static ColorDataBundle getColorAt(int dimension, int x, int y, int z) {
		return getColorAt(new PositionDataBundle(dimension, x, y, z));
	}
	
	public static ColorDataBundle getColorAt(PositionDataBundle position) {
		if (! colors.containsKey(position.toString()))
			return FALLBACK;
		
		return colors.get(position.toString());
	}
	
	public static void removeColorAt(int dimension, int x, int y, int z) {
		removeColorAt(new PositionDataBundle(dimension, x, y, z));
	}
	
	/**
	 * Private, so outside code removes colors only through the coordinate overload.
	 */
	private static void removeColorAt(PositionDataBundle position) {
		if (colors.containsKey(position.toString())) {
			colors.remove(position.toString());
		}
	}
	
	@SubscribeEvent
	public void loadWorld(WorldEvent.Load e) {
		if(e == null || e.world == null || (e.world.func_72860_G().func_75760_g().equals("none")))
			return;
		
		JsonParser parser = new JsonParser();
		
		// The overworld loads only as a save opens: forget the spots of a save played before
		if(e.world.field_73011_w.field_76574_g == 0)
			colors.clear();
		
		// Expected layout is an array of entries [[dimension, x, y, z], [r, g, b]]; a root that is
		// not an array adds nothing.
		try(FileReader reader = new FileReader(getFile(e.world))){
			JsonElement root = parser.parse(new JsonReader(reader));
			if(root.isJsonArray()) {
				for(JsonElement entry : root.getAsJsonArray()) {
					// Non-array entries are skipped; a malformed one throws into the catch, ending
					// the loop but keeping the entries already added.
					if(entry.isJsonArray()) {
						setColor(entry.getAsJsonArray().get(0).getAsJsonArray().get(0).getAsInt(),
								entry.getAsJsonArray().get(0).getAsJsonArray().get(1).getAsInt(),
								entry.getAsJsonArray().get(0).getAsJsonArray().get(2).getAsInt(),
								entry.getAsJsonArray().get(0).getAsJsonArray().get(3).getAsInt(),
								entry.getAsJsonArray().get(1).getAsJsonArray().get(0).getAsInt(),
								entry.getAsJsonArray().get(1).getAsJsonArray().get(1).getAsInt(),
								entry.getAsJsonArray().get(1).getAsJsonArray().get(2).getAsInt());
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
			// Every stored color, of all dimensions, goes into the file of the world being saved,
			// replacing its old contents.
			for(String key : colors.keySet()) {
				writer.beginArray();
				
				// The key is the position string; strip brackets and spaces to get dimension, x, y, z
				writer.beginArray();
				// A key like "(0, 10, 64, -3)" becomes "0,10,64,-3", so indices 0 to 3 give
				// dimension 0, x 10, y 64 and z -3.
				writer.value(Integer.valueOf(key.replace("(", "").replace(")", "").replace(" ", "").split(",")[0]));
				writer.value(Integer.valueOf(key.replace("(", "").replace(")", "").replace(" ", "").split(",")[1]));
				writer.value(Integer.valueOf(key.replace("(", "").replace(")", "").replace(" ", "").split(",")[2]));
				writer.value(Integer.valueOf(key.replace("(", "").replace(")", "").replace(" ", "").split(",")[3]));
				writer.endArray();
				
				writer.beginArray();
				// The order r, g, b matches what loadWorld reads back.
				writer.value(colors.get(key).r);
				writer.value(colors.get(key).g);
				writer.value(colors.get(key).b);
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
		
		File file = new File(world.func_72860_G().func_75765_b().getAbsolutePath().replace("./", "") + "/ColoredWaterStorageColor.json");
		// A missing file is created empty so loadWorld's FileReader can open it; a failed create
		// is only printed, and the File is still returned.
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
