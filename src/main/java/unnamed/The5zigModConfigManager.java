/*
 * Keeps the one config object backed by the5zigmod/config.json in the working directory. The
 * constructor creates the directory when it is absent, then loads the file or writes defaults, and
 * any read or parse failure falls back to a new default config written over the file. Settings are
 * changed on the object from getConfig and persisted with save.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class The5zigModConfigManager {
	private Logger logger = LogManager.getLogger();
	private File configFile;
	private The5zigModConfig config;

	public The5zigModConfigManager() {
		setupWorkspace();
	}

	private void setupWorkspace() {
		File dir = new File("the5zigmod");
		if (!dir.exists())
			dir.mkdir();
		// If the directory could not be made, createNewFile throws, both attempts fail and config
		// stays null.
		this.configFile = new File(dir, "config.json");
		try {
			if (!this.configFile.exists())
				createDefaultConfig();
			else
				loadConfig();
		} catch (IOException | JsonParseException e) {
			e.printStackTrace();
			this.logger.warn("[The5zigMod] Could not load config!");
			try {
				createDefaultConfig();
			} catch (IOException createError) {
				createError.printStackTrace();
			}
		}
	}

	public void createDefaultConfig() throws IOException {
		if (this.configFile.exists())
			this.configFile.delete();
		this.configFile.createNewFile();
		this.config = new The5zigModConfig();
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		String json = gson.toJson(this.config);
		FileWriter writer = new FileWriter(this.configFile);
		writer.write(json);
		writer.close();
		this.logger.info("[The5zigMod] Created new config!");
	}

	private void loadConfig() throws IOException {
		FileReader reader = new FileReader(this.configFile);
		Gson gson = new Gson();
		try {
			// Gson uses the no-argument constructor and then sets the fields found in the file, so
			// keys missing from the file keep their defaults.
			this.config = gson.fromJson(reader, The5zigModConfig.class);
		} finally {
			// The reader is closed even when parsing throws. The JsonParseException then reaches
			// setupWorkspace, which writes defaults.
			reader.close();
		}
		this.logger.info("[The5zigMod] Loaded config!");
		// an empty file yields no config; replace it like an outdated one
		if (this.config == null || this.config.getVersion() < new The5zigModConfig().getVersion()) {
			// For example, a stored version of 3 against the current 4 is thrown away and replaced
			// by defaults.
			createDefaultConfig();
		}
	}

	/**
	 * Overwrites the file with the current in-memory config. On an IOException the error is only
	 * logged, and the in-memory config stays as it was.
	 */
	public void save() {
		try {
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			String json = gson.toJson(this.config);
			FileWriter writer = new FileWriter(this.configFile);
			writer.write(json);
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
			this.logger.warn("[The5zigMod] Could not update config!");
		}
	}

	public The5zigModConfig getConfig() {
		return this.config;
	}
}
