/*
 * Main window of a post processor, built as an abstract panel. init lays out a case list beside a
 * content area and adds a menu bar and an optional tool bar; every menu item and tool button hands
 * its key to actionPerformed, which dispatches on it. Each case's data is kept in the list model
 * and mapped to a split pane of its input and results; selecting a case swaps that pane into the
 * content area. Projects are read and written as XML through JAXB, gzip-compressed for one file
 * ending, and a transfer document with a delimited data file can be imported as a new case. init
 * must run first, since it sets the frame and the project that most other methods use.
 */
package de.syvalio.post.gui;

import de.syvalio.Translator;
import de.syvalio.post.Config;
import de.syvalio.post.PostData;
import de.syvalio.post.PostProject;
import de.syvalio.post.gui.listener.CaseSelectionListener;
import de.syvalio.post.gui.util.GuiUtil;
import de.syvalio.post.types.WUFIPostType;
import de.syvalio.post.util.Formats;
import de.syvalio.post.util.IniFile;
import de.syvalio.post.util.help.JavaHelp;
import de.syvalio.types.wufi1d.CaseType;
import de.syvalio.types.wufi1d.CasesType;
import de.syvalio.types.wufi1d.ClimateDataType;
import de.syvalio.types.wufi1d.ComponentType;
import de.syvalio.types.wufi1d.PostProjectType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import jiconfont.icons.FontAwesome;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The main window of a post processor: menus, tool bar, the list of cases, and the input and results of the
 * selected case.
 *
 * @param <T> the data of a case
 */
