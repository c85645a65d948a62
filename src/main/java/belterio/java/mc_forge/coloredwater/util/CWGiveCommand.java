/*
 * Defines a server command that gives the sending player a colored-water bucket, with a color and
 * optionally a potion. Exactly three arguments give r, g and b. Exactly six arguments add the
 * potion id, time and tier. Any other count replies with the usage text. The sender is resolved to
 * a player by name, and non-players get a chat message instead of an item.
 */
package belterio.java.mc_forge.coloredwater.util;

import belterio.java.mc_forge.coloredwater.items.ItemColoredWaterBucket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

@Deprecated
public class CWGiveCommand implements ICommand
{
    @Override
    public String func_71517_b() {return "cwgive";}

    @Override
    public String func_71518_a(ICommandSender sender) {return "cwgive <r> <g> <b> [<id> <time> <tier>]";}

    /**
     * Returns a new empty list on each call.
     */
    @Override
    public List func_71514_a() {return new ArrayList();}

    @Override
    public void func_71515_b(ICommandSender sender, String[] args)
    {
        // The argument count alone picks the form. A non-numeric argument makes Integer.parseInt
        // throw NumberFormatException before anything is given.
        if(args.length == 3)
        {
            EntityPlayer p = sender.func_130014_f_().func_72924_a(sender.func_70005_c_());
            if(p == null) {sender.func_145747_a(new ChatComponentText("Only a player can be given a bucket")); return;}
            // The (short) casts keep only the low 16 bits, so an input of 70000 becomes 4464.
            p.field_71071_by.func_70441_a(ItemColoredWaterBucket.createNewItemStack((short) Integer.parseInt(args[0]), (short) Integer.parseInt(args[1]), (short) Integer.parseInt(args[2])));
        }
        else if(args.length == 6)
        {
            EntityPlayer p = sender.func_130014_f_().func_72924_a(sender.func_70005_c_());
            if(p == null) {sender.func_145747_a(new ChatComponentText("Only a player can be given a bucket")); return;}
            // The id and tier are cast to byte, so 200 becomes -56. The time stays a full int.
            p.field_71071_by.func_70441_a(ItemColoredWaterBucket.createNewItemStack((short) Integer.parseInt(args[0]), (short) Integer.parseInt(args[1]), (short) Integer.parseInt(args[2]), (byte) Integer.parseInt(args[3]), Integer.parseInt(args[4]), (byte) Integer.parseInt(args[5])));
        }
        else
            sender.func_145747_a(new ChatComponentText("Invalid syntax. Usage: " + func_71518_a(sender)));
    }

    /**
     * Usability is decided by sender.func_70003_b with level 2 and the command's own name.
     */
    @Override
    public boolean func_71519_b(ICommandSender sender) {return sender.func_70003_b(2, func_71517_b());}

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {return null;}

    /** @see net.minecraft.command.ICommand#func_82358_a(String[], int) */
    @Override
    public boolean func_82358_a(String[] args, int index) {return false;}

    /** @see java.lang.Comparable#compareTo(java.lang.Object) */
    @Override
    public int compareTo(Object other) {return 0;}
    
}
