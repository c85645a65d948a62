/*
 * Carries one message kind and an argument string between sides. Both travel as a single UTF-8
 * string of the form type>>args, where type is the PacketType ordinal.
 */
package belterio.java.mc_forge.coloredwater.networking;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class Packet implements IMessage {

	private String args;
	private int type;

	/**
	 * A no-argument constructor, so the message can be created empty and filled by fromBytes.
	 */
	public Packet() {
	}

	public Packet(PacketType type, String args) {
		this.type = type.ordinal();
		this.args = args;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		String b = ByteBufUtils.readUTF8String(buf);
		// Example: "1>>0:10:64:-3" gives type 1 and args "0:10:64:-3".
		this.type = Byte.valueOf(b.split(">>")[0]);
		this.args = b.split(">>")[1];
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, this.type + ">>" + this.args);
	}

	public PacketType getType() {
		return PacketType.values()[type];
	}

	public String getArguments() {
		return args;
	}
}
