/*
 * Draws the coloured water bucket item using the bytes R, G and B from its NBT tag. In the
 * inventory it draws the bucket icon untinted, then the liquid icon tinted on top, as flat images.
 * In every other handled view it builds a grid of small cubes, one per icon pixel. Each cube is
 * drawn once tinted from the liquid icon and once untinted from the bucket icon. The GL colour is
 * set back to white after tinting, so later drawing is not tinted.
 */
package belterio.java.mc_forge.coloredwater.rendering;

import belterio.java.mc_forge.coloredwater.ColoredWaterMod;
import belterio.java.mc_forge.coloredwater.items.ItemColoredWaterBucket;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderColoredWaterBucket implements IItemRenderer {

    private static RenderItem renderItem = new RenderItem();

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        // Any other item, and the map view, is left to the default renderer.
        if (item.func_77973_b() == ColoredWaterMod.coloredWaterBucket && type != ItemRenderType.FIRST_PERSON_MAP) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        if (type == ItemRenderType.ENTITY) {
            // Only the dropped-item view gets the bobbing and rotation helpers; other views get
            // none.
            return (helper == ItemRendererHelper.ENTITY_BOBBING || helper == ItemRendererHelper.ENTITY_ROTATION);
        } else {
            return false;
        }
    }

    @Override
    public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
        if (type == IItemRenderer.ItemRenderType.INVENTORY)
            renderFlat(item);
        else
            renderWithDepth(item);
    }

    /**
     * Shared scratch values, overwritten from the stack's tag on every render call.
     */
    byte valueRed = 0;
    byte valueGreen = 0;
    byte valueBlue = 0;

    private void renderFlat(ItemStack item) {
        GL11.glEnable(GL11.GL_BLEND);
        // glColor3ub reads bytes as unsigned, so (byte) 255 is full white and a stored byte of -56
        // gives 200.
        GL11.glColor3ub((byte) 255, (byte) 255, (byte) 255);
        renderItem.func_94149_a(0, 0, ItemColoredWaterBucket.ICON_BUCKET, 16, 16);
        valueRed = item.func_77978_p().func_74771_c("R");
        valueGreen = item.func_77978_p().func_74771_c("G");
        valueBlue = item.func_77978_p().func_74771_c("B");
        GL11.glColor3ub(valueRed, valueGreen, valueBlue);
        renderItem.func_94149_a(0, 0, ItemColoredWaterBucket.ICON_LIQUID, 16, 16);
        // Back to white, so the liquid colour does not tint whatever is drawn next.
        GL11.glColor3ub((byte) 255, (byte) 255, (byte) 255);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * One sixteenth: the size of one icon pixel when the item spans 0..1, and also the depth of
     * each cube.
     */
    private final double THICKNESS = 0.0625;
    /**
     * Equal to 1/256; it is added to u and v for the far corners of each face.
     */
    private final double T = 1.0 / 256.0;

    private void renderWithDepth(ItemStack item) {
        NBTTagCompound tag = item.func_77978_p();
        valueRed = tag.func_74771_c("R");
        valueGreen = tag.func_74771_c("G");
        valueBlue = tag.func_74771_c("B");

        Tessellator t = Tessellator.field_78398_a;
        // This -0.5 shift on the tessellator is undone by the +0.5 call after the loops, so the
        // two calls must stay paired.
        t.func_78372_c(-0.5f, 0f, 0f);

        // Steps of 0.0625 are exact in binary, so x and y land exactly on k/16. The checks skip x
        // = 0 and x ≥ 15/16, and skip y ≤ 1/16 and y ≥ 15/16, which leaves columns 1..14 and rows
        // 2..14.
        for (double x = 0.0; x < 1.0; x += THICKNESS)
            if (x != 0.0 && !(x >= 1.0 - THICKNESS))
                for (double y = 0.0; y < 1.0; y += THICKNESS)
                    if ((y > THICKNESS) && !(y >= 1.0 - THICKNESS)) {
                        // Texture lookup uses (1 - x) * 16, so x = 1/16 samples icon column 15.
                        // The tinted liquid cube and the untinted bucket cube sit at the same
                        // position.
                        renderPixelColored(x, y, 0, ItemColoredWaterBucket.ICON_LIQUID.func_94214_a((1.0 - x) * 16), ItemColoredWaterBucket.ICON_LIQUID.func_94207_b(
                                (1.0 - y) * 16), valueRed, valueGreen, valueBlue);
                        renderPixel(x, y, 0, ItemColoredWaterBucket.ICON_BUCKET.func_94214_a((1.0 - x) * 16), ItemColoredWaterBucket.ICON_BUCKET.func_94207_b((1.0 - y)
                                * 16));
                    }
        t.func_78372_c(0.5f, 0f, 0f);
    }

    /**
     * Builds one cube from (x, r, z) to (q, y, s), with r one pixel below y, in a single
     * tessellator batch of six four-vertex faces. The locals are swapped before some faces so each
     * face reuses the same vertex pattern. They are restored from the saved old values before the
     * next face needs them.
     */
    private void renderPixel(double x, double y, double z, double u, double v) {
        double q = x + THICKNESS;
        double r = y - THICKNESS;
        double s = z + THICKNESS;
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        double oldX = x;
        double oldZ = z;
        double oldQ = q;
        double oldS = s;
        // front
        z = oldS;
        s = oldZ;

        t.func_78374_a(q, r, z, u + T, v + T);
        t.func_78374_a(q, y, z, u + T, v);
        t.func_78374_a(x, y, z, u, v);
        t.func_78374_a(x, r, z, u, v + T);// front

        t.func_78374_a(x, r, s, u + T, v + T);
        t.func_78374_a(x, y, s, u + T, v);
        t.func_78374_a(q, y, s, u, v);
        t.func_78374_a(q, r, s, u, v + T);// back

        z = oldZ;
        s = oldS;
        x = oldQ;
        q = oldX;
        t.func_78374_a(q, r, s, u + T, v + T);
        t.func_78374_a(q, y, s, u + T, v);
        t.func_78374_a(q, y, z, u, v);
        t.func_78374_a(q, r, z, u, v + T);// left

        t.func_78374_a(x, r, z, u + T, v + T);
        t.func_78374_a(x, y, z, u + T, v);
        t.func_78374_a(x, y, s, u, v);
        t.func_78374_a(x, r, s, u, v + T);// right

        x = oldX;
        q = oldQ;
        t.func_78374_a(x, y, s, u + T, v + T);
        t.func_78374_a(q, y, s, u + T, v);
        t.func_78374_a(q, y, z, u, v);
        t.func_78374_a(x, y, z, u, v + T);// top

        t.func_78374_a(x, r, z, u + T, v + T);
        t.func_78374_a(q, r, z, u + T, v);
        t.func_78374_a(q, r, s, u, v);
        t.func_78374_a(x, r, s, u, v + T);// bottom

        t.func_78381_a();
    }

    /**
     * Draws the same cube as renderPixel, tinted with the given colour. The ints are cast back to
     * bytes, so sign-extended byte values keep their colour. Unlike renderPixel, it swaps y and r
     * before the last two faces. It resets the GL colour to white after the batch is drawn.
     */
    private void renderPixelColored(double x, double y, double z, double u, double v, int red, int green, int blue) {
        double q = x + THICKNESS;
        double r = y - THICKNESS;
        double s = z + THICKNESS;
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        GL11.glColor3ub((byte) red, (byte) green, (byte) blue);

        double oldX = x;
        double oldY = y;
        double oldZ = z;
        double oldQ = q;
        double oldR = r;
        double oldS = s;
        // front
        z = oldS;
        s = oldZ;

        t.func_78374_a(q, r, z, u + T, v + T);
        t.func_78374_a(q, y, z, u + T, v);
        t.func_78374_a(x, y, z, u, v);
        t.func_78374_a(x, r, z, u, v + T);// front

        t.func_78374_a(x, r, s, u + T, v + T);
        t.func_78374_a(x, y, s, u + T, v);
        t.func_78374_a(q, y, s, u, v);
        t.func_78374_a(q, r, s, u, v + T);// back

        z = oldZ;
        s = oldS;
        x = oldQ;
        q = oldX;
        t.func_78374_a(q, r, s, u + T, v + T);
        t.func_78374_a(q, y, s, u + T, v);
        t.func_78374_a(q, y, z, u, v);
        t.func_78374_a(q, r, z, u, v + T);// left

        t.func_78374_a(x, r, z, u + T, v + T);
        t.func_78374_a(x, y, z, u + T, v);
        t.func_78374_a(x, y, s, u, v);
        t.func_78374_a(x, r, s, u, v + T);// right

        x = oldX;
        q = oldQ;
        y = oldR;
        r = oldY;
        t.func_78374_a(q, y, z, u + T, v + T);
        t.func_78374_a(q, y, s, u + T, v);
        t.func_78374_a(x, y, s, u, v);
        t.func_78374_a(x, y, z, u, v + T);// top

        t.func_78374_a(x, r, z, u + T, v + T);
        t.func_78374_a(q, r, z, u + T, v);
        t.func_78374_a(q, r, s, u, v);
        t.func_78374_a(x, r, s, u, v + T);// bottom

        t.func_78381_a();
        GL11.glColor3ub((byte) 255, (byte) 255, (byte) 255);
    }
}
