/*
 * Message kinds. The wire form carries each kind's ordinal, so both sides must share this order.
 */
package belterio.java.mc_forge.coloredwater.networking;

public enum PacketType {

	COLOR_MIXER_TILE_ENTITY_UPDATE, COLOR_MIXER_MIXING_TRIGGER

}