public abstract class Main<T extends PostData> extends JPanel
    implements ActionListener, ComponentListener, CaseSelectionListener {

  private static final long serialVersionUID = 1L;

  private static final Logger logger = LoggerFactory.getLogger(Main.class);

  /**
   * Splits the data file's columns on runs of tabs, semicolons or spaces; for example "1.0;
   * 20\t80" gives "1.0", "20" and "80".
   */
  private static final Pattern SEPARATORS = Pattern.compile("[\\t; ]+");
  /**
   * Relative humidity is read in percent and stored as a fraction, so 80 becomes 0.8.
   */
  private static final double PERCENT = 100.0;
  /**
   * Share of a case panel's height that goes to the input above the results. It sets both the
   * first divider position and the resize weight.
   */
  private static final double INPUT_SHARE = 0.45;

  /**
   * These keys are the action commands that actionPerformed matches; tool buttons also translate
   * them for their tool tips.
   */
  private static final String NEW = "file.new";
  private static final String OPEN = "file.open";
  private static final String SAVE = "file.save";
  private static final String SAVE_AS = "file.saveAs";
  private static final String EXIT = "file.exit";
  private static final String REMOVE = "case.remove";
  private static final String OPTIONS = "options";
  private static final String HELP = "help";
  private static final String ABOUT = "about";

  /**
   * parent is set in init; project is replaced by clear with a new one built from ini.
   */
  protected JFrame parent;
  protected PostProject<T> project;

  private final IniFile ini;
  private final Color background;
  private final boolean showToolBar;

  /**
   * The cases in the order they were added. The list model backs caseList and is what save writes,
   * in that order.
   */
  private final DefaultListModel<T> cases = new DefaultListModel<>();
  private final JList<T> caseList = new JList<>(cases);
  private final JPanel content = new JPanel(new BorderLayout());
  /**
   * One split pane per case, built when the case is added and rebuilt for every case when the
   * language changes.
   */
  private final Map<T, JSplitPane> casePanels = new HashMap<>();
  /**
   * For each menu made by createMenu, the key of the menu it follows (null for the built-in
   * menus); createMenuBar reads it.
   */
  private final Map<JMenu, String> menuPositions = new HashMap<>();

  /**
   * The file last opened or saved; it is null for a new project, so SAVE then asks for a file like
   * SAVE_AS.
   */
  private File projectFile;
  /**
   * Set by importing a transfer document that names a save folder; save's chooser prefers it over
   * the last project folder.
   */
  private String saveFolder;

  /**
   * @param ini the settings of the simulation program, handed to new projects
   * @param background the background of the window
   * @param showToolBar whether the window shows the tool bar
   */
  protected Main(IniFile ini, Color background, boolean showToolBar) {
    super(new BorderLayout());
    this.ini = ini;
    this.background = background;
    this.showToolBar = showToolBar;
  }

  /**
   * Builds the window's content, menus and tool bar in the frame.
   *
   * @param frame the frame holding this panel
   * @param locales the languages the user can choose
   */
  public void init(JFrame frame, Collection<Locale> locales) {
    // parent and project are set before the listeners below are registered, because those
    // listeners use both.
    parent = frame;
    JavaHelp.setHelpSetName(getHelpFileName());
    project = createPostProject(ini);
    setBackground(background);
    content.setBackground(background);

    caseList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Shows each case by its name rather than by its data object, with the project's icon.
    caseList.setCellRenderer(new DefaultListCellRenderer() {
      private static final long serialVersionUID = 1L;

      @Override
      public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
          boolean cellHasFocus) {
        final CaseType caseType = ((PostData) value).getCaseType();
        super.getListCellRendererComponent(list, caseType.getName(), index, isSelected, cellHasFocus);
        setIcon(project.icon());
        // Only unselected rows take the case color, so a selected row keeps the list's selection
        // colors.
        if (!isSelected && caseType.getColor() != null) {
          setForeground(caseType.getColor());
        }
        return this;
      }
    });
    // Adjusting events are skipped, so a drag fires one selection; null is passed when nothing is
    // selected.
    caseList.addListSelectionListener(e -> {
      if (!e.getValueIsAdjusting()) {
        final T selected = caseList.getSelectedValue();
        caseTypeSelected(selected == null ? null : selected.getCaseType());
      }
    });
    final JPopupMenu popup = new JPopupMenu();
    popup.add(new JMenuItem(action(REMOVE, null, null)));
    // Both press and release are checked, because platforms differ in which mouse event counts as
    // the popup trigger.
    caseList.addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        showPopup(e);
      }

      @Override
      public void mouseReleased(MouseEvent e) {
        showPopup(e);
      }

      private void showPopup(MouseEvent e) {
        if (e.isPopupTrigger()) {
          // locationToIndex gives -1 on an empty list. The row is selected before the popup opens,
          // so REMOVE acts on the clicked case.
          final int index = caseList.locationToIndex(e.getPoint());
          if (index >= 0) {
            caseList.setSelectedIndex(index);
            popup.show(caseList, e.getX(), e.getY());
          }
        }
      }
    });

    final JScrollPane listPane = new JScrollPane(caseList);
    listPane.setBorder(new de.syvalio.gui.TranslatedTitledBorder("cases"));
    listPane.setBackground(background);
    final JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, listPane, content);
    split.setDividerLocation(180);
    split.setBackground(background);
    add(split, BorderLayout.CENTER);

    frame.setJMenuBar(createMenuBar(locales));
    if (showToolBar) {
      add(createToolBar(), BorderLayout.NORTH);
    }
    frame.setIconImages(getIcons());
    frame.addComponentListener(this);
    // The input and results panels take their texts when they are built, so every case panel is
    // rebuilt. caseTypeSelected ignores its argument and redisplays the list's current selection.
    Translator.addLocaleListener((oldLocale, newLocale) -> {
      // the input and results of a case take their texts when they are built
      casePanels.replaceAll((data, panel) -> createCasePanel(data));
      caseTypeSelected(null);
      SwingUtilities.invokeLater(frame::repaint);
    });
  }

  /**
   * Re-dispatches the event with the key as its action command, so every menu item goes through
   * actionPerformed. The accelerator may be null.
   */
  private MenuAction action(String key, KeyStroke accelerator, Icon icon) {
    final MenuAction action = new MenuAction(key, icon) {
      private static final long serialVersionUID = 1L;

      @Override
      public void actionPerformed(ActionEvent e) {
        Main.this.actionPerformed(new ActionEvent(e.getSource(), e.getID(), key));
      }
    };
    action.setAccelerator(accelerator);
    return action;
  }

  private static KeyStroke ctrl(int key) {
    return KeyStroke.getKeyStroke(key, InputEvent.CTRL_DOWN_MASK);
  }

  /**
   * Creates a translated menu that the menu bar places after the menu of the other key.
   *
   * @param key the key of the menu's text
   * @param afterKey the key of the menu it follows
   */
  protected JMenu createMenu(String key, String afterKey) {
    // The menu is named by its key so that createMenuBar can find it as the anchor of other menus.
    final JMenu menu = new JMenu(action(key, null, null));
    menu.setName(key);
    menuPositions.put(menu, afterKey);
    return menu;
  }

  private JMenuBar createMenuBar(Collection<Locale> locales) {
    final JMenuBar bar = new JMenuBar();
    final JMenu file = createMenu("menus.file", null);
    file.add(action(NEW, ctrl(KeyEvent.VK_N), null));
    file.add(action(OPEN, ctrl(KeyEvent.VK_O), null));
    file.add(action(SAVE, ctrl(KeyEvent.VK_S), null));
    file.add(action(SAVE_AS, null, null));
    file.addSeparator();
    file.add(action(REMOVE, null, null));
    file.addSeparator();
    file.add(action(EXIT, ctrl(KeyEvent.VK_Q), null));
    bar.add(file);

    final JMenu options = createMenu("menus.options", null);
    options.add(action(OPTIONS, null, null));
    final JMenu language = new JMenu(action("language", null, null));
    final ButtonGroup group = new ButtonGroup();
    // One radio item per locale, labelled in that language. The item matching the current language
    // starts selected, and the group keeps only one selected.
    for (Locale locale : locales) {
      final JRadioButtonMenuItem item = new JRadioButtonMenuItem(locale.getDisplayLanguage(locale));
      item.setSelected(locale.getLanguage().equals(Translator.locale().getLanguage()));
      item.addActionListener(e -> changeLanguage(locale));
      group.add(item);
      language.add(item);
    }
    options.add(language);
    bar.add(options);

    final JMenu help = createMenu("menus.help", null);
    help.add(action(HELP, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), null));
    help.add(action(ABOUT, null, null));
    bar.add(help);

    // index starts at the end, and the loop keeps the last menu whose name equals the wanted key,
    // placing the new one right after it. With no key, or no match, the menu is appended. Since
    // menus are added one by one, an earlier additional menu can anchor a later one.
    for (JMenu menu : createAdditionalMenu()) {
      int index = bar.getMenuCount();
      for (int i = 0; i < bar.getMenuCount(); i++) {
        if (bar.getMenu(i).getName().equals(menuPositions.get(menu))) {
          index = i + 1;
        }
      }
      bar.add(menu, index);
    }
    return bar;
  }

  private JToolBar createToolBar() {
    final JToolBar toolBar = new JToolBar();
    toolBar.setFloatable(false);
    toolBar.add(toolButton(NEW, FontAwesome.FILE_O));
    toolBar.add(toolButton(OPEN, FontAwesome.FOLDER_OPEN_O));
    toolBar.add(toolButton(SAVE, FontAwesome.FLOPPY_O));
    addAdditionalToolBarItems(toolBar);
    return toolBar;
  }

  private JButton toolButton(String key, FontAwesome icon) {
    // Tool tips are refreshed on every language change; clicks are re-dispatched with the key as
    // the command, like menu items.
    final JButton button = new JButton(GuiUtil.fromIconCode(icon));
    button.setName(key);
    button.setToolTipText(Translator.translate(key));
    Translator.addLocaleListener((oldLocale, newLocale) -> button.setToolTipText(Translator.translate(key)));
    button.addActionListener(e -> actionPerformed(new ActionEvent(button, e.getID(), key)));
    return button;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Commands without a case, such as those of menus made by createMenu, fall through to default
    // and do nothing.
    switch (e.getActionCommand()) {
      case NEW:
        newProject();
        break;
      case OPEN:
        // The chooser starts in the last project folder and also offers transfer documents. The
        // folder is remembered before the file is opened.
        final JFileChooser chooser = fileChooser(getConfig().getLastProjectDir());
        chooser.addChoosableFileFilter(new FileNameExtensionFilter(Translator.translate("file.transfer"), "xml"));
        if (chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION) {
          getConfig().setLastProjectDir(chooser.getSelectedFile().getParent());
          open(chooser.getSelectedFile());
        }
        break;
      case SAVE:
        save(projectFile);
        break;
      case SAVE_AS:
        save(null);
        break;
      case EXIT:
        exit();
        break;
      case REMOVE:
        // With no selection, removeCase gets null and returns at once.
        removeCase(caseList.getSelectedValue());
        break;
      case OPTIONS:
        showDialog(createOptionsDialog());
        break;
      case HELP:
        JavaHelp.showHelp(null);
        break;
      case ABOUT:
        showDialog(createAboutDialog());
        break;
      default:
    }
  }

  /**
   * A new dialog is created for each use and disposed once setVisible returns.
   */
  private void showDialog(JDialog dialog) {
    dialog.setLocationRelativeTo(parent);
    dialog.setVisible(true);
    dialog.dispose();
  }

  /**
   * The choice is stored and saved in the configuration at once, not only on exit.
   */
  private void changeLanguage(Locale locale) {
    Translator.locale(locale);
    getConfig().setLocale(locale);
    getConfig().save();
  }

  /**
   * The configured endings start with a dot that is stripped for the filter, so ".ext" becomes
   * "ext". The filter accepts that ending and "xml".
   */
  private JFileChooser fileChooser(String folder) {
    final JFileChooser chooser = de.syvalio.gui.util.GuiUtil.getFileChooser(folder);
    final Config config = getConfig();
    final String project = config.getProjectFileExtension().substring(1);
    final String xml = config.getProjectFileXMLExtension().substring(1);
    final FileNameExtensionFilter filter = new FileNameExtensionFilter(
        Translator.translate("file.project") + " (*." + project + ", *." + xml + ")", project, "xml");
    chooser.setFileFilter(filter);
    return chooser;
  }

  /**
   * Opens a project (by its two endings) or imports a transfer document (any other file) into the open project.
   *
   * @return whether the file was read
   */
  public boolean open(File file) {
    // The lower-cased file name is compared with both configured project endings; any other file,
    // including other XML files, is read as a transfer document.
    final String name = file.getName().toLowerCase();
    final Config config = getConfig();
    if (name.endsWith(config.getProjectFileExtension()) || name.endsWith(config.getProjectFileXMLExtension())) {
      return openProject(file);
    }
    return importTransferDocument(file);
  }

  /**
   * The file is read and checked fully before the user is asked to save, so a file that cannot be
   * read leaves the open project untouched.
   */
  private boolean openProject(File file) {
    final PostProjectType type;
    try (InputStream in = projectInput(file)) {
      final Object read = JAXBContext.newInstance(projectTypeClasses()).createUnmarshaller().unmarshal(in);
      // Unmarshalling can yield another root type; that is handled like any read failure.
      if (!(read instanceof PostProjectType)) {
        throw new JAXBException("not a project: " + read);
      }
      type = createPostProjectType((PostProjectType) read);
    } catch (IOException | JAXBException e) {
      logger.warn("cannot open {}: {}", file, e.toString());
      showMessage(Translator.translate("error.noProject", file.getName()));
      return false;
    }
    // If the user cancels, the current project stays and false is returned even though the file
    // was read.
    if (!askToSave()) {
      return false;
    }
    clear();
    updateProject(type);
    // Cases are added unselected, but addCase still selects the first one. The changed flag is
    // reset afterwards, so the freshly opened project counts as unchanged.
    if (type.getCases() != null) {
      for (CaseType caseType : type.getCases().getCase()) {
        addCase(createCaseType(caseType), false);
      }
    }
    project.resetHasProjectChanged();
    projectFile = file;
    parent.setTitle(defaultVersion() + " - " + file.getName());
    return true;
  }

  /**
   * Only the compressed ending is wrapped in gzip. If the gzip header cannot be read, the
   * constructor throws and the file stream is closed here, because the caller's try block never
   * receives it.
   */
  private InputStream projectInput(File file) throws IOException {
    final InputStream in = new BufferedInputStream(new FileInputStream(file));
    if (file.getName().toLowerCase().endsWith(getConfig().getProjectFileExtension())) {
      try {
        return new GZIPInputStream(in);
      } catch (IOException e) {
        in.close();
        throw e;
      }
    }
    return in;
  }

  private boolean importTransferDocument(File file) {
    final WUFIPostType post;
    try {
      final Object read = JAXBContext.newInstance(postTypeClasses()).createUnmarshaller().unmarshal(file);
      if (!(read instanceof WUFIPostType)) {
        throw new JAXBException("not a transfer document: " + read);
      }
      post = (WUFIPostType) read;
    } catch (JAXBException e) {
      logger.warn("cannot import {}: {}", file, e.toString());
      showMessage(Translator.translate("error.noProject", file.getName()));
      return false;
    }
    // A null data file name is passed on as an empty string.
    final File dataFile = besideDocument(file, post.getDataFileName() == null ? "" : post.getDataFileName());
    final List<ClimateDataType> rows;
    try {
      rows = readData(dataFile, post);
    } catch (IOException e) {
      logger.warn("cannot read the data file {}: {}", dataFile, e.toString());
      showMessage(Translator.translate("error.dataFile", dataFile.getPath()));
      return false;
    }
    // An empty result means no line of the file had numbers in the chosen columns.
    if (rows.isEmpty()) {
      showMessage(Translator.translate("error.noData", dataFile.getPath()));
      return false;
    }
    // The data file is deleted only after its rows were read; a failed delete is just logged.
    if (post.isDeleteAfterLoad() && !dataFile.delete()) {
      logger.warn("cannot delete the data file {}", dataFile);
    }

    // The case takes its name and start date from the document, and its component is named by the
    // layer name and depth joined by a space.
    final CaseType caseType = createCaseType();
    caseType.setName(post.getCaseName());
    if (post.getStartOfCalculation() != null) {
      caseType.setStartDate(Formats.getDateFormat().format(post.getStartOfCalculation().getTime()));
    }
    caseType.setDataFile(post.getDataFileName());
    final ComponentType component = createComponentType();
    component.setName(post.getLayerName() + " " + post.getDepth());
    caseType.setComponent(component);
    // The read rows replace all data items of the new case.
    caseType.getData().observableItems().setAll(rows);
    if (post.getSaveFolderName() != null) {
      saveFolder = besideDocument(file, post.getSaveFolderName()).getPath();
    }
    // The imported case is selected, so its panel is shown at once.
    addCase(caseType, true);
    return true;
  }

  /**
   * @return the file of the name, relative to the folder of the transfer document where it is not absolute
   */
  private static File besideDocument(File document, String name) {
    // A relative name is resolved against the document's folder: "data.txt" beside "/p/in.xml"
    // gives "/p/data.txt"; an absolute name is kept as it is.
    final File file = new File(name);
    return file.isAbsolute() ? file : new File(document.getAbsoluteFile().getParentFile(), name);
  }

  /**
   * Reads the time, temperature and relative humidity (in %, stored as a fraction) from the chosen columns of the data
   * file; lines without numbers there are skipped.
   */
  private static List<ClimateDataType> readData(File dataFile, WUFIPostType post) throws IOException {
    final List<ClimateDataType> rows = new ArrayList<>();
    try (BufferedReader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
      String line;
      while ((line = reader.readLine()) != null) {
        // The line is trimmed first, so leading separators produce no empty first column.
        final String[] columns = SEPARATORS.split(line.trim());
        try {
          final ClimateDataType row = new ClimateDataType();
          // The column indexes come from the transfer document. A missing column or a non-number,
          // as in a header line, skips the line.
          row.setTime(Float.parseFloat(columns[post.getColumnIndexTime()]));
          row.setTe(Float.parseFloat(columns[post.getColumnIndexTemp()]));
          // Humidity is parsed as a double, divided by 100 and only then narrowed to float; "75"
          // gives 0.75f.
          row.setRh((float) (Double.parseDouble(columns[post.getColumnIndexRH()]) / PERCENT));
          rows.add(row);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
          logger.debug("skipping line {}", line);
        }
      }
    }
    return rows;
  }

  private void addCase(CaseType caseType, boolean select) {
    // A case with no color, or the default color, gets one by its position: with two cases already
    // listed, the new one takes caseColor(2).
    if (caseType.getColor() == null || caseType.getColor().equals(CaseType.DEFAULT_COLOR)) {
      caseType.setColor(WUFIColors.caseColor(cases.size()));
    }
    final T data = project.addCase(caseType);
    // The panel is stored before the case is selected, because selecting calls caseTypeSelected,
    // which looks the panel up in this map.
    casePanels.put(data, createCasePanel(data));
    cases.addElement(data);
    caseTypeAdded(caseType);
    // The first case of an empty list is always selected, so something is shown.
    if (select || cases.size() == 1) {
      caseList.setSelectedValue(data, true);
    }
  }

  private void removeCase(T data) {
    if (data == null) {
      return;
    }
    // The case is removed from the list, the panel map and the project. The first remaining case
    // is then selected so the content area is not left on the removed one.
    cases.removeElement(data);
    casePanels.remove(data);
    project.removeCase(data);
    caseTypeRemoved(data.getCaseType());
    if (!cases.isEmpty()) {
      caseList.setSelectedIndex(0);
    }
    gc();
  }

  /**
   * The argument is not used; the panel is chosen from the list's selection, and the area stays
   * empty when nothing is selected.
   */
  @Override
  public void caseTypeSelected(CaseType caseType) {
    content.removeAll();
    final T data = caseList.getSelectedValue();
    if (data != null) {
      content.add(casePanels.get(data), BorderLayout.CENTER);
    }
    // revalidate is needed after removeAll and add so the new panel is laid out; repaint clears
    // what was drawn before.
    content.revalidate();
    content.repaint();
  }

  private JSplitPane createCasePanel(T data) {
    final CaseType caseType = data.getCaseType();
    // The start date is read as milliseconds since the epoch; it stays 0 when it is missing or
    // cannot be parsed.
    long start = 0;
    if (caseType.getStartDate() != null) {
      try {
        start = Formats.getDateFormat().parse(caseType.getStartDate()).getTime();
      } catch (ParseException e) {
        logger.debug("no start date in {}", caseType.getStartDate());
      }
    }
    final JSplitPane panel = new JSplitPane(JSplitPane.VERTICAL_SPLIT, project.inputDialog(data),
        project.resultsPane(data, caseType.getName(), start, caseType.getColor()));
    panel.setResizeWeight(INPUT_SHARE);
    // With a content height of 600, the divider starts at 270 pixels. Before the content area has
    // been laid out, its height is 0 and the divider starts at the top.
    panel.setDividerLocation((int) (content.getHeight() * INPUT_SHARE));
    return panel;
  }

  private void clear() {
    cases.clear();
    casePanels.clear();
    content.removeAll();
    content.repaint();
    // A new project is built from ini, and projectFile is reset so the next SAVE asks for a file.
    project = createPostProject(ini);
    projectFile = null;
    parent.setTitle(defaultVersion().toString());
    gc();
  }

  private void newProject() {
    if (askToSave()) {
      clear();
    }
  }

  /**
   * Asks to save a changed project.
   *
   * @return false where the user cancels
   */
  public boolean askToSave() {
    // An unchanged project needs no question. YES returns whether the save succeeded, which is
    // false if the chooser is cancelled. NO returns true; CANCEL or closing the dialog returns
    // false.
    if (!project.hasProjectChanged()) {
      return true;
    }
    final int answer = JOptionPane.showConfirmDialog(parent, Translator.translate("project.changed"),
        Translator.translate("confirm"), JOptionPane.YES_NO_CANCEL_OPTION);
    if (answer == JOptionPane.YES_OPTION) {
      return save(projectFile);
    }
    return answer == JOptionPane.NO_OPTION;
  }

  /**
   * Saves the project, asking for the file where it is null.
   *
   * @return whether the project was saved
   */
  public boolean save(File file) {
    if (file == null) {
      final JFileChooser chooser = fileChooser(saveFolder != null ? saveFolder : getConfig().getLastProjectDir());
      if (chooser.showSaveDialog(parent) != JFileChooser.APPROVE_OPTION) {
        return false;
      }
      // A name with neither project ending gets the compressed ending, so "house" is saved as
      // "house" followed by that ending.
      file = chooser.getSelectedFile();
      final String name = file.getName().toLowerCase();
      if (!name.endsWith(getConfig().getProjectFileExtension())
          && !name.endsWith(getConfig().getProjectFileXMLExtension())) {
        file = new File(file.getPath() + getConfig().getProjectFileExtension());
      }
      // An existing file is written only after the user confirms the overwrite; the folder is
      // remembered only for a file that will be written.
      if (file.exists() && GuiUtil.showOverwriteDialog(parent) != JOptionPane.YES_OPTION) {
        return false;
      }
      getConfig().setLastProjectDir(file.getParent());
    }
    // A new project type is filled with the case types in list order, with their count.
    final PostProjectType type = createProjectType();
    final CasesType<CaseType> casesType = PostProject.OBJECTFACTORY.createCasesType();
    for (int i = 0; i < cases.size(); i++) {
      casesType.getCase().add(cases.get(i).getCaseType());
    }
    casesType.setCount(cases.size());
    type.setCases(casesType);
    // Closing the stream also finishes gzip output. On failure the changed flag, the file and the
    // title stay as they were.
    try (OutputStream out = projectOutput(file)) {
      final Marshaller marshaller = JAXBContext.newInstance(projectTypeClasses()).createMarshaller();
      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
      marshaller.marshal(type, out);
    } catch (IOException | JAXBException e) {
      logger.error("cannot save {}", file, e);
      showMessage(Translator.translate("error.save", e.getMessage()));
      return false;
    }
    project.resetHasProjectChanged();
    projectFile = file;
    parent.setTitle(defaultVersion() + " - " + file.getName());
    return true;
  }

  /**
   * Writes gzip for the compressed ending and plain XML for any other name.
   */
  private OutputStream projectOutput(File file) throws IOException {
    final OutputStream out = new FileOutputStream(file);
    if (file.getName().toLowerCase().endsWith(getConfig().getProjectFileExtension())) {
      return new GZIPOutputStream(out);
    }
    return out;
  }

  /**
   * Warnings carry the program's name and version as their title.
   */
  private void showMessage(String message) {
    JOptionPane.showMessageDialog(parent, message, defaultVersion().toString(), JOptionPane.WARNING_MESSAGE);
  }

  /**
   * Asks to save a changed project, saves the settings and ends the program.
   */
  public void exit() {
    // Nothing happens if the user cancels. Otherwise the settings are saved and the process ends
    // with System.exit.
    if (askToSave()) {
      getConfig().save();
      parent.dispose();
      System.exit(0);
    }
  }

  /**
   * The frame is registered as a listener in init, but none of these events is used.
   */
  @Override
  public void componentResized(ComponentEvent e) {
    /* Nothing to do. */
  }

  @Override
  public void componentMoved(ComponentEvent e) {
    /* Nothing to do. */
  }

  @Override
  public void componentShown(ComponentEvent e) {
    /* Nothing to do. */
  }

  @Override
  public void componentHidden(ComponentEvent e) {
    /* Nothing to do. */
  }

  protected abstract PostProjectType createProjectType();

  /**
   * Used for each imported transfer document, to build its new case.
   */
  protected abstract CaseType createCaseType();

  protected abstract ComponentType createComponentType();

  protected abstract PostProject<T> createPostProject(IniFile ini);

  protected abstract void updateProject(PostProjectType postProjectType);

  protected abstract String getHelpFileName();

  protected abstract List<Image> getIcons();

  protected abstract Config getConfig();

  protected abstract JDialog createOptionsDialog();

  protected abstract JDialog createAboutDialog();

  /**
   * Its text titles the window and the warning messages.
   */
  protected abstract DefaultVersion defaultVersion();

  /**
   * Each menu is placed after the menu named by its afterKey in createMenu.
   */
  protected abstract Iterable<? extends JMenu> createAdditionalMenu();

  protected abstract void addAdditionalToolBarItems(JToolBar toolBar);

  /**
   * Converts each case read from a project file before it is added.
   */
  protected abstract CaseType createCaseType(CaseType caseType);

  /**
   * Applied to the unmarshalled project before updateProject receives it.
   */
  protected abstract PostProjectType createPostProjectType(PostProjectType postProjectType);

  /**
   * The classes of the JAXB context used to read and write project files.
   */
  protected abstract Class<?>[] projectTypeClasses();

  /**
   * The classes of the JAXB context used to read transfer documents.
   */
  protected abstract Class<?>[] postTypeClasses();

  /**
   * Called after a case is removed and after the project is cleared.
   */
  protected abstract void gc();
}
