/*
 * Builds and draws an on-screen text and item overlay once per frame from the mod's config. Each
 * renderMod call clears six per-corner lists. The coordinate, server, armor and potion sections
 * then append items to them through addToDisplay, and renderDisplay lays each list out from its
 * own corner or centre under a config-driven scale. The colour-code fields PREFIX_COL, MAIN_COL
 * and BRACKETS_COL are shared by every text line; setColors and the four setters rebuild them, and
 * updateScale refreshes the cached scale. Both must be called again after the config changes,
 * because renderMod reads only the cached values.
 */
package unnamed;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.lwjgl.opengl.GL11;

public class The5zigModRenderer {
	
	/**
	 * Held for the renderer's lifetime; every draw and every player, world and inventory lookup
	 * goes through it.
	 */
	private bsu minecraft;
	private final cqh itemRenderer;
	/**
	 * Rebuilt at the start of each renderMod from minecraft.d and minecraft.e, so getWidth,
	 * getHeight and the centred text follow the current values rather than the ones seen at
	 * construction.
	 */
	private buf scaledResolution;
	/**
	 * Colour-code prefixes put in front of text. These defaults are replaced by setColors in the
	 * constructor; BRACKETS_COL is the only one no method reassigns.
	 */
	private String BRACKETS_COL = "§7";
	private String PREFIX_COL = "§6";
	private String MAIN_COL = "§f";
	/**
	 * Cached copy of the config scale, set only by updateScale; getWidth and getHeight divide by
	 * it to undo the glScalef applied in renderMod.
	 */
	private float scale = 1.0f;
	/**
	 * Saved X and Z shown centred near the top of the screen; the line is drawn only while both
	 * are non-null.
	 */
	public Integer x;
	public Integer z;
	
	/**
	 * Per-location item lists, cleared and refilled on every renderMod call. Items are drawn top
	 * to bottom in the order they were added, so the call order in renderMod decides the order on
	 * screen.
	 */
	private final ArrayList<The5zigModRenderItem> DISPLAY_TOP_LEFT = new ArrayList<The5zigModRenderItem>();
	private final ArrayList<The5zigModRenderItem> DISPLAY_TOP_RIGHT = new ArrayList<The5zigModRenderItem>();
	private final ArrayList<The5zigModRenderItem> DISPLAY_CENTER_LEFT = new ArrayList<The5zigModRenderItem>();
	private final ArrayList<The5zigModRenderItem> DISPLAY_CENTER_RIGHT = new ArrayList<The5zigModRenderItem>();
	private final ArrayList<The5zigModRenderItem> DISPLAY_BOTTOM_LEFT = new ArrayList<The5zigModRenderItem>();
	private final ArrayList<The5zigModRenderItem> DISPLAY_BOTTOM_RIGHT = new ArrayList<The5zigModRenderItem>();
	
	/**
	 * Its checkPing runs each frame before renderServerData reads getMs; a result of -1 is shown
	 * as "Pinging...".
	 */
	private The5zigModPingServer pingmanager;
	
	/**
	 * Order matters here: setColors and updateScale read the config, so the config manager must be
	 * ready before this renderer is built.
	 */
	public The5zigModRenderer() {
		this.minecraft = The5zigMod.getVars().getMinecraft();
		this.itemRenderer = minecraft.af();
		this.scaledResolution = new buf(minecraft, minecraft.d, minecraft.e);
		this.pingmanager = new The5zigModPingServer();
		setColors();
		updateScale();
	}
	
	public void renderMod() {
		// When the mod is hidden, nothing is cleared or drawn; the lists keep the previous frame's
		// items, but nothing reads them until the next full call.
		if(!The5zigMod.getConfigManager().getConfig().showMod()) return;
		
		scaledResolution = new buf(minecraft, minecraft.d, minecraft.e);
		
		DISPLAY_TOP_LEFT.clear();
		DISPLAY_TOP_RIGHT.clear();
		DISPLAY_CENTER_LEFT.clear();
		DISPLAY_CENTER_RIGHT.clear();
		DISPLAY_BOTTOM_LEFT.clear();
		DISPLAY_BOTTOM_RIGHT.clear();
		
		if(The5zigMod.getConfigManager().getConfig().showModLabel()) {
			// A third constructor argument of 12 gives the label 12 units of vertical space before
			// the next item.
			addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(PREFIX_COL + "The 5zig Mod v2.2", 0, 12));
		}
		
