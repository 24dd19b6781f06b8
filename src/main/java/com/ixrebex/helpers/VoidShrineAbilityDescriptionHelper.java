/*
 * Supplies the tooltip text for the Void Shrine abilities, one line at a time. It reads the
 * entity's Cursedfate player variables and only produces text when Technique is "Void_Shrine" and
 * Menu is "Innate". In that case AbilityToBind (113 to 118) and the requested line (1 to 7) pick a
 * string. Debug logging goes through log, which does nothing while DEBUG_LOGS is false.
 */
package com.ixrebex.helpers;

import cursedfate.network.CursedfateModVariables;

import net.minecraft.world.entity.Entity;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VoidShrineAbilityDescriptionHelper {
	private static final String TECHNIQUE_NAME = "Void_Shrine";
	private static final String MENU_NAME = "Innate";
	private static final boolean DEBUG_LOGS = false;

	private static final Logger LOGGER = LogManager.getLogger("VoidShrineAbilityDescriptionHelper");

	/**
	 * Returns null for a null entity, on a technique or menu mismatch, or for an unknown ability
	 * id. For a known id it returns "" when the line is blank or outside 1 to 7, so callers can
	 * tell "no such ability" apart from "no text on this line".
	 */
	public static String getDescription(Entity entity, double returntextline) {
		if (entity == null) {
			log("NULL_ENTITY", entity, false, null, returntextline, null);
			return null;
		}

		// hasCapability is only used in log output. The lookup below falls back to a fresh
		// PlayerVariables, so vars is never null from here on.
		boolean hasCapability = entity
				.getCapability(CursedfateModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent();
		CursedfateModVariables.PlayerVariables vars = entity
				.getCapability(CursedfateModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CursedfateModVariables.PlayerVariables());

		int id = (int) vars.AbilityToBind;
		int line = (int) returntextline;

		boolean techniqueMatch = TECHNIQUE_NAME.equals(vars.Technique);
		boolean menuMatch = MENU_NAME.equals(vars.Menu);

		if (techniqueMatch && menuMatch) {
			String description = getDescriptionByAbility(id, line);

			if (line == 1) {
				if (description != null) {
					log("SET_RETURN", entity, hasCapability, vars, returntextline, description);
				} else {
					log("MATCHED_BUT_DESCRIPTION_NULL", entity, hasCapability, vars, returntextline, null);
				}
			}

			return description;
		}

		// Mismatches are logged only for ids in this helper's range, so other techniques'
		// abilities do not add to the log.
		if (line == 1 && id >= 113 && id <= 118) {
			log("SKIP_TECHNIQUE_MENU_MISMATCH", entity, hasCapability, vars, returntextline, null);
		}

		return null;
	}

	/**
	 * Returns at once while DEBUG_LOGS is false. When logging is on, null vars or null fields are
	 * printed as the text "null".
	 */
	private static void log(String stage, Entity entity, boolean hasCapability, CursedfateModVariables.PlayerVariables vars, double returntextline, String description) {
		if (!DEBUG_LOGS) {
			return;
		}

		String entityName = entity == null ? "null" : entity.m_7755_().getString();

		LOGGER.info(
				"VoidShrine Tooltip | stage={} | entity={} | capability={} | Technique=[{}] | Menu=[{}] | AbilityToBind={} | line={} | description={}",
				stage,
				entityName,
				hasCapability,
				vars == null ? "null" : safe(vars.Technique),
				vars == null ? "null" : safe(vars.Menu),
				vars == null ? "null" : vars.AbilityToBind,
				returntextline,
				description == null ? "null" : description
		);
	}

	private static String safe(String value) {
		return value == null ? "null" : value;
	}

	/**
	 * Ids outside 113 to 118 give null, which getDescription passes straight back to its caller.
	 */
	private static String getDescriptionByAbility(int id, int line) {
		return switch (id) {
			case 113 -> getAbility113(line);
			case 114 -> getAbility114(line);
			case 115 -> getAbility115(line);
			case 116 -> getAbility116(line);
			case 117 -> getAbility117(line);
			case 118 -> getAbility118(line);
			default -> null;
		};
	}

	/**
	 * The § pairs are Minecraft text formatting codes (bold, colour, italic, reset). Every
	 * line-to-text method returns "" for blank lines and for any line number outside 1 to 7.
	 */
	private static String getAbility113(int line) {
		return switch (line) {
			case 1 -> "§l§5Void Swordplay§r: User Makes Instant Void";
			case 2 -> "Dismantles that have a possibility of hitting";
			case 3 -> "any near by mob";
			case 4 -> "";
			case 5 -> "";
			case 6 -> "";
			case 7 -> "";
			default -> "";
		};
	}

	private static String getAbility114(int line) {
		return switch (line) {
			// The trailing space continues the sentence onto the next line of text.
			case 1 -> "§l§5Void §8Dismantle §r: User launches ";
			case 2 -> "long ranged slashes, that can create a ";
			case 3 -> "cavitation bubble on impact with a block or mob";
			case 4 -> "";
			case 5 -> "§d§oChant§r: §l§5Maximum Output: Void Dismantle";
			case 6 -> "§9§oFlow(Hold§r: User sends out volleys of slashes";
			case 7 -> "";
			default -> "";
		};
	}

	private static String getAbility115(int line) {
		return switch (line) {
			case 1 -> "§l§8Void Cleave Rush§r: User combines ";
			case 2 -> "User Rushes forward whilst cleaving around them ";
			case 3 -> "§9§oFlow§r:§l§dCavitation Web§r ";
			case 4 -> "User makes a Swirling Spiderweb of Slashes";
			case 5 -> "on the Ground, Sucking things in before hitting";
			case 6 -> "The entities in the web with a Cavitation";
			case 7 -> "Bubble";
			default -> "";
		};
	}

	private static String getAbility116(int line) {
		return switch (line) {
			case 1 -> "§l§5Void §8Cleave§r (holdable): User uses small ";
			case 2 -> "close ranged slashes to deal high damage";
			case 3 -> "";
			case 4 -> "§9§oFlow§r: More range, and slashes become stronger";
			case 5 -> "";
			case 6 -> "";
			case 7 -> "";
			default -> "";
		};
	}

	private static String getAbility117(int line) {
		return switch (line) {
			case 1 -> "§l§5Truely Devilish, §dOpen Abyss§r (holdable): ";
			case 2 -> "User Infuses there cursed energy, malice, and ";
			case 3 -> "sadness into a trident shape and throws it, the";
			case 4 -> "trident on impact makes a gaping abyssal hole, that";
			case 5 -> "anyone caught in the radius of will get sucked in";
			case 6 -> "";
			case 7 -> "§9§oFlow§r: Radius gets bigger";
			default -> "";
		};
	}

	private static String getAbility118(int line) {
		return switch (line) {
			case 1 -> "§5§l§oMalicious §8§l§oVoid §d§l§oShrine§r";
			case 2 -> "(Domain Expansion)";
			case 3 -> "Sure-hit: Anything caught moving in";
			case 4 -> "the watchful eye of the Void Shrine";
			case 5 -> "will be cleaved to bits";
			case 6 -> "";
			case 7 -> "";
			default -> "";
		};
	}
}
