package de.syvalio.post.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * The formats the program shares.
 */
public final class Formats {

  private static final String DATE_PATTERN = "dd.MM.yyyy HH:mm:ss";

  private Formats() {
  }

  /**
   * @return a new format of the program's one date pattern (a new one per call: formats are not thread safe)
   */
  public static DateFormat getDateFormat() {
    return new SimpleDateFormat(DATE_PATTERN);
  }
}
