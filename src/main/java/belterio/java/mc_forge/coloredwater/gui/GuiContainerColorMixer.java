/*
 * Client-side screen for a color mixing table that lets the player edit a red, green and blue
 * value, each kept between 0 and 255. Values can be stepped by ±1 and ±10 with invisible buttons,
 * or typed into three clickable input fields once one has focus. Each change is clamped and then
 * sent to the server as a colon-separated update packet naming the tile entity. A separate fill
 * button sends a trigger packet instead. Rendering draws the panel texture, a preview swatch of
 * the local values, a hover highlight on the fill area and three bordered fields whose border
 * blinks while focused.
 */
package belterio.java.mc_forge.coloredwater.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import belterio.java.mc_forge.coloredwater.ColoredWaterMod;
import belterio.java.mc_forge.coloredwater.container.ContainerColorMixer;
import belterio.java.mc_forge.coloredwater.gui.components.InvisibleButton;
import belterio.java.mc_forge.coloredwater.networking.Packet;
import belterio.java.mc_forge.coloredwater.networking.PacketType;
import belterio.java.mc_forge.coloredwater.tileentities.TileEntityColorMixingTable;

import java.awt.Color;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiContainerColorMixer extends GuiContainer {
	/**
	 * Panel texture; its region at (176,0), 37 by 18, is also used as the fill button's hover
	 * overlay.
	 */
	private static ResourceLocation COLOR_MIXER = new ResourceLocation(
			"coloredwater:textures/gui/color_mixer.png");
	private IInventory playerInventory;
	private TileEntityColorMixingTable tileEntity;
	/**
	 * Each channel is 0.1569, about 40 of 255, giving the dark gray fill inside every input field.
	 */
	private int bgcolor = new Color(0.1569f, 0.1569f, 0.1569f).getRGB();

	/**
	 * Local edit copies of the three channels, seeded from the tile entity in the constructor;
	 * they are the values clamped and sent in every update packet.
	 */
	private short valueRed = 0;
	private short valueGreen = 0;
	private short valueBlue = 0;

	/**
	 * Naming is channel, plus or minus, step: for example r_m_10 lowers red by 10.
	 */
	private InvisibleButton r_p_1, r_p_10, r_m_1, r_m_10;
	private InvisibleButton g_p_1, g_p_10, g_m_1, g_m_10;
	private InvisibleButton b_p_1, b_p_10, b_m_1, b_m_10;
	private InvisibleButton fill_button;

	/**
	 * Field rectangles as {left, top, right, bottom} in panel coordinates; the vertical ranges
	 * 11–23, 29–41 and 47–59 do not overlap, so a click can focus at most one field.
	 */
	private int[] bounds_red = new int[] { 117, 11, 140, 23 };
	private int[] bounds_green = new int[] { 117, 29, 140, 41 };
	private int[] bounds_blue = new int[] { 117, 47, 140, 59 };

	/**
	 * Set by the mouse handler and read by the key handler to decide which channel typing and
	 * backspace change.
	 */
	private boolean IS_FOCUSED_RED = false;
	private boolean IS_FOCUSED_GREEN = false;
	private boolean IS_FOCUSED_BLUE = false;

	/**
	 * Per-channel blink state: whether blinking is on, when the border last toggled, and whether
	 * it is currently lit.
	 */
	private boolean IS_BLINKING_RED = false;
	private boolean IS_BLINKING_GREEN = false;
	private boolean IS_BLINKING_BLUE = false;
	private long LAST_BLINK_RED = 0;
	private long LAST_BLINK_GREEN = 0;
	private long LAST_BLINK_BLUE = 0;
	private boolean BLINK_STATE_RED = false;
	private boolean BLINK_STATE_GREEN = false;
	private boolean BLINK_STATE_BLUE = false;

	/**
	 * Milliseconds between border toggles, so a focused border flips twice a second.
	 */
	private long BLINK_DELAY = 500L;

	/**
	 * Starts the edit copies from the tile entity's stored values, so the first packet sent
	 * repeats the current color with only the edited channel changed.
	 */
	public GuiContainerColorMixer(InventoryPlayer inventoryPlayer,
			TileEntityColorMixingTable tileEntity) {
		super(new ContainerColorMixer(inventoryPlayer, tileEntity));
		playerInventory = inventoryPlayer;
		this.tileEntity = tileEntity;
		this.valueRed = this.tileEntity.valueRed;
		this.valueGreen = this.tileEntity.valueGreen;
		this.valueBlue = this.tileEntity.valueBlue;
	}

	/**
	 * Builds the thirteen buttons, offsetting every position by field_147003_i and field_147009_r,
	 * and registers them; their ids 0–12 are the cases the action handler switches on.
	 */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();

		// Each row has minus-10 at 94–104, minus-1 at 105–111, the field at 117–140, plus-1 at
		// 146–152 and plus-10 at 153–163; rows sit at y 12, 30 and 48.
		r_p_1 = new InvisibleButton(0,
				this.field_147003_i + 146, this.field_147009_r + 12, 7, 10, "");
		r_p_10 = new InvisibleButton(1, this.field_147003_i + 153, this.field_147009_r + 12,
				11, 10, "");
		r_m_1 = new InvisibleButton(2,
				this.field_147003_i + 105, this.field_147009_r + 12, 7, 10, "");
		r_m_10 = new InvisibleButton(3, this.field_147003_i
						+ 94, this.field_147009_r + 12, 11, 10, "");

		g_p_1 = new InvisibleButton(4,
				this.field_147003_i + 146, this.field_147009_r + 30, 7, 10, "");
		g_p_10 = new InvisibleButton(5, this.field_147003_i + 153, this.field_147009_r + 30,
				11, 10, "");
		g_m_1 = new InvisibleButton(6,
				this.field_147003_i + 105, this.field_147009_r + 30, 7, 10, "");
		g_m_10 = new InvisibleButton(7, this.field_147003_i
						+ 94, this.field_147009_r + 30, 11, 10, "");

		b_p_1 = new InvisibleButton(8,
				this.field_147003_i + 146, this.field_147009_r + 48, 7, 10, "");
		b_p_10 = new InvisibleButton(9, this.field_147003_i + 153, this.field_147009_r + 48,
				11, 10, "");
		b_m_1 = new InvisibleButton(10,
				this.field_147003_i + 105, this.field_147009_r + 48, 7, 10, "");
		b_m_10 = new InvisibleButton(11, this.field_147003_i
						+ 94, this.field_147009_r + 48, 11, 10, "");

		// Same 109,63 and 37 by 18 area that the foreground pass highlights on hover.
		fill_button = new InvisibleButton(12,
				this.field_147003_i + 109, this.field_147009_r + 63, 37, 18, "");

		this.field_146292_n.add(r_p_1);
		this.field_146292_n.add(r_p_10);
		this.field_146292_n.add(r_m_1);
		this.field_146292_n.add(r_m_10);

		this.field_146292_n.add(g_p_1);
		this.field_146292_n.add(g_p_10);
		this.field_146292_n.add(g_m_1);
		this.field_146292_n.add(g_m_10);

		this.field_146292_n.add(b_p_1);
		this.field_146292_n.add(b_p_10);
		this.field_146292_n.add(b_m_1);
		this.field_146292_n.add(b_m_10);

		this.field_146292_n.add(fill_button);
	}

	/**
	 * Applies the pressed button's step to its channel, clamps all three channels, then sends one
	 * update packet carrying the position fields and the three values.
	 */
	protected void func_146284_a(GuiButton guibutton) {
		switch (guibutton.field_146127_k) {

		case 0:
			this.valueRed++;
			break;
		case 1:
			this.valueRed += 10;
			break;
		case 2:
			this.valueRed--;
			break;
		case 3:
			this.valueRed -= 10;
			break;

		case 4:
			this.valueGreen++;
			break;
		case 5:
			this.valueGreen += 10;
			break;
		case 6:
			this.valueGreen--;
			break;
		case 7:
			this.valueGreen -= 10;
			break;

		case 8:
			this.valueBlue++;
			break;
		case 9:
			this.valueBlue += 10;
			break;
		case 10:
			this.valueBlue--;
			break;
		case 11:
			this.valueBlue -= 10;
			break;
		// The fill button only sends the trigger packet with the tile entity's identifying fields
		// and returns early, skipping the clamp and the update packet.
		case 12: {
			ColoredWaterMod.channel0.sendToServer((new Packet(
					PacketType.COLOR_MIXER_MIXING_TRIGGER, String.valueOf(this.tileEntity
							.func_145831_w().field_73011_w.field_76574_g
							+ ":" + this.tileEntity.field_145851_c + ":"
							+ this.tileEntity.field_145848_d + ":"
							+ this.tileEntity.field_145849_e))));
			return;
		}
		}

		// Clamping follows the step so a change can overshoot: red at 250 plus 10 gives 260,
		// stored as 255; red at 5 minus 10 gives -5, stored as 0.
		this.valueRed = (short) (this.valueRed > 255 ? 255
				: (this.valueRed < 0 ? 0 : this.valueRed));
		this.valueGreen = (short) (this.valueGreen > 255 ? 255
				: (this.valueGreen < 0 ? 0 : this.valueGreen));
		this.valueBlue = (short) (this.valueBlue > 255 ? 255
				: (this.valueBlue < 0 ? 0 : this.valueBlue));

		// Payload is field_76574_g of the world's provider, then field_145851_c, field_145848_d,
		// field_145849_e, then red, green and blue, all joined by colons.
		ColoredWaterMod.channel0.sendToServer((new Packet(
				PacketType.COLOR_MIXER_TILE_ENTITY_UPDATE, String.valueOf(this.tileEntity
						.func_145831_w().field_73011_w.field_76574_g
						+ ":" + this.tileEntity.field_145851_c + ":"
						+ this.tileEntity.field_145848_d + ":"
						+ this.tileEntity.field_145849_e + ":" + this.valueRed
						+ ":" + this.valueGreen + ":" + this.valueBlue))));
	}

	/**
	 * Draws in panel coordinates; x and y are the panel origin on screen and are used only to test
	 * the mouse position.
	 */
	protected void func_146979_b(int mouseX, int mouseY) {
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;

		// Preview swatch uses the local edit values, scaled from 0–255 to 0–1 for the color
		// constructor.
		int c = new Color(this.valueRed / 255.0f,
				this.valueGreen / 255.0f, this.valueBlue
						/ 255.0f).getRGB();
		this.func_73733_a(8, 9, 60, 61, c, c);

		// Hit test adds the panel origin to the 109,63 offsets; the inclusive bounds 109–145 and
		// 63–80 cover the 37 by 18 overlay drawn below.
		if (x + 109 <= mouseX && mouseX <= x + 145 && y + 63 <= mouseY
				&& mouseY <= y + 80) {
			this.field_146297_k.field_71446_o
					.func_110577_a(COLOR_MIXER);

			this.func_73729_b(109, 63, 176, 0, 37, 18);
		}

		// A focused field's border toggles only once BLINK_DELAY has passed since the last toggle,
		// so the rate does not depend on frame rate.
		if (IS_BLINKING_RED
				&& System.currentTimeMillis() - LAST_BLINK_RED >= BLINK_DELAY) {
			LAST_BLINK_RED = System.currentTimeMillis();
			BLINK_STATE_RED = !BLINK_STATE_RED;
		}
		if (IS_BLINKING_GREEN
				&& System.currentTimeMillis() - LAST_BLINK_GREEN >= BLINK_DELAY) {
			LAST_BLINK_GREEN = System.currentTimeMillis();
			BLINK_STATE_GREEN = !BLINK_STATE_GREEN;
		}
		if (IS_BLINKING_BLUE
				&& System.currentTimeMillis() - LAST_BLINK_BLUE >= BLINK_DELAY) {
			LAST_BLINK_BLUE = System.currentTimeMillis();
			BLINK_STATE_BLUE = !BLINK_STATE_BLUE;
		}

		// Lit border uses the pure channel color, unlit uses it darkened twice; unfocused fields
		// stay unlit because setBlinking clears their state.
		drawInputField(String.valueOf(this.tileEntity.valueRed),
				bounds_red,
				bgcolor,
				BLINK_STATE_RED ? Color.red.getRGB() : Color.red.darker()
						.darker().getRGB(), Color.white.getRGB());
		drawInputField(String.valueOf(this.tileEntity.valueGreen),
				bounds_green,
				bgcolor,
				BLINK_STATE_GREEN ? Color.green.getRGB() : Color.green.darker()
						.darker().getRGB(), Color.white.getRGB());
		drawInputField(String.valueOf(this.tileEntity.valueBlue),
				bounds_blue,
				bgcolor,
				BLINK_STATE_BLUE ? Color.blue.getRGB() : Color.blue.darker()
						.darker().getRGB(), Color.white.getRGB());

	}

	/**
	 * Draws a one-pixel border by filling the whole rectangle in the border color and then the
	 * rectangle inset by one in the background color, then centers the text.
	 */
	private void drawInputField(String text, int[] bounds,
			int color_background, int color_border, int color_text) {
		this.func_73733_a(bounds[0], bounds[1], bounds[2], bounds[3],
				color_border, color_border);
		this.func_73733_a(bounds[0] + 1, bounds[1] + 1, bounds[2] - 1,
				bounds[3] - 1, color_background, color_background);
		// For bounds_red the center x is 117 + 23/2 + 1 = 129, and y is 11 + 12/2 minus half of
		// field_78288_b.
		drawStringCentered(
				text,
				bounds[0] + (bounds[2] - bounds[0]) / 2 + 1,
				bounds[1] + (bounds[3] - bounds[1]) / 2
						- this.field_146289_q.field_78288_b / 2, color_text);
	}

	/**
	 * Channel index 0, 1 or 2 selects red, green or blue; other indexes do nothing.
	 */
	private void setBlinking(int color, boolean enable) {
		switch (color) {
		case 0:
			IS_BLINKING_RED = enable;
			if (enable)
				LAST_BLINK_RED = System.currentTimeMillis();
			// Enabling lights the border at once and restarts the timer, so the first toggle comes
			// a full BLINK_DELAY later; disabling leaves it unlit.
			BLINK_STATE_RED = enable;
			break;
		case 1:
			IS_BLINKING_GREEN = enable;
			if (enable)
				LAST_BLINK_GREEN = System.currentTimeMillis();
			BLINK_STATE_GREEN = enable;
			break;
		case 2:
			IS_BLINKING_BLUE = enable;
			if (enable)
				LAST_BLINK_BLUE = System.currentTimeMillis();
			BLINK_STATE_BLUE = enable;
			break;
		}
	}

	/**
	 * Shifts the start left by half the measured string width so the text is centered on centerX;
	 * centerY is used as the top edge.
	 */
	private void drawStringCentered(String s, int centerX, int centerY,
			int color) {
		int width = this.field_146289_q.func_78256_a(s);
		this.func_73731_b(this.field_146289_q, s, centerX - width / 2,
				centerY, color);
	}

	/**
	 * Draws the panel texture at the centered origin, sized field_146999_f by field_147000_g.
	 */
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		this.field_146297_k.field_71446_o
				.func_110577_a(COLOR_MIXER);

		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

	}

	/**
	 * The parent's key handling runs first, then Enter, Backspace and digit keys act only on the
	 * focused channel, each change sending a full update packet.
	 */
	@Override
	protected void func_73869_a(char typedChar, int keyCode) {
		super.func_73869_a(typedChar, keyCode);
		// Enter: drop focus from all input fields
		if (keyCode == 28) {
			this.IS_FOCUSED_RED = false;
			this.IS_FOCUSED_GREEN = false;
			this.IS_FOCUSED_BLUE = false;
			setBlinking(0, this.IS_FOCUSED_RED);
			setBlinking(1, this.IS_FOCUSED_GREEN);
			setBlinking(2, this.IS_FOCUSED_BLUE);
		}
		// Backspace: remove the last digit of the focused value
		if (keyCode == 14) {
			if (this.IS_FOCUSED_RED) {
				// Drops the last decimal digit: 125 becomes "12" and then 12.
				String nStr = String.valueOf(this.valueRed).substring(0,
						String.valueOf(this.valueRed).length() - 1);
				// A single-digit value such as 7 or 0 leaves an empty string, which is stored as 0
				// instead of being parsed.
				if (nStr == null || nStr.length() == 0) {
					this.valueRed = 0;
				} else {
					Integer nVal = Integer.valueOf(nStr);
					nVal = nVal > 255 ? 255 : nVal;
					nVal = nVal < 0 ? 0 : nVal;
					this.valueRed = nVal.shortValue();
				}
				ColoredWaterMod.channel0.sendToServer((new Packet(
						PacketType.COLOR_MIXER_TILE_ENTITY_UPDATE, String
								.valueOf(this.tileEntity.func_145831_w().field_73011_w.field_76574_g
										+ ":"
										+ this.tileEntity.field_145851_c
										+ ":"
										+ this.tileEntity.field_145848_d
										+ ":"
										+ this.tileEntity.field_145849_e
										+ ":"
										+ this.valueRed
										+ ":"
										+ this.valueGreen
										+ ":" + this.valueBlue))));
			}
			if (this.IS_FOCUSED_GREEN) {
				String nStr = String.valueOf(this.valueGreen).substring(0,
						String.valueOf(this.valueGreen).length() - 1);
				if (nStr == null || nStr.length() == 0) {
					this.valueGreen = 0;
				} else {
					Integer nVal = Integer.valueOf(nStr);
					nVal = nVal > 255 ? 255 : nVal;
					nVal = nVal < 0 ? 0 : nVal;
					this.valueGreen = nVal.shortValue();
				}
				ColoredWaterMod.channel0.sendToServer((new Packet(
						PacketType.COLOR_MIXER_TILE_ENTITY_UPDATE, String
								.valueOf(this.tileEntity.func_145831_w().field_73011_w.field_76574_g
										+ ":"
										+ this.tileEntity.field_145851_c
										+ ":"
										+ this.tileEntity.field_145848_d
										+ ":"
										+ this.tileEntity.field_145849_e
										+ ":"
										+ this.valueRed
										+ ":"
										+ this.valueGreen
										+ ":" + this.valueBlue))));
			}
			if (this.IS_FOCUSED_BLUE) {
				String nStr = String.valueOf(this.valueBlue).substring(0,
						String.valueOf(this.valueBlue).length() - 1);
				if (nStr == null || nStr.length() == 0) {
					this.valueBlue = 0;
				} else {
					Integer nVal = Integer.valueOf(nStr);
					nVal = nVal > 255 ? 255 : nVal;
					nVal = nVal < 0 ? 0 : nVal;
					this.valueBlue = nVal.shortValue();
				}
				ColoredWaterMod.channel0.sendToServer((new Packet(
						PacketType.COLOR_MIXER_TILE_ENTITY_UPDATE, String
								.valueOf(this.tileEntity.func_145831_w().field_73011_w.field_76574_g
										+ ":"
										+ this.tileEntity.field_145851_c
										+ ":"
										+ this.tileEntity.field_145848_d
										+ ":"
										+ this.tileEntity.field_145849_e
										+ ":"
										+ this.valueRed
										+ ":"
										+ this.valueGreen
										+ ":" + this.valueBlue))));
			}

		}
		// Number row keys: append the typed digit to the focused value
		if (keyCode >= 2 && keyCode <= 11 && Character.isDigit(typedChar)) {
			if (this.IS_FOCUSED_RED) {
				// Appends the digit to the current decimal text: 25 and '9' give "259", clamped to
				// 255; 0 and '5' give "05", parsed as 5.
				Integer nVal = Integer.valueOf(this.valueRed + "" + typedChar);
				nVal = nVal > 255 ? 255 : nVal;
				nVal = nVal < 0 ? 0 : nVal;
				this.valueRed = nVal.shortValue();
				ColoredWaterMod.channel0.sendToServer((new Packet(
						PacketType.COLOR_MIXER_TILE_ENTITY_UPDATE, String
								.valueOf(this.tileEntity.func_145831_w().field_73011_w.field_76574_g
										+ ":"
										+ this.tileEntity.field_145851_c
										+ ":"
										+ this.tileEntity.field_145848_d
										+ ":"
										+ this.tileEntity.field_145849_e
										+ ":"
										+ this.valueRed
										+ ":"
										+ this.valueGreen
										+ ":" + this.valueBlue))));
			}
			if (this.IS_FOCUSED_GREEN) {
				Integer nVal = Integer.valueOf(this.valueGreen + ""
						+ typedChar);
				nVal = nVal > 255 ? 255 : nVal;
				nVal = nVal < 0 ? 0 : nVal;
				this.valueGreen = nVal.shortValue();
				ColoredWaterMod.channel0.sendToServer((new Packet(
						PacketType.COLOR_MIXER_TILE_ENTITY_UPDATE, String
								.valueOf(this.tileEntity.func_145831_w().field_73011_w.field_76574_g
										+ ":"
										+ this.tileEntity.field_145851_c
										+ ":"
										+ this.tileEntity.field_145848_d
										+ ":"
										+ this.tileEntity.field_145849_e
										+ ":"
										+ this.valueRed
										+ ":"
										+ this.valueGreen
										+ ":" + this.valueBlue))));
			}
			if (this.IS_FOCUSED_BLUE) {
				Integer nVal = Integer
						.valueOf(this.valueBlue + "" + typedChar);
				nVal = nVal > 255 ? 255 : nVal;
				nVal = nVal < 0 ? 0 : nVal;
				this.valueBlue = nVal.shortValue();
				ColoredWaterMod.channel0.sendToServer((new Packet(
						PacketType.COLOR_MIXER_TILE_ENTITY_UPDATE, String
								.valueOf(this.tileEntity.func_145831_w().field_73011_w.field_76574_g
										+ ":"
										+ this.tileEntity.field_145851_c
										+ ":"
										+ this.tileEntity.field_145848_d
										+ ":"
										+ this.tileEntity.field_145849_e
										+ ":"
										+ this.valueRed
										+ ":"
										+ this.valueGreen
										+ ":" + this.valueBlue))));
			}
		}
	}

	/**
	 * Every click recomputes all three focus flags, so clicking outside the fields clears focus.
	 */
	@Override
	protected void func_73864_a(int x, int y, int btn) {
		super.func_73864_a(x, y, btn);

		// Field bounds are shifted by the same offsets as the buttons and tested inclusively on
		// both edges.
		this.IS_FOCUSED_RED = this.bounds_red[0] + this.field_147003_i <= x
				&& x <= this.bounds_red[2] + this.field_147003_i
				&& this.bounds_red[1] + this.field_147009_r <= y
				&& y <= this.bounds_red[3] + this.field_147009_r;
		this.IS_FOCUSED_GREEN = this.bounds_green[0] + this.field_147003_i <= x
				&& x <= this.bounds_green[2] + this.field_147003_i
				&& this.bounds_green[1] + this.field_147009_r <= y
				&& y <= this.bounds_green[3] + this.field_147009_r;
		this.IS_FOCUSED_BLUE = this.bounds_blue[0] + this.field_147003_i <= x
				&& x <= this.bounds_blue[2] + this.field_147003_i
				&& this.bounds_blue[1] + this.field_147009_r <= y
				&& y <= this.bounds_blue[3] + this.field_147009_r;

		// Focus changes restart or stop each field's blink to match its new focus flag.
		setBlinking(0, this.IS_FOCUSED_RED);
		setBlinking(1, this.IS_FOCUSED_GREEN);
		setBlinking(2, this.IS_FOCUSED_BLUE);
	}

}
