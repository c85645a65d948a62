/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.command;

public interface ICommandManager
{
	/** executeCommand */
	int func_71556_a(ICommandSender sender, String command);
}
