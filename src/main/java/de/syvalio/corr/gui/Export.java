package de.syvalio.corr.gui;

import java.io.File;

/**
 * A single abstract method, so it can be given as a lambda.
 */
public interface Export {

	/**
	 * 
	 * @param selectedFile
	 *            The file to export
	 * @param timeSteps
	 *            The time steps
	 */
	void exportData(File selectedFile, int timeSteps);

}
