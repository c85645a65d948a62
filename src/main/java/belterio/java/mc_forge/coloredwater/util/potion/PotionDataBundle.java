/*
 * Holds one potion entry for a position: a byte id, an int duration and a byte tier, all
 * changeable through setters and read by the potion store when saving.
 */
package belterio.java.mc_forge.coloredwater.util.potion;

public class PotionDataBundle {
	private byte pid = 0;
	private int ptime = 0;
	private byte ptier = 0;
	
	public PotionDataBundle(byte pid, int ptime, byte ptier) {
		this.pid = pid;
		this.ptime = ptime;
		this.ptier = ptier;
	}
	
	public byte getPotionId() {
		return pid;
	}
	
	public int getTime() {
		return ptime;
	}
	
	public byte getTier() {
		return ptier;
	}
	
	public void setPotionId(byte pid) {
		this.pid = pid;
	}
	
	public void setTime(int ptime) {
		this.ptime = ptime;
	}
	
	public void setTier(byte ptier) {
		this.ptier = ptier;
	}
}
