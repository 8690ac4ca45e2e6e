/*
 * Builds the main window of the corrosion application on top of the generic post-processing Main.
 * It supplies the corrosion-specific type factories, icons, configuration and dialogs, and adds a
 * tools menu plus two toolbar buttons. Both the menu and the buttons open the lab-data panel or
 * the DuraCrete panel in a new modal dialog. The two singleton panels hold the project's init
 * models: createPostProject hands a new project's models to them, and createProjectType reads them
 * back, while updateProject copies the models from a loaded type into the current project. The
 * toolbar buttons reuse the actions created in createAdditionalMenu, so that method must run
 * first.
 */
package de.syvalio.corr.gui;

import de.syvalio.Translator;
import de.syvalio.corr.CorrConfig;
import de.syvalio.corr.WUFICorrData;
import de.syvalio.corr.WUFICorrProject;
import de.syvalio.corr.gui.listener.CorrCaseSelectionListener;
import de.syvalio.corr.types.CorrCaseType;
import de.syvalio.corr.types.CorrPostType;
import de.syvalio.corr.types.CorrProjectType;
import de.syvalio.post.PostProject;
import de.syvalio.post.gui.DefaultVersion;
import de.syvalio.post.gui.MenuAction;
import de.syvalio.post.gui.PreloadClasses;
import de.syvalio.post.util.IniFile;
import de.syvalio.types.wufi1d.CaseType;
import de.syvalio.types.wufi1d.ComponentType;
import de.syvalio.types.wufi1d.PostProjectType;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main window.
 */
