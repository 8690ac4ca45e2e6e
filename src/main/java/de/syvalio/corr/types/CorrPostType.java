/*
 * Marks the post type whose XML root element is WUFI-Corr, with no members of its own.
 */
package de.syvalio.corr.types;

import de.syvalio.post.types.WUFIPostType;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "WUFI-Corr")
public class CorrPostType extends WUFIPostType {
}