		if(The5zigMod.getConfigManager().getConfig().showFPS()) {
			// Keeps only the text before the first " fps" in minecraft.A; if that marker is
			// missing, split returns the whole string.
			addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("FPS") + minecraft.A.split(" fps")[0]));
		}
		
		// Coords
		if(The5zigMod.getConfigManager().getConfig().showCoords()) {
			double x = minecraft.aa().s;
			double y = minecraft.aa().aQ().b;
			double z = minecraft.aa().u;
			
			// BELOW_OTHER adds three lines and SIDE_BY_SIDE adds one combined "x/y/z" line; any
			// other style adds no coordinate line, but the F line below is still added.
			if(The5zigMod.getConfigManager().getConfig().getCoordStyle() == The5zigModConfig.CoordStyle.BELOW_OTHER) {
				addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("X") + getShortenedDouble(x)));
				addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("Y") + getShortenedDouble(y)));
				addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("Z") + getShortenedDouble(z)));
			} else if(The5zigMod.getConfigManager().getConfig().getCoordStyle() == The5zigModConfig.CoordStyle.SIDE_BY_SIDE) {
				addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("X/Y/Z") + getShortenedDouble(x) + "/" + getShortenedDouble(y) + "/" + getShortenedDouble(z)));
			}
			addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("F") + getF()));
			
			if(The5zigMod.getConfigManager().getConfig().showBiome()) {
				// The biome lookup uses the same three values that were read for the coordinate
				// lines, passed again from minecraft.aa().
				dt pos = new dt(minecraft.aa().s, minecraft.aa().aQ().b, minecraft.aa().u);
				bfh chunk = minecraft.f.f(pos);
				String biome = chunk.a(pos, minecraft.f.v()).ah;
				addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("Biome") + biome));
			}
			
			if(The5zigMod.getConfigManager().getConfig().showTime()) {
				// fancy date/time format
				DateFormat dateformat = DateFormat.getTimeInstance(DateFormat.SHORT);
				String time = dateformat.format(new Date());
				addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("Time") + time));
			}
		}
		
		// Ping
		pingmanager.checkPing();
		
		// IP / Players / Your deaths / Your kills / Killstreak
		renderServerData();

		// Armor and potion items are appended after the mod and server lines, so in a shared
		// location they appear below them.
		renderEquippedItems();
		
		renderPotionEffects();
		
		// render display
		GL11.glPushMatrix();
		// Everything up to the matching glPopMatrix is drawn in scaled units, which is why
		// positions use getWidth and getHeight rather than the raw resolution.
		GL11.glScalef(scale, scale, 1.0f);
			renderDisplay();
		
		// saved coordinates
			if(this.x != null && this.z != null) {
				String coords = getPrefix("X") + this.x + " " + getPrefix("Z") + this.z;
				// Centres horizontally in scaled units: half the scaled width minus half the text
				// width, at a fixed height of 20.
				The5zigMod.getVars().drawString(coords, getWidth()/2 - The5zigMod.getVars().getStringWidth(coords)/2, 20);
			}
		GL11.glPopMatrix();
	}
	
	/**
	 * Lays out each of the six lists from its own anchor, each with its own x and y offsets. Every
	 * item that is drawn advances y by its own getYOffset. Left lists draw the item icon at xOff
	 * and its text 18 to the right and 4 down. Right lists measure the text first and place the
	 * icon after it.
	 */
	private void renderDisplay() {
		int xOff = 2;
		int yOff = 2;
		for(int i = 0; i < DISPLAY_TOP_LEFT.size(); i++) {
			The5zigModRenderItem item = DISPLAY_TOP_LEFT.get(i);
			// A first item with neither text nor item stack is a spacer. At index 0 it is skipped
			// entirely so a section header does not leave a gap at the top; elsewhere it still
			// adds its height. getScreenSizeOfList applies the same rule, so the centred and
			// bottom heights match what is drawn.
			if(i != 0 || item.getString() != null || item.getItemStackRenderer() != null) {
				if(item.getItemStackRenderer() != null) {
					renderItem(item.getItemStackRenderer().getItemStack(), xOff, yOff);
					int currentDamage = item.getItemStackRenderer().getItemStack().h();
					int maximalDamage = item.getItemStackRenderer().getItemStack().j();
					// The durability text is drawn only when j() is positive and h() is
					// non-negative; the icon is still drawn either way.
					if(maximalDamage > 0 && currentDamage >= 0) {
						The5zigMod.getVars().drawString(item.getItemStackRenderer().getString(), xOff + 18, yOff+4);
					}
				} else if(item.getString() != null && !item.getString().isEmpty()) {
					The5zigMod.getVars().drawString(item.getString(), xOff, yOff);
				}
				yOff += item.getYOffset();
			}
		}
		
		yOff = 2;
		xOff = getWidth();
		for(int i = 0; i < DISPLAY_TOP_RIGHT.size(); i++) {
			The5zigModRenderItem item = DISPLAY_TOP_RIGHT.get(i);
			if(i != 0 || item.getString() != null || item.getItemStackRenderer() != null) {
				if(item.getItemStackRenderer() != null) {
					int strwidth = The5zigMod.getVars().getStringWidth(item.getItemStackRenderer().getString());
					// Right-aligns text plus icon. With width 320 and text width 30, the text
					// starts at 270 and the icon at 302, so the 16-wide icon ends at 318, leaving
					// a 2-unit margin.
					xOff = getWidth() - 4 - 16 - strwidth;
					int currentDamage = item.getItemStackRenderer().getItemStack().h();
					int maximalDamage = item.getItemStackRenderer().getItemStack().j();
					if(maximalDamage > 0 && currentDamage >= 0) {
						The5zigMod.getVars().drawString(item.getItemStackRenderer().getString(), xOff, yOff+4);
					}
					xOff += strwidth + 2;
					renderItem(item.getItemStackRenderer().getItemStack(), xOff, yOff);
				} else if(item.getString() != null && !item.getString().isEmpty()) {
					// Plain text is right-aligned with a 2-unit margin from the scaled right edge.
					xOff = getWidth() - 2 - The5zigMod.getVars().getStringWidth(item.getString());
					The5zigMod.getVars().drawString(item.getString(), xOff, yOff);
				}
				yOff += item.getYOffset();
			}
		}
		
		xOff = 2;
		// Centres the list vertically. With height 240 and two 15-unit armor items, the total is
		// 30, so drawing starts at 120 - 15 = 105.
		yOff = (getHeight() / 2) - (getScreenSizeOfList(DISPLAY_CENTER_LEFT)/2);
		for(int i = 0; i < DISPLAY_CENTER_LEFT.size(); i++) {
			The5zigModRenderItem item = DISPLAY_CENTER_LEFT.get(i);
			if(i != 0 || item.getString() != null || item.getItemStackRenderer() != null) {
				if(item.getItemStackRenderer() != null) {
					renderItem(item.getItemStackRenderer().getItemStack(), xOff, yOff);
					int currentDamage = item.getItemStackRenderer().getItemStack().h();
					int maximalDamage = item.getItemStackRenderer().getItemStack().j();
					if(maximalDamage > 0 && currentDamage >= 0) {
						The5zigMod.getVars().drawString(item.getItemStackRenderer().getString(), xOff + 18, yOff+4);
					}
				} else if(item.getString() != null && !item.getString().isEmpty()) {
					The5zigMod.getVars().drawString(item.getString(), xOff, yOff);
				}
				yOff += item.getYOffset();
			}
		}
		
		// The recomputed xOff inside the loop is what places items here, so this starting value is
		// overwritten before any use.
		xOff = getWidth();
		yOff = (getHeight() / 2) - (getScreenSizeOfList(DISPLAY_CENTER_RIGHT)/2);
		for(int i = 0; i < DISPLAY_CENTER_RIGHT.size(); i++) {
			The5zigModRenderItem item = DISPLAY_CENTER_RIGHT.get(i);
			if(i != 0 || item.getString() != null || item.getItemStackRenderer() != null) {
				if(item.getItemStackRenderer() != null) {
					int strwidth = The5zigMod.getVars().getStringWidth(item.getItemStackRenderer().getString());
					xOff = getWidth() - 4 - 16 - strwidth;
					int currentDamage = item.getItemStackRenderer().getItemStack().h();
					int maximalDamage = item.getItemStackRenderer().getItemStack().j();
					if(maximalDamage > 0 && currentDamage >= 0) {
						The5zigMod.getVars().drawString(item.getItemStackRenderer().getString(), xOff, yOff+4);
					}
					xOff += strwidth + 2;
					renderItem(item.getItemStackRenderer().getItemStack(), xOff, yOff);
				} else if(item.getString() != null && !item.getString().isEmpty()) {
					xOff = getWidth() - 2 - The5zigMod.getVars().getStringWidth(item.getString());
					The5zigMod.getVars().drawString(item.getString(), xOff, yOff);
				}
				yOff += item.getYOffset();
			}
		}
		
		xOff = 2;
		// Bottom-aligns with a 2-unit margin. With height 240 and 30 units of items, drawing
		// starts at 240 - 2 - 30 = 208.
		yOff = getHeight() - 2 - getScreenSizeOfList(DISPLAY_BOTTOM_LEFT);
		for(int i = 0; i < DISPLAY_BOTTOM_LEFT.size(); i++) {
			The5zigModRenderItem item = DISPLAY_BOTTOM_LEFT.get(i);
			if(i != 0 || item.getString() != null || item.getItemStackRenderer() != null) {
				if(item.getItemStackRenderer() != null) {
					renderItem(item.getItemStackRenderer().getItemStack(), xOff, yOff);
					int currentDamage = item.getItemStackRenderer().getItemStack().h();
					int maximalDamage = item.getItemStackRenderer().getItemStack().j();
					if(maximalDamage > 0 && currentDamage >= 0) {
						The5zigMod.getVars().drawString(item.getItemStackRenderer().getString(), xOff + 18, yOff+4);
					}
				} else if(item.getString() != null && !item.getString().isEmpty()) {
					The5zigMod.getVars().drawString(item.getString(), xOff, yOff);
				}
				yOff += item.getYOffset();
			}
		}
		
		xOff = getWidth();
		yOff = getHeight() - 2 - getScreenSizeOfList(DISPLAY_BOTTOM_RIGHT);
		for(int i = 0; i < DISPLAY_BOTTOM_RIGHT.size(); i++) {
			The5zigModRenderItem item = DISPLAY_BOTTOM_RIGHT.get(i);
			if(i != 0 || item.getString() != null || item.getItemStackRenderer() != null) {
				if(item.getItemStackRenderer() != null) {
					int strwidth = The5zigMod.getVars().getStringWidth(item.getItemStackRenderer().getString());
					xOff = getWidth() - 4 - 16 - strwidth;
					int currentDamage = item.getItemStackRenderer().getItemStack().h();
					int maximalDamage = item.getItemStackRenderer().getItemStack().j();
					if(maximalDamage > 0 && currentDamage >= 0) {
						The5zigMod.getVars().drawString(item.getItemStackRenderer().getString(), xOff, yOff+4);
					}
					xOff += strwidth + 2;
					renderItem(item.getItemStackRenderer().getItemStack(), xOff, yOff);
				} else if(item.getString() != null && !item.getString().isEmpty()) {
					xOff = getWidth() - 2 - The5zigMod.getVars().getStringWidth(item.getString());
					The5zigMod.getVars().drawString(item.getString(), xOff, yOff);
				}
				yOff += item.getYOffset();
			}
		}
	}
	
	/**
	 * Locations are compared by identity, so a null or unmatched location drops the item silently;
	 * at most one branch can match.
	 */
	private void addToDisplay(The5zigModConfig.Location location, The5zigModRenderItem item) {
		if(location == The5zigModConfig.Location.TOP_LEFT) {
			DISPLAY_TOP_LEFT.add(item);
		}
		if(location == The5zigModConfig.Location.TOP_RIGHT) {
			DISPLAY_TOP_RIGHT.add(item);
		}
		if(location == The5zigModConfig.Location.CENTER_LEFT) {
			DISPLAY_CENTER_LEFT.add(item);
		}
		if(location == The5zigModConfig.Location.CENTER_RIGHT) {
			DISPLAY_CENTER_RIGHT.add(item);
		}
		if(location == The5zigModConfig.Location.BOTTOM_LEFT) {
			DISPLAY_BOTTOM_LEFT.add(item);
		}
		if(location == The5zigModConfig.Location.BOTTOM_RIGHT) {
			DISPLAY_BOTTOM_RIGHT.add(item);
		}
	}
	
	/**
	 * Sums getYOffset using the same first-spacer skip as renderDisplay. For example, a spacer (6)
	 * at index 0 plus a header (12) and one armor item (15) gives 27, not 33.
	 */
	private int getScreenSizeOfList( ArrayList<The5zigModRenderItem> list ) {
		int size = 0;
		for(int i = 0; i < list.size(); i++) {
			The5zigModRenderItem item = list.get(i);
			if(i != 0 || item.getString() != null || item.getItemStackRenderer() != null) {
				size += item.getYOffset();
			}
		}
		return size;
	}
	
	/**
	 * Adds a spacer and header only when at least one effect exists and labels are enabled. Each
	 * effect then becomes one line: the translated name of g(), the value of c() plus one, and the
	 * text from wp.a. For example, c() returning 0 shows "1".
	 */
	private void renderPotionEffects() {
		if(!The5zigMod.getConfigManager().getConfig().renderPotionEffects()) {
			return;
		}
		Collection<wq> potionEffects = minecraft.h.bk();
		Iterator<wq> it = potionEffects.iterator();
		
		if(it.hasNext()) {
			if(The5zigMod.getConfigManager().getConfig().showModLabels()) {
				addToDisplay(The5zigMod.getConfigManager().getConfig().getPotionEffectLocation(), new The5zigModRenderItem(null, 0, 6));
				addToDisplay(The5zigMod.getConfigManager().getConfig().getPotionEffectLocation(), new The5zigModRenderItem(PREFIX_COL + "§nActive potion effects", 0, 12));
			}
		}
		
		while (it.hasNext()) {
			wq potionEffect = it.next();
			
			String time = wp.a(potionEffect);
			String str = MAIN_COL + The5zigMod.getVars().translate(potionEffect.g()) + " " + (potionEffect.c() + 1) + " - " + time;
			
			addToDisplay(The5zigMod.getConfigManager().getConfig().getPotionEffectLocation(), new The5zigModRenderItem(str));
		}
	}
	
	private void renderEquippedItems() {
		if(!The5zigMod.getConfigManager().getConfig().renderArmor()) {
			return;
		}
		amj itemInUse = minecraft.h.bz();

			// The header is added when the held item or any of armor slots 3 down to 0 is
			// non-null. The held item may still be null, which renderItemWithDurability ignores.
			if (itemInUse != null || getArmorItemSlot(3) != null || getArmorItemSlot(2) != null || getArmorItemSlot(1) != null || getArmorItemSlot(0) != null) {
				if(The5zigMod.getConfigManager().getConfig().showModLabels()) {
					addToDisplay(The5zigMod.getConfigManager().getConfig().getArmorLocation(), new The5zigModRenderItem(null, 0, 6));
					addToDisplay(The5zigMod.getConfigManager().getConfig().getArmorLocation(), new The5zigModRenderItem(PREFIX_COL + "§nArmor HUD", 0, 12));
				}
				renderItemWithDurability(itemInUse);
				if(getArmorItemSlot(3) != null) {
					renderItemWithDurability(getArmorItemSlot(3));
				}
				if(getArmorItemSlot(2) != null) {
					renderItemWithDurability(getArmorItemSlot(2));
				}
				if(getArmorItemSlot(1) != null) {
					renderItemWithDurability(getArmorItemSlot(1));
				}
				if(getArmorItemSlot(0) != null) {
					renderItemWithDurability(getArmorItemSlot(0));
				}
		}
	}
	
	/**
	 * Returns false and asks the server object to cancel the timer once it reports over; otherwise
	 * adds one "[name] seconds" line to the stats location.
	 */
	private boolean renderTimer(Timer timer, The5zigModServerCustom serverCustom) {
		if(timer.isOver()) {
			serverCustom.cancelTimer(timer.getId());
			return false;
		} else {
			addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix(timer.getName()) + timer.getSecondString()));
			return true;
		}
	}
	
	/**
	 * Shows remaining over maximum durability, computed as j() minus h() over j(). For example,
	 * j() 240 and h() 40 give "200/240". Each such item takes 15 units of height.
	 */
	private void renderItemWithDurability(amj itemStack) {
		if(itemStack == null) {
			return;
		}
		int currentDamage = itemStack.h();
		int maximalDamage = itemStack.j();
		String toRender = MAIN_COL + (maximalDamage - currentDamage) + "/" + maximalDamage;
		The5zigModRenderItem item = new The5zigModRenderItem(null, 0, 15);
		item.setItemStackRenderer(item.new ItemStackRenderer(toRender, itemStack));
		addToDisplay(The5zigMod.getConfigManager().getConfig().getArmorLocation(), item);
	}
	
	/**
	 * The GL state calls around the item draw come in pairs and must stay balanced, so that item
	 * rendering does not leak lighting or blend state into later text.
	 */
	private void renderItem(amj itemStack, int x, int y) {
	        cjm.B();
	        cjm.l();
	        cjm.a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
	        bss.c();
	        itemRenderer.b(itemStack, x, y);
	        itemRenderer.a(The5zigMod.getVars().getFontrenderer(), itemStack, x, y);
	        bss.a();
	        cjm.C();
	        cjm.k();
	}
	
	private void renderServerData() {
		The5zigModServer server = The5zigMod.getDataManager().getServer();
		
		// With no server known, the IP, player, ping and server stat lines are all skipped for
		// this frame.
		if(server == null) return;

		String ip = server.getHost();
		// The port is appended only when it differs from 25565, for example "example.host:25570".
		if(server.getPort() != 25565) ip += ":" + server.getPort();
		
		if(The5zigMod.getConfigManager().getConfig().showIP()) {
			addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("IP") + ip));
		}
		
		if(The5zigMod.getConfigManager().getConfig().showPlayers()) {
			addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("Players") + server.getPlayers()));
		}
		
		if(The5zigMod.getConfigManager().getConfig().showPing()) {
			if(pingmanager.getMs() != -1) {
				addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("Ping") + pingmanager.getMs()));
			} else {
				addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("Ping") + "Pinging..."));
			}
		}
		
		// Only the first matching server type adds stats. Turning showServerStats off returns
		// early, which skips only these stats, because nothing follows the chain.
		if(server instanceof The5zigModServerHG) {
			if(!The5zigMod.getConfigManager().getConfig().showServerStats()) return;
			
			The5zigModServerHG serverhg = (The5zigModServerHG) server;
			if(The5zigMod.getConfigManager().getConfig().showModLabels()) {
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(null, 0, 6));
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(PREFIX_COL + "§nYour HG Stats", 0, 12));
			}
			addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Kit") + serverhg.getKit()));
			if(serverhg.isStarted()) {
				if(serverhg.showInvincibilityWearsOffTime()) {
					// Counts down from 120 seconds after getTimeStarted; started 30 seconds ago
					// shows 90.
					int time = (int) ((System.currentTimeMillis() - serverhg.getTimeStarted())/1000);
					time = 120 - time;
					// Drawn at once rather than queued, in its own matrix push and pop, before
					// renderMod applies its scale; it therefore uses the raw scaledResolution
					// sizes.
					GL11.glPushMatrix();
	
					String text = PREFIX_COL + "Invincibility wears off in " + time + " seconds";
	
					// Half the on-screen width of the text after the 1.5 x scale magnification.
					// With text width 200 and scale 1 that is 150, so the text starts 150 left of
					// the horizontal centre, a quarter of the way down.
					int strwidth = (int) (The5zigMod.getVars().getStringWidth(text)*1.5*scale/2);
					
					GL11.glTranslatef(scaledResolution.a()/2 - strwidth, scaledResolution.b()/4, 2);
					GL11.glScalef(1.5f*scale, 1.5f*scale, 1.5f*scale);
					
					The5zigMod.getVars().drawString(text, 0, 0);
	
					GL11.glPopMatrix();
				}
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Time") + serverhg.getTime()));
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Kills") + serverhg.getKills()));
				// A killstreak of 0 is hidden for this server type; the custom type uses -1 for
				// hidden instead.
				if(serverhg.getKillstreak() != 0) {
					addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Killstreak") + serverhg.getKillstreak()));
				}
				if(serverhg.getFeast() != null) {
					if(serverhg.getFeast().getRemainingTime() == null) {
						addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Feast") + serverhg.getFeast().getCoordinates()));
					} else {
						addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Feast") + serverhg.getFeast().getCoordinates() + " - " + serverhg.getFeast().getRemainingTime()));
					}
				}
				if(serverhg.getMiniFeasts().size() != 0) {
					Iterator<The5zigModMiniFeast> it = serverhg.getMiniFeasts().iterator();
					while(it.hasNext()) {
						The5zigModMiniFeast feast = it.next();
						// Minifeasts that report over are removed from the server's own collection
						// through the iterator, so they stay gone for later frames and for other
						// readers.
						if(feast.isOver()) {
							it.remove();
						} else {
							addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Minifeast") + feast.getCoordinates()));
						}
					}
				}
			}
		} else if(server instanceof The5zigModServerCustom) {
			if(!The5zigMod.getConfigManager().getConfig().showServerStats()) return;
			
			The5zigModServerCustom serverCustom = (The5zigModServerCustom) server;
			if(The5zigMod.getConfigManager().getConfig().showModLabels()) {
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(null, 0, 6));
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(PREFIX_COL + "§nYour Server Stats", 0, 12));
			}
			// For custom servers, a null kit or a value of -1 means "not tracked", and that line
			// is left out.
			if(serverCustom.getKit() != null)
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Kit") + serverCustom.getKit()));
			
			if(serverCustom.getKills() != -1)
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Kills") + serverCustom.getKills()));
			
			if(serverCustom.getDeaths() != -1)
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Deaths") + serverCustom.getDeaths()));
			
			if(serverCustom.getKillstreak() != -1)
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Killstreak") + serverCustom.getKillstreak()));
			
			if(serverCustom.getMoney() != -1)
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Money") + serverCustom.getMoney()));
			
			if(serverCustom.getTimers().size() != 0) {
				for(int i = 0; i < serverCustom.getTimers().size(); i++) {
					Timer timer = serverCustom.getTimers().get(i);
					renderTimer(timer, serverCustom);
				}
			}
		} else if(server instanceof The5zigModServerCTF) {
			if(!The5zigMod.getConfigManager().getConfig().showServerStats()) return;
			
			The5zigModServerCTF serverctf = (The5zigModServerCTF) server;
			if(The5zigMod.getConfigManager().getConfig().showModLabels()) {
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(null, 0, 6));
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(PREFIX_COL + "§nYour CTF Stats", 0, 12));
			}
			if(serverctf.getTeam() != null)
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Team") + serverctf.getTeam().getName()));
			
			if(serverctf.getKit() != null)
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Class") + serverctf.getKit()));
			
			// Shows kills with the killstreak in grey brackets, for example "[Kills] 5 (2)".
			addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Kills") + serverctf.getKills() + BRACKETS_COL + " (" + MAIN_COL + serverctf.getKillstreak() + BRACKETS_COL + ")"));
			addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Deaths") + serverctf.getDeaths()));
			addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Steals") + serverctf.getSteals()));
			addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Captures") + serverctf.getCaptures()));
			addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Recovers") + serverctf.getRecovers()));
			addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Flag") + serverctf.getPlayerTeam().getFlag()));
		}
	}
	
	private String getPrefix(String name) {
		// For example, getPrefix("FPS") with the default colours gives "§7[§6FPS§7] §f", so the
		// value that follows is in the main colour.
		return BRACKETS_COL + "[" + PREFIX_COL + name + BRACKETS_COL + "] " + MAIN_COL;
	}
	
	private String getShortenedDouble(double x) {
		// String.format uses the default locale, so 12.345 becomes "12.3" or, in some locales,
		// "12,3".
		return String.format("%.1f", x);
	}
	
	/**
	 * Computes f = y / 90 and folds it into [-2, 2) by subtracting 4 times the rounded quarter.
	 * Positive results are mirrored to 4 minus the value and the sign is dropped, giving a 0.0 to
	 * 4.0 key that the chain below maps to a displayed value and axis label. Values not in the
	 * chain give "Err".
	 */
	public String getF() {
		// Traced: y 90 gives f 1.0, which is positive, so the key is 3.0 and the output is "1.0
		// [X-]". y -90 gives -1.0, so the key is 1.0 and the output is "3.0 [X+]". y 180 gives 2 -
		// 4 = -2.0, so the key is 2.0 and the output is "2.0 [Z-]".
		String fString = String.valueOf(minecraft.h.y / 360.0F * 4.0F - 4 * Math.round(minecraft.h.y / 360.0F * 4.0F / 4.0F));
		
		// Commas are turned into dots before parsing because Double.parseDouble accepts only a dot
		// as the decimal separator.
		double fDouble = Double.parseDouble(fString.replace(",", "."));
		// DecimalFormat follows the default locale and may emit a comma; the later replace
		// restores a dot so the key can be parsed and compared.
		DecimalFormat decimalFormat = new DecimalFormat("#0.0");
		String formatted = decimalFormat.format(fDouble);
		
		if(fDouble > 0) {
			formatted = decimalFormat.format(4.0D - fDouble);
		}
		
		// Removing "-" turns negative results into their absolute value, for example "-1.0" into
		// "1.0".
		String fFinished = formatted.replace("-", "");
		fFinished = fFinished.replace(",", ".");
		
		double value = Double.parseDouble(fFinished);
		
		// The exact double comparisons hold because each key is parsed from a one-decimal string,
		// which yields the same double as the matching literal. Both 4.0 and 0.0 map to "0.0
		// [Z+]".
		if(value == 4.0D || value == 0.0D) fFinished = "0.0 " + BRACKETS_COL + "[" + PREFIX_COL + "Z+" + BRACKETS_COL + "]";
		else if(value == 3.9D) fFinished = "0.1 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z+" + BRACKETS_COL + "]";
		else if(value == 3.8D) fFinished = "0.2 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z+" + BRACKETS_COL + "]";
		else if(value == 3.7D) fFinished = "0.3 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z+" + BRACKETS_COL + "]";
		else if(value == 3.6D) fFinished = "0.4 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z+" + BRACKETS_COL + "]";
		else if(value == 3.5D) fFinished = "0.5 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z+" + BRACKETS_COL + "]";
		else if(value == 3.4D) fFinished = "0.6 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z+" + BRACKETS_COL + "]";
		else if(value == 3.3D) fFinished = "0.7 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z+" + BRACKETS_COL + "]";
		else if(value == 3.2D) fFinished = "0.8 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z+" + BRACKETS_COL + "]";
		else if(value == 3.1D) fFinished = "0.9 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z+" + BRACKETS_COL + "]";
		else if(value == 3.0D) fFinished = "1.0 " + BRACKETS_COL + "[" + PREFIX_COL + "X-" + BRACKETS_COL + "]";
		else if(value == 2.9D) fFinished = "1.1 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z-" + BRACKETS_COL + "]";
		else if(value == 2.8D) fFinished = "1.2 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z-" + BRACKETS_COL + "]";
		else if(value == 2.7D) fFinished = "1.3 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z-" + BRACKETS_COL + "]";
		else if(value == 2.6D) fFinished = "1.4 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z-" + BRACKETS_COL + "]";
		else if(value == 2.5D) fFinished = "1.5 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z-" + BRACKETS_COL + "]";
		else if(value == 2.4D) fFinished = "1.6 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z-" + BRACKETS_COL + "]";
		else if(value == 2.3D) fFinished = "1.7 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z-" + BRACKETS_COL + "]";
		else if(value == 2.2D) fFinished = "1.8 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z-" + BRACKETS_COL + "]";
		else if(value == 2.1D) fFinished = "1.9 " + BRACKETS_COL + "[" + PREFIX_COL + "X-, Z-" + BRACKETS_COL + "]";
		else if(value == 2.0D) fFinished = "2.0 " + BRACKETS_COL + "[" + PREFIX_COL + "Z-" + BRACKETS_COL + "]";
		else if(value == 1.9D) fFinished = "2.1 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z-" + BRACKETS_COL + "]";
		else if(value == 1.8D) fFinished = "2.2 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z-" + BRACKETS_COL + "]";
		else if(value == 1.7D) fFinished = "2.3 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z-" + BRACKETS_COL + "]";
		else if(value == 1.6D) fFinished = "2.4 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z-" + BRACKETS_COL + "]";
		else if(value == 1.5D) fFinished = "2.5 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z-" + BRACKETS_COL + "]";
		else if(value == 1.4D) fFinished = "2.6 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z-" + BRACKETS_COL + "]";
		else if(value == 1.3D) fFinished = "2.7 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z-" + BRACKETS_COL + "]";
		else if(value == 1.2D) fFinished = "2.8 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z-" + BRACKETS_COL + "]";
		else if(value == 1.1D) fFinished = "2.9 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z-" + BRACKETS_COL + "]";
		else if(value == 1.0D) fFinished = "3.0 " + BRACKETS_COL + "[" + PREFIX_COL + "X+" + BRACKETS_COL + "]";
		else if(value == 0.9D) fFinished = "3.1 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z+" + BRACKETS_COL + "]";
		else if(value == 0.8D) fFinished = "3.2 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z+" + BRACKETS_COL + "]";
		else if(value == 0.7D) fFinished = "3.3 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z+" + BRACKETS_COL + "]";
		else if(value == 0.6D) fFinished = "3.4 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z+" + BRACKETS_COL + "]";
		else if(value == 0.5D) fFinished = "3.5 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z+" + BRACKETS_COL + "]";
		else if(value == 0.4D) fFinished = "3.6 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z+" + BRACKETS_COL + "]";
		else if(value == 0.3D) fFinished = "3.7 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z+" + BRACKETS_COL + "]";
		else if(value == 0.2D) fFinished = "3.8 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z+" + BRACKETS_COL + "]";
		else if(value == 0.1D) fFinished = "3.9 " + BRACKETS_COL + "[" + PREFIX_COL + "X+, Z+" + BRACKETS_COL + "]";
		else fFinished = "Err";
		
		return fFinished;
	}
	
	private amj getArmorItemSlot(int id) {
		// Called with ids 3 down to 0 by renderEquippedItems; a null result means that slot adds
		// no line.
		return minecraft.h.bg.e(id);
	}
	
	/**
	 * Converts to scaled units. Width 320 at scale 2 gives 160, which fills the full 320 after
	 * glScalef.
	 */
	private int getWidth() {
		return (int) (scaledResolution.a() / scale);
	}

	private int getHeight() {
		return (int) (scaledResolution.b() / scale);
	}
	
	/**
	 * Each colour is the base colour plus its extra code, unless that code is "&r". Then every "&"
	 * becomes "§"; for example, "&6" with "&l" gives "§6§l".
	 */
	public void setColors() {
		final String prefixprefix = The5zigMod.getConfigManager().getConfig().getPrefixOfPrefixColor();
		final String prefixmain = The5zigMod.getConfigManager().getConfig().getPrefixOfMainColor();
		PREFIX_COL = The5zigMod.getConfigManager().getConfig().getPrefixColor();
		if(!prefixprefix.equals("&r"))
			PREFIX_COL += prefixprefix;
		
		MAIN_COL = The5zigMod.getConfigManager().getConfig().getMainColor();
		if(!prefixmain.equals("&r"))
			MAIN_COL += prefixmain;
		
		PREFIX_COL = PREFIX_COL.replace("&", "§");
		MAIN_COL = MAIN_COL.replace("&", "§");
	}
	
	/**
	 * Must be called after the config scale changes, because renderMod and getWidth read only this
	 * cached value.
	 */
	public void updateScale() {
		this.scale = The5zigMod.getConfigManager().getConfig().getScale();
	}
	
	/**
	 * Rebuilds PREFIX_COL from the stored prefix colour and the new extra code; "&r" drops the
	 * extra code.
	 */
	public void setPrefixOfPrefixColor(String color) {
		if("&r".equals(color)) {
			PREFIX_COL = The5zigMod.getConfigManager().getConfig().getPrefixColor();
			PREFIX_COL = PREFIX_COL.replace("&", "§");
			return;
		}
		PREFIX_COL = The5zigMod.getConfigManager().getConfig().getPrefixColor() + color;
		PREFIX_COL = PREFIX_COL.replace("&", "§");
	}
	
	/**
	 * Same as setPrefixOfPrefixColor, but for MAIN_COL, using the stored main colour.
	 */
	public void setPrefixOfMainColor(String color) {
		if("&r".equals(color)) {
			MAIN_COL = The5zigMod.getConfigManager().getConfig().getMainColor();
			MAIN_COL = MAIN_COL.replace("&", "§");
			return;
		}
		MAIN_COL = The5zigMod.getConfigManager().getConfig().getMainColor() + color;
		MAIN_COL = MAIN_COL.replace("&", "§");
	}
	
	/**
	 * Takes the new base colour and keeps the stored extra code unless it is "&r". The "&" to "§"
	 * swap runs last, so codes written with "&" are accepted.
	 */
	public void setPrefixColor(String color) {
		if (!The5zigMod.getConfigManager().getConfig().getPrefixOfPrefixColor().equals("&r")) {
			PREFIX_COL = color + The5zigMod.getConfigManager().getConfig().getPrefixOfPrefixColor();
		} else {
			PREFIX_COL = color;
		}
		PREFIX_COL = PREFIX_COL.replace("&", "§");
	}
	
	/**
	 * Same as setPrefixColor, but builds MAIN_COL from the new main colour and the stored main
	 * extra code.
	 */
	public void setMainColor(String color) {
		if (!The5zigMod.getConfigManager().getConfig().getPrefixOfMainColor().equals("&r")) {
			MAIN_COL = color + The5zigMod.getConfigManager().getConfig().getPrefixOfMainColor();
		} else {
			MAIN_COL = color;
		}
		MAIN_COL = MAIN_COL.replace("&", "§");
	}

	/**
	 * Exposes the ping manager that renderMod polls each frame, so other code shares the same
	 * instance and its last result.
	 */
	public The5zigModPingServer getPingManager() {
		return pingmanager;
	}
}
