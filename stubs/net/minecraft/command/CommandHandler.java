/* Stand-in for Minecraft 1.7.10: only what Colored Water calls, under the game's SRG names; not the game's code. */
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentText;

public class CommandHandler implements ICommandManager
{
	private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();

	/** registerCommand */
	public ICommand func_71560_a(ICommand command)
	{
		// Only the name is registered here; the game also registers each alias.
		commandMap.put(command.func_71517_b(), command);
		return command;
	}

	/** @return 1 when a command ran, else 0 (the sender is told why) */
	@Override
	public int func_71556_a(ICommandSender sender, String line)
	{
		String[] words = (line.startsWith("/") ? line.substring(1) : line).trim().split(" +");
		ICommand command = commandMap.get(words[0]);
		if (command == null)
		{
			sender.func_145747_a(new ChatComponentText("Unknown command. Try /help for a list of commands"));
			return 0;
		}
		if (!command.func_71519_b(sender))
		{
			sender.func_145747_a(new ChatComponentText("You do not have permission to use this command."));
			return 0;
		}
		try
		{
			command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
			return 1;
		}
		catch (RuntimeException e)
		{
			sender.func_145747_a(new ChatComponentText("An unknown error occurred while attempting to perform this command"));
			return 0;
		}
	}
}
