/*
 * Draws each colored water block in the world as a cube tinted with the color stored for its
 * position. The block's render type and this handler's ID both come from the same constant, which
 * is how the game sends those blocks here; change one and the blocks stop reaching this code.
 * Nothing is drawn for the item in inventories.
 */
package belterio.java.mc_forge.coloredwater.rendering;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import belterio.java.mc_forge.coloredwater.ColoredWaterMod;
import belterio.java.mc_forge.coloredwater.util.color.CWColorStorage;
import belterio.java.mc_forge.coloredwater.util.color.ColorDataBundle;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public class RenderBlockColoredWater implements ISimpleBlockRenderingHandler {

    public static RenderBlockColoredWater instance = new RenderBlockColoredWater();

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
    }

    // Tinted with the color stored for the spot in the player's dimension
    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        // The dimension is taken from the client's player, not from world; check() masks each
        // channel to 0-255 before it is scaled.
        ColorDataBundle color = CWColorStorage.getColorAt(Minecraft.func_71410_x().field_71439_g.field_71093_bK, x, y, z).check();
        // Each channel is scaled to 0.0-1.0 for the tint; a stored 200 gives 200 / 255 ≈ 0.78.
        return renderer.func_147736_d(block, x, y, z, color.r / 255.0F, color.g / 255.0F, color.b / 255.0F);
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId) {
        return false;
    }

    @Override
    public int getRenderId() {
        return ColoredWaterMod.BLOCK_COLORED_WATER_RENDER_ID;
    }
}
