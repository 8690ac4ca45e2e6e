package de.syvalio.post.gui;

/**
 * A result of a case that can be exported.
 */
public interface ExportResult {
}
