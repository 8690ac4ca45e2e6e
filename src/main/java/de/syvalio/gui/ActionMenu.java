/*
 * Wraps either a JMenu or a JPopupMenu so callers can fill both kinds of menu through one type.
 * Each constructor sets exactly one of menu and jPop, and the other stays null. MenuElement and
 * Accessible calls are forwarded unchanged to the wrapped menu. The add methods route items to
 * whichever menu is set, and a null argument adds a separator instead of an item.
 */
package de.syvalio.gui;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Objects;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActionMenu extends JComponent implements Accessible, MenuElement {
	private static final long serialVersionUID = 1L;

	@Nullable
	private final JMenu menu;
	@Nullable
	private final JPopupMenu jPop;

	/**
	 * element and accessible refer to the same object as whichever of menu or jPop is set, so the
	 * forwarding methods need no null check.
	 */
	@NotNull
	private final MenuElement element;
	@NotNull
	private final Accessible accessible;

	public ActionMenu(final @NotNull JMenu menu) {
		this.menu = Objects.requireNonNull(menu);
		this.element = menu;
		this.accessible = menu;
		this.jPop = null;
	}

	public ActionMenu(final @NotNull JPopupMenu menu) {
		this.menu = null;
		this.jPop = Objects.requireNonNull(menu);
		this.element = menu;
		this.accessible = menu;
	}

	/**
	 * The wrapper is a JComponent itself, but menu handling goes to the wrapped menu; getComponent
	 * below returns the wrapped menu's component, not this wrapper.
	 */
	@Override
	public void processMouseEvent(final MouseEvent event, final MenuElement path[], final MenuSelectionManager manager) {
		element.processMouseEvent(event, path, manager);
	}

	@Override
	public void processKeyEvent(final KeyEvent event, final MenuElement path[], final MenuSelectionManager manager) {
		element.processKeyEvent(event, path, manager);
	}

	@Override
	public void menuSelectionChanged(final boolean isIncluded) {
		element.menuSelectionChanged(isIncluded);
	}

	@Override
	public MenuElement[] getSubElements() {
		return element.getSubElements();
	}

	@Override
	public Component getComponent() {
		return element.getComponent();
	}

	@Override
	public AccessibleContext getAccessibleContext() {
		return accessible.getAccessibleContext();
	}

	/**
	 * Returns what the wrapped menu's add returns, or null when a null item caused a separator to
	 * be added.
	 */
	@Nullable
	public JMenuItem add(final @Nullable JMenuItem menuItem) {
		if (menuItem == null) {
			addSeparator();
			return null;
		}
		if (menu != null) {
			return menu.add(menuItem);
		} else if (jPop != null) {
			return jPop.add(menuItem);
		}
		// Both constructors set one of the two menus, so this throw is not reached through them.
		throw new IllegalStateException("menu and jPop are both null");
	}

	/**
	 * A non-null string becomes a new JMenuItem with that text and goes through add(JMenuItem);
	 * the Action overload below does the same with a JMenuItem built from the action.
	 */
	public void add(final @Nullable String string) {
		if (string == null) {
			addSeparator();
		} else {
			add(new JMenuItem(string));
		}
	}

	public void add(final @Nullable Action aAction) {
		if (aAction == null) {
			addSeparator();
		} else {
			add(new JMenuItem(aAction));
		}
	}

	public void addSeparator() {
		if (menu != null) {
			menu.addSeparator();
		} else if (jPop != null) {
			jPop.addSeparator();
		} else {
			throw new IllegalStateException("menu and jPop are both null");
		}
	}
}
