/* Stand-in for FML (Forge Mod Loader) of Minecraft 1.7.10: only what Colored Water calls; not FML's code. */
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;

/** A string is a var-int byte count, then its UTF-8 bytes. */
public class ByteBufUtils
{
	private static final Charset UTF_8 = Charset.forName("UTF-8");

	public static void writeUTF8String(ByteBuf to, String string)
	{
		byte[] bytes = string.getBytes(UTF_8);
		int length = bytes.length;
		while ((length & ~0x7F) != 0)
		{
			to.writeByte((length & 0x7F) | 0x80);
			length >>>= 7;
		}
		to.writeByte(length);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from)
	{
		int length = 0;
		int shift = 0;
		byte part;
		do
		{
			part = from.readByte();
			length |= (part & 0x7F) << shift;
			shift += 7;
		}
		while ((part & 0x80) != 0);
		byte[] bytes = new byte[length];
		from.readBytes(bytes);
		return new String(bytes, UTF_8);
	}
}
