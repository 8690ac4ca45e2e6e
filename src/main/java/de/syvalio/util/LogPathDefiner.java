package de.syvalio.util;

import ch.qos.logback.core.PropertyDefinerBase;

public class LogPathDefiner extends PropertyDefinerBase {
    @Override
    public String getPropertyValue() {
        return FindPath.getLogPath().toString();
    }
}
