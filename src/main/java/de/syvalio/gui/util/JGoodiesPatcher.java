/*
 * Overwrites a static boolean in the JGoodies SystemUtils class by reflection. It becomes true
 * only when os.name starts with "Windows" and os.version starts with "6." or "10.". Any of the
 * three caught reflection failures is logged, and the field keeps its value.
 */
package de.syvalio.gui.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class JGoodiesPatcher {

    private static final Logger logger = LoggerFactory.getLogger(JGoodiesPatcher.class);

    private JGoodiesPatcher() {
    }

    public static void looks() {
        try {
            Class<?> systemUtils = Class.forName("com.jgoodies.common.base.SystemUtils");

            Field isWindows6OrLater = systemUtils.getDeclaredField("IS_OS_WINDOWS_6_OR_LATER");
            isWindows6OrLater.setAccessible(true);

            // strip the final modifier so the static field can be overwritten
            Field modifiers = Field.class.getDeclaredField("modifiers");
            modifiers.setAccessible(true);
            modifiers.setInt(isWindows6OrLater, isWindows6OrLater.getModifiers() & ~Modifier.FINAL);

            String osVersion = System.getProperty("os.version", "");
            boolean isWindows8or10 = (osVersion.startsWith("6.") || osVersion.startsWith("10."));

            String osName = System.getProperty("os.name", "");
            // The target is null because the field is static.
            isWindows6OrLater.set(null, (osName.startsWith("Windows") && isWindows8or10));
        } catch (NoSuchFieldException | IllegalAccessException | ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        }
    }
}
