/*
 * Binder materials, each paired with an image and a translation key; the images load from res when
 * the enum class initializes. Both fields are XmlTransient, so XML binding uses only the constant
 * name. CorrosionData has coefficients for every binder except CONCRETE.
 */
package de.syvalio.corr;

import de.syvalio.corr.gui.ImageLoader;

import java.awt.Image;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlTransient;

@XmlEnum
public enum BinderType {
    GYPSUM(ImageLoader.loadImage("res/G_all.png"), "binder.gypsum"),
    LIME_GYPSUM(ImageLoader.loadImage("res/LG_all.png"), "binder.LG"),
    LIME_POZZOLANA(ImageLoader.loadImage("res/LP_all.png"), "binder.LP"),
    LIME_COCCIOPESTO(ImageLoader.loadImage("res/LCP_all.png"), "binder.LCP"),
    CONCRETE(ImageLoader.loadImage("res/CON_all.png"), "binder.concrete");

    @XmlTransient
    private final Image image;

    @XmlTransient
    private final String translationKey;

    BinderType(Image image, String translationKey) {
        this.image = image;
        this.translationKey = translationKey;
    }

    public Image image() {
        return image;
    }

    public String translationKey() {
        return translationKey;
    }
}
