/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.server.gui;

public interface IUpdatePlayerListBox
{
	/** update */
	void func_73660_a();
}