public class Main extends de.syvalio.post.gui.Main<WUFICorrData> implements ActionListener,
    CorrCaseSelectionListener, ComponentListener {

  private static final long serialVersionUID = 8965237642192915925L;

  /**
   * Background colour passed to the base window.
   */
  private static final Color BACKGROUND_COLOR = new Color(235, 196, 183);

  private static final Logger logger = LoggerFactory.getLogger(Main.class);

  static {
    // Created once, when Main is first initialised; the instance is not kept.
    @SuppressWarnings("unused")
    PreloadClasses preload = new PreloadClasses();
  }

  /**
   * Creates the main window.
   */
  public Main() {
    super(null, BACKGROUND_COLOR, true);
  }

  @Override
  protected PostProjectType createProjectType() {
    // Casts the factory result to CorrProjectType. It then attaches the models the two singleton
    // panels currently edit, so the project type reflects the dialog state.
    final CorrProjectType projectType = (CorrProjectType) WUFICorrProject.OBJECTFACTORY.createProjectType();
    projectType.setInitDC(InitCorrDC.getInstance().getData());
    projectType.setInitLab(InitCorrLab.getInstance().getData());
    return projectType;
  }

  @Override
  protected CaseType createCaseType() {
    return WUFICorrProject.OBJECTFACTORY.createCaseType();
  }

  @Override
  protected ComponentType createComponentType() {
    return WUFICorrProject.OBJECTFACTORY.createComponentType();
  }

  @Override
  protected PostProject<WUFICorrData> createPostProject(IniFile ini) {
    final WUFICorrProject project = new WUFICorrProject();
    // Binds the new project's models into the shared panels, so later dialog edits change this
    // project.
    InitCorrLab.getInstance().setData(project.getInitLab());
    InitCorrDC.getInstance().setData(project.getInitDC());
    return project;
  }

  @Override
  protected void updateProject(PostProjectType postProjectType) {
    // Only corrosion project types paired with a WUFICorrProject are copied; any other combination
    // is ignored. The local variable shadows the inherited project field.
    if (postProjectType instanceof CorrProjectType && project instanceof WUFICorrProject) {
      WUFICorrProject project = (WUFICorrProject) this.project;
      CorrProjectType type = (CorrProjectType) postProjectType;
      project.setInitDC(type.getInitDC());
      project.setInitLab(type.getInitLab());
    }
  }

  /*
   * (non-Javadoc)
   * @see de.syvalio.post.gui.Main#getHelpFileName()
   */
  @Override
  protected String getHelpFileName() {
    return "help/WUFICorr";
  }

  @Override
  protected List<Image> getIcons() {
    return ImageLoader.getIcons();
  }

  @Override
  protected CorrConfig getConfig() {
    return CorrConfig.getInstance();
  }

  @Override
  protected JDialog createOptionsDialog() {
    return new OptionsDialog();
  }

  @Override
  protected JDialog createAboutDialog() {
    return new About();
  }

  @Override
  protected DefaultVersion defaultVersion() {
    return Version.getInstance();
  }

  private MenuAction actionLabData;
  private MenuAction actionDuraCrete;

  @Override
  protected Iterable<? extends JMenu> createAdditionalMenu() {

    actionLabData = new MenuAction("initLabData") {
      private static final long serialVersionUID = 9096109084213966053L;

      @Override
      public void actionPerformed(final ActionEvent e) {
        showDialog(InitCorrLab.getInstance());
      }
    };
    // Ctrl+L opens the lab-data dialog.
    actionLabData.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_DOWN_MASK));
    actionLabData.setEnabled(true);

    actionDuraCrete = new MenuAction("initItemDC") {
      private static final long serialVersionUID = 9096109084213966053L;

      @Override
      public void actionPerformed(final ActionEvent e) {
        showDialog(InitCorrDC.getInstance());
      }
    };
    // Ctrl+D opens the DuraCrete dialog.
    actionDuraCrete.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK));
    actionDuraCrete.setEnabled(true);

    // Both init actions go into one extra menu, returned as the only additional menu.
    final JMenu options = createMenu("tools", "menus.file");
    options.add(actionLabData);
    options.add(actionDuraCrete);

    final List<JMenu> menu = new ArrayList<JMenu>();
    menu.add(options);
    return menu;
  }

  /**
   * Show dialog with shared content.
   *
   * @param content Content being shared between corrosion dialogs.
   */
  private void showDialog(final DialogContent content) {
    // Builds a new application-modal dialog on every call. setVisible blocks until Close or Escape
    // hides it, and dispose then frees the window. The shared content panel survives and can be
    // placed into the next dialog.
    final JDialog dialog = new JDialog(parent, Dialog.ModalityType.APPLICATION_MODAL);
    dialog.setContentPane(content.getContentPane());
    dialog.setTitle(content.getTitle());
    // Enter in the dialog presses the content's default button.
    dialog.getRootPane().setDefaultButton(content.getDefaultButton());
    dialog.setLocationByPlatform(true);
    dialog.pack();
    dialog.setVisible(true);
    dialog.dispose();
  }

  @Override
  protected void addAdditionalToolBarItems(JToolBar toolBar) {
    toolBar.addSeparator();

    // laboratory conditions
    final JButton bInitCorr = new JButton("");
    final ImageIcon iconCorr = ImageLoader.loadIcon("res/icon_24_Lab2.png");
    bInitCorr.setToolTipText(Translator.translate("labData.tooltip"));
    bInitCorr.setIcon(iconCorr);
    toolBar.add(bInitCorr);
    // The toolbar button shares the menu action; the action is set only once createAdditionalMenu
    // has run.
    bInitCorr.addActionListener(actionLabData);

    // DuraCrete dialog
    final JButton bInitCorrDC = new JButton("");
    final ImageIcon iconCorrDC = ImageLoader.loadIcon("res/icon_24_DC.png");
    bInitCorrDC.setToolTipText(Translator.translate("duraCrete.tooltip"));
    bInitCorrDC.setIcon(iconCorrDC);
    toolBar.add(bInitCorrDC);
    bInitCorrDC.addActionListener(actionDuraCrete);
  }

  //
  // CorrCaseSelectionListener
  //

  @Override
  public void caseTypeAdded(final CaseType caseType) {
  }

  @Override
  public void caseTypeRemoved(final CaseType caseType) {
    // Removing a case only logs its name.
    logger.info("removing case {}", caseType.getName());
  }

  @Override
  protected CaseType createCaseType(CaseType caseType) {
    // Wraps a generic case in the corrosion case type.
    return new CorrCaseType(caseType);
  }

  @Override
  protected PostProjectType createPostProjectType(PostProjectType postProjectType) {
    return new CorrProjectType(postProjectType);
  }

  @Override
  protected Class<?>[] projectTypeClasses() {
    // Corrosion-specific project and case classes handed to the base class.
    return new Class<?>[] { CorrProjectType.class, CorrCaseType.class };
  }

  @Override
  protected Class<?>[] postTypeClasses() {
    return new Class<?>[] { CorrPostType.class };
  }

  @Override
  protected void gc() {
    // Delegates to ImageLoader.gc().
    ImageLoader.gc();
  }
}
