/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.command;

import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public interface ICommandSender
{
	/** getCommandSenderName */
	String func_70005_c_();

	/** addChatMessage */
	void func_145747_a(IChatComponent message);

	/** canCommandSenderUseCommand: whether this sender has the permission level the command asks for */
	boolean func_70003_b(int permissionLevel, String command);

	/** getEntityWorld */
	World func_130014_f_();
}
