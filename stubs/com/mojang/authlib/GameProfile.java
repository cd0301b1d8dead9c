package com.mojang.authlib;

import java.util.UUID;

/**
 * Stand-in for the game's account library, which no registry serves: a player's profile.
 */
public class GameProfile {
	/**
	 * Unlike authlib's GameProfile, this one has no getters and compares by identity.
	 */
	private final UUID id;
	private final String name;

	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}
}
