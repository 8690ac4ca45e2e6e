package de.syvalio.post.util;

/**
 * The settings file of the simulation program, handed to a new project. WUFI-Corr has none.
 */
public class IniFile {
}
