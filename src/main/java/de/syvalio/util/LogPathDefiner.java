/*
 * Lets a Logback configuration define a property holding the path from FindPath.getLogPath().
 */
package de.syvalio.util;

import de.syvalio.post.util.FindPath;

import ch.qos.logback.core.PropertyDefinerBase;

public class LogPathDefiner extends PropertyDefinerBase {
    @Override
    public String getPropertyValue() {
        return FindPath.getLogPath().toString();
    }
}
