/*
 * Adds two hooks to the inherited packet handling: after the parent handles each of two packet
 * types, the mod's listener is called, once with the packet and client object and once as a server
 * join.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

public class CustomNetHandlerPlayClient extends cee
{

	private bsu mc;

	public CustomNetHandlerPlayClient(bsu mc, bxf previousScreen,
			gr connection, GameProfile profile) {
		super(mc, previousScreen, connection, profile);
		this.mc = mc;
	}

	@Override
	public void a(ji packetIn) {
		super.a(packetIn);

		The5zigMod.getListener().handleCustomPayloadPacket(packetIn, mc);
	}

	@Override
	public void a(jw packetIn) {
		super.a(packetIn);

		The5zigMod.getListener().onServerJoin();
	}
}
