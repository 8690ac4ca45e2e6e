package de.syvalio.post.types;

import de.syvalio.post.util.Formats;

import java.text.ParseException;
import java.util.Calendar;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Reads and writes the dates of the transfer document in the program's date format.
 */
public class WUFICalendarAdapter extends XmlAdapter<String, Calendar> {

  @Override
  public Calendar unmarshal(String value) throws ParseException {
    // The calendar is in the default time zone and locale.
    final Calendar calendar = Calendar.getInstance();
    // Whitespace around the element text is dropped. Text that does not parse as the program's
    // date format throws ParseException.
    calendar.setTime(Formats.getDateFormat().parse(value.trim()));
    return calendar;
  }

  @Override
  public String marshal(Calendar value) {
    // Always written with the time of day as well.
    return Formats.getDateFormat().format(value.getTime());
  }
}
